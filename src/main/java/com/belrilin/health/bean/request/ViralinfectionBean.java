/*
 * Holds one set of virus-infection test results as nullable strings and lets Android pass them
 * between components as a Parcelable. Values arrive through one of three constructors or through
 * the setters. writeToParcel and the Parcel constructor then move them in and out of a Parcel as
 * one fixed sequence of 29 strings, and CREATOR uses that sequence to rebuild copies. Both methods
 * depend on the same order, so adding, removing or reordering a field in one without the other
 * reads every later value into the wrong field.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every result field is a String with no validation, so empty strings and null are kept exactly as
 * given. The audit fields id, createdBy, createdDate, lastModifiedBy and lastModifiedDate are
 * public and sit outside the parcel sequence.
 */
public class ViralinfectionBean implements Parcelable {
//病毒感染检测:
    private  String viralinfection1; //感染病毒
    /**
     * Merges two result objects into one bean by copying getter values. The first argument
     * supplies every unsuffixed serum field, including viralinfection2_lgG and
     * viralinfection2_lgM, plus the blood fields. The second supplies every _2 field and the urine
     * fields. viralinfection1 through viralinfection5 are not copied and stay null, and a null
     * argument throws NullPointerException at its first getter call.
     */
    public ViralinfectionBean(Viralinfection1 viralinfection1, Viralinfection2 viralinfection2) {
        this.viralinfection1_CMV_DNA = viralinfection1.getViralinfection1_CMV_DNA();
        this.viralinfection1_PP65 = viralinfection1.getViralinfection1_PP65();
        this.viralinfection1_lgG = viralinfection1.getViralinfection1_lgG();
        this.viralinfection1_lgM = viralinfection1.getViralinfection1_lgM();
        this.viralinfection2_lgG = viralinfection1.getViralinfection2_lgG();
        this.viralinfection2_lgM = viralinfection1.getViralinfection2_lgM();
        this.viralinfection1_CMV_DNA_2 = viralinfection2.getViralinfection1_CMV_DNA_2();
        this.viralinfection1_PP65_2 = viralinfection2.getViralinfection1_PP65_2();
        this.viralinfection1_lgG_2 = viralinfection2.getViralinfection1_lgG_2();
        this.viralinfection1_lgM_2 = viralinfection2.getViralinfection1_lgM_2();
        this.viralinfection2_lgG_2 = viralinfection2.getViralinfection2_lgG_2();
        this.viralinfection2_lgM_2 = viralinfection2.getViralinfection2_lgM_2();
        // Urine results come only from the second object, while the blood results below come only
        // from the first.
        this.urine_hbvm = viralinfection2.getUrine_hbvm();
        this.urine_hbsa = viralinfection2.getUrine_hbsa();
        this.urine_hbrna = viralinfection2.getUrine_hbrna();
        this.urine_hc_lgg = viralinfection2.getUrine_hc_lgg();
        this.urine_hc_lgm = viralinfection2.getUrine_hc_lgm();
        this.urine_hc_rna = viralinfection2.getUrine_hc_rna();
        this.blood_hbvm = viralinfection1.getBlood_hbvm();
        this.blood_hbsa = viralinfection1.getBlood_hbsa();
        this.blood_hbrna = viralinfection1.getBlood_hbrna();
        this.blood_hc_lgg = viralinfection1.getBlood_hc_lgg();
        this.blood_hc_lgm = viralinfection1.getBlood_hc_lgm();
        this.blood_hc_rna = viralinfection1.getBlood_hc_rna();
    }

    /**
     * 感染病毒1—血清结果1
     */
    private String viralinfection1_CMV_DNA;

    /**
     * 感染病毒1—血清结果2
     */
    private String viralinfection1_CMV_DNA_2;
    /**
     * The urine and blood accessors below use fields declared after them; Java allows this, so
     * moving those declarations does not change behaviour.
     */
    public String getUrine_hbvm() {
        return urine_hbvm;
    }
    public void setUrine_hbvm(String urine_hbvm) {
        this.urine_hbvm = urine_hbvm;
    }
    public String getUrine_hbsa() {
        return urine_hbsa;
    }
    public void setUrine_hbsa(String urine_hbsa) {
        this.urine_hbsa = urine_hbsa;
    }
    public String getUrine_hbrna() {
        return urine_hbrna;
    }
    public void setUrine_hbrna(String urine_hbrna) {
        this.urine_hbrna = urine_hbrna;
    }
    public String getBlood_hbvm() {
        return blood_hbvm;
    }
    public void setBlood_hbvm(String blood_hbvm) {
        this.blood_hbvm = blood_hbvm;
    }
    public String getBlood_hbsa() {
        return blood_hbsa;
    }
    public void setBlood_hbsa(String blood_hbsa) {
        this.blood_hbsa = blood_hbsa;
    }
    public String getBlood_hbrna() {
        return blood_hbrna;
    }
    public void setBlood_hbrna(String blood_hbrna) {
        this.blood_hbrna = blood_hbrna;
    }
    public String getUrine_hc_lgg() {
        return urine_hc_lgg;
    }
    public void setUrine_hc_lgg(String urine_hc_lgg) {
        this.urine_hc_lgg = urine_hc_lgg;
    }
    public String getUrine_hc_lgm() {
        return urine_hc_lgm;
    }
    public void setUrine_hc_lgm(String urine_hc_lgm) {
        this.urine_hc_lgm = urine_hc_lgm;
    }
    public String getUrine_hc_rna() {
        return urine_hc_rna;
    }
    public void setUrine_hc_rna(String urine_hc_rna) {
        this.urine_hc_rna = urine_hc_rna;
    }
    public String getBlood_hc_lgg() {
        return blood_hc_lgg;
    }
    public void setBlood_hc_lgg(String blood_hc_lgg) {
        this.blood_hc_lgg = blood_hc_lgg;
    }
    public String getBlood_hc_lgm() {
        return blood_hc_lgm;
    }
    public void setBlood_hc_lgm(String blood_hc_lgm) {
        this.blood_hc_lgm = blood_hc_lgm;
    }
    public String getBlood_hc_rna() {
        return blood_hc_rna;
    }
    public void setBlood_hc_rna(String blood_hc_rna) {
        this.blood_hc_rna = blood_hc_rna;
    }
    /**
     * After viralinfection5, these twelve fields are parceled in this order: urine_hbvm to
     * urine_hbrna, blood_hbvm to blood_hbrna, urine_hc_lgg to urine_hc_rna, then blood_hc_lgg to
     * blood_hc_rna. writeToParcel and the Parcel constructor both use this order.
     */
    private String urine_hbvm;
    private String urine_hbsa;
    private String urine_hbrna;
    private String blood_hbvm;
    private String blood_hbsa;
    private String blood_hbrna;
    private String urine_hc_lgg;
    private String urine_hc_lgm;
    private String urine_hc_rna;
    private String blood_hc_lgg;
    private String blood_hc_lgm;
    private String blood_hc_rna;
    /**
     * 感染病毒1—PP65血清结果1
     */
    private String viralinfection1_PP65;

    /**
     * 感染病毒1—PP65血清结果2
     */
    private String viralinfection1_PP65_2;

    /**
     * 感染病毒1—lgG血清抗体1
     */
    private String viralinfection1_lgG;

    /**
     * 感染病毒1—lgG血清抗体2
     */
    private String viralinfection1_lgG_2;

    /**
     * 感染病毒1—lgM血清抗体1
     */
    private String viralinfection1_lgM;

    /**
     * 感染病毒1—lgM血清抗体2
     */
    private String viralinfection1_lgM_2;

    /**
     * 感染病毒2
     */
    private String viralinfection2;
    /**
     * 感染病毒2—lgG血清抗体1
     */
    private String viralinfection2_lgG;

    /**
     * 感染病毒2—lgG血清抗体2
     */
    private String viralinfection2_lgG_2;

    /**
     * 感染病毒2—lgM血清抗体1
     */
    private String viralinfection2_lgM;

    /**
     * 感染病毒2—lgM血清抗体2
     */
    private String viralinfection2_lgM_2;

    /**
     * 感染病毒3
     */
    private String viralinfection3;

    /**
     * 感染病毒4
     */
    private String viralinfection4;

    /**
     * 感染病毒5
     */
    private String viralinfection5;
    /**
     * Public audit fields with no accessors. writeToParcel skips them, so a bean rebuilt through
     * CREATOR has id 0 and these four strings null, whatever the sender held.
     */
    public int id;
    public String createdBy;
    public String createdDate;
    public String lastModifiedBy;
    public String lastModifiedDate;

    /**
     * Returns null for a bean built from the two result objects, since that constructor never
     * assigns this field.
     */
    public String getViralinfection1() {
        return viralinfection1;
    }

    public void setViralinfection1(String viralinfection1) {
        this.viralinfection1 = viralinfection1;
    }

    /**
     * The serum accessors from here on do no checks, and each setter overwrites its field,
     * including with null.
     */
    public String getViralinfection1_CMV_DNA() {
        return viralinfection1_CMV_DNA;
    }

    public void setViralinfection1_CMV_DNA(String viralinfection1_CMV_DNA) {
        this.viralinfection1_CMV_DNA = viralinfection1_CMV_DNA;
    }

    public String getViralinfection1_CMV_DNA_2() {
        return viralinfection1_CMV_DNA_2;
    }

    public void setViralinfection1_CMV_DNA_2(String viralinfection1_CMV_DNA_2) {
        this.viralinfection1_CMV_DNA_2 = viralinfection1_CMV_DNA_2;
    }

    public String getViralinfection1_PP65() {
        return viralinfection1_PP65;
    }

    public void setViralinfection1_PP65(String viralinfection1_PP65) {
        this.viralinfection1_PP65 = viralinfection1_PP65;
    }

    public String getViralinfection1_PP65_2() {
        return viralinfection1_PP65_2;
    }

    public void setViralinfection1_PP65_2(String viralinfection1_PP65_2) {
        this.viralinfection1_PP65_2 = viralinfection1_PP65_2;
    }

    public String getViralinfection1_lgG() {
        return viralinfection1_lgG;
    }

    public void setViralinfection1_lgG(String viralinfection1_lgG) {
        this.viralinfection1_lgG = viralinfection1_lgG;
    }

    public String getViralinfection1_lgG_2() {
        return viralinfection1_lgG_2;
    }

    public void setViralinfection1_lgG_2(String viralinfection1_lgG_2) {
        this.viralinfection1_lgG_2 = viralinfection1_lgG_2;
    }

    public String getViralinfection1_lgM() {
        return viralinfection1_lgM;
    }

    public void setViralinfection1_lgM(String viralinfection1_lgM) {
        this.viralinfection1_lgM = viralinfection1_lgM;
    }

    public String getViralinfection1_lgM_2() {
        return viralinfection1_lgM_2;
    }

    public void setViralinfection1_lgM_2(String viralinfection1_lgM_2) {
        this.viralinfection1_lgM_2 = viralinfection1_lgM_2;
    }

    /**
     * Like viralinfection3 to viralinfection5, this field is set only by the 17-argument
     * constructor, its setter or the parcel, never by the two-object constructor.
     */
    public String getViralinfection2() {
        return viralinfection2;
    }

    public void setViralinfection2(String viralinfection2) {
        this.viralinfection2 = viralinfection2;
    }

    public String getViralinfection2_lgG() {
        return viralinfection2_lgG;
    }

    public void setViralinfection2_lgG(String viralinfection2_lgG) {
        this.viralinfection2_lgG = viralinfection2_lgG;
    }

    public String getViralinfection2_lgG_2() {
        return viralinfection2_lgG_2;
    }

    public void setViralinfection2_lgG_2(String viralinfection2_lgG_2) {
        this.viralinfection2_lgG_2 = viralinfection2_lgG_2;
    }

    public String getViralinfection2_lgM() {
        return viralinfection2_lgM;
    }

    public void setViralinfection2_lgM(String viralinfection2_lgM) {
        this.viralinfection2_lgM = viralinfection2_lgM;
    }

    public String getViralinfection2_lgM_2() {
        return viralinfection2_lgM_2;
    }

    public void setViralinfection2_lgM_2(String viralinfection2_lgM_2) {
        this.viralinfection2_lgM_2 = viralinfection2_lgM_2;
    }

    public String getViralinfection3() {
        return viralinfection3;
    }

    public void setViralinfection3(String viralinfection3) {
        this.viralinfection3 = viralinfection3;
    }

    public String getViralinfection4() {
        return viralinfection4;
    }

    public void setViralinfection4(String viralinfection4) {
        this.viralinfection4 = viralinfection4;
    }

    public String getViralinfection5() {
        return viralinfection5;
    }

    public void setViralinfection5(String viralinfection5) {
        this.viralinfection5 = viralinfection5;
    }

    /**
     * ViralinfectionBean
     *
     * @param viralinfection1     感染病毒
     * @param viralinfection1_CMV_DNA     CMV-DNA定量1
     * @param viralinfection1_CMV_DNA_2     CMV-DNA定量2
     * @param viralinfection1_PP65     PP65血清结果1
     * @param viralinfection1_PP65_2     PP65血清结果2
     * @param viralinfection1_lgG     lgG血清抗体1
     * @param viralinfection1_lgG_2     lgG血清抗体2
     * @param viralinfection1_lgM     lgM血清抗体1
     * @param viralinfection1_lgM_2     lgM血清抗体2
     * @param viralinfection2     感染病毒2
     * @param viralinfection2_lgG     lgG血清抗体1
     * @param viralinfection2_lgG_2     lgG血清抗体2
     * @param viralinfection2_lgM     lgM血清抗体1
     * @param viralinfection2_lgM_2     lgM血清抗体2
     * @param viralinfection3     感染病毒3
     * @param viralinfection4     感染病毒4
     * @param viralinfection5     感染病毒5
     *
     **/
    public ViralinfectionBean(String viralinfection1, String viralinfection1_CMV_DNA, String viralinfection1_CMV_DNA_2, String viralinfection1_PP65, String viralinfection1_PP65_2, String viralinfection1_lgG, String viralinfection1_lgG_2, String viralinfection1_lgM, String viralinfection1_lgM_2, String viralinfection2, String viralinfection2_lgG, String viralinfection2_lgG_2, String viralinfection2_lgM, String viralinfection2_lgM_2, String viralinfection3, String viralinfection4, String viralinfection5) {
        // Assigns only the 17 viralinfection fields. The twelve urine and blood fields stay null
        // until their setters run, yet they are still written to the parcel as nulls.
        this.viralinfection1 = viralinfection1;
        this.viralinfection1_CMV_DNA = viralinfection1_CMV_DNA;
        this.viralinfection1_CMV_DNA_2 = viralinfection1_CMV_DNA_2;
        this.viralinfection1_PP65 = viralinfection1_PP65;
        this.viralinfection1_PP65_2 = viralinfection1_PP65_2;
        this.viralinfection1_lgG = viralinfection1_lgG;
        this.viralinfection1_lgG_2 = viralinfection1_lgG_2;
        this.viralinfection1_lgM = viralinfection1_lgM;
        this.viralinfection1_lgM_2 = viralinfection1_lgM_2;
        this.viralinfection2 = viralinfection2;
        this.viralinfection2_lgG = viralinfection2_lgG;
        this.viralinfection2_lgG_2 = viralinfection2_lgG_2;
        this.viralinfection2_lgM = viralinfection2_lgM;
        this.viralinfection2_lgM_2 = viralinfection2_lgM_2;
        this.viralinfection3 = viralinfection3;
        this.viralinfection4 = viralinfection4;
        this.viralinfection5 = viralinfection5;
    }

    /**
     * Leaves every field at its default, null for strings and 0 for id, for callers that fill the
     * bean through setters.
     */
    public ViralinfectionBean() {


    }


    @Override
    public int describeContents() {
        // Returns 0 because the bean holds only strings and no file descriptors that would need
        // the CONTENTS_FILE_DESCRIPTOR flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the 29 strings in the order the Parcel constructor reads them. writeString
        // accepts null, so unset fields round-trip as null, and flags is not consulted.
        dest.writeString(this.viralinfection1);
        dest.writeString(this.viralinfection1_CMV_DNA);
        dest.writeString(this.viralinfection1_CMV_DNA_2);
        dest.writeString(this.viralinfection1_PP65);
        dest.writeString(this.viralinfection1_PP65_2);
        dest.writeString(this.viralinfection1_lgG);
        dest.writeString(this.viralinfection1_lgG_2);
        dest.writeString(this.viralinfection1_lgM);
        dest.writeString(this.viralinfection1_lgM_2);
        dest.writeString(this.viralinfection2);
        dest.writeString(this.viralinfection2_lgG);
        dest.writeString(this.viralinfection2_lgG_2);
        dest.writeString(this.viralinfection2_lgM);
        dest.writeString(this.viralinfection2_lgM_2);
        dest.writeString(this.viralinfection3);
        dest.writeString(this.viralinfection4);
        dest.writeString(this.viralinfection5);
        // The urine and blood fields follow the 17 viralinfection values; for example, the 18th
        // string written is urine_hbvm and the 29th is blood_hc_rna.
        dest.writeString(this.urine_hbvm);
        dest.writeString(this.urine_hbsa);
        dest.writeString(this.urine_hbrna);
        dest.writeString(this.blood_hbvm);
        dest.writeString(this.blood_hbsa);
        dest.writeString(this.blood_hbrna);
        dest.writeString(this.urine_hc_lgg);
        dest.writeString(this.urine_hc_lgm);
        dest.writeString(this.urine_hc_rna);
        dest.writeString(this.blood_hc_lgg);
        dest.writeString(this.blood_hc_lgm);
        dest.writeString(this.blood_hc_rna);
    }

    /**
     * Rebuilds a bean by reading strings in exactly the write order, so the k-th readString lands
     * in the field whose value was the k-th writeString. A single skipped or extra read shifts
     * every later field. Being protected, it is reached from non-subclass code outside the package
     * only through CREATOR.
     */
    protected ViralinfectionBean(Parcel in) {
        this.viralinfection1 = in.readString();
        this.viralinfection1_CMV_DNA = in.readString();
        this.viralinfection1_CMV_DNA_2 = in.readString();
        this.viralinfection1_PP65 = in.readString();
        this.viralinfection1_PP65_2 = in.readString();
        this.viralinfection1_lgG = in.readString();
        this.viralinfection1_lgG_2 = in.readString();
        this.viralinfection1_lgM = in.readString();
        this.viralinfection1_lgM_2 = in.readString();
        this.viralinfection2 = in.readString();
        this.viralinfection2_lgG = in.readString();
        this.viralinfection2_lgG_2 = in.readString();
        this.viralinfection2_lgM = in.readString();
        this.viralinfection2_lgM_2 = in.readString();
        this.viralinfection3 = in.readString();
        this.viralinfection4 = in.readString();
        this.viralinfection5 = in.readString();
        // From the 18th read onward come the twelve urine and blood fields, grouped as in
        // writeToParcel.
        this.urine_hbvm = in.readString();
        this.urine_hbsa = in.readString();
        this.urine_hbrna = in.readString();
        this.blood_hbvm = in.readString();
        this.blood_hbsa = in.readString();
        this.blood_hbrna = in.readString();
        this.urine_hc_lgg = in.readString();
        this.urine_hc_lgm = in.readString();
        this.urine_hc_rna = in.readString();
        this.blood_hc_lgg = in.readString();
        this.blood_hc_lgm = in.readString();
        this.blood_hc_rna = in.readString();

    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling, so it must keep
     * this name and type.
     */
    public static final Creator<ViralinfectionBean> CREATOR = new Creator<ViralinfectionBean>() {
        @Override
        public ViralinfectionBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads from the parcel's current position.
            return new ViralinfectionBean(source);
        }

        @Override
        public ViralinfectionBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; no beans are created here.
            return new ViralinfectionBean[size];
        }
    };
}

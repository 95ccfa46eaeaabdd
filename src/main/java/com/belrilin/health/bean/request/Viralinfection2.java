/*
 * Holds a second set of twelve viral test results as strings: six antibody, antigen and DNA values
 * whose names end in _2, followed by six hepatitis values whose names start with urine_. The
 * public constructor stores all twelve in declaration order, and getters and setters read and
 * change them afterwards. Parcelable support lets the object pass between Android components, with
 * writeToParcel and the Parcel constructor required to handle the same fields in the same order.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 病毒性感染检测2
 */
public class Viralinfection2 implements Parcelable {
    /**
     * Values are kept as plain Strings, so neither the units in the notes beside each field nor
     * any number format is checked, and null is stored as given.
     */
    private String viralinfection1_CMV_DNA_2;//巨细胞病毒DNA rel/ml

    private String viralinfection1_PP65_2;//PP65antigen rel/ml
    private String viralinfection1_lgG_2;//ebv ebv-iga1 a/co
    private  String viralinfection1_lgM_2;//ebv ebv-iga2 a/co
    private String viralinfection2_lgG_2;//单纯疱疹病毒 单纯疱疹病毒igG a/co
    private String viralinfection2_lgM_2;//单纯疱疹病毒 单纯疱疹病毒igm a/co

    private String urine_hbvm;//乙肝病毒检测 hbv-dna copy/ml
    private String urine_hbsa;//乙肝病毒检测 hbsab(iu/L)
    private String urine_hbrna;//乙肝病毒检测 hbv-rna copy/ml
    private String urine_hc_lgg;//丙肝病毒检测 hcv-iga a/co
    private String urine_hc_lgm;//丙肝病毒检测 hcv-igm a/co
    private  String urine_hc_rna;//丙肝病毒检测 hcv-rna copy/ml

    /**
     * Every parameter is a String, so a swapped pair compiles and fills the wrong fields. With no
     * no-argument constructor, all twelve values must be supplied here unless the object comes
     * from a Parcel.
     */
    public Viralinfection2(String viralinfection1_CMV_DNA_2, String viralinfection1_PP65_2, String viralinfection1_lgG_2, String viralinfection1_lgM_2, String viralinfection2_lgG_2, String viralinfection2_lgM_2, String urine_hbvm, String urine_hbsa, String urine_hbrna, String urine_hc_lgg, String urine_hc_lgm, String urine_hc_rna) {
        this.viralinfection1_CMV_DNA_2 = viralinfection1_CMV_DNA_2;
        this.viralinfection1_PP65_2 = viralinfection1_PP65_2;
        this.viralinfection1_lgG_2 = viralinfection1_lgG_2;
        this.viralinfection1_lgM_2 = viralinfection1_lgM_2;
        this.viralinfection2_lgG_2 = viralinfection2_lgG_2;
        this.viralinfection2_lgM_2 = viralinfection2_lgM_2;
        this.urine_hbvm = urine_hbvm;
        this.urine_hbsa = urine_hbsa;
        this.urine_hbrna = urine_hbrna;
        this.urine_hc_lgg = urine_hc_lgg;
        this.urine_hc_lgm = urine_hc_lgm;
        this.urine_hc_rna = urine_hc_rna;
    }

    /**
     * The urine_ accessors sit before the _2 ones. This order does not matter, since only
     * writeToParcel and the Parcel constructor fix the serialized sequence.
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

    public String getViralinfection1_CMV_DNA_2() {
        return viralinfection1_CMV_DNA_2;
    }

    public void setViralinfection1_CMV_DNA_2(String viralinfection1_CMV_DNA_2) {
        this.viralinfection1_CMV_DNA_2 = viralinfection1_CMV_DNA_2;
    }

    public String getViralinfection1_PP65_2() {
        return viralinfection1_PP65_2;
    }

    public void setViralinfection1_PP65_2(String viralinfection1_PP65_2) {
        this.viralinfection1_PP65_2 = viralinfection1_PP65_2;
    }

    public String getViralinfection1_lgG_2() {
        return viralinfection1_lgG_2;
    }

    public void setViralinfection1_lgG_2(String viralinfection1_lgG_2) {
        this.viralinfection1_lgG_2 = viralinfection1_lgG_2;
    }

    public String getViralinfection1_lgM_2() {
        return viralinfection1_lgM_2;
    }

    public void setViralinfection1_lgM_2(String viralinfection1_lgM_2) {
        this.viralinfection1_lgM_2 = viralinfection1_lgM_2;
    }

    public String getViralinfection2_lgG_2() {
        return viralinfection2_lgG_2;
    }

    public void setViralinfection2_lgG_2(String viralinfection2_lgG_2) {
        this.viralinfection2_lgG_2 = viralinfection2_lgG_2;
    }

    public String getViralinfection2_lgM_2() {
        return viralinfection2_lgM_2;
    }

    public void setViralinfection2_lgM_2(String viralinfection2_lgM_2) {
        this.viralinfection2_lgM_2 = viralinfection2_lgM_2;
    }

    /**
     * Returns 0 because nothing but strings, and no file descriptor, is written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings in declaration order. A null field goes into the parcel as null
     * and comes back as null on reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.viralinfection1_CMV_DNA_2);
        dest.writeString(this.viralinfection1_PP65_2);
        dest.writeString(this.viralinfection1_lgG_2);
        dest.writeString(this.viralinfection1_lgM_2);
        dest.writeString(this.viralinfection2_lgG_2);
        dest.writeString(this.viralinfection2_lgM_2);
        dest.writeString(this.urine_hbvm);
        dest.writeString(this.urine_hbsa);
        dest.writeString(this.urine_hbrna);
        dest.writeString(this.urine_hc_lgg);
        dest.writeString(this.urine_hc_lgm);
        dest.writeString(this.urine_hc_rna);
    }

    /**
     * Reads the twelve strings in the order writeToParcel wrote them, and is invoked only through
     * CREATOR in this class. Any new field must be added at the same position in both places, or
     * later values shift into the wrong fields with no error raised.
     */
    protected Viralinfection2(Parcel in) {
        this.viralinfection1_CMV_DNA_2 = in.readString();
        this.viralinfection1_PP65_2 = in.readString();
        this.viralinfection1_lgG_2 = in.readString();
        this.viralinfection1_lgM_2 = in.readString();
        this.viralinfection2_lgG_2 = in.readString();
        this.viralinfection2_lgM_2 = in.readString();
        this.urine_hbvm = in.readString();
        this.urine_hbsa = in.readString();
        this.urine_hbrna = in.readString();
        this.urine_hc_lgg = in.readString();
        this.urine_hc_lgm = in.readString();
        this.urine_hc_rna = in.readString();
    }

    /**
     * Android locates this by the field name CREATOR when unparceling single objects or arrays, so
     * it has to remain public, static and final.
     */
    public static final Parcelable.Creator<Viralinfection2> CREATOR = new Parcelable.Creator<Viralinfection2>() {
        @Override
        public Viralinfection2 createFromParcel(Parcel source) {
            return new Viralinfection2(source);
        }

        // Returns an array of the requested size with every element null.
        @Override
        public Viralinfection2[] newArray(int size) {
            return new Viralinfection2[size];
        }
    };
}

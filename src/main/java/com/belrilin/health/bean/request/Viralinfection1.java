/*
 * Holds twelve viral test results as strings: six antibody, antigen and DNA values, followed by
 * six hepatitis values whose names start with blood_. The public constructor takes all twelve in
 * declaration order, and after that the values are read and changed through getters and setters.
 * The object crosses Android component boundaries through Parcelable, where writeToParcel and the
 * Parcel constructor must list the same fields in the same order.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 病毒性感染检测1
 */
public class Viralinfection1 implements Parcelable {
    /**
     * Every value is a String, so the units noted beside each field are not enforced and any text,
     * or null, is stored as given.
     */
    private String viralinfection1_CMV_DNA;//巨细胞病毒DNA rel/ml

    private String viralinfection1_PP65;//PP65antigen rel/ml
    private String viralinfection1_lgG;//ebv ebv-iga1 a/co
    private  String viralinfection1_lgM;//ebv ebv-iga2 a/co
    private String viralinfection2_lgG;//单纯疱疹病毒 单纯疱疹病毒igG a/co
    private String viralinfection2_lgM;//单纯疱疹病毒 单纯疱疹病毒igm a/co

    private String blood_hbvm;//乙肝病毒检测 hbv-dna copy/ml
    private String blood_hbsa;//乙肝病毒检测 hbsab(iu/L)
    private String blood_hbrna;//乙肝病毒检测 hbv-rna copy/ml
    private String blood_hc_lgg;//丙肝病毒检测 hcv-iga a/co
    private String blood_hc_lgm;//丙肝病毒检测 hcv-igm a/co
    private  String blood_hc_rna;//丙肝病毒检测 hcv-rna copy/ml

    /**
     * All twelve parameters are Strings, so arguments given in the wrong order compile and land in
     * the wrong fields. There is no no-argument constructor, so code outside the Parcel path must
     * supply every value here.
     */
    public Viralinfection1(String viralinfection1_CMV_DNA, String viralinfection1_PP65, String viralinfection1_lgG, String viralinfection1_lgM, String viralinfection2_lgG, String viralinfection2_lgM, String blood_hbvm, String blood_hbsa, String blood_hbrna, String blood_hc_lgg, String blood_hc_lgm, String blood_hc_rna) {
        this.viralinfection1_CMV_DNA = viralinfection1_CMV_DNA;
        this.viralinfection1_PP65 = viralinfection1_PP65;
        this.viralinfection1_lgG = viralinfection1_lgG;
        this.viralinfection1_lgM = viralinfection1_lgM;
        this.viralinfection2_lgG = viralinfection2_lgG;
        this.viralinfection2_lgM = viralinfection2_lgM;
        this.blood_hbvm = blood_hbvm;
        this.blood_hbsa = blood_hbsa;
        this.blood_hbrna = blood_hbrna;
        this.blood_hc_lgg = blood_hc_lgg;
        this.blood_hc_lgm = blood_hc_lgm;
        this.blood_hc_rna = blood_hc_rna;
    }

    /**
     * Accessors for the blood_ fields come before the others, but accessor order has no effect.
     * Only the sequence in writeToParcel and the Parcel constructor matters for round trips.
     */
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

    public String getViralinfection1_CMV_DNA() {
        return viralinfection1_CMV_DNA;
    }

    public void setViralinfection1_CMV_DNA(String viralinfection1_CMV_DNA) {
        this.viralinfection1_CMV_DNA = viralinfection1_CMV_DNA;
    }

    public String getViralinfection1_PP65() {
        return viralinfection1_PP65;
    }

    public void setViralinfection1_PP65(String viralinfection1_PP65) {
        this.viralinfection1_PP65 = viralinfection1_PP65;
    }

    public String getViralinfection1_lgG() {
        return viralinfection1_lgG;
    }

    public void setViralinfection1_lgG(String viralinfection1_lgG) {
        this.viralinfection1_lgG = viralinfection1_lgG;
    }

    public String getViralinfection1_lgM() {
        return viralinfection1_lgM;
    }

    public void setViralinfection1_lgM(String viralinfection1_lgM) {
        this.viralinfection1_lgM = viralinfection1_lgM;
    }

    public String getViralinfection2_lgG() {
        return viralinfection2_lgG;
    }

    public void setViralinfection2_lgG(String viralinfection2_lgG) {
        this.viralinfection2_lgG = viralinfection2_lgG;
    }

    public String getViralinfection2_lgM() {
        return viralinfection2_lgM;
    }

    public void setViralinfection2_lgM(String viralinfection2_lgM) {
        this.viralinfection2_lgM = viralinfection2_lgM;
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings in declaration order. A null field is written as null and read
     * back as null, so unset results survive a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.viralinfection1_CMV_DNA);
        dest.writeString(this.viralinfection1_PP65);
        dest.writeString(this.viralinfection1_lgG);
        dest.writeString(this.viralinfection1_lgM);
        dest.writeString(this.viralinfection2_lgG);
        dest.writeString(this.viralinfection2_lgM);
        dest.writeString(this.blood_hbvm);
        dest.writeString(this.blood_hbsa);
        dest.writeString(this.blood_hbrna);
        dest.writeString(this.blood_hc_lgg);
        dest.writeString(this.blood_hc_lgm);
        dest.writeString(this.blood_hc_rna);
    }

    /**
     * Reads back in the exact order writeToParcel wrote, and is reached through CREATOR. A new
     * field must be added at the same position in both methods, because a shift would move values
     * between fields without any error.
     */
    protected Viralinfection1(Parcel in) {
        this.viralinfection1_CMV_DNA = in.readString();
        this.viralinfection1_PP65 = in.readString();
        this.viralinfection1_lgG = in.readString();
        this.viralinfection1_lgM = in.readString();
        this.viralinfection2_lgG = in.readString();
        this.viralinfection2_lgM = in.readString();
        this.blood_hbvm = in.readString();
        this.blood_hbsa = in.readString();
        this.blood_hbrna = in.readString();
        this.blood_hc_lgg = in.readString();
        this.blood_hc_lgm = in.readString();
        this.blood_hc_rna = in.readString();
    }

    /**
     * Android looks this up by the name CREATOR to rebuild instances and arrays, so it must stay
     * public, static and final.
     */
    public static final Parcelable.Creator<Viralinfection1> CREATOR = new Parcelable.Creator<Viralinfection1>() {
        @Override
        public Viralinfection1 createFromParcel(Parcel source) {
            return new Viralinfection1(source);
        }

        // Returns an array of the requested size with every slot null.
        @Override
        public Viralinfection1[] newArray(int size) {
            return new Viralinfection1[size];
        }
    };
}

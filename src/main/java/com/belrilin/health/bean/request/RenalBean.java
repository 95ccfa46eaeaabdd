/*
 * Holds one renal function panel as eight string readings and passes it between Android components
 * as a Parcelable. Values arrive through either constructor or the setters. writeToParcel and the
 * Parcel constructor share one fixed field order, and CREATOR rebuilds instances through that
 * constructor. toString prints all eight fields, nulls included.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 常规肾功能
 */
public class RenalBean implements Parcelable {
    /**
     * 尿素
     */
    private String renal;
    /**
     * 肌酐
     */
    private String rena2;
    /**
     * 尿酸
     */

    private String  rena3;
    /**
     * 胱抑素C
     */
    private String  rena4;

    /**
     * 二氧化碳
     */
    private String rena5;
    /**
     * 钾
     */
    private String rena6;

    /**
     * 钠
     */
    private String rena7;
    /**
     * 氯
     */
    private String rena8;

    /**
     * Short form that sets only renal through rena4. rena5 to rena8 stay null until their setters
     * are called, and until then they parcel and print as null.
     */
    public RenalBean(String renal, String rena2, String rena3, String rena4) {
        this.renal = renal;
        this.rena2 = rena2;
        this.rena3 = rena3;
        this.rena4 = rena4;
    }

    public RenalBean(String renal, String rena2, String rena3, String rena4, String rena5, String rena6, String rena7, String rena8) {
        this.renal = renal;
        this.rena2 = rena2;
        this.rena3 = rena3;
        this.rena4 = rena4;
        this.rena5 = rena5;
        this.rena6 = rena6;
        this.rena7 = rena7;
        this.rena8 = rena8;
    }

    /**
     * Empty constructor leaves all eight readings null.
     */
    public RenalBean() {
    }

    public String getRena2() {
        return rena2;
    }

    public void setRena2(String rena2) {
        this.rena2 = rena2;
    }

    public String getRena3() {
        return rena3;
    }

    public void setRena3(String rena3) {
        this.rena3 = rena3;
    }

    public String getRena4() {
        return rena4;
    }

    public void setRena4(String rena4) {
        this.rena4 = rena4;
    }

    public String getRena5() {
        return rena5;
    }

    public void setRena5(String rena5) {
        this.rena5 = rena5;
    }

    public String getRena6() {
        return rena6;
    }

    public void setRena6(String rena6) {
        this.rena6 = rena6;
    }

    public String getRena7() {
        return rena7;
    }

    public void setRena7(String rena7) {
        this.rena7 = rena7;
    }

    public String getRena8() {
        return rena8;
    }

    public void setRena8(String rena8) {
        this.rena8 = rena8;
    }

    public String getRenal() {
        return renal;
    }

    public void setRenal(String renal) {
        this.renal = renal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is rena2 through rena8 with renal last, not declaration order. The Parcel
        // constructor must mirror it exactly, because strings carry no names and any mismatch
        // shifts every value into its neighbour.
        dest.writeString(this.rena2);
        dest.writeString(this.rena3);
        dest.writeString(this.rena4);
        dest.writeString(this.rena5);
        dest.writeString(this.rena6);
        dest.writeString(this.rena7);
        dest.writeString(this.rena8);
        dest.writeString(this.renal);
    }

    /**
     * Reads in the order writeToParcel wrote: rena2 first and renal eighth. A field added to one
     * method but not the other throws off every later read.
     */
    protected RenalBean(Parcel in) {
        this.rena2 = in.readString();
        this.rena3 = in.readString();
        this.rena4 = in.readString();
        this.rena5 = in.readString();
        this.rena6 = in.readString();
        this.rena7 = in.readString();
        this.rena8 = in.readString();
        this.renal = in.readString();
    }

    /**
     * Public static field that Android uses to recreate a RenalBean from a parcel, including when
     * it is nested inside RenalCheckRequest.
     */
    public static final Creator<RenalBean> CREATOR = new Creator<RenalBean>() {
        @Override
        public RenalBean createFromParcel(Parcel source) {
            return new RenalBean(source);
        }

        @Override
        public RenalBean[] newArray(int size) {
            return new RenalBean[size];
        }
    };

    /**
     * Each value is quoted, so a null prints as the text null inside quotes, for example
     * renal='null'.
     */
    @Override
    public String toString() {
        return "RenalBean{" +
                "renal='" + renal + '\'' +
                ", rena2='" + rena2 + '\'' +
                ", rena3='" + rena3 + '\'' +
                ", rena4='" + rena4 + '\'' +
                ", rena5='" + rena5 + '\'' +
                ", rena6='" + rena6 + '\'' +
                ", rena7='" + rena7 + '\'' +
                ", rena8='" + rena8 + '\'' +
                '}';
    }
}

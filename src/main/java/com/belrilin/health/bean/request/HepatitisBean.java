/*
 * Holds fourteen string values, hepatitis1 through hepatitis14, plus public record metadata, and
 * makes the fourteen values Parcelable. An instance can be built empty, from eight or fourteen
 * positional strings, or by merging two HepatitisOneBean objects, where the first supplies slots 1
 * to 7 and the second supplies slots 8 to 14. writeToParcel and the Parcel constructor share an
 * order that puts hepatitis10 second, and the two must stay in step. The metadata fields are not
 * parcelled.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrilin.health.bean.response.HepatitisOneBean;

public class HepatitisBean implements Parcelable {
    /**
     * CREATOR is the static hook Android uses to rebuild instances; it calls the protected Parcel
     * constructor further down.
     */
    public static final Parcelable.Creator<HepatitisBean> CREATOR =
            new Parcelable.Creator<HepatitisBean>() {
                @Override
                public HepatitisBean createFromParcel(Parcel in) {
                    return new HepatitisBean(in);
                }

                @Override
                public HepatitisBean[] newArray(int size) {
                    return new HepatitisBean[size];
                }
            };


    /**
     * Public metadata with no accessors; writeToParcel skips these, so a rebuilt copy has id 0 and
     * null strings here.
     */
    public int id;
    public String lastModifiedDate;
    public String lastModifiedBy;
    public String createdDate;
    public String createdBy;
    private String hepatitis1;
    private String hepatitis2;
    private String hepatitis3;
    private String hepatitis4;
    private String hepatitis5;
    private String hepatitis6;
    private String hepatitis7;
    private String hepatitis8;
    private String hepatitis9;
    private String hepatitis10;
    private String hepatitis11;
    private String hepatitis12;
    private String hepatitis13;
    private String hepatitis14;

    /**
     * Merges two seven-value sources: hepatitisB's hepatitis1 to 7 fill slots 1 to 7, and
     * hepatitisC's hepatitis1 to 7 shift up by seven into slots 8 to 14, so hepatitisC.hepatitis3
     * lands in hepatitis10. Both arguments are dereferenced, so neither may be null.
     */
    public HepatitisBean(HepatitisOneBean hepatitisB, HepatitisOneBean hepatitisC) {

        hepatitis1 = hepatitisB.hepatitis1;
        hepatitis2 = hepatitisB.hepatitis2;
        hepatitis3 = hepatitisB.hepatitis3;
        hepatitis4 = hepatitisB.hepatitis4;
        hepatitis5 = hepatitisB.hepatitis5;
        hepatitis6 = hepatitisB.hepatitis6;
        hepatitis7 = hepatitisB.hepatitis7;
        hepatitis8 = hepatitisC.hepatitis1;
        hepatitis9 = hepatitisC.hepatitis2;
        hepatitis10 = hepatitisC.hepatitis3;
        hepatitis11 = hepatitisC.hepatitis4;
        hepatitis12 = hepatitisC.hepatitis5;
        hepatitis13 = hepatitisC.hepatitis6;
        hepatitis14 = hepatitisC.hepatitis7;
    }

    /**
     * The fourteen positional strings map one to one onto hepatitis1 through hepatitis14.
     */
    public HepatitisBean(String hepatitis1, String hepatitis2, String hepatitis3, String hepatitis4,
                         String hepatitis5, String hepatitis6, String hepatitis7, String hepatitis8,
                         String hepatitis9, String hepatitis10, String hepatitis11, String hepatitis12,
                         String hepatitis13, String hepatitis14) {

        this.hepatitis1 = hepatitis1;
        this.hepatitis2 = hepatitis2;
        this.hepatitis3 = hepatitis3;
        this.hepatitis4 = hepatitis4;
        this.hepatitis5 = hepatitis5;
        this.hepatitis6 = hepatitis6;
        this.hepatitis7 = hepatitis7;
        this.hepatitis8 = hepatitis8;
        this.hepatitis9 = hepatitis9;
        this.hepatitis10 = hepatitis10;
        this.hepatitis11 = hepatitis11;
        this.hepatitis12 = hepatitis12;
        this.hepatitis13 = hepatitis13;
        this.hepatitis14 = hepatitis14;
    }


    public String getHepatitis11() {
        return hepatitis11;
    }

    public void setHepatitis11(String hepatitis11) {
        this.hepatitis11 = hepatitis11;
    }

    public String getHepatitis12() {
        return hepatitis12;
    }

    public void setHepatitis12(String hepatitis12) {
        this.hepatitis12 = hepatitis12;
    }

    public String getHepatitis13() {
        return hepatitis13;
    }

    public void setHepatitis13(String hepatitis13) {
        this.hepatitis13 = hepatitis13;
    }

    public String getHepatitis14() {
        return hepatitis14;
    }

    public void setHepatitis14(String hepatitis14) {
        this.hepatitis14 = hepatitis14;
    }

    /**
     * The eight-value form fills only slots 1 to 8, and hepatitis9 through hepatitis14 stay null.
     */
    public HepatitisBean(String hepatitis1, String hepatitis2, String hepatitis3, String hepatitis4,
                         String hepatitis5, String hepatitis6, String hepatitis7, String hepatitis8) {

        this.hepatitis1 = hepatitis1;
        this.hepatitis2 = hepatitis2;
        this.hepatitis3 = hepatitis3;
        this.hepatitis4 = hepatitis4;
        this.hepatitis5 = hepatitis5;
        this.hepatitis6 = hepatitis6;
        this.hepatitis7 = hepatitis7;
        this.hepatitis8 = hepatitis8;
    }

    /**
     * Leaves every field null so it can be filled through the setters.
     */
    public HepatitisBean() {
    }

    public String getHepatitis1() {
        return hepatitis1;
    }

    public void setHepatitis1(String hepatitis1) {
        this.hepatitis1 = hepatitis1;
    }

    public String getHepatitis10() {
        return hepatitis10;
    }

    public void setHepatitis10(String hepatitis10) {
        this.hepatitis10 = hepatitis10;
    }

    public String getHepatitis2() {
        return hepatitis2;
    }

    public void setHepatitis2(String hepatitis2) {
        this.hepatitis2 = hepatitis2;
    }

    public String getHepatitis3() {
        return hepatitis3;
    }

    public void setHepatitis3(String hepatitis3) {
        this.hepatitis3 = hepatitis3;
    }

    public String getHepatitis4() {
        return hepatitis4;
    }

    public void setHepatitis4(String hepatitis4) {
        this.hepatitis4 = hepatitis4;
    }

    public String getHepatitis5() {
        return hepatitis5;
    }

    public void setHepatitis5(String hepatitis5) {
        this.hepatitis5 = hepatitis5;
    }

    public String getHepatitis6() {
        return hepatitis6;
    }

    public void setHepatitis6(String hepatitis6) {
        this.hepatitis6 = hepatitis6;
    }

    public String getHepatitis7() {
        return hepatitis7;
    }

    public void setHepatitis7(String hepatitis7) {
        this.hepatitis7 = hepatitis7;
    }

    public String getHepatitis8() {
        return hepatitis8;
    }

    public void setHepatitis8(String hepatitis8) {
        this.hepatitis8 = hepatitis8;
    }

    public String getHepatitis9() {
        return hepatitis9;
    }

    public void setHepatitis9(String hepatitis9) {
        this.hepatitis9 = hepatitis9;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes slot 1, then slot 10, then slots 2 to 9, then 11 to 14; this order is the wire
        // format the reader below depends on.
        dest.writeString(this.hepatitis1);
        dest.writeString(this.hepatitis10);
        dest.writeString(this.hepatitis2);
        dest.writeString(this.hepatitis3);
        dest.writeString(this.hepatitis4);
        dest.writeString(this.hepatitis5);
        dest.writeString(this.hepatitis6);
        dest.writeString(this.hepatitis7);
        dest.writeString(this.hepatitis8);
        dest.writeString(this.hepatitis9);
        dest.writeString(this.hepatitis11);
        dest.writeString(this.hepatitis12);
        dest.writeString(this.hepatitis13);
        dest.writeString(this.hepatitis14);
    }

    /**
     * Reads in the same order of 1, 10, 2 to 9, then 11 to 14. If either side were reordered,
     * values would land in the wrong slots without any error, since every slot is a string: for
     * example, hepatitis10's value would end up in hepatitis2.
     */
    protected HepatitisBean(Parcel in) {
        this.hepatitis1 = in.readString();
        this.hepatitis10 = in.readString();
        this.hepatitis2 = in.readString();
        this.hepatitis3 = in.readString();
        this.hepatitis4 = in.readString();
        this.hepatitis5 = in.readString();
        this.hepatitis6 = in.readString();
        this.hepatitis7 = in.readString();
        this.hepatitis8 = in.readString();
        this.hepatitis9 = in.readString();
        this.hepatitis11 = in.readString();
        this.hepatitis12 = in.readString();
        this.hepatitis13 = in.readString();
        this.hepatitis14 = in.readString();
    }
}

/*
 * Holds fourteen liver test values as strings plus five record-keeping fields, and is passed
 * between Android components as a Parcelable. Values are filled either through the
 * fourteen-argument constructor or through the no-argument constructor followed by setters.
 * writeToParcel and the protected Parcel constructor form a pair that must stay in step. Both walk
 * the liver fields in the same sequence, which sorts the names as text: liver1, then liver10 to
 * liver14, then liver2 to liver9. CREATOR ties the read side to the framework.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LiverBean implements Parcelable {

    /**
     * Declared in text order rather than numeric order. toString and the parcel code reuse that
     * order, while the constructor takes its arguments in numeric order.
     */
    private String liver1;
    private String liver10;
    private String liver11;
    private String liver12;
    private String liver13;
    private String liver14;
    private String liver2;
    private String liver3;
    private String liver4;
    private String liver5;
    private String liver6;
    private String liver7;
    private String liver8;
    private String liver9;

    /**
     * These five public fields are neither written to the Parcel nor shown by toString. An
     * instance rebuilt through CREATOR therefore has the four strings null and id 0.
     */
    public String createdBy;
    public String createdDate;
    public String lastModifiedBy;
    public String lastModifiedDate;
    public int id;

    /**
     * Arguments go in numeric order, liver1 through liver14. Since all of them are Strings,
     * swapping two arguments compiles without complaint and stores the values under the wrong
     * fields.
     */
    public LiverBean(String liver1, String liver2, String liver3, String liver4, String liver5, String liver6, String liver7, String liver8, String liver9, String liver10, String liver11, String liver12, String liver13, String liver14) {
        this.liver1 = liver1;
        this.liver2 = liver2;
        this.liver3 = liver3;
        this.liver4 = liver4;
        this.liver5 = liver5;
        this.liver6 = liver6;
        this.liver7 = liver7;
        this.liver8 = liver8;
        this.liver9 = liver9;
        this.liver10 = liver10;
        this.liver11 = liver11;
        this.liver12 = liver12;
        this.liver13 = liver13;
        this.liver14 = liver14;
    }

    /**
     * Leaves every field null, and id 0, so callers can fill the values one at a time through the
     * setters.
     */
    public LiverBean() {

    }

    @Override
    public String toString() {
        // Lists only the liver fields, in the same text-sorted order as the parcel code, and
        // leaves out the record-keeping fields.
        return "LiverBean{" +
                "liver1='" + liver1 + '\'' +
                ", liver10='" + liver10 + '\'' +
                ", liver11='" + liver11 + '\'' +
                ", liver12='" + liver12 + '\'' +
                ", liver13='" + liver13 + '\'' +
                ", liver14='" + liver14 + '\'' +
                ", liver2='" + liver2 + '\'' +
                ", liver3='" + liver3 + '\'' +
                ", liver4='" + liver4 + '\'' +
                ", liver5='" + liver5 + '\'' +
                ", liver6='" + liver6 + '\'' +
                ", liver7='" + liver7 + '\'' +
                ", liver8='" + liver8 + '\'' +
                ", liver9='" + liver9 + '\'' +
                '}';
    }

    public String getLiver1() {
        return liver1;
    }

    public void setLiver1(String liver1) {
        this.liver1 = liver1;
    }

    public String getLiver10() {
        return liver10;
    }

    public void setLiver10(String liver10) {
        this.liver10 = liver10;
    }

    public String getLiver11() {
        return liver11;
    }

    public void setLiver11(String liver11) {
        this.liver11 = liver11;
    }

    public String getLiver12() {
        return liver12;
    }

    public void setLiver12(String liver12) {
        this.liver12 = liver12;
    }

    public String getLiver13() {
        return liver13;
    }

    public void setLiver13(String liver13) {
        this.liver13 = liver13;
    }

    public String getLiver14() {
        return liver14;
    }

    public void setLiver14(String liver14) {
        this.liver14 = liver14;
    }

    public String getLiver2() {
        return liver2;
    }

    public void setLiver2(String liver2) {
        this.liver2 = liver2;
    }

    public String getLiver3() {
        return liver3;
    }

    public void setLiver3(String liver3) {
        this.liver3 = liver3;
    }

    public String getLiver4() {
        return liver4;
    }

    public void setLiver4(String liver4) {
        this.liver4 = liver4;
    }

    public String getLiver5() {
        return liver5;
    }

    public void setLiver5(String liver5) {
        this.liver5 = liver5;
    }

    public String getLiver6() {
        return liver6;
    }

    public void setLiver6(String liver6) {
        this.liver6 = liver6;
    }

    public String getLiver7() {
        return liver7;
    }

    public void setLiver7(String liver7) {
        this.liver7 = liver7;
    }

    public String getLiver8() {
        return liver8;
    }

    public void setLiver8(String liver8) {
        this.liver8 = liver8;
    }

    public String getLiver9() {
        return liver9;
    }

    public void setLiver9(String liver9) {
        this.liver9 = liver9;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order liver1, liver10 to liver14, then liver2 to liver9 must be mirrored
        // exactly in LiverBean(Parcel). A mismatch would shift every later value into the wrong
        // field without raising any error.
        dest.writeString(this.liver1);
        dest.writeString(this.liver10);
        dest.writeString(this.liver11);
        dest.writeString(this.liver12);
        dest.writeString(this.liver13);
        dest.writeString(this.liver14);
        dest.writeString(this.liver2);
        dest.writeString(this.liver3);
        dest.writeString(this.liver4);
        dest.writeString(this.liver5);
        dest.writeString(this.liver6);
        dest.writeString(this.liver7);
        dest.writeString(this.liver8);
        dest.writeString(this.liver9);
    }

    /**
     * Reads back in the order writeToParcel wrote. Fields that are not written keep their
     * defaults.
     */
    protected LiverBean(Parcel in) {
        this.liver1 = in.readString();
        this.liver10 = in.readString();
        this.liver11 = in.readString();
        this.liver12 = in.readString();
        this.liver13 = in.readString();
        this.liver14 = in.readString();
        this.liver2 = in.readString();
        this.liver3 = in.readString();
        this.liver4 = in.readString();
        this.liver5 = in.readString();
        this.liver6 = in.readString();
        this.liver7 = in.readString();
        this.liver8 = in.readString();
        this.liver9 = in.readString();
    }

    /**
     * The framework calls this when unparcelling. newArray only allocates a null-filled array of
     * the requested size.
     */
    public static final Creator<LiverBean> CREATOR = new Creator<LiverBean>() {
        @Override
        public LiverBean createFromParcel(Parcel source) {
            return new LiverBean(source);
        }

        @Override
        public LiverBean[] newArray(int size) {
            return new LiverBean[size];
        }
    };
}

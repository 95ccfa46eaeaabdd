/*
 * Holds one urinalysis record as eleven string values plus an int id and four audit strings, and
 * moves it between Android components through Parcelable. writeToParcel and the Parcel constructor
 * form a pair that must write and read the same fields in the same order. CREATOR is what the
 * platform calls to run that constructor. The value fields have getters and setters, while id and
 * the audit fields are reached only as public fields, and toString reports the eleven values and
 * leaves out id and the audit fields.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**  尿常规 */
public class UrinalysisBean implements Parcelable {
    /**
     * All fields are public, so code can assign them directly and skip the setters. Nothing checks
     * the date format or any other value.
     */
    public String urinalysis1;//日期 格式2018-8-8
    public String urinalysis2;//尿色
    public String urinalysis3;//透明度
    public String urinalysis4;//PH
    public String urinalysis5;//尿蛋白
    public String urinalysis6;//尿糖
    public String urinalysis7;//酮体
    public String urinalysis8;//细胞
    public String urinalysis9;//管型
    public String urinalysis10;//尿亚硝酸盐
    public String urinalysis11;//尿肌酐
    /**
     * Id and the four audit fields below are written to the parcel after urinalysis11.
     */
    public int id;
    /**
     * None of these four strings, nor id, has an accessor, and the eleven-argument constructor
     * leaves them at null and 0. They are set only by direct assignment or by reading a Parcel.
     */
    public String createdBy;
    public String createdDate;
    public String lastModifiedBy;
    public String lastModifiedDate;

    /**
     * Takes urinalysis10 in sixth place, after urinalysis5, following the parcel order rather than
     * numeric order. A caller passing values a1 to a11 in numeric order would get urinalysis10 =
     * a6, urinalysis6 = a7 and so on up to urinalysis9 = a10. Only fields 1 to 5 and 11 land where
     * expected.
     */
    public UrinalysisBean(String urinalysis1, String urinalysis2, String urinalysis3, String urinalysis4, String urinalysis5, String urinalysis10, String urinalysis6, String urinalysis7, String urinalysis8, String urinalysis9, String urinalysis11) {
        this.urinalysis1 = urinalysis1;
        this.urinalysis2 = urinalysis2;
        this.urinalysis3 = urinalysis3;
        this.urinalysis4 = urinalysis4;
        this.urinalysis5 = urinalysis5;
        this.urinalysis10 = urinalysis10;
        this.urinalysis6 = urinalysis6;
        this.urinalysis7 = urinalysis7;
        this.urinalysis8 = urinalysis8;
        this.urinalysis9 = urinalysis9;
        this.urinalysis11 = urinalysis11;
    }

    /**
     * Leaves every string null and id at 0, for callers that fill the object through setters or
     * public fields.
     */
    public UrinalysisBean() {

    }

    public String getUrinalysis1() {
        return urinalysis1;
    }

    public void setUrinalysis1(String urinalysis1) {
        this.urinalysis1 = urinalysis1;
    }

    public String getUrinalysis2() {
        return urinalysis2;
    }

    public void setUrinalysis2(String urinalysis2) {
        this.urinalysis2 = urinalysis2;
    }

    public String getUrinalysis3() {
        return urinalysis3;
    }

    public void setUrinalysis3(String urinalysis3) {
        this.urinalysis3 = urinalysis3;
    }

    public String getUrinalysis4() {
        return urinalysis4;
    }

    public void setUrinalysis4(String urinalysis4) {
        this.urinalysis4 = urinalysis4;
    }

    public String getUrinalysis5() {
        return urinalysis5;
    }

    public void setUrinalysis5(String urinalysis5) {
        this.urinalysis5 = urinalysis5;
    }

    public String getUrinalysis6() {
        return urinalysis6;
    }

    public void setUrinalysis6(String urinalysis6) {
        this.urinalysis6 = urinalysis6;
    }

    public String getUrinalysis7() {
        return urinalysis7;
    }

    public void setUrinalysis7(String urinalysis7) {
        this.urinalysis7 = urinalysis7;
    }

    public String getUrinalysis8() {
        return urinalysis8;
    }

    public void setUrinalysis8(String urinalysis8) {
        this.urinalysis8 = urinalysis8;
    }

    public String getUrinalysis9() {
        return urinalysis9;
    }

    public void setUrinalysis9(String urinalysis9) {
        this.urinalysis9 = urinalysis9;
    }

    public String getUrinalysis10() {
        return urinalysis10;
    }

    public void setUrinalysis10(String urinalysis10) {
        this.urinalysis10 = urinalysis10;
    }

    public String getUrinalysis11() {
        return urinalysis11;
    }

    public void setUrinalysis11(String urinalysis11) {
        this.urinalysis11 = urinalysis11;
    }


    /**
     * Returns 0 because only strings and an int are written, with no file descriptors needing the
     * special flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is 1 to 5, 10, 6 to 9, 11, then id and the audit fields, and it must match the read order in
     * UrinalysisBean(Parcel). All values are strings, so any mismatch silently moves values
     * between fields instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.urinalysis1);
        dest.writeString(this.urinalysis2);
        dest.writeString(this.urinalysis3);
        dest.writeString(this.urinalysis4);
        dest.writeString(this.urinalysis5);
        dest.writeString(this.urinalysis10);
        dest.writeString(this.urinalysis6);
        dest.writeString(this.urinalysis7);
        dest.writeString(this.urinalysis8);
        dest.writeString(this.urinalysis9);
        dest.writeString(this.urinalysis11);
        // id is the one int in the stream. The reader must call readInt at exactly this position,
        // or every later field shifts.
        dest.writeInt(this.id);
        dest.writeString(this.createdBy);
        dest.writeString(this.createdDate);
        dest.writeString(this.lastModifiedBy);
        dest.writeString(this.lastModifiedDate);
    }

    protected UrinalysisBean(Parcel in) {
        this.urinalysis1 = in.readString();
        this.urinalysis2 = in.readString();
        this.urinalysis3 = in.readString();
        this.urinalysis4 = in.readString();
        this.urinalysis5 = in.readString();
        this.urinalysis10 = in.readString();
        this.urinalysis6 = in.readString();
        this.urinalysis7 = in.readString();
        this.urinalysis8 = in.readString();
        this.urinalysis9 = in.readString();
        this.urinalysis11 = in.readString();
        this.id = in.readInt();
        this.createdBy = in.readString();
        this.createdDate = in.readString();
        this.lastModifiedBy = in.readString();
        this.lastModifiedDate = in.readString();
    }

    /**
     * Android finds this field by its name CREATOR when rebuilding the object from a Parcel, so it
     * must stay public, static and final.
     */
    public static final Parcelable.Creator<UrinalysisBean> CREATOR = new Parcelable.Creator<UrinalysisBean>() {
        @Override
        public UrinalysisBean createFromParcel(Parcel source) {
            return new UrinalysisBean(source);
        }

        @Override
        public UrinalysisBean[] newArray(int size) {
            return new UrinalysisBean[size];
        }
    };

    @Override
    public String toString() {
        // String concatenation prints absent values as the text null.
        return "UrinalysisBean{" +
                "urinalysis1='" + urinalysis1 + '\'' +
                ", urinalysis2='" + urinalysis2 + '\'' +
                ", urinalysis3='" + urinalysis3 + '\'' +
                ", urinalysis4='" + urinalysis4 + '\'' +
                ", urinalysis5='" + urinalysis5 + '\'' +
                ", urinalysis6='" + urinalysis6 + '\'' +
                ", urinalysis7='" + urinalysis7 + '\'' +
                ", urinalysis8='" + urinalysis8 + '\'' +
                ", urinalysis9='" + urinalysis9 + '\'' +
                ", urinalysis10='" + urinalysis10 + '\'' +
                ", urinalysis11='" + urinalysis11 + '\'' +
                '}';
    }
}

/*
 * Holds eight string readings, coagulation1 through coagulation8, plus public record metadata, and
 * lets the object move between Android components as a Parcelable. The eight values are filled
 * either through the positional constructor or through setters after the empty constructor.
 * writeToParcel streams them in numeric order, and the Parcel constructor reached through CREATOR
 * reads them back in that same order. The public id and audit fields are not written, so a copy
 * rebuilt from a Parcel has id 0 and null audit strings.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class CoagulationBean implements Parcelable {
    private String coagulation1;
    private String coagulation2;
    private String coagulation3;
    private String coagulation4;
    private String coagulation5;
    private String coagulation6;
    private String coagulation7;
    private String coagulation8;
    /**
     * Public metadata with no accessors; writeToParcel does not write these, so their values are
     * lost whenever the object crosses a Parcel.
     */
    public int id;
    public String lastModifiedDate;
    public String lastModifiedBy;
    public String createdDate;
    public String createdBy;

    /**
     * Arguments map one to one onto coagulation1 through coagulation8; since all eight are
     * strings, swapping two arguments compiles and silently swaps the readings.
     */
    public CoagulationBean(String coagulation1, String coagulation2, String coagulation3, String coagulation4, String coagulation5, String coagulation6, String coagulation7, String coagulation8) {
        this.coagulation1 = coagulation1;
        this.coagulation2 = coagulation2;
        this.coagulation3 = coagulation3;
        this.coagulation4 = coagulation4;
        this.coagulation5 = coagulation5;
        this.coagulation6 = coagulation6;
        this.coagulation7 = coagulation7;
        this.coagulation8 = coagulation8;
    }
    /**
     * Leaves every field null and id at 0, for callers that fill the values with the setters
     * afterwards.
     */
    public CoagulationBean() {

    }
    public String getCoagulation1() {
        return coagulation1;
    }

    public void setCoagulation1(String coagulation1) {
        this.coagulation1 = coagulation1;
    }

    public String getCoagulation2() {
        return coagulation2;
    }

    public void setCoagulation2(String coagulation2) {
        this.coagulation2 = coagulation2;
    }

    public String getCoagulation3() {
        return coagulation3;
    }

    public void setCoagulation3(String coagulation3) {
        this.coagulation3 = coagulation3;
    }

    public String getCoagulation4() {
        return coagulation4;
    }

    public void setCoagulation4(String coagulation4) {
        this.coagulation4 = coagulation4;
    }

    public String getCoagulation5() {
        return coagulation5;
    }

    public void setCoagulation5(String coagulation5) {
        this.coagulation5 = coagulation5;
    }

    public String getCoagulation6() {
        return coagulation6;
    }

    public void setCoagulation6(String coagulation6) {
        this.coagulation6 = coagulation6;
    }

    public String getCoagulation7() {
        return coagulation7;
    }

    public void setCoagulation7(String coagulation7) {
        this.coagulation7 = coagulation7;
    }

    public String getCoagulation8() {
        return coagulation8;
    }

    public void setCoagulation8(String coagulation8) {
        this.coagulation8 = coagulation8;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: a Parcel carries no field names, so the Parcel
        // constructor must read in exactly this order.
        dest.writeString(this.coagulation1);
        dest.writeString(this.coagulation2);
        dest.writeString(this.coagulation3);
        dest.writeString(this.coagulation4);
        dest.writeString(this.coagulation5);
        dest.writeString(this.coagulation6);
        dest.writeString(this.coagulation7);
        dest.writeString(this.coagulation8);
    }

    /**
     * Reads the eight strings back in write order; a null stored by writeString comes back as
     * null.
     */
    protected CoagulationBean(Parcel in) {
        this.coagulation1 = in.readString();
        this.coagulation2 = in.readString();
        this.coagulation3 = in.readString();
        this.coagulation4 = in.readString();
        this.coagulation5 = in.readString();
        this.coagulation6 = in.readString();
        this.coagulation7 = in.readString();
        this.coagulation8 = in.readString();
    }

    /**
     * Android finds this static field by name to recreate instances; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<CoagulationBean> CREATOR = new Parcelable.Creator<CoagulationBean>() {
        @Override
        public CoagulationBean createFromParcel(Parcel source) {
            return new CoagulationBean(source);
        }

        @Override
        public CoagulationBean[] newArray(int size) {
            return new CoagulationBean[size];
        }
    };
}

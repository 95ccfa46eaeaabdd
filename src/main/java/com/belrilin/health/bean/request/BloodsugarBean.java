/*
 * Holds three bloodsugar strings with accessors, plus public id, date and author fields, and can
 * be passed as a Parcelable. Only the three bloodsugar values are written to a parcel, so a copy
 * rebuilt from one has id 0 and null dates and authors.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class BloodsugarBean implements Parcelable {

    public String createdDate;
    public String lastModifiedDate;
    public int id;
    private String bloodsugar1;
    private String bloodsugar2;
    private String bloodsugar3;
    public String lastModifiedBy;
    public String createdBy;


    /**
     * Sets the three values only; the other fields keep their defaults.
     */
    public BloodsugarBean(String bloodsugar1, String bloodsugar2, String bloodsugar3) {
        this.bloodsugar1 = bloodsugar1;
        this.bloodsugar2 = bloodsugar2;
        this.bloodsugar3 = bloodsugar3;
    }

    public BloodsugarBean() {

    }

    public String getBloodsugar1() {
        return bloodsugar1;
    }

    public void setBloodsugar1(String bloodsugar1) {
        this.bloodsugar1 = bloodsugar1;
    }

    public String getBloodsugar2() {
        return bloodsugar2;
    }

    public void setBloodsugar2(String bloodsugar2) {
        this.bloodsugar2 = bloodsugar2;
    }

    public String getBloodsugar3() {
        return bloodsugar3;
    }

    public void setBloodsugar3(String bloodsugar3) {
        this.bloodsugar3 = bloodsugar3;
    }

    /**
     * id has a getter but no setter; it can still be assigned through the public field.
     */
    public int getId() {
        return id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written 1, 2, 3, matching the read order in the Parcel constructor; the two must change
        // together.
        dest.writeString(this.bloodsugar1);
        dest.writeString(this.bloodsugar2);
        dest.writeString(this.bloodsugar3);
    }


    protected BloodsugarBean(Parcel in) {
        this.bloodsugar1 = in.readString();
        this.bloodsugar2 = in.readString();
        this.bloodsugar3 = in.readString();
    }

    public static final Parcelable.Creator<BloodsugarBean> CREATOR = new Parcelable.Creator<BloodsugarBean>() {
        @Override
        public BloodsugarBean createFromParcel(Parcel source) {
            return new BloodsugarBean(source);
        }

        @Override
        public BloodsugarBean[] newArray(int size) {
            return new BloodsugarBean[size];
        }
    };
}

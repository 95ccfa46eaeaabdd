/*
 * Holds five blood values as private strings with getters and setters, plus public id, date and
 * author fields, and can travel between Android components as a Parcelable. Only the five bloodN
 * strings go into a parcel, so an instance rebuilt from one has id 0 and null dates and authors.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 血常规
 */

public class BloodBean implements Parcelable{

    public String createdDate;
    public int id;
    public String lastModifiedDate;
    public String lastModifiedBy;
    public String createdBy;
    private String blood1;
    private String blood2;
    private String blood3;
    private String blood4;
    private String blood5;

    /**
     * Sets only the five values; id, dates and authors keep their defaults.
     */
    public BloodBean(String blood1, String blood2, String blood3, String blood4, String blood5) {
        this.blood1 = blood1;
        this.blood2 = blood2;
        this.blood3 = blood3;
        this.blood4 = blood4;
        this.blood5 = blood5;
    }

    /**
     * Leaves every field at its default, to be filled through setters or the public fields.
     */
    public BloodBean() {

    }

    public String getBlood1() {
        return blood1;
    }

    public void setBlood1(String blood1) {
        this.blood1 = blood1;
    }

    public String getBlood2() {
        return blood2;
    }

    public void setBlood2(String blood2) {
        this.blood2 = blood2;
    }

    public String getBlood4() {
        return blood4;
    }

    public void setBlood4(String blood4) {
        this.blood4 = blood4;
    }

    public String getBlood5() {
        return blood5;
    }

    public void setBlood5(String blood5) {
        this.blood5 = blood5;
    }

    public String getBlood3() {
        return blood3;
    }

    public void setBlood3(String blood3) {
        this.blood3 = blood3;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in order 1 to 5, the same order the Parcel constructor reads; changing one order
        // without the other shifts values into the wrong fields.
        dest.writeString(this.blood1);
        dest.writeString(this.blood2);
        dest.writeString(this.blood3);
        dest.writeString(this.blood4);
        dest.writeString(this.blood5);
    }

    protected BloodBean(Parcel in) {
        this.blood1 = in.readString();
        this.blood2 = in.readString();
        this.blood3 = in.readString();
        this.blood4 = in.readString();
        this.blood5 = in.readString();
    }

    public static final Parcelable.Creator<BloodBean> CREATOR = new Parcelable.Creator<BloodBean>() {
        @Override
        public BloodBean createFromParcel(Parcel source) {
            return new BloodBean(source);
        }

        @Override
        public BloodBean[] newArray(int size) {
            return new BloodBean[size];
        }
    };
}

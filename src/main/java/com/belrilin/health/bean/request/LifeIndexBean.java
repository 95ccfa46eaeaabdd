/*
 * Carries four index readings as strings and lets Android pass them between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel holds values by position only. CREATOR is the entry point the framework calls
 * to rebuild an instance.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LifeIndexBean implements Parcelable {

    private String heat;
    private String bloodPressure;
    private String weight;
    private String BMI;

    /**
     * Values are stored as given, with no parsing or range checks, so null or non-numeric text is
     * kept unchanged.
     */
    public LifeIndexBean(String heat, String bloodPressure, String weight, String BMI) {
        this.heat = heat;
        this.bloodPressure = bloodPressure;
        this.weight = weight;
        this.BMI = BMI;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBMI() {
        return BMI;
    }

    public void setBMI(String BMI) {
        this.BMI = BMI;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence heat, bloodPressure, weight, BMI must match the reads in
        // LifeIndexBean(Parcel). A new field has to be appended in both places.
        dest.writeString(this.heat);
        dest.writeString(this.bloodPressure);
        dest.writeString(this.weight);
        dest.writeString(this.BMI);
    }

    protected LifeIndexBean(Parcel in) {
        this.heat = in.readString();
        this.bloodPressure = in.readString();
        this.weight = in.readString();
        this.BMI = in.readString();
    }

    public static final Creator<LifeIndexBean> CREATOR = new Creator<LifeIndexBean>() {
        @Override
        public LifeIndexBean createFromParcel(Parcel source) {
            return new LifeIndexBean(source);
        }

        @Override
        public LifeIndexBean[] newArray(int size) {
            return new LifeIndexBean[size];
        }
    };
}

/*
 * Describes one medicine entry: dose, frequency, times, unit, a name and a nested MedicineBean,
 * moved between components as a Parcelable. It is built through the six-argument constructor or
 * from a Parcel and then changed through setters. writeToParcel and the Parcel constructor both
 * use the order dose, frequency, medicine, times, unit, medicineName.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicinesBean implements Parcelable {
    private String dose;
    private String frequency;
    private MedicineBean medicine;
    private String times;
    private String unit;
    /**
     * medicineName is kept alongside the nested medicine object, and nothing here keeps the two in
     * step.
     */
    private String medicineName;

    /**
     * There is no empty constructor, so every caller supplies all six values; any of them may be
     * null.
     */
    public MedicinesBean(String dose, String frequency, MedicineBean medicine, String times, String unit, String medicineName) {
        this.dose = dose;
        this.frequency = frequency;
        this.medicine = medicine;
        this.times = times;
        this.unit = unit;
        this.medicineName = medicineName;
    }
    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public MedicineBean getMedicine() {
        return medicine;
    }

    public void setMedicine(MedicineBean medicine) {
        this.medicine = medicine;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dose);
        dest.writeString(this.frequency);
        // The nested medicine is written with its class name, and the reader passes MedicineBean's
        // loader to resolve it; a null medicine comes back null.
        dest.writeParcelable(this.medicine, flags);
        dest.writeString(this.times);
        dest.writeString(this.unit);
        // medicineName is written last, so it must also stay the last value read.
        dest.writeString(this.medicineName);
    }

    protected MedicinesBean(Parcel in) {
        this.dose = in.readString();
        this.frequency = in.readString();
        this.medicine = in.readParcelable(MedicineBean.class.getClassLoader());
        this.times = in.readString();
        this.unit = in.readString();
        this.medicineName = in.readString();
    }

    public static final Parcelable.Creator<MedicinesBean> CREATOR = new Parcelable.Creator<MedicinesBean>() {
        @Override
        public MedicinesBean createFromParcel(Parcel source) {
            return new MedicinesBean(source);
        }

        @Override
        public MedicinesBean[] newArray(int size) {
            return new MedicinesBean[size];
        }
    };

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }
}

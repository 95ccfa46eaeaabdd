/*
 * Holds the seven values of one medicine line and flattens them into a Parcel in a fixed order:
 * dose, frequency, medicineId, medicineName, times, unit, startTime. The protected Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order, so the two lists
 * must always change together.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One medicine line of a doctor's drug plan (DrugPlanDto): dose, frequency, the medicine's id and
 * name, times ("HH:mm,..."), unit and startTime. Only ItemUseDrugView builds one, with null name
 * and startTime; nothing sends it yet.
 */
public class DrugPlanDetailsDTOs implements Parcelable {
    private String dose;
    private String frequency;
    private int medicineId;
    private String medicineName;
    /**
     * Several clock times share one comma-separated string, for example "08:00,20:00" for two
     * doses a day; nothing here splits or checks it.
     */
    private String times;
    private String unit;
    private String startTime;

    public DrugPlanDetailsDTOs(String dose, String frequency, int medicineId, String medicineName, String times, String unit, String startTime) {
        this.dose = dose;
        this.frequency = frequency;
        this.medicineId = medicineId;
        this.medicineName = medicineName;
        this.times = times;
        this.unit = unit;
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dose);
        dest.writeString(this.frequency);
        // medicineId is the only primitive and goes through writeInt; every other field uses
        // writeString, which also carries null, as the null name and startTime require.
        dest.writeInt(this.medicineId);
        dest.writeString(this.medicineName);
        dest.writeString(this.times);
        dest.writeString(this.unit);
        dest.writeString(this.startTime);
    }

    /**
     * Must mirror writeToParcel's order, since reading one field out of turn shifts every value
     * after it.
     */
    protected DrugPlanDetailsDTOs(Parcel in) {
        this.dose = in.readString();
        this.frequency = in.readString();
        this.medicineId = in.readInt();
        this.medicineName = in.readString();
        this.times = in.readString();
        this.unit = in.readString();
        this.startTime = in.readString();
    }

    public static final Parcelable.Creator<DrugPlanDetailsDTOs> CREATOR = new Parcelable.Creator<DrugPlanDetailsDTOs>() {
        @Override
        public DrugPlanDetailsDTOs createFromParcel(Parcel source) {
            return new DrugPlanDetailsDTOs(source);
        }

        @Override
        public DrugPlanDetailsDTOs[] newArray(int size) {
            return new DrugPlanDetailsDTOs[size];
        }
    };
}

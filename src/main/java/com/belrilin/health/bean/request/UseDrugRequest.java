/*
 * Holds a plan's remark, dates and medicine lines, exposes them through getters, and flattens them
 * into a Parcel in the order description, startTime, the typed medicines list, then endTime. The
 * protected Parcel constructor, used by CREATOR, reads them back in that same order.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A medication plan: a remark (description), start and end dates ("yyyy-MM-dd") and its medicine
 * lines. It is uploaded alone and also sent as sickMedicinePlanDTO inside check and follow-up
 * forms, and it travels between screens as a Parcelable.
 */
public class UseDrugRequest implements Parcelable {
    private String description;
    private String startTime;
    /**
     * The list is parcelled with writeTypedList, so MedicinesBean must be Parcelable and provide
     * its own CREATOR.
     */
    private List<MedicinesBean> medicines;
    private String endTime;

    public UseDrugRequest(String description, String startTime, List<MedicinesBean> medicines, String endTime) {
        this.description = description;
        this.startTime = startTime;
        this.medicines = medicines;
        this.endTime = endTime;
    }

    public String getDescription() {
        return description;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<MedicinesBean> getMedicines() {
        return medicines;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.startTime);
        // writeTypedList writes a count followed by each element, or -1 for a null list, so a null
        // medicines list comes back as null rather than as an empty list.
        dest.writeTypedList(this.medicines);
        dest.writeString(this.endTime);
    }

    protected UseDrugRequest(Parcel in) {
        this.description = in.readString();
        this.startTime = in.readString();
        // MedicinesBean.CREATOR rebuilds each line. This read sits between the two strings exactly
        // as the write does; moving either one would hand endTime the wrong bytes.
        this.medicines = in.createTypedArrayList(MedicinesBean.CREATOR);
        this.endTime = in.readString();
    }

    public static final Parcelable.Creator<UseDrugRequest> CREATOR = new Parcelable.Creator<UseDrugRequest>() {
        @Override
        public UseDrugRequest createFromParcel(Parcel source) {
            return new UseDrugRequest(source);
        }

        @Override
        public UseDrugRequest[] newArray(int size) {
            return new UseDrugRequest[size];
        }
    };
}

/*
 * Fulfils Parcelable for SickMedicinePlan without state, so a parcel round trip yields a fresh
 * empty instance.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of RandomVisitListResponse.Data, carried through a Parcel; no caller reads its values.
 */
public class SickMedicinePlan implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching createFromParcel, which reads nothing; a field added later must be
     * written and read in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<SickMedicinePlan> CREATOR = new Creator<SickMedicinePlan>() {
        @Override
        public SickMedicinePlan createFromParcel(Parcel source) {
            return new SickMedicinePlan();
        }

        @Override
        public SickMedicinePlan[] newArray(int size) {
            return new SickMedicinePlan[size];
        }
    };
}

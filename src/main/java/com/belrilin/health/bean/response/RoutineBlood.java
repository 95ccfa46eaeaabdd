/*
 * Fulfils the Parcelable contract for RoutineBlood with no state, so a parcel round trip always
 * yields a fresh empty instance.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of RandomVisitListResponse.Data, carried through a Parcel; no caller reads its values.
 */
public class RoutineBlood implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching createFromParcel, which reads nothing; a new field needs both sides
     * in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<RoutineBlood> CREATOR = new Creator<RoutineBlood>() {
        @Override
        public RoutineBlood createFromParcel(Parcel source) {
            return new RoutineBlood();
        }

        @Override
        public RoutineBlood[] newArray(int size) {
            return new RoutineBlood[size];
        }
    };
}

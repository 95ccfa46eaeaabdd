/*
 * Has no fields, so nothing is written to or read from the Parcel, and createFromParcel simply
 * constructs a new empty object. No values survive the round trip because none exist.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of RandomVisitListResponse.Data, carried through a Parcel; no caller reads its values.
 */
public class Hospital implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The empty write matches the empty read in CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<Hospital> CREATOR = new Creator<Hospital>() {
        @Override
        public Hospital createFromParcel(Parcel source) {
            return new Hospital();
        }

        @Override
        public Hospital[] newArray(int size) {
            return new Hospital[size];
        }
    };
}

/*
 * Declares no fields, so writeToParcel writes nothing and CREATOR always returns a new empty
 * instance. A Parcel round trip therefore carries no values, only a fresh object of this type.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of RandomVisitListResponse.Data, carried through a Parcel; no caller reads its values.
 */
public class BloodFat implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which matches createFromParcel reading nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<BloodFat> CREATOR = new Creator<BloodFat>() {
        @Override
        public BloodFat createFromParcel(Parcel source) {
            return new BloodFat();
        }

        @Override
        public BloodFat[] newArray(int size) {
            return new BloodFat[size];
        }
    };
}

/*
 * Fulfils the Parcelable contract for TumorMarker with no state, so a parcel round trip gives back
 * a fresh empty instance.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of RandomVisitListResponse.Data, carried through a Parcel; no caller reads its values.
 */
public class TumorMarker implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching createFromParcel, which reads nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<TumorMarker> CREATOR = new Creator<TumorMarker>() {
        @Override
        public TumorMarker createFromParcel(Parcel source) {
            return new TumorMarker();
        }

        // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
        // expects.
        @Override
        public TumorMarker[] newArray(int size) {
            return new TumorMarker[size];
        }
    };
}

/*
 * Stores nothing, so writeToParcel writes no bytes and CREATOR hands back a new empty instance.
 * The round trip keeps no values because this class holds none.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of RandomVisitListResponse.Data, carried through a Parcel; no caller reads its values.
 */
public class Electrolyte implements Parcelable {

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

    public static final Creator<Electrolyte> CREATOR = new Creator<Electrolyte>() {
        @Override
        public Electrolyte createFromParcel(Parcel source) {
            return new Electrolyte();
        }

        @Override
        public Electrolyte[] newArray(int size) {
            return new Electrolyte[size];
        }
    };
}

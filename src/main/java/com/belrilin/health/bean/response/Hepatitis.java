/*
 * Holds no fields, so writeToParcel is empty and CREATOR returns a new empty object. A Parcel
 * round trip yields only a fresh instance of this type, with no data.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of RandomVisitListResponse.Data, carried through a Parcel; no caller reads its values.
 */
public class Hepatitis implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing to write, which keeps it in step with createFromParcel reading nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<Hepatitis> CREATOR = new Creator<Hepatitis>() {
        @Override
        public Hepatitis createFromParcel(Parcel source) {
            return new Hepatitis();
        }

        @Override
        public Hepatitis[] newArray(int size) {
            return new Hepatitis[size];
        }
    };
}

/*
 * Fulfils the Parcelable contract for Sickperson with no state, so each parcel round trip yields a
 * new empty instance.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of RandomVisitListResponse.Data, carried through a Parcel; no caller reads its values.
 */
public class Sickperson implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and createFromParcel reads nothing to match; any added field must be written
     * and read in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<Sickperson> CREATOR = new Creator<Sickperson>() {
        @Override
        public Sickperson createFromParcel(Parcel source) {
            return new Sickperson();
        }

        @Override
        public Sickperson[] newArray(int size) {
            return new Sickperson[size];
        }
    };
}

/*
 * Has no fields, so writeToParcel writes nothing and createFromParcel builds a new empty object.
 * Nothing inside it survives the trip through a Parcel because nothing is stored.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of RandomVisitListResponse.Data, carried through a Parcel; no caller reads its values.
 */
public class District implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * An empty write is consistent with a CREATOR that reads nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<District> CREATOR = new Creator<District>() {
        @Override
        public District createFromParcel(Parcel source) {
            return new District();
        }

        @Override
        public District[] newArray(int size) {
            return new District[size];
        }
    };
}

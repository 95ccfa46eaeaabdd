package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of RandomVisitListResponse.Data, carried through a Parcel; no caller reads its values.
 */
public class Liver implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<Liver> CREATOR = new Creator<Liver>() {
        @Override
        public Liver createFromParcel(Parcel source) {
            return new Liver();
        }

        @Override
        public Liver[] newArray(int size) {
            return new Liver[size];
        }
    };
}

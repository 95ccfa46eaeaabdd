package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of RandomVisitListResponse.Data, carried through a Parcel; no caller reads its values.
 */
public class Renal implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<Renal> CREATOR = new Creator<Renal>() {
        @Override
        public Renal createFromParcel(Parcel source) {
            return new Renal();
        }

        @Override
        public Renal[] newArray(int size) {
            return new Renal[size];
        }
    };
}

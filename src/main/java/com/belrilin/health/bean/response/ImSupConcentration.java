/*
 * Declares no fields, so writeToParcel writes nothing and createFromParcel returns a new empty
 * instance. Passing one through a Parcel therefore moves no values, and CREATOR is needed only so
 * Android can rebuild the type.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of RandomVisitListResponse.Data, carried through a Parcel; no caller reads its values.
 */
public class ImSupConcentration implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty on purpose so that it matches a CREATOR that reads nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ImSupConcentration> CREATOR = new Creator<ImSupConcentration>() {
        @Override
        public ImSupConcentration createFromParcel(Parcel source) {
            return new ImSupConcentration();
        }

        @Override
        public ImSupConcentration[] newArray(int size) {
            return new ImSupConcentration[size];
        }
    };
}

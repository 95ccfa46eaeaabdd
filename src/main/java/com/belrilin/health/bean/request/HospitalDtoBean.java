/*
 * Pairs a hospital id with its name and parcels them as an int followed by a string. The protected
 * Parcel constructor reads them back in that same order through CREATOR.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The hospital of a check or form. A name typed by hand goes with id 0.
 */
public class HospitalDtoBean implements Parcelable {
    private int id;
    private String name;

    public HospitalDtoBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    /**
     * The read order must match writeToParcel: id first, then name. The name can come back null,
     * because writeString accepts null.
     */
    protected HospitalDtoBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<HospitalDtoBean> CREATOR = new Parcelable.Creator<HospitalDtoBean>() {
        @Override
        public HospitalDtoBean createFromParcel(Parcel source) {
            return new HospitalDtoBean(source);
        }

        @Override
        public HospitalDtoBean[] newArray(int size) {
            return new HospitalDtoBean[size];
        }
    };
}

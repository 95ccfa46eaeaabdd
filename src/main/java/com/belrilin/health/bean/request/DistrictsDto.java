/*
 * Holds one int id and lets it travel inside an Android Parcel. writeToParcel and the protected
 * Parcel constructor must keep the same single-int layout, and CREATOR is what Android calls to
 * rebuild the object.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reference by id alone (district, hospital, grafting, message receiver), sent as {"id": n}.
 */
public class DistrictsDto implements Parcelable {
    private int id;

    public DistrictsDto(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
    }

    /**
     * Reads back the one int that writeToParcel wrote. A field added later has to be written and
     * read in the same position in both places.
     */
    protected DistrictsDto(Parcel in) {
        this.id = in.readInt();
    }

    public static final Parcelable.Creator<DistrictsDto> CREATOR = new Parcelable.Creator<DistrictsDto>() {
        @Override
        public DistrictsDto createFromParcel(Parcel source) {
            return new DistrictsDto(source);
        }

        @Override
        public DistrictsDto[] newArray(int size) {
            return new DistrictsDto[size];
        }
    };
}

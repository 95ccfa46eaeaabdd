/*
 * Carries four strings, hCount, hSize, lCount and lSize, and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, because a parcel is read back by position and not by name.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 彩超检查
 */
public class AbnormalHepticEchoDto implements Parcelable {
    private String hCount;
    private String hSize;
    private String lCount;
    private String lSize;

    public String gethCount() {
        return hCount;
    }

    public void sethCount(String hCount) {
        this.hCount = hCount;
    }

    public String gethSize() {
        return hSize;
    }

    public void sethSize(String hSize) {
        this.hSize = hSize;
    }

    public String getlCount() {
        return lCount;
    }

    public void setlCount(String lCount) {
        this.lCount = lCount;
    }

    public String getlSize() {
        return lSize;
    }

    public void setlSize(String lSize) {
        this.lSize = lSize;
    }

    /**
     * The only public constructor takes all four values; there is no no-argument constructor.
     */
    public AbnormalHepticEchoDto(String hCount, String hSize, String lCount, String lSize) {
        this.hCount = hCount;
        this.hSize = hSize;
        this.lCount = lCount;
        this.lSize = lSize;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is hCount, hSize, lCount, lSize; a new field has to be added at the same place
        // here and in the Parcel constructor.
        dest.writeString(this.hCount);
        dest.writeString(this.hSize);
        dest.writeString(this.lCount);
        dest.writeString(this.lSize);
    }

    protected AbnormalHepticEchoDto(Parcel in) {
        this.hCount = in.readString();
        this.hSize = in.readString();
        this.lCount = in.readString();
        this.lSize = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild objects; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<AbnormalHepticEchoDto> CREATOR = new Parcelable.Creator<AbnormalHepticEchoDto>() {
        @Override
        public AbnormalHepticEchoDto createFromParcel(Parcel source) {
            return new AbnormalHepticEchoDto(source);
        }

        @Override
        public AbnormalHepticEchoDto[] newArray(int size) {
            return new AbnormalHepticEchoDto[size];
        }
    };
}

/*
 * Holds four bloodfat strings with getters and setters and can be passed between Android
 * components as a Parcelable; all four fields go into the parcel.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class BloodfatBean implements Parcelable {

    private String bloodfat1;
    private String bloodfat2;
    private String bloodfat3;
    private String bloodfat4;

    /**
     * Leaves all four values null until set.
     */
    public BloodfatBean() {

    }

    public BloodfatBean(String bloodfat1, String bloodfat2, String bloodfat3, String bloodfat4) {
        this.bloodfat1 = bloodfat1;
        this.bloodfat2 = bloodfat2;
        this.bloodfat3 = bloodfat3;
        this.bloodfat4 = bloodfat4;
    }

    public String getBloodfat1() {
        return bloodfat1;
    }

    public void setBloodfat1(String bloodfat1) {
        this.bloodfat1 = bloodfat1;
    }

    public String getBloodfat2() {
        return bloodfat2;
    }

    public void setBloodfat2(String bloodfat2) {
        this.bloodfat2 = bloodfat2;
    }

    public String getBloodfat3() {
        return bloodfat3;
    }

    public void setBloodfat3(String bloodfat3) {
        this.bloodfat3 = bloodfat3;
    }

    public String getBloodfat4() {
        return bloodfat4;
    }

    public void setBloodfat4(String bloodfat4) {
        this.bloodfat4 = bloodfat4;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here, 1 to 4, must match the reads in the Parcel constructor, because values
        // come back by position; a null string round-trips as null.
        dest.writeString(this.bloodfat1);
        dest.writeString(this.bloodfat2);
        dest.writeString(this.bloodfat3);
        dest.writeString(this.bloodfat4);
    }


    protected BloodfatBean(Parcel in) {
        this.bloodfat1 = in.readString();
        this.bloodfat2 = in.readString();
        this.bloodfat3 = in.readString();
        this.bloodfat4 = in.readString();
    }

    /**
     * The static CREATOR is what Parcelable uses to rebuild instances; createFromParcel delegates
     * to the protected constructor.
     */
    public static final Parcelable.Creator<BloodfatBean> CREATOR = new Parcelable.Creator<BloodfatBean>() {
        @Override
        public BloodfatBean createFromParcel(Parcel in) {
            return new BloodfatBean(in);
        }

        @Override
        public BloodfatBean[] newArray(int size) {
            return new BloodfatBean[size];
        }
    };
}

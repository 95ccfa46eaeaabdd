/*
 * Holds three public string fields, kidneytransono1 to kidneytransono3, and makes them Parcelable.
 * The fields have no accessors, so callers read and assign them directly. writeToParcel and the
 * Parcel constructor move the fields in the same numeric order.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class KidneyTransonoBean implements Parcelable {
    public String kidneytransono1;
    public String kidneytransono2;
    public String kidneytransono3;

    public KidneyTransonoBean() {

    }

    public KidneyTransonoBean(String kidneytransono1, String kidneytransono2, String kidneytransono3) {
        this.kidneytransono1 = kidneytransono1;
        this.kidneytransono2 = kidneytransono2;
        this.kidneytransono3 = kidneytransono3;
    }

    /**
     * Reads in the order writeToParcel writes, which is declaration order; changing one side alone
     * would shift the values between fields.
     */
    protected KidneyTransonoBean(Parcel in) {
        kidneytransono1 = in.readString();
        kidneytransono2 = in.readString();
        kidneytransono3 = in.readString();
    }

    public static final Creator<KidneyTransonoBean> CREATOR = new Creator<KidneyTransonoBean>() {
        @Override
        public KidneyTransonoBean createFromParcel(Parcel in) {
            return new KidneyTransonoBean(in);
        }

        @Override
        public KidneyTransonoBean[] newArray(int size) {
            return new KidneyTransonoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kidneytransono1);
        dest.writeString(kidneytransono2);
        dest.writeString(kidneytransono3);
    }
}

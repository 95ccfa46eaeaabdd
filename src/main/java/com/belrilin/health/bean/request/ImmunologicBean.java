/*
 * Holds four string values, immunologic5 through immunologic8, plus public record metadata, and
 * makes the four values Parcelable. writeToParcel writes them in numeric order and the Parcel
 * constructor behind CREATOR reads them in that same order. The id and audit strings are not
 * parcelled and come back as 0 and null.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ImmunologicBean implements Parcelable {
    private String immunologic5;
    private String immunologic6;
    private String immunologic7;
    private String immunologic8;
    /**
     * Public metadata with no accessors that stays out of the parcel, so it is lost when the
     * object is rebuilt from one.
     */
    public int id;
    public String lastModifiedDate;
    public String lastModifiedBy;
    public String createdDate;
    public String createdBy;

    /**
     * Arguments fill immunologic5 through immunologic8 in order; numbering starts at 5, and this
     * class has no fields numbered 1 to 4.
     */
    public ImmunologicBean(String immunologic5, String immunologic6, String immunologic7, String immunologic8) {
        this.immunologic5 = immunologic5;
        this.immunologic6 = immunologic6;
        this.immunologic7 = immunologic7;
        this.immunologic8 = immunologic8;
    }
    public ImmunologicBean() {

    }
    public String getImmunologic5() {
        return immunologic5;
    }

    public void setImmunologic5(String immunologic5) {
        this.immunologic5 = immunologic5;
    }

    public String getImmunologic6() {
        return immunologic6;
    }

    public void setImmunologic6(String immunologic6) {
        this.immunologic6 = immunologic6;
    }

    public String getImmunologic7() {
        return immunologic7;
    }

    public void setImmunologic7(String immunologic7) {
        this.immunologic7 = immunologic7;
    }

    public String getImmunologic8() {
        return immunologic8;
    }

    public void setImmunologic8(String immunologic8) {
        this.immunologic8 = immunologic8;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four values in numeric order, and the Parcel constructor must read them in
        // the same sequence.
        dest.writeString(this.immunologic5);
        dest.writeString(this.immunologic6);
        dest.writeString(this.immunologic7);
        dest.writeString(this.immunologic8);
    }

    protected ImmunologicBean(Parcel in) {
        this.immunologic5 = in.readString();
        this.immunologic6 = in.readString();
        this.immunologic7 = in.readString();
        this.immunologic8 = in.readString();
    }

    public static final Parcelable.Creator<ImmunologicBean> CREATOR = new Parcelable.Creator<ImmunologicBean>() {
        @Override
        public ImmunologicBean createFromParcel(Parcel source) {
            return new ImmunologicBean(source);
        }

        @Override
        public ImmunologicBean[] newArray(int size) {
            return new ImmunologicBean[size];
        }
    };
}

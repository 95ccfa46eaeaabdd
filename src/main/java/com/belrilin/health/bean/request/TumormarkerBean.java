/*
 * Holds five tumour-marker strings plus an id and creator and modification fields, and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same five strings in the same order, and CREATOR ties that constructor to the
 * framework's unparceling.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class TumormarkerBean implements Parcelable {

    /**
     * id and the created/modified fields are public and are not written to the parcel, so a copy
     * rebuilt from a parcel has id 0 and those fields null.
     */
    public int id;
    private String tumormarker1;
    private String tumormarker2;
    private String tumormarker3;
    private String tumormarker4;
    private String tumormarker5;
    public String createdBy;
    public String createdDate;
    public String lastModifiedBy;
    public String lastModifiedDate;

    public String getTumormarker4() {
        return tumormarker4;
    }

    public void setTumormarker4(String tumormarker4) {
        this.tumormarker4 = tumormarker4;
    }

    public void setTumormarker5(String tumormarker5) {
        this.tumormarker5 = tumormarker5;
    }

    public String getTumormarker5() {
        return tumormarker5;
    }

    public TumormarkerBean() {

    }

    public TumormarkerBean(String tumormarker1, String tumormarker2, String tumormarker3, String tumormarker4, String tumormarker5) {
        this.tumormarker1 = tumormarker1;
        this.tumormarker2 = tumormarker2;
        this.tumormarker3 = tumormarker3;
        this.tumormarker4 = tumormarker4;
        this.tumormarker5 = tumormarker5;
    }


    public String getTumormarker1() {
        return tumormarker1;
    }

    public void setTumormarker1(String tumormarker1) {
        this.tumormarker1 = tumormarker1;
    }

    public String getTumormarker2() {
        return tumormarker2;
    }

    public void setTumormarker2(String tumormarker2) {
        this.tumormarker2 = tumormarker2;
    }

    public String getTumormarker3() {
        return tumormarker3;
    }

    public void setTumormarker3(String tumormarker3) {
        this.tumormarker3 = tumormarker3;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tumormarker1);
        dest.writeString(this.tumormarker2);
        dest.writeString(this.tumormarker3);
        dest.writeString(this.tumormarker4);
        dest.writeString(this.tumormarker5);
    }

    protected TumormarkerBean(Parcel in) {
        this.tumormarker1 = in.readString();
        this.tumormarker2 = in.readString();
        this.tumormarker3 = in.readString();
        this.tumormarker4 = in.readString();
        this.tumormarker5 = in.readString();
    }

    public static final Parcelable.Creator<TumormarkerBean> CREATOR = new Parcelable.Creator<TumormarkerBean>() {
        @Override
        public TumormarkerBean createFromParcel(Parcel source) {
            return new TumormarkerBean(source);
        }

        @Override
        public TumormarkerBean[] newArray(int size) {
            return new TumormarkerBean[size];
        }
    };
}

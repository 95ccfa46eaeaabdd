/*
 * Holds five electrolyte readings as strings, exposes each through a getter, and round-trips them
 * through a Parcel. writeToParcel and the protected Parcel constructor share the order ca, cl, k,
 * na, p, and CREATOR links Android to that constructor.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Electrolyte values of a transplant check (calcium, chloride, potassium, sodium, phosphorus), as
 * entered text.
 */
public class ElectrolyteDTO implements Parcelable {
    /**
     * The readings stay as the entered text, so an empty or non-numeric entry is kept unchanged;
     * no parsing happens in this class.
     */
    private String ca;
    private String cl;
    private String k;
    private String na;
    private String p;

    public ElectrolyteDTO(String ca, String cl, String k, String na, String p) {
        this.ca = ca;
        this.cl = cl;
        this.k = k;
        this.na = na;
        this.p = p;
    }

    public String getCa() {
        return ca;
    }

    public String getCl() {
        return cl;
    }

    public String getK() {
        return k;
    }

    public String getNa() {
        return na;
    }

    public String getP() {
        return p;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ca);
        dest.writeString(this.cl);
        dest.writeString(this.k);
        dest.writeString(this.na);
        dest.writeString(this.p);
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them. Swapping two of these lines
     * would silently swap values, for example k with na.
     */
    protected ElectrolyteDTO(Parcel in) {
        this.ca = in.readString();
        this.cl = in.readString();
        this.k = in.readString();
        this.na = in.readString();
        this.p = in.readString();
    }

    public static final Parcelable.Creator<ElectrolyteDTO> CREATOR = new Parcelable.Creator<ElectrolyteDTO>() {
        @Override
        public ElectrolyteDTO createFromParcel(Parcel source) {
            return new ElectrolyteDTO(source);
        }

        @Override
        public ElectrolyteDTO[] newArray(int size) {
            return new ElectrolyteDTO[size];
        }
    };
}

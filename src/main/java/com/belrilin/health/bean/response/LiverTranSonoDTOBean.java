/*
 * Carries four portal vein and hepatic artery readings as strings, plus an optional Integer id,
 * and lets Android pass them between components as a Parcelable. writeToParcel and the protected
 * Parcel constructor must handle the same fields in the same order. CREATOR is the entry point the
 * platform uses to reach that constructor.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class LiverTranSonoDTOBean implements Parcelable {

    private Integer id;
    private String portalVeinDiameter;
    private String portalVeinBloodstream;
    private String hepaticArteryBloodstream;
    private String hepaticArteryResistance;

    /**
     * Leaves id null; it is set only by setId or when the object is read back from a parcel.
     */
    public LiverTranSonoDTOBean(String portalVeinDiameter, String portalVeinBloodstream, String hepaticArteryBloodstream, String hepaticArteryResistance) {
        this.portalVeinDiameter = portalVeinDiameter;
        this.portalVeinBloodstream = portalVeinBloodstream;
        this.hepaticArteryBloodstream = hepaticArteryBloodstream;
        this.hepaticArteryResistance = hepaticArteryResistance;
    }

    /**
     * Unboxes the Integer id to int, so it expects id to have been set. With a null id, for
     * example after the four-argument constructor, the unboxing throws NullPointerException.
     */
    public int getId() {

        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPortalVeinDiameter() {
        return portalVeinDiameter;
    }

    public void setPortalVeinDiameter(String portalVeinDiameter) {
        this.portalVeinDiameter = portalVeinDiameter;
    }

    public String getPortalVeinBloodstream() {
        return portalVeinBloodstream;
    }

    public void setPortalVeinBloodstream(String portalVeinBloodstream) {
        this.portalVeinBloodstream = portalVeinBloodstream;
    }

    public String getHepaticArteryBloodstream() {
        return hepaticArteryBloodstream;
    }

    public void setHepaticArteryBloodstream(String hepaticArteryBloodstream) {
        this.hepaticArteryBloodstream = hepaticArteryBloodstream;
    }

    public String getHepaticArteryResistance() {
        return hepaticArteryResistance;
    }

    public void setHepaticArteryResistance(String hepaticArteryResistance) {
        this.hepaticArteryResistance = hepaticArteryResistance;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes through writeValue so a null id survives the trip. The four strings follow in
        // the order the Parcel constructor reads them back.
        dest.writeValue(this.id);
        dest.writeString(this.portalVeinDiameter);
        dest.writeString(this.portalVeinBloodstream);
        dest.writeString(this.hepaticArteryBloodstream);
        dest.writeString(this.hepaticArteryResistance);
    }

    /**
     * Reads in exactly the write order. Because all four readings are strings, swapping two lines
     * here would compile and silently move values between fields.
     */
    protected LiverTranSonoDTOBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.portalVeinDiameter = in.readString();
        this.portalVeinBloodstream = in.readString();
        this.hepaticArteryBloodstream = in.readString();
        this.hepaticArteryResistance = in.readString();
    }

    public static final Parcelable.Creator<LiverTranSonoDTOBean> CREATOR = new Parcelable.Creator<LiverTranSonoDTOBean>() {
        @Override
        public LiverTranSonoDTOBean createFromParcel(Parcel source) {
            return new LiverTranSonoDTOBean(source);
        }

        @Override
        public LiverTranSonoDTOBean[] newArray(int size) {
            return new LiverTranSonoDTOBean[size];
        }
    };
}

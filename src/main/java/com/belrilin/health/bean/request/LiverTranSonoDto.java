/*
 * Holds four liver ultrasound readings as strings and moves them as a Parcelable;
 * LiverRandomVisitRequest nests it as liverTranSonoDTO. The four-argument constructor takes its
 * values in a different order from the fields, while writeToParcel and the Parcel constructor
 * share one fixed order.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LiverTranSonoDto implements Parcelable {
    /**
     * hepaticArteryBloodstream : 肝动脉血流速度
     * hepaticArteryResistance : 肝动脉阻力指数
     * portalVeinBloodstream : 门静脉血流速度
     * portalVeinDiameter : 门静脉内径
     */

    private String hepaticArteryBloodstream;
    private String hepaticArteryResistance;
    private String portalVeinBloodstream;
    private String portalVeinDiameter;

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

    public String getPortalVeinBloodstream() {
        return portalVeinBloodstream;
    }

    public void setPortalVeinBloodstream(String portalVeinBloodstream) {
        this.portalVeinBloodstream = portalVeinBloodstream;
    }

    public String getPortalVeinDiameter() {
        return portalVeinDiameter;
    }

    public void setPortalVeinDiameter(String portalVeinDiameter) {
        this.portalVeinDiameter = portalVeinDiameter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is hepaticArteryBloodstream, hepaticArteryResistance,
        // portalVeinBloodstream, portalVeinDiameter, and the Parcel constructor reads them in the
        // same order.
        dest.writeString(this.hepaticArteryBloodstream);
        dest.writeString(this.hepaticArteryResistance);
        dest.writeString(this.portalVeinBloodstream);
        dest.writeString(this.portalVeinDiameter);
    }

    /**
     * Leaves all four fields null, for building through the setters.
     */
    public LiverTranSonoDto() {
    }

    /**
     * Argument order is portalVeinDiameter, portalVeinBloodstream, hepaticArteryBloodstream,
     * hepaticArteryResistance, not the field order. For example, new
     * LiverTranSonoDto("a","b","c","d") stores "a" as portalVeinDiameter and "c" as
     * hepaticArteryBloodstream. All four are Strings, so a mixed-up call still compiles.
     */
    public LiverTranSonoDto(String portalVeinDiameter, String portalVeinBloodstream, String hepaticArteryBloodstream, String hepaticArteryResistance) {
        this.hepaticArteryBloodstream = hepaticArteryBloodstream;
        this.hepaticArteryResistance = hepaticArteryResistance;
        this.portalVeinBloodstream = portalVeinBloodstream;
        this.portalVeinDiameter = portalVeinDiameter;
    }

    protected LiverTranSonoDto(Parcel in) {
        this.hepaticArteryBloodstream = in.readString();
        this.hepaticArteryResistance = in.readString();
        this.portalVeinBloodstream = in.readString();
        this.portalVeinDiameter = in.readString();
    }

    public static final Parcelable.Creator<LiverTranSonoDto> CREATOR = new Parcelable.Creator<LiverTranSonoDto>() {
        @Override
        public LiverTranSonoDto createFromParcel(Parcel source) {
            return new LiverTranSonoDto(source);
        }

        @Override
        public LiverTranSonoDto[] newArray(int size) {
            return new LiverTranSonoDto[size];
        }
    };
}

/*
 * Carries two string values, hs_CRP and ntproBNP, with accessors, and makes them Parcelable.
 * writeToParcel writes hs_CRP and then ntproBNP, and the Parcel constructor used by CREATOR reads
 * them back in that order.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class HepatitisVirologyIndicatorsDTO implements Parcelable {
    private String hs_CRP;
    private String ntproBNP;

    public String getHs_CRP() {
        return hs_CRP;
    }

    public void setHs_CRP(String hs_CRP) {
        this.hs_CRP = hs_CRP;
    }

    public String getNtproBNP() {
        return ntproBNP;
    }

    public void setNtproBNP(String ntproBNP) {
        this.ntproBNP = ntproBNP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hs_CRP);
        dest.writeString(this.ntproBNP);
    }

    /**
     * This is the only public constructor, so both values start null until the setters are called.
     */
    public HepatitisVirologyIndicatorsDTO() {
    }

    /**
     * Reads hs_CRP first, then ntproBNP, matching writeToParcel; a null that was written comes
     * back as null.
     */
    protected HepatitisVirologyIndicatorsDTO(Parcel in) {
        this.hs_CRP = in.readString();
        this.ntproBNP = in.readString();
    }

    public static final Parcelable.Creator<HepatitisVirologyIndicatorsDTO> CREATOR =
            new Parcelable.Creator<HepatitisVirologyIndicatorsDTO>() {
                @Override
                public HepatitisVirologyIndicatorsDTO createFromParcel(Parcel source) {
                    return new HepatitisVirologyIndicatorsDTO(source);
                }

                @Override
                public HepatitisVirologyIndicatorsDTO[] newArray(int size) {
                    return new HepatitisVirologyIndicatorsDTO[size];
                }
            };
}

/*
 * Holds six string values with accessors and makes them Parcelable. Values come either from the
 * six-argument constructor or from setters after the empty constructor. writeToParcel writes them
 * in declaration order and the Parcel constructor reads them back in that same order, which is the
 * only thing tying a stored slot to its field.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ImSupConcentrationDTO implements Parcelable {
    private String hCiclosporinA;
    private String lCiclosporinA;
    private String lSirolimus;
    private String lTacrolimus;
    private String lungFunction;
    private String mycophenolicAcid;

    public ImSupConcentrationDTO() {

    }

    /**
     * Arguments map positionally to the fields in declaration order; since all six are strings,
     * passing two in the wrong order compiles and silently swaps the values.
     */
    public ImSupConcentrationDTO(String hCiclosporinA, String lCiclosporinA,
                                 String lSirolimus, String lTacrolimus,
                                 String lungFunction, String mycophenolicAcid) {
        this.hCiclosporinA = hCiclosporinA;
        this.lCiclosporinA = lCiclosporinA;
        this.lSirolimus = lSirolimus;
        this.lTacrolimus = lTacrolimus;
        this.lungFunction = lungFunction;
        this.mycophenolicAcid = mycophenolicAcid;
    }

    /**
     * Accessor names put the one-letter h or l prefix in upper case, as in getHCiclosporinA for
     * hCiclosporinA.
     */
    public String getHCiclosporinA() {
        return hCiclosporinA;
    }

    public void setHCiclosporinA(String hCiclosporinA) {
        this.hCiclosporinA = hCiclosporinA;
    }

    public String getLCiclosporinA() {
        return lCiclosporinA;
    }

    public void setLCiclosporinA(String lCiclosporinA) {
        this.lCiclosporinA = lCiclosporinA;
    }

    public String getLSirolimus() {
        return lSirolimus;
    }

    public void setLSirolimus(String lSirolimus) {
        this.lSirolimus = lSirolimus;
    }

    public String getLTacrolimus() {
        return lTacrolimus;
    }

    public void setLTacrolimus(String lTacrolimus) {
        this.lTacrolimus = lTacrolimus;
    }

    public String getLungFunction() {
        return lungFunction;
    }

    public void setLungFunction(String lungFunction) {
        this.lungFunction = lungFunction;
    }

    public String getMycophenolicAcid() {
        return mycophenolicAcid;
    }

    public void setMycophenolicAcid(String mycophenolicAcid) {
        this.mycophenolicAcid = mycophenolicAcid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format that the Parcel constructor reads back field by
        // field.
        dest.writeString(this.hCiclosporinA);
        dest.writeString(this.lCiclosporinA);
        dest.writeString(this.lSirolimus);
        dest.writeString(this.lTacrolimus);
        dest.writeString(this.lungFunction);
        dest.writeString(this.mycophenolicAcid);
    }

    /**
     * Reads the six strings in the same order writeToParcel wrote them; a null that was written
     * comes back as null.
     */
    protected ImSupConcentrationDTO(Parcel in) {
        this.hCiclosporinA = in.readString();
        this.lCiclosporinA = in.readString();
        this.lSirolimus = in.readString();
        this.lTacrolimus = in.readString();
        this.lungFunction = in.readString();
        this.mycophenolicAcid = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances; newArray only allocates an
     * empty array.
     */
    public static final Parcelable.Creator<ImSupConcentrationDTO> CREATOR = new Parcelable.Creator<ImSupConcentrationDTO>() {
        @Override
        public ImSupConcentrationDTO createFromParcel(Parcel in) {
            return new ImSupConcentrationDTO(in);
        }

        @Override
        public ImSupConcentrationDTO[] newArray(int size) {
            return new ImSupConcentrationDTO[size];
        }
    };
}

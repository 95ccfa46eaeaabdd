/*
 * Holds a medicine's id and name, with the id boxed so it can be absent. writeToParcel and the
 * protected Parcel constructor share the order id, then name, and CREATOR rebuilds the object from
 * a Parcel.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The medicine of a plan line, as chosen from the drug list: its id and name.
 */
public class MedicineBean implements Parcelable {
    /**
     * The id is an Integer rather than an int so that a medicine without an id is held as null
     * instead of 0.
     */
    private Integer id;
    private String name;

    public MedicineBean(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id null.
        dest.writeValue(this.id);
        dest.writeString(this.name);
    }

    protected MedicineBean(Parcel in) {
        // readValue returns Object, hence the cast. A null id that writeValue wrote comes back
        // null here, and Integer's class loader is enough because Integer is a platform class.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Parcelable.Creator<MedicineBean> CREATOR = new Parcelable.Creator<MedicineBean>() {
        @Override
        public MedicineBean createFromParcel(Parcel source) {
            return new MedicineBean(source);
        }

        @Override
        public MedicineBean[] newArray(int size) {
            return new MedicineBean[size];
        }
    };
}

/*
 * Describes how an operation was done: an id, a list of integer type codes, an operation type
 * string, an integer way and a separate type string. It can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the five fields in the
 * same order, and CREATOR is what the platform uses to rebuild an instance from a Parcel.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OperationOperandiDTO implements Parcelable {
    private Integer id;
    private List<Integer> identicalTypes;
    private String operation_type;
    private String identical_type;

    public String getIdentical_type() {
        return identical_type;
    }

    public void setIdentical_type(String identical_type) {
        this.identical_type = identical_type;
    }

    /**
     * Leaves id and identical_type null, and keeps the given list by reference.
     */
    public OperationOperandiDTO(List<Integer> identicalTypes, String operation_type, Integer operation_way) {
        this.identicalTypes = identicalTypes;
        this.operation_type = operation_type;
        this.operation_way = operation_way;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public OperationOperandiDTO(Integer id, List<Integer> identicalTypes, String operation_type, Integer operation_way) {
        this.id = id;
        this.identicalTypes = identicalTypes;
        this.operation_type = operation_type;
        this.operation_way = operation_way;
    }

    public List<Integer> getIdenticalTypes() {
        return identicalTypes;
    }

    public void setIdenticalTypes(List<Integer> identicalTypes) {
        this.identicalTypes = identicalTypes;
    }

    public String getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(String operation_type) {
        this.operation_type = operation_type;
    }

    public Integer getOperation_way() {
        return operation_way;
    }

    public void setOperation_way(Integer operation_way) {
        this.operation_way = operation_way;
    }

    /**
     * Boxed so it can be null; writeValue in writeToParcel records a null here and reads it back
     * as null.
     */
    private Integer operation_way;

    public OperationOperandiDTO() {
    }

    @Override
    public int describeContents() {
        // Zero tells the platform the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, list, operation_type, operation_way, identical_type in this order, which the
        // Parcel constructor reads back exactly, so any added or moved field needs the same change
        // in both; writeValue is used for the Integers so null survives.
        dest.writeValue(this.id);
        dest.writeList(this.identicalTypes);
        dest.writeString(this.operation_type);
        dest.writeValue(this.operation_way);
        dest.writeString(this.identical_type);
    }

    protected OperationOperandiDTO(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList appends into an existing list, so a fresh ArrayList must be made first; the
        // list comes back as an ArrayList whatever list type was written.
        this.identicalTypes = new ArrayList<Integer>();
        in.readList(this.identicalTypes, Integer.class.getClassLoader());
        this.operation_type = in.readString();
        this.operation_way = (Integer) in.readValue(Integer.class.getClassLoader());
        this.identical_type = in.readString();
    }

    /**
     * Android finds this static field by name to unparcel the class; newArray lets it build typed
     * arrays of instances.
     */
    public static final Parcelable.Creator<OperationOperandiDTO> CREATOR = new Parcelable.Creator<OperationOperandiDTO>() {
        @Override
        public OperationOperandiDTO createFromParcel(Parcel source) {
            return new OperationOperandiDTO(source);
        }

        @Override
        public OperationOperandiDTO[] newArray(int size) {
            return new OperationOperandiDTO[size];
        }
    };
}

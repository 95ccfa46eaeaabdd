/*
 * Bundles one plan's text fields, a list of image strings, two nested lists of records and an
 * integer sickId, and makes the whole graph Parcelable. writeToParcel writes the members in a
 * fixed sequence that the Parcel constructor mirrors step by step. The nested lists are serialized
 * with the element types' own CREATOR objects, so DrugPlanDetailsDTOs and DistrictsDto must
 * themselves be Parcelable. There is no empty constructor, so every field is supplied up front.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DrugPlanDto implements Parcelable{
    private String advice;
    private String description;
    private List<DrugPlanDetailsDTOs> drugplandetailDTOs;
    private List<String> images;
    private List<DistrictsDto> inspectionitems;
    private String name;
    private String nextchecktime;
    private int sickId;

    /**
     * Stores the list references as given without copying them, so later changes the caller makes
     * to those lists show through this object.
     */
    public DrugPlanDto(String advice, String description, List<DrugPlanDetailsDTOs> drugplandetailDTOs, List<String> images, List<DistrictsDto> inspectionitems, String name, String nextchecktime, int sickId) {
        this.advice = advice;
        this.description = description;
        this.drugplandetailDTOs = drugplandetailDTOs;
        this.images = images;
        this.inspectionitems = inspectionitems;
        this.name = name;
        this.nextchecktime = nextchecktime;
        this.sickId = sickId;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<DrugPlanDetailsDTOs> getDrugplandetailDTOs() {
        return drugplandetailDTOs;
    }

    public void setDrugplandetailDTOs(List<DrugPlanDetailsDTOs> drugplandetailDTOs) {
        this.drugplandetailDTOs = drugplandetailDTOs;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<DistrictsDto> getInspectionitems() {
        return inspectionitems;
    }

    public void setInspectionitems(List<DistrictsDto> inspectionitems) {
        this.inspectionitems = inspectionitems;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNextchecktime() {
        return nextchecktime;
    }

    public void setNextchecktime(String nextchecktime) {
        this.nextchecktime = nextchecktime;
    }

    public int getSickId() {
        return sickId;
    }

    public void setSickId(int sickId) {
        this.sickId = sickId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.advice);
        dest.writeString(this.description);
        // writeTypedList writes a count and then each element; a null list is stored as a -1
        // count, so it reads back as null rather than as an empty list.
        dest.writeTypedList(this.drugplandetailDTOs);
        // The string list sits between the two typed lists in the stream, and the reader must take
        // it in that same position.
        dest.writeStringList(this.images);
        dest.writeTypedList(this.inspectionitems);
        dest.writeString(this.name);
        dest.writeString(this.nextchecktime);
        dest.writeInt(this.sickId);
    }

    /**
     * Mirrors writeToParcel exactly; reading a list out of order or with the wrong CREATOR would
     * misalign every later field, so for example sickId would be read from leftover string data.
     */
    protected DrugPlanDto(Parcel in) {
        this.advice = in.readString();
        this.description = in.readString();
        // createTypedArrayList returns a fresh ArrayList, or null when the writer stored the -1
        // marker for a null list.
        this.drugplandetailDTOs = in.createTypedArrayList(DrugPlanDetailsDTOs.CREATOR);
        this.images = in.createStringArrayList();
        this.inspectionitems = in.createTypedArrayList(DistrictsDto.CREATOR);
        this.name = in.readString();
        this.nextchecktime = in.readString();
        this.sickId = in.readInt();
    }

    /**
     * Looked up by name by the Android framework to rebuild DrugPlanDto objects from a Parcel.
     */
    public static Creator<DrugPlanDto> CREATOR = new Creator<DrugPlanDto>() {
        @Override
        public DrugPlanDto createFromParcel(Parcel source) {
            return new DrugPlanDto(source);
        }

        @Override
        public DrugPlanDto[] newArray(int size) {
            return new DrugPlanDto[size];
        }
    };
}

/*
 * Describes one image group built in five shapes by its constructors: images alone, with desc,
 * with desc and title, and the last two again with an id for an update. The same object travels as
 * a Parcelable, with writeToParcel and the Parcel constructor handling the five fields in one
 * fixed order. imageurls is set only by deserialization, since no constructor or setter touches
 * it.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One group of images of a check report (B-ultrasound, CT, an "other" group...). Sent with
 * images as Base64 strings, desc and, for other groups, title; id only when updating. The server
 * answers with the group's images as imageurls, a comma-separated list of URLs.
 */
public class CheckRecordImageRequest implements Parcelable {
    /**
     * Boxed so that a new group can leave it null; an int would always hold a value, at least 0.
     */
    private Integer id;
    private ArrayList<String> images;
    private String desc;
    private String title;
    private String imageurls;

    public CheckRecordImageRequest(ArrayList<String> images) {
        this.images = images;
    }

    public CheckRecordImageRequest(ArrayList<String> images, String desc) {
        this.images = images;
        this.desc = desc;
    }

    public CheckRecordImageRequest(ArrayList<String> images, String desc, String title) {
        this.images = images;
        this.desc = desc;
        this.title = title;
    }

    public CheckRecordImageRequest(Integer id, ArrayList<String> images, String desc) {
        this.id = id;
        this.images = images;
        this.desc = desc;
    }

    public CheckRecordImageRequest(Integer id, ArrayList<String> images, String desc, String title) {
        this.id = id;
        this.images = images;
        this.desc = desc;
        this.title = title;
    }

    public Integer getId() {
        return id;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    /**
     * images is the only field with a setter; replacing the list leaves id, desc and title as they
     * were.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getImageurls() {
        return imageurls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id null.
        dest.writeValue(this.id);
        // writeStringList pairs with createStringArrayList below, and a null list reads back as
        // null.
        dest.writeStringList(this.images);
        dest.writeString(this.desc);
        dest.writeString(this.title);
        dest.writeString(this.imageurls);
    }

    protected CheckRecordImageRequest(Parcel in) {
        // The cast matches what writeToParcel put in this slot, either an Integer or null.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.images = in.createStringArrayList();
        this.desc = in.readString();
        this.title = in.readString();
        this.imageurls = in.readString();
    }

    /**
     * Looked up by this exact name when the object is unparcelled.
     */
    public static final Parcelable.Creator<CheckRecordImageRequest> CREATOR = new Parcelable.Creator<CheckRecordImageRequest>() {
        @Override
        public CheckRecordImageRequest createFromParcel(Parcel source) {
            return new CheckRecordImageRequest(source);
        }

        @Override
        public CheckRecordImageRequest[] newArray(int size) {
            return new CheckRecordImageRequest[size];
        }
    };
}

/*
 * Carries a day's readings as ten strings that serve both as a request body and as a Parcelable
 * extra. writeToParcel writes the fields in a fixed order and the Parcel constructor reads them
 * back in that same order. A Parcel keeps no field names, so adding, removing or reordering a
 * field means changing both lists together, or values land in the wrong fields.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One set of daily readings: blood sugar before (bloodSugar) and after (bloodSugar2) a meal,
 * date "yyyy-MM-dd", time "HH:mm", and the other readings as text ("" when not entered).
 */
public class AddDailyIndicatorRequest implements Parcelable {
    /**
     * Strings rather than numbers, so an empty entry is carried as "" with no parsing in this
     * class.
     */
    private String bloodSugar;
    private String bloodSugar2;
    private String date;
    private String height;
    private String highPressure;
    private String lowPressure;
    private String temperature;
    private String time;
    private String urine;
    private String weight;

    public AddDailyIndicatorRequest(String bloodSugar, String bloodSugar2, String date, String height, String highPressure, String lowPressure, String temperature, String time, String urine, String weight) {
        this.bloodSugar = bloodSugar;
        this.bloodSugar2 = bloodSugar2;
        this.date = date;
        this.height = height;
        this.highPressure = highPressure;
        this.lowPressure = lowPressure;
        this.temperature = temperature;
        this.time = time;
        this.urine = urine;
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bloodSugar);
        dest.writeString(this.bloodSugar2);
        dest.writeString(this.date);
        dest.writeString(this.height);
        dest.writeString(this.highPressure);
        dest.writeString(this.lowPressure);
        dest.writeString(this.temperature);
        dest.writeString(this.time);
        dest.writeString(this.urine);
        dest.writeString(this.weight);
    }

    protected AddDailyIndicatorRequest(Parcel in) {
        this.bloodSugar = in.readString();
        this.bloodSugar2 = in.readString();
        this.date = in.readString();
        this.height = in.readString();
        this.highPressure = in.readString();
        this.lowPressure = in.readString();
        this.temperature = in.readString();
        this.time = in.readString();
        this.urine = in.readString();
        this.weight = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR when unparcelling, so renaming it
     * breaks reading the object back.
     */
    public static final Parcelable.Creator<AddDailyIndicatorRequest> CREATOR = new Parcelable.Creator<AddDailyIndicatorRequest>() {
        @Override
        public AddDailyIndicatorRequest createFromParcel(Parcel source) {
            return new AddDailyIndicatorRequest(source);
        }

        @Override
        public AddDailyIndicatorRequest[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new AddDailyIndicatorRequest[size];
        }
    };
}

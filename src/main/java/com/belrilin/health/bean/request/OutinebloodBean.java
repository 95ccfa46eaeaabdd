/*
 * Holds one routine blood panel as twelve string readings, set and read through plain getters and
 * setters, and moves it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor walk the readings in one fixed order, with routineBlood10 placed right after
 * routineBlood1. CREATOR rebuilds instances through that constructor. The five public audit fields
 * stay outside that parcel path.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 血常规
 */
public class OutinebloodBean implements Parcelable {
    /**
     * Public audit fields that callers set directly. None of them is written to the parcel, so an
     * instance rebuilt through CREATOR has these strings at null and id at 0.
     */
    public String createdBy;
    public String createdDate;
    public int id;
    public String lastModifiedBy;
    public String lastModifiedDate;

    /**
     * 血小板数
     */
    private String routineBlood1;
    /**
     * 尿蛋白定量
     */
    private String routineBlood10;
    /**
     * 尿白茵计数
     */
    private String  routineBlood2;
    /**
     * 尿红茵计数
     */
    private String  routineBlood3;
    /**
     * 红细胞
     */
    private String routineBlood4;
    /**
     * 血红蛋白
     */
    private String routineBlood5;
    /**
     * 白细胞
     */
    private String routineBlood6;
    /**
     * 淋巴细胞
     */
    private String routineBlood7;
    /**
     * 中性粒细胞
     */
    private String routineBlood8;
    /**
     * 单核细胞
     */
    private String routineBlood9;
    /**
     * 嗜酸性粒细胞
     */
    private String routineBlood11;
    /**
     * 嗜碱性粒细胞
     */
    private String routineBlood12;

    /**
     * Empty constructor leaves every reading null and id at 0, for code that fills the panel
     * through setters.
     */
    public OutinebloodBean() {
    }

    /**
     * Takes the twelve readings in numeric order 1 to 12. The parcel order differs, with
     * routineBlood10 following routineBlood1. Values bind by position only, so swapping two
     * arguments stores them under the wrong measurement without any error.
     */
    public OutinebloodBean(String routineBlood1, String routineBlood2, String routineBlood3, String routineBlood4, String routineBlood5, String routineBlood6, String routineBlood7, String routineBlood8, String routineBlood9, String routineBlood10, String routineBlood11, String routineBlood12) {
        this.routineBlood1 = routineBlood1;
        this.routineBlood2 = routineBlood2;
        this.routineBlood3 = routineBlood3;
        this.routineBlood4 = routineBlood4;
        this.routineBlood5 = routineBlood5;
        this.routineBlood6 = routineBlood6;
        this.routineBlood7 = routineBlood7;
        this.routineBlood8 = routineBlood8;
        this.routineBlood9 = routineBlood9;
        this.routineBlood10 = routineBlood10;
        this.routineBlood11 = routineBlood11;
        this.routineBlood12 = routineBlood12;
    }

    public String getRoutineBlood11() {
        return routineBlood11;
    }

    public void setRoutineBlood11(String routineBlood11) {
        this.routineBlood11 = routineBlood11;
    }

    public String getRoutineBlood12() {
        return routineBlood12;
    }

    public void setRoutineBlood12(String routineBlood12) {
        this.routineBlood12 = routineBlood12;
    }

    public String getRoutineBlood1() {
        return routineBlood1;
    }

    public void setRoutineBlood1(String routineBlood1) {
        this.routineBlood1 = routineBlood1;
    }

    public String getRoutineBlood10() {
        return routineBlood10;
    }

    public void setRoutineBlood10(String routineBlood10) {
        this.routineBlood10 = routineBlood10;
    }

    public String getRoutineBlood2() {
        return routineBlood2;
    }

    public void setRoutineBlood2(String routineBlood2) {
        this.routineBlood2 = routineBlood2;
    }

    public String getRoutineBlood3() {
        return routineBlood3;
    }

    public void setRoutineBlood3(String routineBlood3) {
        this.routineBlood3 = routineBlood3;
    }

    public String getRoutineBlood4() {
        return routineBlood4;
    }

    public void setRoutineBlood4(String routineBlood4) {
        this.routineBlood4 = routineBlood4;
    }

    public String getRoutineBlood5() {
        return routineBlood5;
    }

    public void setRoutineBlood5(String routineBlood5) {
        this.routineBlood5 = routineBlood5;
    }

    public String getRoutineBlood6() {
        return routineBlood6;
    }

    public void setRoutineBlood6(String routineBlood6) {
        this.routineBlood6 = routineBlood6;
    }

    public String getRoutineBlood7() {
        return routineBlood7;
    }

    public void setRoutineBlood7(String routineBlood7) {
        this.routineBlood7 = routineBlood7;
    }

    public String getRoutineBlood8() {
        return routineBlood8;
    }

    public void setRoutineBlood8(String routineBlood8) {
        this.routineBlood8 = routineBlood8;
    }

    public String getRoutineBlood9() {
        return routineBlood9;
    }

    public void setRoutineBlood9(String routineBlood9) {
        this.routineBlood9 = routineBlood9;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: routineBlood1, then 10, then 2 to 9, then 11 and 12. The
        // Parcel constructor reads in the same order, so adding or moving a field means changing
        // both places together; otherwise values land in their neighbours.
        dest.writeString(this.routineBlood1);
        dest.writeString(this.routineBlood10);
        dest.writeString(this.routineBlood2);
        dest.writeString(this.routineBlood3);
        dest.writeString(this.routineBlood4);
        dest.writeString(this.routineBlood5);
        dest.writeString(this.routineBlood6);
        dest.writeString(this.routineBlood7);
        dest.writeString(this.routineBlood8);
        dest.writeString(this.routineBlood9);
        dest.writeString(this.routineBlood11);
        dest.writeString(this.routineBlood12);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. readString gives back
     * null where null was written, so missing readings stay null.
     */
    protected OutinebloodBean(Parcel in) {
        this.routineBlood1 = in.readString();
        this.routineBlood10 = in.readString();
        this.routineBlood2 = in.readString();
        this.routineBlood3 = in.readString();
        this.routineBlood4 = in.readString();
        this.routineBlood5 = in.readString();
        this.routineBlood6 = in.readString();
        this.routineBlood7 = in.readString();
        this.routineBlood8 = in.readString();
        this.routineBlood9 = in.readString();
        this.routineBlood11 = in.readString();
        this.routineBlood12 = in.readString();
    }

    /**
     * Android finds this static field by the exact name CREATOR to unparcel the class.
     * createFromParcel defers to the protected Parcel constructor, and newArray only allocates an
     * array of nulls.
     */
    public static final Creator<OutinebloodBean> CREATOR = new Creator<OutinebloodBean>() {
        @Override
        public OutinebloodBean createFromParcel(Parcel source) {
            return new OutinebloodBean(source);
        }

        @Override
        public OutinebloodBean[] newArray(int size) {
            return new OutinebloodBean[size];
        }
    };
}

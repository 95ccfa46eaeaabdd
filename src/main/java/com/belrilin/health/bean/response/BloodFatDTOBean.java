/*
 * Mutable holder for an integer id and four string values; each setter stores its argument
 * unchanged and the matching getter returns it, with no parsing or validation.
 */
package com.belrilin.health.bean.response;

public class BloodFatDTOBean {

    private int id;
    /**
     * The values stay strings, so any numeric reading is left to callers; unset ones read as null
     * and an unset id reads as 0, and the class shares its fields with CheckReportResponse's
     * nested BloodfatBean without being that type.
     */
    private String bloodfat1;
    private String bloodfat2;
    private String bloodfat3;
    private String bloodfat4;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBloodfat1() {
        return bloodfat1;
    }

    public void setBloodfat1(String bloodfat1) {
        this.bloodfat1 = bloodfat1;
    }

    public String getBloodfat2() {
        return bloodfat2;
    }

    public void setBloodfat2(String bloodfat2) {
        this.bloodfat2 = bloodfat2;
    }

    public String getBloodfat3() {
        return bloodfat3;
    }

    public void setBloodfat3(String bloodfat3) {
        this.bloodfat3 = bloodfat3;
    }

    public String getBloodfat4() {
        return bloodfat4;
    }

    public void setBloodfat4(String bloodfat4) {
        this.bloodfat4 = bloodfat4;
    }
}

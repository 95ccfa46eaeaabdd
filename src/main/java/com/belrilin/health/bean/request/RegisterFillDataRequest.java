/*
 * Carries the profile values collected at registration in eleven fields, all fixed by the single
 * constructor and changeable through matching getters and setters. The class is not Parcelable and
 * has no no-argument constructor, so every instance starts from a full set of values.
 */
package com.belrilin.health.bean.request;

public class RegisterFillDataRequest {
    private String address;
    private String avatar;
    private String birthday;
    private String casenumber;
    /**
     * The id fields are primitive ints, so they can never be null. A caller with no selection
     * still has to pass some int, since the constructor offers no default.
     */
    private int districtId;
    private String gender;
    private int graftingId;
    private int hospitalId;
    private String idcard;
    private String medicalnumber; // 住院号
    private String name;

    /**
     * Arguments follow field declaration order. Many neighbours share the String type, so a
     * swapped pair such as idcard and medicalnumber compiles and silently stores each value in the
     * other field.
     */
    public RegisterFillDataRequest(String address, String avatar, String birthday, String casenumber, int districtId, String gender, int graftingId, int hospitalId, String idcard, String medicalnumber, String name) {
        this.address = address;
        this.avatar = avatar;
        this.birthday = birthday;
        this.casenumber = casenumber;
        this.districtId = districtId;
        this.gender = gender;
        this.graftingId = graftingId;
        this.hospitalId = hospitalId;
        this.idcard = idcard;
        this.medicalnumber = medicalnumber;
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCasenumber() {
        return casenumber;
    }

    public void setCasenumber(String casenumber) {
        this.casenumber = casenumber;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getGraftingId() {
        return graftingId;
    }

    public void setGraftingId(int graftingId) {
        this.graftingId = graftingId;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getMedicalnumber() {
        return medicalnumber;
    }

    public void setMedicalnumber(String medicalnumber) {
        this.medicalnumber = medicalnumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

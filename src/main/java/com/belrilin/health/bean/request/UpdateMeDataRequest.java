/*
 * Every field is set once, in the constructor. There are no getters or setters, so a changed
 * profile needs a new object, and the values are reached only through the fields themselves.
 */
package com.belrilin.health.bean.request;

/**
 * My edited profile. avatar is Base64; district, grafting and hospital carry only an id.
 */
public class UpdateMeDataRequest {
    private String address;
    private String avatar;
    private String casenumber;
    private String birthday;
    /**
     * district, grafting and hospital all reuse DistrictsDto, so each one goes out as an object
     * holding only an id, for example {"id": 3}.
     */
    private DistrictsDto district;
    private String gender;
    private DistrictsDto grafting;
    private DistrictsDto hospital;
    private String medicalnumber;
    private String name;
    private String phone;

    public UpdateMeDataRequest(String address, String avatar, String casenumber, String birthday, DistrictsDto district, String gender, DistrictsDto grafting, DistrictsDto hospital, String medicalnumber, String name, String phone) {
        this.address = address;
        this.avatar = avatar;
        this.casenumber = casenumber;
        this.birthday = birthday;
        this.district = district;
        this.gender = gender;
        this.grafting = grafting;
        this.hospital = hospital;
        this.medicalnumber = medicalnumber;
        this.name = name;
        this.phone = phone;
    }
}

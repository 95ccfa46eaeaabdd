/*
 * Reply to GET /api/doctors/{id}: one Doctor.
 */
package com.belrilin.health.bean.response;

public class DoctorDetailsResponse {

    private int result;
    private Doctor data;

    public int getResult() {
        return result;
    }

    public Doctor getData() {
        return data;
    }
}

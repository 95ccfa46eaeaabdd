/*
 * Reply to GET /api/doctors/notkick and its search: one page of Doctor.
 */
package com.belrilin.health.bean.response;

import java.util.List;

public class DoctorListResponse {

    private int result;
    private List<Doctor> data;

    public int getResult() {
        return result;
    }

    public List<Doctor> getData() {
        return data;
    }
}

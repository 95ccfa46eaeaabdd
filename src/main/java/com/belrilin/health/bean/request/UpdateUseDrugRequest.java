/*
 * Has no getters and is not Parcelable, unlike UseDrugRequest. It is built once from the
 * constructor arguments and its values are reached only through its fields.
 */
package com.belrilin.health.bean.request;

import java.util.List;

/**
 * An edited medication plan: UseDrugRequest's fields plus the plan's id.
 */
public class UpdateUseDrugRequest {
    private String description;
    private String endTime;
    private int id;
    private String startTime;
    private List<MedicinesBean> medicines;

    public UpdateUseDrugRequest(String description, String endTime, int id, String startTime, List<MedicinesBean> medicines) {
        this.description = description;
        this.endTime = endTime;
        this.id = id;
        this.startTime = startTime;
        this.medicines = medicines;
    }
}

package com.belrilin.health.bean.response;

/**
 * Response to PUT /api/sick-medicine-plans (updating a medicine plan).
 */
public class UpdateUseDrugResponse {
    private int result;

    public int getResult() {
        return result;
    }
}

package com.belrilin.health.eventbus;

/**
 * Posted when my medication plans have changed; UseDrugFragment reloads today's doses on it.
 */
public class EventBusUpdateUserDrug {

    public String updateUserDrug;

    public EventBusUpdateUserDrug(String updateUserDrug) {
        this.updateUserDrug = updateUserDrug;
    }
}

/*
 * An event that carries one string, updateMeInfo, from poster to subscriber. It is set by the
 * constructor and can be read or replaced later.
 */
package com.belrilin.health.eventbus;

public class EventBusUpdateInfo {

    public String updateMeInfo;

    public EventBusUpdateInfo(String updateMeInfo) {
        this.updateMeInfo = updateMeInfo;
    }

    public String getUpdateMeInfo() {
        return updateMeInfo;
    }

    public void setUpdateMeInfo(String updateMeInfo) {
        this.updateMeInfo = updateMeInfo;
    }

}

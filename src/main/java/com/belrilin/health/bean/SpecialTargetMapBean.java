package com.belrilin.health.bean;

/**
 * One point of an indicator's trend: the date key ("yyyy-MM-dd", maybe followed by a time) and
 * its value as text.
 */
public class SpecialTargetMapBean {
    private String time;
    private String value;

    public SpecialTargetMapBean(String time, String value) {
        this.time = time;
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * One row of MajorIndexFragment's list: an indicator's display name and its value with unit.
 */
package com.belrilin.health.bean.response;

public class MajorIndexBean {

    private String name;
    private String value;

    public MajorIndexBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Mutable holder for an integer id and three string values, shaped like the nested BloodsugarBean
 * of CheckReportResponse but a separate type, so moving data between them means copying each
 * field.
 */
package com.belrilin.health.bean.response;

public class BloodSugarDTOBean {

    private int id;
    /**
     * Values are kept as raw strings; unset ones read as null.
     */
    private String bloodsugar1;
    private String bloodsugar2;
    private String bloodsugar3;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBloodsugar1() {
        return bloodsugar1;
    }

    public void setBloodsugar1(String bloodsugar1) {
        this.bloodsugar1 = bloodsugar1;
    }

    public String getBloodsugar2() {
        return bloodsugar2;
    }

    public void setBloodsugar2(String bloodsugar2) {
        this.bloodsugar2 = bloodsugar2;
    }

    public String getBloodsugar3() {
        return bloodsugar3;
    }

    public void setBloodsugar3(String bloodsugar3) {
        this.bloodsugar3 = bloodsugar3;
    }
}

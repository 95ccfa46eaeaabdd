/*
 * Electrolyte values (calcium, chloride, potassium, sodium, phosphorus) of a transplant check, as
 * the server sends them in electrolyteDTO.
 */
package com.belrilin.health.bean.response;

public class ElectrolyteDTOBean {

    private String ca;
    private String cl;
    private String k;
    private String na;
    private String p;

    public String getCa() {
        return ca;
    }

    public String getCl() {
        return cl;
    }

    public String getK() {
        return k;
    }

    public String getNa() {
        return na;
    }

    public String getP() {
        return p;
    }
}

/*
 * Carries an id and six string concentration or function readings, each reached through its own
 * getter and setter. No constructor is declared, so values start null and id starts at 0 until the
 * setters run.
 */
package com.belrilin.health.bean.response;

public class ImSupConcentrationDTOBean {
    private int id;
    /**
     * Field names start with a lowercase letter, but their accessors capitalize it
     * (getLTacrolimus). Mapping done by field name and mapping done by accessor therefore see
     * names that differ in case, and both must agree with the data source.
     */
    private String lTacrolimus;
    private String lCiclosporinA;
    private String hCiclosporinA;
    private String lSirolimus;
    private String mycophenolicAcid;
    private String lungFunction;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLTacrolimus() {
        return lTacrolimus;
    }

    public void setLTacrolimus(String lTacrolimus) {
        this.lTacrolimus = lTacrolimus;
    }

    public String getLCiclosporinA() {
        return lCiclosporinA;
    }

    public void setLCiclosporinA(String lCiclosporinA) {
        this.lCiclosporinA = lCiclosporinA;
    }

    public String getHCiclosporinA() {
        return hCiclosporinA;
    }

    public void setHCiclosporinA(String hCiclosporinA) {
        this.hCiclosporinA = hCiclosporinA;
    }

    public String getLSirolimus() {
        return lSirolimus;
    }

    public void setLSirolimus(String lSirolimus) {
        this.lSirolimus = lSirolimus;
    }

    public String getMycophenolicAcid() {
        return mycophenolicAcid;
    }

    public void setMycophenolicAcid(String mycophenolicAcid) {
        this.mycophenolicAcid = mycophenolicAcid;
    }

    public String getLungFunction() {
        return lungFunction;
    }

    public void setLungFunction(String lungFunction) {
        this.lungFunction = lungFunction;
    }
}

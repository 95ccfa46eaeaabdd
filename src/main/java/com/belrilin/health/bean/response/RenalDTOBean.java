/*
 * Holds an int id and eight string values named renal and rena2 through rena8, with one getter and
 * setter per field and no other logic; until set, id reads back as 0 and each string as null.
 */
package com.belrilin.health.bean.response;

public class RenalDTOBean {
    private int id;
    /**
     * The first string field is spelled renal and the rest rena2 to rena8, and the accessor names
     * follow that spelling, so getRenal, not getRena1, reads this one.
     */
    private String renal;
    private String rena2;
    private String rena3;
    private String rena4;
    private String rena5;
    private String rena6;
    private String rena7;
    private String rena8;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRenal() {
        return renal;
    }

    public void setRenal(String renal) {
        this.renal = renal;
    }

    public String getRena2() {
        return rena2;
    }

    public void setRena2(String rena2) {
        this.rena2 = rena2;
    }

    public String getRena3() {
        return rena3;
    }

    public void setRena3(String rena3) {
        this.rena3 = rena3;
    }

    public String getRena4() {
        return rena4;
    }

    public void setRena4(String rena4) {
        this.rena4 = rena4;
    }

    public String getRena5() {
        return rena5;
    }

    public void setRena5(String rena5) {
        this.rena5 = rena5;
    }

    public String getRena6() {
        return rena6;
    }

    public void setRena6(String rena6) {
        this.rena6 = rena6;
    }

    public String getRena7() {
        return rena7;
    }

    public void setRena7(String rena7) {
        this.rena7 = rena7;
    }

    public String getRena8() {
        return rena8;
    }

    public void setRena8(String rena8) {
        this.rena8 = rena8;
    }
}

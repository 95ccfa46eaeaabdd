/*
 * Holds one tumor marker record as a plain bean: an integer id and five marker strings, each read
 * and written only through its own getter and setter pair.
 */
package com.belrilin.health.bean.response;

public class TumorMarkerDTOBean {

    /**
     * Stays 0 until setId is called.
     */
    private int id;

    /**
     * The marker fields tumormarker1 to tumormarker5 start as null and hold whatever string is
     * set. No getter or setter checks or changes the value.
     */
    private String tumormarker1;

    private String tumormarker2;

    private String tumormarker3;

    private String tumormarker4;
    private String tumormarker5;

    public String getTumormarker4() {
        return tumormarker4;
    }

    public String getTumormarker5() {
        return tumormarker5;
    }

    public void setTumormarker4(String tumormarker4) {
        this.tumormarker4 = tumormarker4;
    }

    public void setTumormarker5(String tumormarker5) {
        this.tumormarker5 = tumormarker5;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTumormarker1() {
        return tumormarker1;
    }

    public void setTumormarker1(String tumormarker1) {
        this.tumormarker1 = tumormarker1;
    }

    public String getTumormarker2() {
        return tumormarker2;
    }

    public void setTumormarker2(String tumormarker2) {
        this.tumormarker2 = tumormarker2;
    }

    public String getTumormarker3() {
        return tumormarker3;
    }

    public void setTumormarker3(String tumormarker3) {
        this.tumormarker3 = tumormarker3;
    }
}

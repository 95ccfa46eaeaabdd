/*
 * Holds fourteen string readings plus an integer id, with plain getters and setters for each. The
 * first constructor merges two seven-value groups into one object: the first group's values fill
 * hepatitis1 to hepatitis7, and the second group's fill hepatitis8 to hepatitis14. The second
 * constructor takes all fourteen values directly in positional order. Neither constructor sets id,
 * so it stays 0 until setId is called.
 */
package com.belrilin.health.bean.response;

public class HepatitisDTOBean {

    /**
     * Defaults to 0 because no constructor assigns it; only setId changes it.
     */
    private int id;
    /**
     * Slots 1 to 7 come from the first group of values, and slots 8 to 14 come from the second.
     */
    private String hepatitis1;
    private String hepatitis2;
    private String hepatitis3;
    private String hepatitis4;
    private String hepatitis5;
    private String hepatitis6;
    private String hepatitis7;
    private String hepatitis8;
    private String hepatitis9;
    private String hepatitis10;
    private String hepatitis11;
    private String hepatitis12;
    private String hepatitis13;
    private String hepatitis14;


    /**
     * Reads the public fields of both arguments directly, so passing null for either one throws a
     * NullPointerException before the object is complete. The String references are shared, not
     * copied, which is harmless because Strings are immutable.
     */
    public HepatitisDTOBean(HepatitisOneBean hepatitisB, HepatitisOneBean hepatitisC) {
        this.hepatitis1 = hepatitisB.hepatitis1;
        this.hepatitis2 = hepatitisB.hepatitis2;
        this.hepatitis3 = hepatitisB.hepatitis3;
        this.hepatitis4 = hepatitisB.hepatitis4;
        this.hepatitis5 = hepatitisB.hepatitis5;
        this.hepatitis6 = hepatitisB.hepatitis6;
        this.hepatitis7 = hepatitisB.hepatitis7;

        // The second group shifts by seven: its hepatitis1 lands in hepatitis8, and its hepatitis7
        // lands in hepatitis14, so hepatitisC's third value becomes getHepatitis10().
        this.hepatitis8 = hepatitisC.hepatitis1;
        this.hepatitis9 = hepatitisC.hepatitis2;
        this.hepatitis10 = hepatitisC.hepatitis3;
        this.hepatitis11 = hepatitisC.hepatitis4;
        this.hepatitis12 = hepatitisC.hepatitis5;
        this.hepatitis13 = hepatitisC.hepatitis6;
        this.hepatitis14 = hepatitisC.hepatitis7;
    }

    /**
     * Arguments are taken strictly by position, so swapping two arguments silently swaps the
     * stored readings with no check.
     */
    public HepatitisDTOBean(String hepatitis1, String hepatitis2, String hepatitis3, String hepatitis4, String hepatitis5, String hepatitis6, String hepatitis7, String hepatitis8, String hepatitis9, String hepatitis10, String hepatitis11, String hepatitis12, String hepatitis13, String hepatitis14) {
        this.hepatitis1 = hepatitis1;
        this.hepatitis2 = hepatitis2;
        this.hepatitis3 = hepatitis3;
        this.hepatitis4 = hepatitis4;
        this.hepatitis5 = hepatitis5;
        this.hepatitis6 = hepatitis6;
        this.hepatitis7 = hepatitis7;
        this.hepatitis8 = hepatitis8;
        this.hepatitis9 = hepatitis9;
        this.hepatitis10 = hepatitis10;
        this.hepatitis11 = hepatitis11;
        this.hepatitis12 = hepatitis12;
        this.hepatitis13 = hepatitis13;
        this.hepatitis14 = hepatitis14;
    }

    /**
     * Accessors for slots 11 to 14 come before those for 1 to 10, but they behave the same as the
     * rest, each reading or writing exactly one field.
     */
    public String getHepatitis11() {
        return hepatitis11;
    }

    public void setHepatitis11(String hepatitis11) {
        this.hepatitis11 = hepatitis11;
    }

    public String getHepatitis12() {
        return hepatitis12;
    }

    public void setHepatitis12(String hepatitis12) {
        this.hepatitis12 = hepatitis12;
    }

    public String getHepatitis13() {
        return hepatitis13;
    }

    public void setHepatitis13(String hepatitis13) {
        this.hepatitis13 = hepatitis13;
    }

    public String getHepatitis14() {
        return hepatitis14;
    }

    public void setHepatitis14(String hepatitis14) {
        this.hepatitis14 = hepatitis14;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHepatitis1() {
        return hepatitis1;
    }

    public void setHepatitis1(String hepatitis1) {
        this.hepatitis1 = hepatitis1;
    }

    public String getHepatitis2() {
        return hepatitis2;
    }

    public void setHepatitis2(String hepatitis2) {
        this.hepatitis2 = hepatitis2;
    }

    public String getHepatitis3() {
        return hepatitis3;
    }

    public void setHepatitis3(String hepatitis3) {
        this.hepatitis3 = hepatitis3;
    }

    public String getHepatitis4() {
        return hepatitis4;
    }

    public void setHepatitis4(String hepatitis4) {
        this.hepatitis4 = hepatitis4;
    }

    public String getHepatitis5() {
        return hepatitis5;
    }

    public void setHepatitis5(String hepatitis5) {
        this.hepatitis5 = hepatitis5;
    }

    public String getHepatitis6() {
        return hepatitis6;
    }

    public void setHepatitis6(String hepatitis6) {
        this.hepatitis6 = hepatitis6;
    }

    public String getHepatitis7() {
        return hepatitis7;
    }

    public void setHepatitis7(String hepatitis7) {
        this.hepatitis7 = hepatitis7;
    }

    public String getHepatitis8() {
        return hepatitis8;
    }

    public void setHepatitis8(String hepatitis8) {
        this.hepatitis8 = hepatitis8;
    }

    public String getHepatitis9() {
        return hepatitis9;
    }

    public void setHepatitis9(String hepatitis9) {
        this.hepatitis9 = hepatitis9;
    }

    public String getHepatitis10() {
        return hepatitis10;
    }

    public void setHepatitis10(String hepatitis10) {
        this.hepatitis10 = hepatitis10;
    }
}

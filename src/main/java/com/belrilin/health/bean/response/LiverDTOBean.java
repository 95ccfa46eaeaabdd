/*
 * Holds an id and fourteen string readings, liver1 to liver14, with one getter and setter per
 * field and no other logic. Without a declared constructor, every reading starts null and id
 * starts at 0 until the setters fill them. Because each slot is only numbered, the meaning of a
 * position comes from whatever code fills it, so producers and readers must use the same
 * numbering.
 */
package com.belrilin.health.bean.response;

public class LiverDTOBean {

    /**
     * Defaults to 0; only setId changes it.
     */
    private int id;
    /**
     * Each slot stores its text unchanged; nothing checks format, range or emptiness, and null is
     * accepted.
     */
    private String liver1;
    private String liver2;
    private String liver3;
    private String liver4;
    private String liver5;
    private String liver6;
    private String liver7;
    private String liver8;
    private String liver9;
    private String liver10;
    private String liver11;
    private String liver12;
    private String liver13;
    private String liver14;

    /**
     * Plain accessors: each reads or writes exactly one field with no conversion or validation.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLiver1() {
        return liver1;
    }

    public void setLiver1(String liver1) {
        this.liver1 = liver1;
    }

    public String getLiver2() {
        return liver2;
    }

    public void setLiver2(String liver2) {
        this.liver2 = liver2;
    }

    public String getLiver3() {
        return liver3;
    }

    public void setLiver3(String liver3) {
        this.liver3 = liver3;
    }

    public String getLiver4() {
        return liver4;
    }

    public void setLiver4(String liver4) {
        this.liver4 = liver4;
    }

    public String getLiver5() {
        return liver5;
    }

    public void setLiver5(String liver5) {
        this.liver5 = liver5;
    }

    public String getLiver6() {
        return liver6;
    }

    public void setLiver6(String liver6) {
        this.liver6 = liver6;
    }

    public String getLiver7() {
        return liver7;
    }

    public void setLiver7(String liver7) {
        this.liver7 = liver7;
    }

    public String getLiver8() {
        return liver8;
    }

    public void setLiver8(String liver8) {
        this.liver8 = liver8;
    }

    public String getLiver9() {
        return liver9;
    }

    public void setLiver9(String liver9) {
        this.liver9 = liver9;
    }

    public String getLiver10() {
        return liver10;
    }

    public void setLiver10(String liver10) {
        this.liver10 = liver10;
    }

    public String getLiver11() {
        return liver11;
    }

    public void setLiver11(String liver11) {
        this.liver11 = liver11;
    }

    public String getLiver12() {
        return liver12;
    }

    public void setLiver12(String liver12) {
        this.liver12 = liver12;
    }

    public String getLiver13() {
        return liver13;
    }

    public void setLiver13(String liver13) {
        this.liver13 = liver13;
    }

    public String getLiver14() {
        return liver14;
    }

    public void setLiver14(String liver14) {
        this.liver14 = liver14;
    }
}

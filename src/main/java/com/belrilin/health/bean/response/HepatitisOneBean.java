/*
 * Groups seven string values in public fields that are set once by the constructor.
 * HepatitisDTOBean reads them directly to fill either its first seven slots or its last seven.
 */
package com.belrilin.health.bean.response;

public class HepatitisOneBean {
    /**
     * Public, with no accessors, so code anywhere can read or overwrite these fields after
     * construction.
     */
    public String hepatitis1;
    public String hepatitis2;
    public String hepatitis3;
    public String hepatitis4;
    public String hepatitis5;
    public String hepatitis6;
    public String hepatitis7;

    public HepatitisOneBean(String hepatitis1, String hepatitis2, String hepatitis3, String hepatitis4, String hepatitis5, String hepatitis6, String hepatitis7) {
        this.hepatitis1 = hepatitis1;
        this.hepatitis2 = hepatitis2;
        this.hepatitis3 = hepatitis3;
        this.hepatitis4 = hepatitis4;
        this.hepatitis5 = hepatitis5;
        this.hepatitis6 = hepatitis6;
        this.hepatitis7 = hepatitis7;
    }
}

/*
 * Pairs one text entry, odtext, with a list of image strings named base64Imgs, forming one element
 * of OpertionRequest's otherDiagnosisDTOs list.
 */
package com.belrilin.health.bean.request;

import java.util.List;

public class OtherDiagnosisDTOs {
    private List<String> base64Imgs;
    private String odtext;

    /**
     * Keeps the given list reference rather than a copy, and accepts null for either argument.
     */
    public OtherDiagnosisDTOs(List<String> base64Imgs, String odtext) {
        this.base64Imgs = base64Imgs;
        this.odtext = odtext;
    }

    public List<String> getBase64Imgs() {
        return base64Imgs;
    }

    public void setBase64Imgs(List<String> base64Imgs) {
        this.base64Imgs = base64Imgs;
    }

    public String getOdtext() {
        return odtext;
    }

    public void setOdtext(String odtext) {
        this.odtext = odtext;
    }
}

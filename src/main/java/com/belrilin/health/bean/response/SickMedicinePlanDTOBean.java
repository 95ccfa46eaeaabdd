package com.belrilin.health.bean.response;

import java.util.List;

/**
 * The medicine plan held inside a transplant check record (sickMedicinePlanDTO). Dates are
 * "yyyy-MM-dd" strings; endTime may be null.
 */
public class SickMedicinePlanDTOBean {
    private String description;
    private String startTime;
    private String endTime;
    private List<Medicines> medicines;

    public String getDescription() {
        return description;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<Medicines> getMedicines() {
        return medicines;
    }
}

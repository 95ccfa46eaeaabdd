/*
 * Reply to GET /api/sickpeople/report: for each report field (liver1, routineBlood3...) a map from
 * "yyyy-MM-dd..." keys to the values of the user's reports.
 */
package com.belrilin.health.bean.response;

import java.util.IdentityHashMap;
import java.util.Map;

public class FromReportResponse {

    private int result;
    private Map<String, IdentityHashMap<String, String>> data;

    public int getResult() {
        return result;
    }

    public Map<String, IdentityHashMap<String, String>> getData() {
        return data;
    }
}

package com.belrilin.health.bean.response;

import java.util.HashMap;
import java.util.List;

/**
 * Response to GET /api/dailyIndicator/mybloodsugar: two series of one-entry maps keyed by
 * "date time" ("yyyy-MM-dd HH:mm"). before is fasting blood sugar, after is blood sugar after a
 * meal.
 */
public class MyBloodSuger {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HashMap<String, String>> before;
        private List<HashMap<String, String>> after;

        public List<HashMap<String, String>> getBefore() {
            return before;
        }

        public List<HashMap<String, String>> getAfter() {
            return after;
        }
    }
}

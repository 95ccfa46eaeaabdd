package com.belrilin.health.bean.response;

import java.util.HashMap;
import java.util.List;

/**
 * Response to GET /api/dailyIndicator/mypressure: the high and low blood pressure series, each a
 * list of one-entry maps keyed by "date time" ("yyyy-MM-dd HH:mm").
 */
public class MyPressureResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HashMap<String, String>> highPressure;
        private List<HashMap<String, String>> lowPressure;

        public List<HashMap<String, String>> getHighPressure() {
            return highPressure;
        }

        public List<HashMap<String, String>> getLowPressure() {
            return lowPressure;
        }
    }
}

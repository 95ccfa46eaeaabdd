package com.belrilin.health.bean.response;

import java.util.Map;

/**
 * Response to GET /api/descriptions/data/bypn: one lab property's description and its values over
 * time. data.data maps a check date ("yyyy-MM-dd") to the value.
 */
public class SpecialTargetResponse {
    private int result;
    private DataBeanX data;

    public int getResult() {
        return result;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * desc1 is HTML. referenceValue has the form "a-b" or "≤x".
     */
    public static class DataBeanX {
        private String translateProperty;
        private String desc1;
        private String referenceValue;
        private Map<String, String> data;

        public String getTranslateProperty() {
            return translateProperty;
        }

        public String getDesc1() {
            return desc1;
        }

        public String getReferenceValue() {
            return referenceValue;
        }

        public Map<String, String> getData() {
            return data;
        }
    }
}

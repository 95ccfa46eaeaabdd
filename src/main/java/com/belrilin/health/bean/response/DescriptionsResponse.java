/*
 * Reply to GET /api/descriptions: how each check-report field (tableName, propertyName) is named
 * for display (translateProperty), with its reference range and unit.
 */
package com.belrilin.health.bean.response;

import java.util.List;

public class DescriptionsResponse {

    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String tableName;
        private String propertyName;
        private String translateProperty;
        private String referenceValue;
        private String unit;

        public String getTableName() {
            return tableName;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public String getTranslateProperty() {
            return translateProperty;
        }

        public String getReferenceValue() {
            return referenceValue;
        }

        public String getUnit() {
            return unit;
        }
    }
}

/*
 * Holder of the main-indicator rows that MajorIndexFragment builds itself: each DataBean is an
 * indicator name (mIndex) and its value with unit (mData).
 */
package com.belrilin.health.bean.response;

public class IndicatorsMineResponse {

    public static class DataBean {

        private String mIndex;
        private String mData;

        public void setMIndex(String mIndex) {
            this.mIndex = mIndex;
        }

        public void setMData(String mData) {
            this.mData = mData;
        }
    }
}

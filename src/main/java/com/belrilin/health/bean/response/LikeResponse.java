/*
 * Reply to POST /api/hlikes: data.cancel true means the doctor is now liked, false not liked.
 */
package com.belrilin.health.bean.response;

public class LikeResponse {

    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean cancel;

        public boolean isCancel() {
            return cancel;
        }
    }
}

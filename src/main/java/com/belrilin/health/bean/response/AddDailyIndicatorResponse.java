/*
 * Reply to POST /api/dailyIndicator: only result is read, 0 meaning saved.
 */
package com.belrilin.health.bean.response;

public class AddDailyIndicatorResponse {

    private int result;

    public int getResult() {
        return result;
    }
}

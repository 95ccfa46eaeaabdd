package com.belrilin.health.bean.response;

import java.util.IdentityHashMap;
import java.util.List;

/**
 * Response shared by GET /api/dailyIndicator/myurine, mytemperature, myweight and myheight: one
 * series of one-entry maps keyed by "date time" ("yyyy-MM-dd HH:mm").
 */
public class MyUrineResponse {
    private List<IdentityHashMap<String, String>> data;

    public List<IdentityHashMap<String, String>> getData() {
        return data;
    }
}

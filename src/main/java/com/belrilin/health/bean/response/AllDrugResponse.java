/*
 * Reply to GET /api/medicines: the list of known medicines, each with its id and name.
 */
package com.belrilin.health.bean.response;

import java.util.List;

public class AllDrugResponse {

    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

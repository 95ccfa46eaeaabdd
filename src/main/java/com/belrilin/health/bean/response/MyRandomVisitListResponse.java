package com.belrilin.health.bean.response;

import java.util.List;

/**
 * Response to GET /api/sickpeople/suifang: the user's transplant checks and follow-ups, newest
 * first.
 */
public class MyRandomVisitListResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id is the record id and sid the patient's. name is the record kind (RenalGrafting,
     * LiverGraftingCheck...).
     */
    public static class DataBean {
        private int id;
        private int sid;
        private String name;
        private String date;

        public int getId() {
            return id;
        }

        public int getSid() {
            return sid;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }
    }
}

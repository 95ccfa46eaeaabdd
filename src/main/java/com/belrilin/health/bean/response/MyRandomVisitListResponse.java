package com.belrilin.health.bean.response;

/**
 * Response to GET /api/sickpeople/suifang: the user's transplant checks and follow-ups. Only the
 * list item type is used here.
 */
public class MyRandomVisitListResponse {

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

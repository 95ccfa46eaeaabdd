/*
 * Holds a status code and one announcement with title, content and creation date, read through
 * getters only.
 */
package com.belrilin.health.bean.response;

/**
 * Response to GET /api/announcements/{id}: one announcement.
 */
public class SystemMessageDetails {
    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * createdDate is plain text; this class fixes no date format, so sorting or display needs
         * parsing.
         */
        private String createdDate;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}

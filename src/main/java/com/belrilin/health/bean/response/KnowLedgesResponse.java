/*
 * Reply to GET /api/transplant-knowledges/{id}: one knowledge item, its content in HTML.
 */
package com.belrilin.health.bean.response;

/**
 * Unlike the other replies it has no result field, so whether the call worked can only be judged
 * by data being non-null.
 */
public class KnowLedgesResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String content;
        private String createdDate;

        public String getName() {
            return name;
        }

        public String getContent() {
            // The content is HTML, so showing it as plain text would show the tags.
            return content;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}

/*
 * Reply to GET /api/announcements: one page of announcements. createdDate is "yyyy-MM-dd HH:mm".
 */
package com.belrilin.health.bean.response;

import java.util.List;

public class Announcements {

    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One announcement. Its fields have getters but no setters, so app code cannot change them
     * after the reply is parsed.
     */
    public static class DataBean {

        private int id;
        private String title;
        private String content;
        /**
         * Kept as the server's text; nothing here parses it, so any sorting or reformatting has to
         * parse it first.
         */
        private String createdDate;

        public int getId() {
            return id;
        }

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

/*
 * Holds one page as result and a data list of DataBean, each with its author nested in
 * CreatedUserBean. Only the items and their author are Serializable, not the outer response, so
 * the list can be serialized on its own while the response itself cannot.
 */
package com.belrilin.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of community topics. The list is cached in shared preferences, so its items and their
 * author are Serializable. imageurls is a comma-separated list of image URLs, or null.
 */
public class TopicsResponse {
    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String content;
        private String createdDate;
        /**
         * Taken as sent by the server, not counted from any comment list here; 0 when the key is
         * absent.
         */
        private int replyCount;
        /**
         * Stored as one string, so reaching the URLs means a null check and then a split on
         * commas.
         */
        private String imageurls;
        private CreatedUserBean createdUser;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public String getImageurls() {
            return imageurls;
        }

        public CreatedUserBean getCreatedUser() {
            return createdUser;
        }

        public static class CreatedUserBean implements Serializable {
            private String avatar;
            private String firstName;

            public String getAvatar() {
                return avatar;
            }

            public String getFirstName() {
                return firstName;
            }
        }
    }
}

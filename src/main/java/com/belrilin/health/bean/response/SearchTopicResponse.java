/*
 * Holds a status code and a list of topic entries, each with id, title, text, date, reply count
 * and author, read through getters only.
 */
package com.belrilin.health.bean.response;

import java.util.List;

/**
 * Response to GET /api/_search/topics: a page of matching topics. The author is under user here,
 * not createdUser as in the topic lists.
 */
public class SearchTopicResponse {
    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Same fields as SearchTopicAndKnowledgeResponse.DataBean.TopicsBean except imageurls, which
     * is not carried here.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String content;
        private String createdDate;
        /**
         * An int count, so it is 0 when unset.
         */
        private int replyCount;
        private UserBean user;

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

        public UserBean getUser() {
            return user;
        }

        /**
         * Author with avatar and first name; a distinct type from the combined search's UserBean.
         */
        public static class UserBean {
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

/*
 * Holds a status code and one object bundling two result lists, topics and knowledges, each with
 * its own entry type; values are exposed through getters only, and nothing is parsed here.
 */
package com.belrilin.health.bean.response;

import java.util.List;

/**
 * Response to GET /api/_search/topicAndKnowledge: the first matching topics and knowledges. Both
 * lists are always sent; a topic's user may be null.
 */
public class SearchTopicAndKnowledgeResponse {
    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * A single object rather than a list; its two lists are independent and may differ in length.
     */
    public static class DataBean {
        private List<TopicsBean> topics;
        private List<KnowledgesBean> knowledges;

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public List<KnowledgesBean> getKnowledges() {
            return knowledges;
        }

        /**
         * imageurls is a comma-separated list of image URLs, or null.
         */
        public static class TopicsBean {
            private int id;
            private String name;
            private String content;
            private String createdDate;
            /**
             * replyCount is an int, so it reads 0 when unset rather than null.
             */
            private int replyCount;
            private String imageurls;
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

            public String getImageurls() {
                return imageurls;
            }

            public UserBean getUser() {
                return user;
            }

            /**
             * Author of a topic with just avatar and first name; a separate type from
             * SearchTopicResponse.DataBean.UserBean despite the same fields, so instances are not
             * interchangeable.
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

        /**
         * A knowledge entry keeps id, name and creation date, with no content or author, unlike a
         * topic.
         */
        public static class KnowledgesBean {
            private int id;
            private String name;
            private String createdDate;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCreatedDate() {
                return createdDate;
            }
        }
    }
}

/*
 * Holds a status code and a list of comment entries, each pairing the topic it belongs to with the
 * comment text, its author and an optional reply link; everything is exposed through getters only.
 */
package com.belrilin.health.bean.response;

import java.util.List;

/**
 * Response to GET /api/comments/mine (replies to the user) and /api/comments/mineoftopic
 * (comments on the user's topics). createdDate is "yyyy-MM-dd'T'HH:mm:ss"; replyDto is null for
 * a plain comment.
 */
public class ReplyMeResponse {
    /**
     * Status code; its values are not interpreted in this class.
     */
    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * topicId is an int, so it reads 0 when unset and cannot be null, unlike topicName.
         */
        private int topicId;
        private String topicName;
        private String content;
        private String createdDate;
        private UserDtoBean userDto;
        private ReplyDtoBean replyDto;

        public int getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public UserDtoBean getUserDto() {
            return userDto;
        }

        public ReplyDtoBean getReplyDto() {
            return replyDto;
        }

        /**
         * Author of the entry; only avatar and first name are carried.
         */
        public static class UserDtoBean {
            private String avatar;
            private String firstName;

            public String getAvatar() {
                return avatar;
            }

            public String getFirstName() {
                return firstName;
            }
        }

        /**
         * Holds a single int id, which reads 0 when unset.
         */
        public static class ReplyDtoBean {
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}

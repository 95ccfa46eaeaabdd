package com.belrilin.health.bean.response;

import java.util.List;

/**
 * Response to GET /api/drugplan/senders: the doctors who sent the user drug plans, each with the
 * last message (may be null). id is the sender's user id.
 */
public class PharmacyResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String avatar;
        private String firstName;
        private MessageBean message;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFirstName() {
            return firstName;
        }

        public MessageBean getMessage() {
            return message;
        }

        public static class MessageBean {
            private String content;
            private String createdDate;

            public String getContent() {
                return content;
            }

            public String getCreatedDate() {
                return createdDate;
            }
        }
    }
}

/*
 * Reply to GET /api/follow: the doctors the user follows, each with its last message. id is the
 * doctor's user id, doctorId the doctor id (null when unknown).
 */
package com.belrilin.health.bean.response;

import java.util.List;

public class FollowResponse {

    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private Integer doctorId;
        private String avatar;
        private String firstName;
        private MessageBean message;

        public int getId() {
            return id;
        }

        public Integer getDoctorId() {
            return doctorId;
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

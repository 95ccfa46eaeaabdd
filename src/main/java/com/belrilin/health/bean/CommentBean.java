/*
 * Models one page as data, a list of DataBean; each entry nests its author in UserBean and the
 * answered user in ReplyBean. Nothing here assigns a field, so absent keys leave 0, false or null.
 */
package com.belrilin.health.bean;

import java.util.List;

/**
 * One page of comments on a topic. user is the author; reply names the user answered, and its id
 * is null for a plain comment.
 */
public class CommentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String content;
        private String createdDate;
        /**
         * Also false when the key is absent, since a boolean field defaults to false.
         */
        private boolean owner;
        private UserBean user;
        private ReplyBean reply;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public boolean isOwner() {
            return owner;
        }

        public UserBean getUser() {
            return user;
        }

        public ReplyBean getReply() {
            return reply;
        }

        public static class UserBean {
            private int id;
            private String avatar;
            private String firstName;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getFirstName() {
                return firstName;
            }
        }

        public static class ReplyBean {
            /**
             * Boxed so that a missing id stays distinct from a real id 0; unboxing it into an int
             * throws NullPointerException for a plain comment.
             */
            private Integer id;
            private String firstName;

            public Integer getId() {
                return id;
            }

            public String getFirstName() {
                return firstName;
            }
        }
    }
}

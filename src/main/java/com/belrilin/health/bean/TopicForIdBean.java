package com.belrilin.health.bean;

/**
 * One topic with its author. owner tells whether the topic is mine (and may be deleted);
 * imageurls is a comma-separated list of image URLs, or null.
 */
public class TopicForIdBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String content;
        private String createdDate;
        private boolean owner;
        private String imageurls;
        private CreatedUserBean createdUser;

        public String getName() {
            return name;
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

        public String getImageurls() {
            return imageurls;
        }

        public CreatedUserBean getCreatedUser() {
            return createdUser;
        }

        public static class CreatedUserBean {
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

/*
 * Holds one page of favorites as DataBean entries, each pairing the favorite's own id with up to
 * three kinds of target. The nested beans carry the display fields for a topic, a knowledge or an
 * article, and a reader picks which to show by testing the ids in them.
 */
package com.belrilin.health.bean.response;

import java.util.List;

/**
 * Response to GET /api/lore-collections/mine: a page of the user's favorites. An entry is a
 * knowledge (lore.id set), a topic (topic.id set) or an article (articleId set); topic and lore are
 * always sent, with a null id when unused. Their ids are numeric strings.
 */
public class MyFavoriteResponse {
    /**
     * Null when the reply has no data array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id is the favorite's own id, the one DELETE /api/lore-collections/{id} takes.
     */
    public static class DataBean {
        private int id;
        /**
         * Integer, so a missing articleId stays null; unboxing it to int for a non-article entry
         * throws NullPointerException.
         */
        private Integer articleId;
        private TopicBean topic;
        /**
         * The lore object is present even for non-knowledge entries, so test getLore().getId() !=
         * null, not getLore() != null.
         */
        private LoreBean lore;
        private ArticleDTOBean articleDTO;

        public int getId() {
            return id;
        }

        public Integer getArticleId() {
            return articleId;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public LoreBean getLore() {
            return lore;
        }

        public ArticleDTOBean getArticleDTO() {
            return articleDTO;
        }

        public static class TopicBean {
            /**
             * A String even though numeric, for example "12"; numeric use needs Integer.parseInt,
             * which throws on null or non-digit text.
             */
            private String id;
            private String name;
            private String content;
            private String createdDate;
            /**
             * An int, so a topic sent without a count reads 0.
             */
            private int replyCount;
            private String imageurls;
            private CreatedUserBean createdUser;

            public String getId() {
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

            /**
             * Keeps only the author's avatar and firstName, with no user id.
             */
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

        public static class LoreBean {
            private String id;
            private String name;
            private String createdDate;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCreatedDate() {
                return createdDate;
            }
        }

        /**
         * An article has no id inside its bean; its id is articleId on the entry, and uri is
         * stored as sent.
         */
        public static class ArticleDTOBean {
            private String name;
            private String createdDate;
            private String uri;

            public String getName() {
                return name;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public String getUri() {
                return uri;
            }
        }
    }
}

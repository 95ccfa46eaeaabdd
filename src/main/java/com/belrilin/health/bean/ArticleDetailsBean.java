/*
 * Wraps a single article under data, with no result code of its own; every field stays at its
 * default (0 or null) unless deserialization fills it.
 */
package com.belrilin.health.bean;

/**
 * One article: content is HTML (it may hold img tags) and uri is its head image.
 */
public class ArticleDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String subtitle;
        private String content;
        /**
         * Kept as the server's text; no date parsing happens here.
         */
        private String createdDate;
        private String uri;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getUri() {
            return uri;
        }
    }
}

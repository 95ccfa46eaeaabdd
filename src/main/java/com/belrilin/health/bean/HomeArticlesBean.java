package com.belrilin.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the home screen: the banner articles (sticks, the same on every page) and the
 * article list. Both lists are cached in shared preferences, so their items are Serializable.
 * uri is the article's image.
 */
public class HomeArticlesBean {
    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SticksBean> sticks;
        private List<ArticlesBean> articles;

        public List<SticksBean> getSticks() {
            return sticks;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public static class SticksBean implements Serializable {
            private int id;
            private String name;
            private String subtitle;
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

            public String getUri() {
                return uri;
            }
        }

        public static class ArticlesBean implements Serializable {
            private int id;
            private String name;
            private String createdDate;
            private String uri;

            public int getId() {
                return id;
            }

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

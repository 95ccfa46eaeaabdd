package com.belrilin.health.bean.request;

/**
 * Saves an article to my favourites.
 */
public class CollectArticleRequest {
    private int articleId;

    public CollectArticleRequest(int articleId) {
        this.articleId = articleId;
    }
}

package com.belrilin.health.bean.response;

/**
 * Response to POST /api/lore-collections (adding a topic, article or knowledge to favorites).
 */
public class PostFavoriteResponse {
    private int result;

    public int getResult() {
        return result;
    }
}

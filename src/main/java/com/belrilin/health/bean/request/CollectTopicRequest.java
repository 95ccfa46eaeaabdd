package com.belrilin.health.bean.request;

/**
 * Saves a topic to my favourites.
 */
public class CollectTopicRequest {
    private int topicId;

    public CollectTopicRequest(int topicId) {
        this.topicId = topicId;
    }
}

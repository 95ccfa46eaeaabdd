/*
 * Pairs the comment text with the id of the topic it answers, both set once at construction.
 */
package com.belrilin.health.bean.request;

/**
 * A comment on a topic.
 */
public class CommentTopicRequest {
    private String content;
    private int topicId;

    public CommentTopicRequest(String content, int topicId) {
        this.content = content;
        this.topicId = topicId;
    }
}

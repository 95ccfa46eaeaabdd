package com.belrilin.health.bean;

/**
 * Feedback body: the trimmed text the user typed.
 */
public class FeedbackRequest {
    private String content;

    public FeedbackRequest(String content) {
        this.content = content;
    }
}

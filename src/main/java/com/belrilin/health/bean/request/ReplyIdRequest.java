package com.belrilin.health.bean.request;

/**
 * A reply inside a topic. replyId is the user id of the comment's author, not a comment id.
 */
public class ReplyIdRequest {
    private String content;
    private int topicId;
    private int replyId;

    public ReplyIdRequest(String content, int topicId, int replyId) {
        this.content = content;
        this.topicId = topicId;
        this.replyId = replyId;
    }
}

/*
 * Reply to POST /api/comments (addComment and replyComment): result 0 is success, 3 shows message.
 */
package com.belrilin.health.bean.response;

public class AddCommentResponse {

    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}

package com.belrilin.health.bean;

/**
 * Answer to posting a topic: result 0 is success, 3 means message is shown to the user.
 */
public class AddTopicResponseBean {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}

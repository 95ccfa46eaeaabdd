package com.belrilin.health.bean;

/**
 * Answer to a submitted feedback: result 0 is success, otherwise message gives the reason.
 */
public class FeedbacksBean {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}

package com.belrilin.health.bean;

/**
 * Answer to deleting one of my topics; only the result code (0 is success) is read.
 */
public class DeleteTopicForIdBean {
    private int result;

    public int getResult() {
        return result;
    }
}

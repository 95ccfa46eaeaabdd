package com.belrilin.health.bean;

/**
 * Answer to the multipart registration: result 0 is success; message is only logged.
 */
public class RegisterResultBean {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}

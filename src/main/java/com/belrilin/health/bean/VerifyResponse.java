package com.belrilin.health.bean;

/**
 * Answer to the SMS-code request and to the password reset. Result 3 means the code was not sent
 * (or the reset failed) and message says why; the message is shown in every case.
 */
public class VerifyResponse {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}

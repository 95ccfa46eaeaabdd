package com.belrilin.health.bean;

/**
 * Plain server envelope: the result code (0 is success) and the server's message. Callers that
 * need nothing from data receive their answer as this type.
 */
public class BaseResponse {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}

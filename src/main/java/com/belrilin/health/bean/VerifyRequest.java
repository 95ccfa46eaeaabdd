package com.belrilin.health.bean;

/**
 * Request for an SMS verification code sent to phone. Every caller passes "" as the first value;
 * its key (code) is not visible in the app, and the server keys only on phone.
 */
public class VerifyRequest {
    private String code;
    private String phone;

    public VerifyRequest(String code, String phone) {
        this.code = code;
        this.phone = phone;
    }
}

package com.belrilin.health.bean.request;

/**
 * First registration step: the password (lowercase MD5 hex), the phone and its SMS code.
 */
public class CreateAccountRequest {
    private String password;
    private String phone;
    private String verifyCode;

    public CreateAccountRequest(String password, String phone, String verifyCode) {
        this.password = password;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }
}

package com.belrilin.health.bean;

/**
 * Login body: username is the phone number, password the lowercase MD5 hex of the plain text, and
 * verifyCode the SMS code, which may be empty.
 */
public class LoginRequest {
    private String username;
    private String password;
    private String verifyCode;

    public LoginRequest(String username, String password, String verifyCode) {
        this.username = username;
        this.password = password;
        this.verifyCode = verifyCode;
    }
}

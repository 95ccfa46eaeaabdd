package com.belrilin.health.bean;

/**
 * Password-reset body: the new password (lowercase MD5 hex), the phone and the SMS code sent to it.
 */
public class ResetPasswrodRequest {
    private String password;
    private String phone;
    private String verifyCode;

    public ResetPasswrodRequest(String password, String phone, String verifyCode) {
        this.password = password;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }
}

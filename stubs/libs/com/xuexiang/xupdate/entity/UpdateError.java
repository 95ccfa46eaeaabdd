package com.xuexiang.xupdate.entity;

/**
 * Stand-in for com.xuexiang:XUpdate's UpdateError: why an update check ended without a prompt.
 * HealthApp treats code 2004 (no newer version) as no error.
 */
public class UpdateError {

    public static final int CHECK_NET_REQUEST = 2000;
    public static final int CHECK_PARSE = 2001;
    public static final int CHECK_NO_NEW_VERSION = 2004;

    private final int mCode;
    private final String mMessage;

    public UpdateError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return "UpdateError{" + mCode + ", " + mMessage + "}";
    }
}

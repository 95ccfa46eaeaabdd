/*
 * Computes the lowercase hexadecimal MD5 digest of a string through one shared MessageDigest
 * created when the class loads.
 */
package com.belrilin.health.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtil {

    private static MessageDigest md5Digest;

    static {
        try {
            md5Digest = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized because the single digest object keeps state between update and digest;
     * digest() also resets it for the next call.
     */
    public static final synchronized String getMd5String(String code) {
        md5Digest.update(code.getBytes());
        byte[] bytes = md5Digest.digest();
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0x000000ff);
            // Pads single-digit values: a byte of 0x0a gives "a" and becomes "0a", so the result
            // is always 32 characters.
            while (hex.length() < 2) {
                hex = "0" + hex;
            }
            builder.append(hex);
        }
        return builder.toString();
    }

}

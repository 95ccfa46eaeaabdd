/*
 * The top level carries the result code and message, and the contact fields sit one level down in
 * DataBean. Neither class assigns its fields, so every getter returns what deserialization set
 * there, or the default (0 or null) when the key is absent.
 */
package com.belrilin.health.bean;

/**
 * Answer of the app-explains request: the customer service numbers and QQ id, and the app's
 * statement text.
 */
public class AppMessageResponse {
    private int result;
    private String message;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * getData is null until data is filled in, so these fields are read only through a null check.
     */
    public static class DataBean {
        private String tel;
        private String qq;
        private String serviceTel1;
        private String serviceTel2;
        private String announce;

        public String getTel() {
            return tel;
        }

        public String getQq() {
            return qq;
        }

        public String getServiceTel1() {
            return serviceTel1;
        }

        public String getServiceTel2() {
            return serviceTel2;
        }

        public String getAnnounce() {
            return announce;
        }
    }
}

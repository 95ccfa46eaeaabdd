package com.belrilin.health.bean;

/**
 * Login answer. On result 0, data.id_token is the token sent as "Bearer <id_token>" from then on.
 */
public class LoginResponse {
    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id_token;

        public String getId_token() {
            return id_token;
        }
    }
}

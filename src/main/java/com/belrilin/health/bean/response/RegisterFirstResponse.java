package com.belrilin.health.bean.response;

/**
 * Response to account creation and activation. After creation, data.activationKey is the code the
 * activation call sends back.
 */
public class RegisterFirstResponse {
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

    public static class DataBean {
        private String activationKey;

        public String getActivationKey() {
            return activationKey;
        }
    }
}

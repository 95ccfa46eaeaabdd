package com.belrilin.health.bean.response;

/**
 * Response to GET /api/doctors/telConsult: whether a doctor takes phone consultations, and the
 * number to dial.
 */
public class TelConsultStateResponse {
    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean enabled;
        private String hotline;

        public boolean isEnabled() {
            return enabled;
        }

        public String getHotline() {
            return hotline;
        }
    }
}

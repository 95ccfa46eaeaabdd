/*
 * Reply to GET /api/dailyIndicator/mine: the latest daily indicator entry, every value a string.
 */
package com.belrilin.health.bean.response;

public class DailyIndicatorBannerResponse {

    /**
     * data is a single object rather than a list, so this reply carries no earlier entries.
     */
    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * All nine values are Strings with getters and no setters. A reader that needs a number must
     * parse it and cope with a null value or one that does not parse.
     */
    public static class DataBean {

        private String date;
        private String highPressure;
        private String lowPressure;
        private String bloodSugar;
        /**
         * bloodSugar2 is a separate value kept beside bloodSugar; nothing in this class combines
         * or compares the two.
         */
        private String bloodSugar2;
        private String urine;
        private String temperature;
        private String weight;
        private String height;

        public String getDate() {
            return date;
        }

        public String getHighPressure() {
            return highPressure;
        }

        public String getLowPressure() {
            return lowPressure;
        }

        public String getBloodSugar() {
            return bloodSugar;
        }

        public String getBloodSugar2() {
            return bloodSugar2;
        }

        public String getUrine() {
            return urine;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeight() {
            return weight;
        }

        public String getHeight() {
            return height;
        }
    }
}

/*
 * Reply to GET /api/hospitals/{id}: one hospital's address, speciality (key specilSection, sic),
 * introduction and graftings.
 */
package com.belrilin.health.bean.response;

import java.util.List;

public class HospitalDetailsResponse {

    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike HospitalAllResponse.DataBean, this has no id, name or image, so a screen must keep
     * the id it requested with and the name from the list.
     */
    public static class DataBean {

        private String address;
        /**
         * No annotation renames this field, so it must keep the same spelling as the reply's key;
         * correcting it would leave the value null.
         */
        private String specilSection;
        private String introduce;
        private List<GraftingsBean> graftings;

        public String getAddress() {
            return address;
        }

        public String getSpecilSection() {
            return specilSection;
        }

        public String getIntroduce() {
            return introduce;
        }

        public List<GraftingsBean> getGraftings() {
            return graftings;
        }

        public static class GraftingsBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}

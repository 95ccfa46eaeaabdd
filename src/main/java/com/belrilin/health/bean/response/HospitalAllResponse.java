/*
 * Reply to GET /api/hospitals: one page of transplant hospitals with the graftings they do.
 */
package com.belrilin.health.bean.response;

import java.util.List;

public class HospitalAllResponse {

    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One hospital on the page. Its graftings carry only names, so grafting ids cannot be taken
     * from this reply.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String introduce;
        private String imgUrl;
        /**
         * Stays null when the reply leaves the key out, so check it before looping over it.
         */
        private List<GraftingsBean> graftings;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public List<GraftingsBean> getGraftings() {
            return graftings;
        }

        /**
         * A nested class separate from HospitalDetailsResponse.DataBean.GraftingsBean, even though
         * both have the same single name field, so one cannot be passed where the other is
         * expected.
         */
        public static class GraftingsBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}

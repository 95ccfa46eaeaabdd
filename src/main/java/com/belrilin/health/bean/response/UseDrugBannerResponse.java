/*
 * Holds a status code and a flat list of medicine lines, not grouped by plan, read through getters
 * only.
 */
package com.belrilin.health.bean.response;

import java.util.List;

/**
 * Response to GET /api/sick-medicine-plans/today: the medicine lines of the plans active today.
 * times ("08:00,12:00") and dose ("1,2") are parallel comma lists.
 */
public class UseDrugBannerResponse {
    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Same fields as UseAllDrugresponse.DataBean.MedicinesBean but a separate type, so values are
     * not interchangeable without copying.
     */
    public static class DataBean {
        /**
         * The medicine name is held twice, nested here and as medicineName; neither is derived
         * from the other.
         */
        private MedicineBean medicine;
        private String medicineName;
        private String frequency;
        private String times;
        private String dose;
        private String unit;

        public MedicineBean getMedicine() {
            return medicine;
        }

        public String getMedicineName() {
            return medicineName;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getTimes() {
            return times;
        }

        public String getDose() {
            return dose;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * Carries only the name.
         */
        public static class MedicineBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}

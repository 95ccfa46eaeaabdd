/*
 * Holds a status code and a list of medicine plans, each with id, accept flag, start and end dates
 * and medicine lines whose medicine name is held both nested and flat.
 */
package com.belrilin.health.bean.response;

import java.util.List;

/**
 * Response to GET /api/sick-medicine-plans/mine: a page of the user's medicine plans, newest
 * first. A plan with accept true came from a doctor and is read-only.
 */
public class UseAllDrugresponse {
    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * accept is a boxed Boolean, so it has three states: true, false and null; unboxing null
         * throws NullPointerException, while Boolean.TRUE.equals(getAccept()) reads null as false.
         */
        private Boolean accept;
        private String startTime;
        private String endTime;
        private List<MedicinesBean> medicines;

        public int getId() {
            return id;
        }

        public Boolean getAccept() {
            return accept;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<MedicinesBean> getMedicines() {
            return medicines;
        }

        /**
         * times ("08:00,12:00") and dose ("1,2") are parallel comma lists.
         */
        public static class MedicinesBean {
            /**
             * The nested name and medicineName are independent fields; either may be null.
             */
            private MedicineBean medicine;
            private String medicineName;
            private String frequency;
            /**
             * Splitting times and dose on "," gives index-aligned arrays: [08:00,12:00] and [1,2]
             * pair 1 with 08:00 and 2 with 12:00, so both lists need the same count.
             */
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

            public static class MedicineBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}

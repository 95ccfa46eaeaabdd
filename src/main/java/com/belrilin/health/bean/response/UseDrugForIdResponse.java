/*
 * Read-only model of the plan reply: RxRequestData.useDrugForId has Gson fill these private fields
 * from the JSON body, and since there are no setters the screens only read them. DataBean carries
 * the plan text and its start and end strings beside a list of MedicinesBean entries, each of
 * which may point at a catalogue MedicineBean.
 */
package com.belrilin.health.bean.response;

import java.util.List;

/**
 * Response to GET /api/sick-medicine-plans/{id}: one medicine plan.
 */
public class UseDrugForIdResponse {
    private int result;
    /**
     * Gson leaves this null when the body has no data key, so check it before calling DataBean
     * getters.
     */
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String description;
        private String startTime;
        private String endTime;
        /**
         * Null, not empty, when the JSON omits the list; guard before iterating.
         */
        private List<MedicinesBean> medicines;

        public String getDescription() {
            return description;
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
         * times ("08:00,12:00") and dose ("1,2") are parallel comma lists. medicine.id is the
         * catalogue id, -1 for a name typed by hand (kept in medicineName).
         */
        public static class MedicinesBean {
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

            public static class MedicineBean {
                /**
                 * A primitive, so a missing id reads as 0 rather than -1.
                 */
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}

package com.belrilin.health.bean.response;

/**
 * One medicine line of a SickMedicinePlanDTOBean, as a transplant check record returns it. dose
 * and times are comma-separated strings.
 */
public class Medicines {
    private String dose;
    private String frequency;
    private MedicineBean medicine;
    private String times;
    private String unit;

    public String getDose() {
        return dose;
    }

    public String getFrequency() {
        return frequency;
    }

    public MedicineBean getMedicine() {
        return medicine;
    }

    public String getTimes() {
        return times;
    }

    public String getUnit() {
        return unit;
    }

    public static class MedicineBean {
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

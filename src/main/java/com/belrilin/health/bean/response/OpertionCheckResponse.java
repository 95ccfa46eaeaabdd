/*
 * Holds a status code and a single operation record, read through getters only; with no setters or
 * constructors, the fields keep Java defaults (0 for ints, null for objects) unless set from
 * outside.
 */
package com.belrilin.health.bean.response;

/**
 * Response to GET /api/opertion/mine: the user's one operation record. imgUrl is a
 * comma-separated list of image URLs; opTime is "yyyy-MM-dd".
 */
public class OpertionCheckResponse {
    /**
     * Status code kept as a plain int; its values are not interpreted in this class.
     */
    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String stage;
        private String primDisease;
        private String otherDiseases;
        private String diagnosis;
        private String donor;
        private String opTime;
        private String docName;
        /**
         * The hospital comes as two flat fields here, id and name, rather than a nested object;
         * hospital_id reads 0 when unset.
         */
        private int hospital_id;
        private String hospital_name;
        private String summary;
        /**
         * Splitting on "," gives one URL per element, so "a.jpg,b.jpg" yields two.
         */
        private String imgUrl;
        private OperationOperandiDTO operationOperandiDTO;

        public int getId() {
            return id;
        }

        public String getStage() {
            return stage;
        }

        public String getPrimDisease() {
            return primDisease;
        }

        public String getOtherDiseases() {
            return otherDiseases;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public String getDonor() {
            return donor;
        }

        public String getOpTime() {
            return opTime;
        }

        public String getDocName() {
            return docName;
        }

        public int getHospital_id() {
            return hospital_id;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getSummary() {
            return summary;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public OperationOperandiDTO getOperationOperandiDTO() {
            return operationOperandiDTO;
        }
    }
}

/*
 * Reply to GET /api/liverGraftingCheck/{id}: one liver transplant check, with the patient's head
 * data, two image URLs (summary, pathologyResult) and the lab sections as response DTO beans.
 */
package com.belrilin.health.bean.response;

/**
 * result and data have only getters, with no setters or constructor arguments, so each keeps its
 * default (0 and null) unless reflection sets it, as a JSON binder would.
 */
public class LiverCheckFromIdResponse {

    private int result;
    /**
     * Null when the reply carries no data object, so check getData() before reading any field of
     * the check.
     */
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every head field is a String, dates and measures included, so nothing is parsed or checked
     * here, and an absent value reads as null.
     */
    public static class DataBean {

        private String lgcName;
        private String gender;
        private String birthday;
        private String address;
        /**
         * Height and weight arrive as text; any arithmetic on them needs parsing first, which
         * throws on null or non-numeric text.
         */
        private String height;
        private String weight;
        /**
         * tel1 and tel2 are separate fields with no order or fallback between them, and either may
         * be null.
         */
        private String tel1;
        private String tel2;
        private String email;
        private String diagnoseBefore;
        private String admissionNumber;
        private String admissionDate;
        private String operationDate;
        private String operationWay;
        /**
         * leaveTime and leaveTime2 are two independent strings; nothing here relates one to the
         * other.
         */
        private String leaveTime;
        private String leaveTime2;
        /**
         * bileDuct and graftingStandard are the liver-only head fields; LungGraftingCheckResponse
         * has lungsFunction in their place.
         */
        private String bileDuct;
        private String graftingStandard;
        /**
         * summary and pathologyResult are plain strings, with no check that they hold a URL or any
         * text at all.
         */
        private String summary;
        private String pathologyResult;
        /**
         * Start of a district, city and province chain. Reading the province name means
         * getDistrictsDTO().getCitysDTO().getProvinceDTO().getName(), with a null check at each
         * step because any link may be missing.
         */
        private DistrictsDTOBean districtsDTO;
        private HospitalDTOBean hospitalDTO;
        /**
         * The lab sections use their own DTO bean types, unlike LungGraftingCheckResponse, which
         * reuses the request package beans. Each is a reference, so it is null when the reply
         * omits it.
         */
        private LiverDTOBean liverDTO;
        private RoutineBloodDTOBean routineBloodDTO;
        private RenalDTOBean renalDTO;
        private BloodSugarDTOBean bloodSugarDTO;
        private BloodFatDTOBean bloodFatDTO;
        private HepatitisDTOBean hepatitisDTO;
        private TumorMarkerDTOBean tumorMarkerDTO;
        private ElectrolyteDTOBean electrolyteDTO;
        private ImSupConcentrationDTOBean imSupConcentrationDTO;
        private SickMedicinePlanDTOBean sickMedicinePlanDTO;

        public String getLgcName() {
            return lgcName;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getTel1() {
            return tel1;
        }

        public String getTel2() {
            return tel2;
        }

        public String getEmail() {
            return email;
        }

        public String getDiagnoseBefore() {
            return diagnoseBefore;
        }

        public String getAdmissionNumber() {
            return admissionNumber;
        }

        public String getAdmissionDate() {
            return admissionDate;
        }

        public String getOperationDate() {
            return operationDate;
        }

        public String getOperationWay() {
            return operationWay;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getLeaveTime2() {
            return leaveTime2;
        }

        public String getBileDuct() {
            return bileDuct;
        }

        public String getGraftingStandard() {
            return graftingStandard;
        }

        public String getSummary() {
            return summary;
        }

        public String getPathologyResult() {
            return pathologyResult;
        }

        public DistrictsDTOBean getDistrictsDTO() {
            return districtsDTO;
        }

        public HospitalDTOBean getHospitalDTO() {
            return hospitalDTO;
        }

        public LiverDTOBean getLiverDTO() {
            return liverDTO;
        }

        public RoutineBloodDTOBean getRoutineBloodDTO() {
            return routineBloodDTO;
        }

        public RenalDTOBean getRenalDTO() {
            return renalDTO;
        }

        public BloodSugarDTOBean getBloodSugarDTO() {
            return bloodSugarDTO;
        }

        public BloodFatDTOBean getBloodFatDTO() {
            return bloodFatDTO;
        }

        public HepatitisDTOBean getHepatitisDTO() {
            return hepatitisDTO;
        }

        public TumorMarkerDTOBean getTumorMarkerDTO() {
            return tumorMarkerDTO;
        }

        public ElectrolyteDTOBean getElectrolyteDTO() {
            return electrolyteDTO;
        }

        public ImSupConcentrationDTOBean getImSupConcentrationDTO() {
            return imSupConcentrationDTO;
        }

        public SickMedicinePlanDTOBean getSickMedicinePlanDTO() {
            return sickMedicinePlanDTO;
        }

        /**
         * Only the district level carries an id; city and province carry just a name. These nested
         * types are separate from the same-named ones in LungGraftingCheckResponse, so one cannot
         * be passed where the other is expected.
         */
        public static class DistrictsDTOBean {

            private int id;
            private String name;
            private CitysDTOBean citysDTO;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public CitysDTOBean getCitysDTO() {
                return citysDTO;
            }
        }

        public static class CitysDTOBean {

            private String name;
            private ProvinceDTOBean provinceDTO;

            public String getName() {
                return name;
            }

            public ProvinceDTOBean getProvinceDTO() {
                return provinceDTO;
            }
        }

        /**
         * End of the location chain, with no further link.
         */
        public static class ProvinceDTOBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * id is an int, so a hospital sent without an id reads as 0 rather than null.
         */
        public static class HospitalDTOBean {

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

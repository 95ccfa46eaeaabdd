/*
 * Reply to GET /api/lungGraftingCheck/{id} (and to POST /api/liverGraftingCheck, where only result
 * is read): one lung transplant check, with the patient's head data, two image URLs (summary,
 * pathologyResult) and the lab sections in the request beans' shapes.
 */
package com.belrilin.health.bean.response;

import com.belrilin.health.bean.request.BloodfatBean;
import com.belrilin.health.bean.request.BloodsugarBean;
import com.belrilin.health.bean.request.ElectrolyteDTO;
import com.belrilin.health.bean.request.HepatitisBean;
import com.belrilin.health.bean.request.ImSupConcentrationDTO;
import com.belrilin.health.bean.request.OutinebloodBean;
import com.belrilin.health.bean.request.RenalBean;
import com.belrilin.health.bean.request.TumormarkerBean;
import com.belrilin.health.bean.request.UseDrugRequest;

/**
 * result is read on its own for some replies, so data may be null there. Both fields have only
 * getters and keep their defaults (0, null) unless reflection fills them.
 */
public class LungGraftingCheckResponse {

    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Head fields arrive as strings and are not parsed here, so dates, height and weight keep
     * whatever text the server sent, and absent ones read null.
     */
    public static class DataBean {

        private String lgcName;
        private String gender;
        private String birthday;
        private String address;
        private String height;
        private String weight;
        /**
         * tel1 and tel2 are independent; either can be null while the other is set.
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
         * leaveTime and leaveTime2 are separate strings with no link enforced between them.
         */
        private String leaveTime;
        private String leaveTime2;
        /**
         * lungsFunction is the lung-only head field, standing where the liver reply has bileDuct
         * and graftingStandard.
         */
        private String lungsFunction;
        /**
         * summary and pathologyResult are stored as sent; nothing checks that either is a usable
         * URL.
         */
        private String summary;
        private String pathologyResult;
        /**
         * District, city and province link in a chain. Each getter on the way to the province name
         * can return null and needs a check.
         */
        private DistrictsDTOBean districtsDTO;
        private HospitalDTOBean hospitalDTO;
        /**
         * The lab sections reuse the request package beans, so the same classes both build
         * outgoing data and hold this reply. Changing one of those beans changes what this reply
         * can decode.
         */
        private OutinebloodBean routineBloodDTO;
        private RenalBean renalDTO;
        private BloodsugarBean bloodSugarDTO;
        private BloodfatBean bloodFatDTO;
        private HepatitisBean hepatitisDTO;
        private TumormarkerBean tumorMarkerDTO;
        private ElectrolyteDTO electrolyteDTO;
        private ImSupConcentrationDTO imSupConcentrationDTO;
        /**
         * The medicine plan is typed as UseDrugRequest, a request type, not a response bean like
         * the liver reply's SickMedicinePlanDTOBean.
         */
        private UseDrugRequest sickMedicinePlanDTO;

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

        public String getLungsFunction() {
            return lungsFunction;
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

        public OutinebloodBean getRoutineBloodDTO() {
            return routineBloodDTO;
        }

        public RenalBean getRenalDTO() {
            return renalDTO;
        }

        public BloodsugarBean getBloodSugarDTO() {
            return bloodSugarDTO;
        }

        public BloodfatBean getBloodFatDTO() {
            return bloodFatDTO;
        }

        public HepatitisBean getHepatitisDTO() {
            return hepatitisDTO;
        }

        public TumormarkerBean getTumorMarkerDTO() {
            return tumorMarkerDTO;
        }

        public ElectrolyteDTO getElectrolyteDTO() {
            return electrolyteDTO;
        }

        public ImSupConcentrationDTO getImSupConcentrationDTO() {
            return imSupConcentrationDTO;
        }

        public UseDrugRequest getSickMedicinePlanDTO() {
            return sickMedicinePlanDTO;
        }

        /**
         * This copies the liver reply's location types but is a distinct Java type, so values
         * cannot pass between the two responses without converting field by field.
         */
        public static class DistrictsDTOBean {

            /**
             * Only this level has a numeric id, which reads 0 when the district is sent without
             * one.
             */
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

        /**
         * A city is known only by its name and its province link.
         */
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

        public static class ProvinceDTOBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Hospital id is an int, so 0 stands for a missing id and cannot be told apart from a real
         * id of 0.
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

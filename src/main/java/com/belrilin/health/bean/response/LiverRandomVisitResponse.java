/*
 * Holds one visit record reply: a result code, a message and a DataBean that gathers the visit's
 * type and time, one structured lab or exam object per category, and a series of free-text fields.
 * The outer object and DataBean are plain mutable holders: every getter returns the stored
 * reference and every setter replaces it, with no checks, defaults or copies. DataBean is an inner
 * class, so code that builds one directly must create it through an existing
 * LiverRandomVisitResponse. Nothing here assigns data, so a fresh response returns null from
 * getData until setData is called.
 */
package com.belrilin.health.bean.response;

import com.belrilin.health.bean.request.AbnormalHepticEchoDto;
import com.belrilin.health.bean.request.BloodfatBean;
import com.belrilin.health.bean.request.BloodsugarBean;
import com.belrilin.health.bean.request.ImSupConcentrationDTO;
import com.belrilin.health.bean.request.LifeIndexBean;
import com.belrilin.health.bean.request.LiverBean;
import com.belrilin.health.bean.request.LiverTranSonoDto;
import com.belrilin.health.bean.request.OutinebloodBean;
import com.belrilin.health.bean.request.RenalBean;
import com.belrilin.health.bean.request.TumormarkerBean;
import com.belrilin.health.bean.request.UrinalysisBean;
import com.belrilin.health.bean.request.UseDrugRequest;
import com.belrilin.health.bean.request.ViralinfectionBean;

public class LiverRandomVisitResponse {

    /**
     * Kept as a primitive int, so an instance that was never populated reads 0 rather than null,
     * and callers cannot tell an unset result from a result of 0.
     */
    private int result;
    private String message;
    /**
     * Null until setData is called, so readers of getData must handle that case before reaching
     * any visit field.
     */
    private DataBean data;


    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared without static, so each instance carries a hidden reference to the enclosing
     * response and can only be constructed as outer.new DataBean(). Making it static would change
     * that rule for any code that builds one.
     */
    public class DataBean {

        /**
         * Visit type and time are stored exactly as supplied; no date format or set of allowed
         * values is enforced here.
         */
        private String  visitType;
        private String  visitTime;
        /**
         * Each category below is typed with a bean from the request package. Every one starts null
         * and stays null unless its setter is called, so readers must check each category
         * separately.
         */
        private LifeIndexBean dailyIndicatorDTO;
        private UrinalysisBean urinalysisDTO;
        private LiverBean liverDTO;
        private BloodsugarBean bloodSugarDTO;
        private BloodfatBean bloodFatDTO;
        private TumormarkerBean tumorMarkerDTO;
        private ImSupConcentrationDTO imSupConcentrationDTO;
        private ViralinfectionBean viralInfectionDTO;
        private LiverTranSonoDto liverTranSonoDTO;
        /**
         * The field type is OutinebloodBean while the field and its accessors use the routineBlood
         * name; search by both names when tracing this value.
         */
        private OutinebloodBean routineBloodDTO;
        /**
         * The medicine plan is held as UseDrugRequest, a type from the request package, so changes
         * to that class also change what this reply can carry.
         */
        private UseDrugRequest sickMedicinePlanDTO;
        private RenalBean renalDTO;
        private AbnormalHepticEchoDto abnormalHepaticEchoDTO;
        private String ucg;




        public LifeIndexBean getDailyIndicatorDTO() {
            return dailyIndicatorDTO;
        }

        public void setDailyIndicatorDTO(LifeIndexBean dailyIndicatorDTO) {
            this.dailyIndicatorDTO = dailyIndicatorDTO;
        }

        public UrinalysisBean getUrinalysisDTO() {
            return urinalysisDTO;
        }

        public void setUrinalysisDTO(UrinalysisBean urinalysisDTO) {
            this.urinalysisDTO = urinalysisDTO;
        }

        public LiverBean getLiverDTO() {
            return liverDTO;
        }

        public void setLiverDTO(LiverBean liverDTO) {
            this.liverDTO = liverDTO;
        }

        public BloodsugarBean getBloodSugarDTO() {
            return bloodSugarDTO;
        }

        public void setBloodSugarDTO(BloodsugarBean bloodSugarDTO) {
            this.bloodSugarDTO = bloodSugarDTO;
        }

        public BloodfatBean getBloodFatDTO() {
            return bloodFatDTO;
        }

        public void setBloodFatDTO(BloodfatBean bloodFatDTO) {
            this.bloodFatDTO = bloodFatDTO;
        }

        public TumormarkerBean getTumorMarkerDTO() {
            return tumorMarkerDTO;
        }

        public void setTumorMarkerDTO(TumormarkerBean tumorMarkerDTO) {
            this.tumorMarkerDTO = tumorMarkerDTO;
        }

        public ImSupConcentrationDTO getImSupConcentrationDTO() {
            return imSupConcentrationDTO;
        }

        public void setImSupConcentrationDTO(ImSupConcentrationDTO imSupConcentrationDTO) {
            this.imSupConcentrationDTO = imSupConcentrationDTO;
        }

        public ViralinfectionBean getViralInfectionDTO() {
            return viralInfectionDTO;
        }

        public void setViralInfectionDTO(ViralinfectionBean viralInfectionDTO) {
            this.viralInfectionDTO = viralInfectionDTO;
        }

        public LiverTranSonoDto getLiverTranSonoDTO() {
            return liverTranSonoDTO;
        }

        public void setLiverTranSonoDTO(LiverTranSonoDto liverTranSonoDTO) {
            this.liverTranSonoDTO = liverTranSonoDTO;
        }

        public OutinebloodBean getRoutineBloodDTO() {
            return routineBloodDTO;
        }

        public void setRoutineBloodDTO(OutinebloodBean routineBloodDTO) {
            this.routineBloodDTO = routineBloodDTO;
        }

        public UseDrugRequest getSickMedicinePlanDTO() {
            return sickMedicinePlanDTO;
        }

        public void setSickMedicinePlanDTO(UseDrugRequest sickMedicinePlanDTO) {
            this.sickMedicinePlanDTO = sickMedicinePlanDTO;
        }

        public RenalBean getRenalDTO() {
            return renalDTO;
        }

        public void setRenalDTO(RenalBean renalDTO) {
            this.renalDTO = renalDTO;
        }

        public AbnormalHepticEchoDto getAbnormalHepaticEchoDTO() {
            return abnormalHepaticEchoDTO;
        }

        public void setAbnormalHepaticEchoDTO(AbnormalHepticEchoDto abnormalHepaticEchoDTO) {
            this.abnormalHepaticEchoDTO = abnormalHepaticEchoDTO;
        }


        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public String getVisitType() {
            return visitType;
        }

        public void setVisitType(String visitType) {
            this.visitType = visitType;
        }

        public String getUcg() {
            return ucg;
        }

        public void setUcg(String ucg) {
            this.ucg = ucg;
        }

        /**
         * A second group of free-text fields is declared partway through the class. Java allows
         * members in any order, so their position after the first accessors has no effect on
         * behaviour.
         */
        private String report;
        private String  otherEvents;
        private String  otherAbnormalities;
        private String  other;
        private String  mbct;

        public String getReport() {
            return report;
        }

        public void setReport(String report) {
            this.report = report;
        }

        public String getOtherEvents() {
            return otherEvents;
        }

        public void setOtherEvents(String otherEvents) {
            this.otherEvents = otherEvents;
        }

        public String getOtherAbnormalities() {
            return otherAbnormalities;
        }

        public void setOtherAbnormalities(String otherAbnormalities) {
            this.otherAbnormalities = otherAbnormalities;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getMbct() {
            return mbct;
        }

        public void setMbct(String mbct) {
            this.mbct = mbct;
        }

        /**
         * Reads lungCT, which is declared further down; field access inside a method does not
         * depend on declaration order.
         */
        public String getLungCT() {
            return lungCT;
        }

        public void setLungCT(String lungCT) {
            this.lungCT = lungCT;
        }

        public String getLiverCT() {
            return liverCT;
        }

        public void setLiverCT(String liverCT) {
            this.liverCT = liverCT;
        }

        public String getLeaveRecord() {
            return leaveRecord;
        }

        public void setLeaveRecord(String leaveRecord) {
            this.leaveRecord = leaveRecord;
        }

        public String getIuvs() {
            return iuvs;
        }

        public void setIuvs(String iuvs) {
            this.iuvs = iuvs;
        }

        public String getHeartCT() {
            return heartCT;
        }

        public void setHeartCT(String heartCT) {
            this.heartCT = heartCT;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getEcg() {
            return ecg;
        }

        public void setEcg(String ecg) {
            this.ecg = ecg;
        }

        public String getDrg() {
            return drg;
        }

        public void setDrg(String drg) {
            this.drg = drg;
        }

        public String getCag() {
            return cag;
        }

        public void setCag(String cag) {
            this.cag = cag;
        }

        public String getBoneImaging() {
            return boneImaging;
        }

        public void setBoneImaging(String boneImaging) {
            this.boneImaging = boneImaging;
        }

        /**
         * Backing fields for the accessors above. Each starts null and changes only through its
         * own setter.
         */
        private String lungCT;
        private String liverCT;
        private String leaveRecord;
        private String iuvs;
        private String heartCT;
        private String event;
        private String ecg;
        private String drg;
        private String cag;
        private String boneImaging;


    }
}

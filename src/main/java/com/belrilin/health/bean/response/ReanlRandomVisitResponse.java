/*
 * Holds a reply with an integer result, a message and a single DataBean record: an Integer id, 20
 * text fields and 12 nested objects whose types come from the request bean package. The classes
 * here only store values through getters and setters; nothing checks, converts or parcels them.
 * Callers read result and message on the outer object and reach the record through getData, which
 * is null until setData has been called.
 */
package com.belrilin.health.bean.response;

import com.belrilin.health.bean.request.BloodfatBean;
import com.belrilin.health.bean.request.BloodsugarBean;
import com.belrilin.health.bean.request.HepatitisVirologyIndicatorsDTO;
import com.belrilin.health.bean.request.ImSupConcentrationDTO;
import com.belrilin.health.bean.request.LifeIndexBean;
import com.belrilin.health.bean.request.LiverBean;
import com.belrilin.health.bean.request.OutinebloodBean;
import com.belrilin.health.bean.request.RenalBean;
import com.belrilin.health.bean.request.TumormarkerBean;
import com.belrilin.health.bean.request.UrinalysisBean;
import com.belrilin.health.bean.request.UseDrugRequest;
import com.belrilin.health.bean.request.ViralinfectionBean;

/**
 * Does not implement Parcelable, so unlike RandomVisitListResponse an instance cannot be placed in
 * an Intent or Bundle as a Parcelable.
 */
public class ReanlRandomVisitResponse {


    /**
     * Status code paired with message; stored as received, with no meaning applied here.
     */
    private int result;
    private String message;
    /**
     * Stays null until set, so code reading the record should check getData for null before using
     * it.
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
     * Declared without static, so each DataBean keeps a hidden reference to an enclosing
     * ReanlRandomVisitResponse, and code outside this class can only create one from an outer
     * instance, as in response.new DataBean().
     */
    public class DataBean {

        /**
         * Integer rather than int, so an id that was never set stays null instead of defaulting to
         * 0; unboxing a null id into an int throws NullPointerException.
         */
        private Integer id;
        private String drg;
        /**
         * The nested objects reuse classes from the request package, so any change to those
         * classes also changes the shape of this reply.
         */
        private BloodfatBean bloodFatDTO;
        private BloodsugarBean bloodSugarDTO;
        private String cag;
        private LifeIndexBean dailyIndicatorDTO;
        private String ecg;
        private String event;
        private String gouts;
        private String heartCT;
        private HepatitisVirologyIndicatorsDTO hepatitisVirologyIndicatorsDTO;
        private ImSupConcentrationDTO imSupConcentrationDTO;
        private String insulin;
        private String iuvs;
        private String leaveRecord;
        private LiverBean liverDTO;
        private String mbct;
        private String multiSick;
        private String other;
        private String otherCancer;
        private String otherDrug;
        private RenalBean renalDTO;
        private String report;
        /**
         * The field is routineBloodDTO while its type is OutinebloodBean; the getter and setter
         * follow the field name.
         */
        private OutinebloodBean routineBloodDTO;
        /**
         * The field is sickMedicinePlanDTO while its type is UseDrugRequest; the accessors again
         * follow the field name.
         */
        private UseDrugRequest sickMedicinePlanDTO;
        private String statinsDrug;
        private String stroke;
        private TumormarkerBean tumorMarkerDTO;
        private String ucg;
        private UrinalysisBean urinalysisDTO;
        private ViralinfectionBean viralInfectionDTO;
        /**
         * visitTime and visitType are plain strings; no format or set of allowed values is
         * enforced here.
         */
        private String visitTime;
        private String visitType;

        /**
         * The accessors list the nested objects first and the text fields after, not in field
         * declaration order; each pair only reads or replaces its one field.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getDrg() {
            return drg;
        }

        public void setDrg(String drg) {
            this.drg = drg;
        }

        public BloodfatBean getBloodFatDTO() {
            return bloodFatDTO;
        }

        public void setBloodFatDTO(BloodfatBean bloodFatDTO) {
            this.bloodFatDTO = bloodFatDTO;
        }

        public BloodsugarBean getBloodSugarDTO() {
            return bloodSugarDTO;
        }

        public void setBloodSugarDTO(BloodsugarBean bloodSugarDTO) {
            this.bloodSugarDTO = bloodSugarDTO;
        }

        public LifeIndexBean getDailyIndicatorDTO() {
            return dailyIndicatorDTO;
        }

        public void setDailyIndicatorDTO(LifeIndexBean dailyIndicatorDTO) {
            this.dailyIndicatorDTO = dailyIndicatorDTO;
        }

        public HepatitisVirologyIndicatorsDTO getHepatitisVirologyIndicatorsDTO() {
            return hepatitisVirologyIndicatorsDTO;
        }

        public void setHepatitisVirologyIndicatorsDTO(HepatitisVirologyIndicatorsDTO hepatitisVirologyIndicatorsDTO) {
            this.hepatitisVirologyIndicatorsDTO = hepatitisVirologyIndicatorsDTO;
        }

        public ImSupConcentrationDTO getImSupConcentrationDTO() {
            return imSupConcentrationDTO;
        }

        public void setImSupConcentrationDTO(ImSupConcentrationDTO imSupConcentrationDTO) {
            this.imSupConcentrationDTO = imSupConcentrationDTO;
        }

        public LiverBean getLiverDTO() {
            return liverDTO;
        }

        public void setLiverDTO(LiverBean liverDTO) {
            this.liverDTO = liverDTO;
        }

        public RenalBean getRenalDTO() {
            return renalDTO;
        }

        public void setRenalDTO(RenalBean renalDTO) {
            this.renalDTO = renalDTO;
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

        public TumormarkerBean getTumorMarkerDTO() {
            return tumorMarkerDTO;
        }

        public void setTumorMarkerDTO(TumormarkerBean tumorMarkerDTO) {
            this.tumorMarkerDTO = tumorMarkerDTO;
        }

        public UrinalysisBean getUrinalysisDTO() {
            return urinalysisDTO;
        }

        public void setUrinalysisDTO(UrinalysisBean urinalysisDTO) {
            this.urinalysisDTO = urinalysisDTO;
        }

        public ViralinfectionBean getViralInfectionDTO() {
            return viralInfectionDTO;
        }

        public void setViralInfectionDTO(ViralinfectionBean viralInfectionDTO) {
            this.viralInfectionDTO = viralInfectionDTO;
        }

        /**
         * Like every text field of this record, cag is returned exactly as stored, null if never
         * set.
         */
        public String getCag() {
            return cag;
        }

        public void setCag(String cag) {
            this.cag = cag;
        }

        public String getEcg() {
            return ecg;
        }

        public void setEcg(String ecg) {
            this.ecg = ecg;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getGouts() {
            return gouts;
        }

        public void setGouts(String gouts) {
            this.gouts = gouts;
        }

        public String getHeartCT() {
            return heartCT;
        }

        public void setHeartCT(String heartCT) {
            this.heartCT = heartCT;
        }

        public String getInsulin() {
            return insulin;
        }

        public void setInsulin(String insulin) {
            this.insulin = insulin;
        }

        public String getIuvs() {
            return iuvs;
        }

        public void setIuvs(String iuvs) {
            this.iuvs = iuvs;
        }

        public String getLeaveRecord() {
            return leaveRecord;
        }

        public void setLeaveRecord(String leaveRecord) {
            this.leaveRecord = leaveRecord;
        }

        public String getMbct() {
            return mbct;
        }

        public void setMbct(String mbct) {
            this.mbct = mbct;
        }

        public String getMultiSick() {
            return multiSick;
        }

        public void setMultiSick(String multiSick) {
            this.multiSick = multiSick;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getOtherCancer() {
            return otherCancer;
        }

        public void setOtherCancer(String otherCancer) {
            this.otherCancer = otherCancer;
        }

        public String getOtherDrug() {
            return otherDrug;
        }

        public void setOtherDrug(String otherDrug) {
            this.otherDrug = otherDrug;
        }

        public String getReport() {
            return report;
        }

        public void setReport(String report) {
            this.report = report;
        }

        public String getStatinsDrug() {
            return statinsDrug;
        }

        public void setStatinsDrug(String statinsDrug) {
            this.statinsDrug = statinsDrug;
        }

        public String getStroke() {
            return stroke;
        }

        public void setStroke(String stroke) {
            this.stroke = stroke;
        }

        public String getUcg() {
            return ucg;
        }

        public void setUcg(String ucg) {
            this.ucg = ucg;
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

    }
}

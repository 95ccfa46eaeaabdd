/*
 * Holds one visit record as a plain mutable holder: twelve nested objects for grouped measurements
 * and the medication plan, free-text String fields, and an id. Values come in through one of three
 * constructors, which differ only in whether they take id and drg, or through the setters
 * afterwards; any field a constructor does not take stays null until its setter is called. Every
 * getter returns the stored reference itself, so an object fetched from it and then changed also
 * changes this request. No method checks or converts a value, so all validation is left to whoever
 * fills or reads the object.
 */
package com.belrilin.health.bean.request;

public class RenalRandomVisitRequest {
    /**
     * The twelve nested objects are held by reference, not copied, and any of them may be null,
     * since no constructor or setter rejects null.
     */
    private BloodfatBean bloodFatDTO;
    private BloodsugarBean bloodSugarDTO;
    private LifeIndexBean dailyIndicatorDTO;
    private HepatitisVirologyIndicatorsDTO hepatitisVirologyIndicatorsDTO;
    private ImSupConcentrationDTO imSupConcentrationDTO;
    private LiverBean liverDTO;
    private RenalBean renalDTO;
    /**
     * Routine blood values use the OutinebloodBean type, so the field name and the type name
     * differ; search by type when tracing where it is filled.
     */
    private OutinebloodBean routineBloodDTO;
    private UseDrugRequest sickMedicinePlanDTO;
    private TumormarkerBean tumorMarkerDTO;
    private UrinalysisBean urinalysisDTO;
    private ViralinfectionBean viralInfectionDTO;

    /**
     * From here down the values are plain Strings with no format, length or range checks; an empty
     * string and null stay distinct values, since nothing normalises them.
     */
    private String cag;
    private String ecg;
    private String event;

    private String gouts;
    private String heartCT;
    private String insulin;
    private String iuvs;
    private String leaveRecord;
    private String mbct;
    private String multiSick;
    private String other;
    private String otherCancer;
    private String otherDrug;
    private String report;
    private String statinsDrug;
    private String stroke;
    private String ucg;
    /**
     * Kept as text rather than a date type, so its format is whatever the caller supplies, and
     * nothing here parses or orders it.
     */
    private String visitTime;

    /**
     * visitType is taken by all three constructors, but drg only by the two longer ones.
     */
    private String visitType;
    private String drg;

    /**
     * Returns the boxed id, which is null for any instance built with one of the two constructors
     * without id and never given one through setId; unboxing that to an int throws a
     * NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Declared after its accessors, which Java permits; as an Integer it defaults to null rather
     * than 0, so an absent id can be told apart from id 0.
     */
    private Integer id;

    /**
     * Stays null when the shortest constructor was used and setDrg has not been called.
     */
    public String getDrg() {
        return drg;
    }

    public void setDrg(String drg) {
        this.drg = drg;
    }

    /**
     * The only constructor that sets id; every other argument is stored as given, nulls included.
     * For example, passing 7 for id and null for renalDTO gives getId() == 7 and getRenalDTO() ==
     * null.
     */
    public RenalRandomVisitRequest(Integer id, BloodfatBean bloodFatDTO, BloodsugarBean bloodSugarDTO, LifeIndexBean dailyIndicatorDTO, HepatitisVirologyIndicatorsDTO hepatitisVirologyIndicatorsDTO, ImSupConcentrationDTO imSupConcentrationDTO, LiverBean liverDTO, RenalBean renalDTO, OutinebloodBean routineBloodDTO, UseDrugRequest sickMedicinePlanDTO, TumormarkerBean tumorMarkerDTO, UrinalysisBean urinalysisDTO, ViralinfectionBean viralInfectionDTO, String cag, String ecg, String event, String gouts, String heartCT, String insulin, String iuvs, String leaveRecord, String mbct, String multiSick, String other, String otherCancer, String otherDrug, String report, String statinsDrug, String stroke, String ucg, String visitTime, String visitType, String drg) {
        this.id = id;
        this.bloodFatDTO = bloodFatDTO;
        this.bloodSugarDTO = bloodSugarDTO;
        this.dailyIndicatorDTO = dailyIndicatorDTO;
        this.hepatitisVirologyIndicatorsDTO = hepatitisVirologyIndicatorsDTO;
        this.imSupConcentrationDTO = imSupConcentrationDTO;
        this.liverDTO = liverDTO;
        this.renalDTO = renalDTO;
        this.routineBloodDTO = routineBloodDTO;
        this.sickMedicinePlanDTO = sickMedicinePlanDTO;
        this.tumorMarkerDTO = tumorMarkerDTO;
        this.urinalysisDTO = urinalysisDTO;
        this.viralInfectionDTO = viralInfectionDTO;
        this.cag = cag;
        this.ecg = ecg;
        this.event = event;
        this.gouts = gouts;
        this.heartCT = heartCT;
        this.insulin = insulin;
        this.iuvs = iuvs;
        this.leaveRecord = leaveRecord;
        this.mbct = mbct;
        this.multiSick = multiSick;
        this.other = other;
        this.otherCancer = otherCancer;
        this.otherDrug = otherDrug;
        this.report = report;
        this.statinsDrug = statinsDrug;
        this.stroke = stroke;
        this.ucg = ucg;
        this.visitTime = visitTime;
        this.visitType = visitType;
        this.drg = drg;
    }

    /**
     * Same as the full form minus its leading id, which therefore stays null until setId is
     * called.
     */
    public RenalRandomVisitRequest(BloodfatBean bloodFatDTO, BloodsugarBean bloodSugarDTO, LifeIndexBean dailyIndicatorDTO, HepatitisVirologyIndicatorsDTO hepatitisVirologyIndicatorsDTO, ImSupConcentrationDTO imSupConcentrationDTO, LiverBean liverDTO, RenalBean renalDTO, OutinebloodBean routineBloodDTO, UseDrugRequest sickMedicinePlanDTO, TumormarkerBean tumorMarkerDTO, UrinalysisBean urinalysisDTO, ViralinfectionBean viralInfectionDTO, String cag, String ecg, String event, String gouts, String heartCT, String insulin, String iuvs, String leaveRecord, String mbct, String multiSick, String other, String otherCancer, String otherDrug, String report, String statinsDrug, String stroke, String ucg, String visitTime, String visitType, String drg) {
        this.bloodFatDTO = bloodFatDTO;
        this.bloodSugarDTO = bloodSugarDTO;
        this.dailyIndicatorDTO = dailyIndicatorDTO;
        this.hepatitisVirologyIndicatorsDTO = hepatitisVirologyIndicatorsDTO;
        this.imSupConcentrationDTO = imSupConcentrationDTO;
        this.liverDTO = liverDTO;
        this.renalDTO = renalDTO;
        this.routineBloodDTO = routineBloodDTO;
        this.sickMedicinePlanDTO = sickMedicinePlanDTO;
        this.tumorMarkerDTO = tumorMarkerDTO;
        this.urinalysisDTO = urinalysisDTO;
        this.viralInfectionDTO = viralInfectionDTO;
        this.cag = cag;
        this.ecg = ecg;
        this.event = event;
        this.gouts = gouts;
        this.heartCT = heartCT;
        this.insulin = insulin;
        this.iuvs = iuvs;
        this.leaveRecord = leaveRecord;
        this.mbct = mbct;
        this.multiSick = multiSick;
        this.other = other;
        this.otherCancer = otherCancer;
        this.otherDrug = otherDrug;
        this.report = report;
        this.statinsDrug = statinsDrug;
        this.stroke = stroke;
        this.ucg = ucg;
        this.visitTime = visitTime;
        this.visitType = visitType;
        this.drg = drg;
    }

    /**
     * Takes neither id nor drg, so both stay null until their setters are called. These argument
     * lists are long runs of same-typed Strings, so swapping two neighbours compiles without
     * error; callers must follow the declared order exactly.
     */
    public RenalRandomVisitRequest(BloodfatBean bloodFatDTO, BloodsugarBean bloodSugarDTO, LifeIndexBean dailyIndicatorDTO, HepatitisVirologyIndicatorsDTO hepatitisVirologyIndicatorsDTO, ImSupConcentrationDTO imSupConcentrationDTO, LiverBean liverDTO, RenalBean renalDTO, OutinebloodBean routineBloodDTO, UseDrugRequest sickMedicinePlanDTO, TumormarkerBean tumorMarkerDTO, UrinalysisBean urinalysisDTO, ViralinfectionBean viralInfectionDTO, String cag, String ecg, String event, String gouts, String heartCT, String insulin, String iuvs, String leaveRecord, String mbct, String multiSick, String other, String otherCancer, String otherDrug, String report, String statinsDrug, String stroke, String ucg, String visitTime, String visitType) {
        this.bloodFatDTO = bloodFatDTO;
        this.bloodSugarDTO = bloodSugarDTO;
        this.dailyIndicatorDTO = dailyIndicatorDTO;
        this.hepatitisVirologyIndicatorsDTO = hepatitisVirologyIndicatorsDTO;
        this.imSupConcentrationDTO = imSupConcentrationDTO;
        this.liverDTO = liverDTO;
        this.renalDTO = renalDTO;
        this.routineBloodDTO = routineBloodDTO;
        this.sickMedicinePlanDTO = sickMedicinePlanDTO;
        this.tumorMarkerDTO = tumorMarkerDTO;
        this.urinalysisDTO = urinalysisDTO;
        this.viralInfectionDTO = viralInfectionDTO;
        this.cag = cag;
        this.ecg = ecg;
        this.event = event;
        this.gouts = gouts;
        this.heartCT = heartCT;
        this.insulin = insulin;
        this.iuvs = iuvs;
        this.leaveRecord = leaveRecord;
        this.mbct = mbct;
        this.multiSick = multiSick;
        this.other = other;
        this.otherCancer = otherCancer;
        this.otherDrug = otherDrug;
        this.report = report;
        this.statinsDrug = statinsDrug;
        this.stroke = stroke;
        this.ucg = ucg;
        this.visitTime = visitTime;
        this.visitType = visitType;
    }

    /**
     * Returns the stored object itself, so changes made through the result show up in this
     * request; the result is null if nothing was set.
     */
    public BloodfatBean getBloodFatDTO() {
        return bloodFatDTO;
    }

    /**
     * Replaces the reference outright; passing null clears it, and the previous object is left
     * unaltered.
     */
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

    /**
     * The medication plan is typed as UseDrugRequest even though the accessor is named after a
     * plan DTO, so callers pass and receive that request type.
     */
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
     * The String accessors below all store and return the value unchanged, with no trimming or
     * null handling.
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

    /**
     * Accepts any text; no date parsing happens here, so a malformed time is not rejected by this
     * class.
     */
    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getVisitType() {
        return visitType;
    }

    /**
     * Like every setter here it overwrites without checking, so a later call replaces whatever the
     * constructor stored.
     */
    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}

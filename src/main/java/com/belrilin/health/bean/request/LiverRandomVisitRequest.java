/*
 * Holds the data of one liver follow-up visit and moves it between Android components as a
 * Parcelable. Callers fill it through the all-arguments constructor or field by field through the
 * setters. writeToParcel flattens it, and the Parcel constructor, reached through CREATOR,
 * rebuilds it. The two share no tags, only position: both walk the same 31 fields in the same
 * order, each with the same read/write kind, so the stream can be read back only while the two
 * lists stay aligned. Nested panels such as blood fat, liver or renal results are Parcelables
 * written inline.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LiverRandomVisitRequest implements Parcelable {
    /**
     * bloodFatDTO : 血脂
     * bloodSugarDTO : 血糖
     * dailyIndicatorDTO : 日常指标
     * liverDTO : 肝脏功能检测
     * otherAbnormalities : 其他异常
     * otherEvents : 其他事件
     * renalDTO : 肾功能
     * routineBloodDTO : 血常规
     * tumorMarkerDTO : 肿瘤标志物
     * urinalysisDTO : 尿常规
     * visitTime : 随访时间
     * visitType : 随访类型
     */

    private AbnormalHepticEchoDto abnormalHepaticEchoDTO;
    /**
     * Each Bean/DTO field here is a nested Parcelable and may be null; writeParcelable records a
     * null marker and readParcelable gives null back, so a visit with no blood-fat panel survives
     * a round trip unchanged.
     */
    private BloodfatBean bloodFatDTO;
    private BloodsugarBean bloodSugarDTO;
    /**
     * The String fields are free text as far as this class goes: nothing here checks their format,
     * and a null passes through writeString/readString as null.
     */
    private String boneImaging;
    private String cag;
    private LifeIndexBean dailyIndicatorDTO;
    private String drg;
    private String ecg;
    private String event;
    private String heartCT;
    private ImSupConcentrationDTO imSupConcentrationDTO;
    private String iuvs;
    private String leaveRecord;
    private String liverCT;
    private LiverBean liverDTO;
    private LiverTranSonoDto liverTranSonoDTO;
    private String lungCT;
    private String mbct;
    private String other;
    private String otherAbnormalities;
    private String otherEvents;
    private RenalBean renalDTO;
    private String report;
    private OutinebloodBean routineBloodDTO;
    private UseDrugRequest sickMedicinePlanDTO;
    private TumormarkerBean tumorMarkerDTO;
    private String ucg;
    private UrinalysisBean urinalysisDTO;
    private ViralinfectionBean viralInfectionDTO;
    /**
     * visitTime and visitType are plain strings; this class neither parses nor checks them.
     */
    private String visitTime;
    private String visitType;
    /**
     * The visit's id on an update (not parcelled).
     */
    private Integer id;

    /**
     * The only way in for id: neither constructor takes it, so it stays null unless set here, and
     * it must be set again on any copy rebuilt from a Parcel.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public AbnormalHepticEchoDto getAbnormalHepaticEchoDTO() {
        return abnormalHepaticEchoDTO;
    }

    public void setAbnormalHepaticEchoDTO(AbnormalHepticEchoDto abnormalHepaticEchoDTO) {
        this.abnormalHepaticEchoDTO = abnormalHepaticEchoDTO;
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

    public String getBoneImaging() {
        return boneImaging;
    }

    public void setBoneImaging(String boneImaging) {
        this.boneImaging = boneImaging;
    }

    public String getCag() {
        return cag;
    }

    public void setCag(String cag) {
        this.cag = cag;
    }

    public LifeIndexBean getDailyIndicatorDTO() {
        return dailyIndicatorDTO;
    }

    public void setDailyIndicatorDTO(LifeIndexBean dailyIndicatorDTO) {
        this.dailyIndicatorDTO = dailyIndicatorDTO;
    }

    public String getDrg() {
        return drg;
    }

    public void setDrg(String drg) {
        this.drg = drg;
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

    public String getHeartCT() {
        return heartCT;
    }

    public void setHeartCT(String heartCT) {
        this.heartCT = heartCT;
    }

    public ImSupConcentrationDTO getImSupConcentrationDTO() {
        return imSupConcentrationDTO;
    }

    public void setImSupConcentrationDTO(ImSupConcentrationDTO imSupConcentrationDTO) {
        this.imSupConcentrationDTO = imSupConcentrationDTO;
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

    public String getLiverCT() {
        return liverCT;
    }

    public void setLiverCT(String liverCT) {
        this.liverCT = liverCT;
    }

    public LiverBean getLiverDTO() {
        return liverDTO;
    }

    public void setLiverDTO(LiverBean liverDTO) {
        this.liverDTO = liverDTO;
    }

    public LiverTranSonoDto getLiverTranSonoDTO() {
        return liverTranSonoDTO;
    }

    public void setLiverTranSonoDTO(LiverTranSonoDto liverTranSonoDTO) {
        this.liverTranSonoDTO = liverTranSonoDTO;
    }

    public String getLungCT() {
        return lungCT;
    }

    public void setLungCT(String lungCT) {
        this.lungCT = lungCT;
    }

    public String getMbct() {
        return mbct;
    }

    public void setMbct(String mbct) {
        this.mbct = mbct;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getOtherAbnormalities() {
        return otherAbnormalities;
    }

    public void setOtherAbnormalities(String otherAbnormalities) {
        this.otherAbnormalities = otherAbnormalities;
    }

    public String getOtherEvents() {
        return otherEvents;
    }

    public void setOtherEvents(String otherEvents) {
        this.otherEvents = otherEvents;
    }

    public RenalBean getRenalDTO() {
        return renalDTO;
    }

    public void setRenalDTO(RenalBean renalDTO) {
        this.renalDTO = renalDTO;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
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

    public String getUcg() {
        return ucg;
    }

    public void setUcg(String ucg) {
        this.ucg = ucg;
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

    /**
     * Parameters follow the field declaration order, which is also the parcel order. With 31
     * arguments, many of them String, two swapped strings such as ecg and drg still compile, so
     * callers have to match positions by name. Any argument may be null.
     */
    public LiverRandomVisitRequest(AbnormalHepticEchoDto abnormalHepaticEchoDTO, BloodfatBean bloodFatDTO, BloodsugarBean bloodSugarDTO, String boneImaging, String cag, LifeIndexBean dailyIndicatorDTO, String drg, String ecg, String event, String heartCT, ImSupConcentrationDTO imSupConcentrationDTO, String iuvs, String leaveRecord, String liverCT, LiverBean liverDTO, LiverTranSonoDto liverTranSonoDTO, String lungCT, String mbct, String other, String otherAbnormalities, String otherEvents, RenalBean renalDTO, String report, OutinebloodBean routineBloodDTO, UseDrugRequest sickMedicinePlanDTO, TumormarkerBean tumorMarkerDTO, String ucg, UrinalysisBean urinalysisDTO, ViralinfectionBean viralInfectionDTO, String visitTime, String visitType) {
        this.abnormalHepaticEchoDTO = abnormalHepaticEchoDTO;
        this.bloodFatDTO = bloodFatDTO;
        this.bloodSugarDTO = bloodSugarDTO;
        this.boneImaging = boneImaging;
        this.cag = cag;
        this.dailyIndicatorDTO = dailyIndicatorDTO;
        this.drg = drg;
        this.ecg = ecg;
        this.event = event;
        this.heartCT = heartCT;
        this.imSupConcentrationDTO = imSupConcentrationDTO;
        this.iuvs = iuvs;
        this.leaveRecord = leaveRecord;
        this.liverCT = liverCT;
        this.liverDTO = liverDTO;
        this.liverTranSonoDTO = liverTranSonoDTO;
        this.lungCT = lungCT;
        this.mbct = mbct;
        this.other = other;
        this.otherAbnormalities = otherAbnormalities;
        this.otherEvents = otherEvents;
        this.renalDTO = renalDTO;
        this.report = report;
        this.routineBloodDTO = routineBloodDTO;
        this.sickMedicinePlanDTO = sickMedicinePlanDTO;
        this.tumorMarkerDTO = tumorMarkerDTO;
        this.ucg = ucg;
        this.urinalysisDTO = urinalysisDTO;
        this.viralInfectionDTO = viralInfectionDTO;
        this.visitTime = visitTime;
        this.visitType = visitType;
    }

    /**
     * 0 says the flattened form carries no file descriptors; this method does not consult the
     * nested objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 31 fields in declaration order and forwards flags unchanged to each nested
     * writeParcelable. A new field must go in at the same position here and in the Parcel
     * constructor, or every later read picks up the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the concrete class name ahead of the object's data, which is why
        // the reading side supplies a class loader for each nested type.
        dest.writeParcelable(this.abnormalHepaticEchoDTO, flags);
        dest.writeParcelable(this.bloodFatDTO, flags);
        dest.writeParcelable(this.bloodSugarDTO, flags);
        // writeString pairs with readString at the same index; putting a string read where a
        // parcelable was written corrupts everything after it.
        dest.writeString(this.boneImaging);
        dest.writeString(this.cag);
        dest.writeParcelable(this.dailyIndicatorDTO, flags);
        dest.writeString(this.drg);
        dest.writeString(this.ecg);
        dest.writeString(this.event);
        dest.writeString(this.heartCT);
        dest.writeParcelable(this.imSupConcentrationDTO, flags);
        dest.writeString(this.iuvs);
        dest.writeString(this.leaveRecord);
        dest.writeString(this.liverCT);
        dest.writeParcelable(this.liverDTO, flags);
        dest.writeParcelable(this.liverTranSonoDTO, flags);
        dest.writeString(this.lungCT);
        dest.writeString(this.mbct);
        dest.writeString(this.other);
        dest.writeString(this.otherAbnormalities);
        dest.writeString(this.otherEvents);
        dest.writeParcelable(this.renalDTO, flags);
        dest.writeString(this.report);
        dest.writeParcelable(this.routineBloodDTO, flags);
        dest.writeParcelable(this.sickMedicinePlanDTO, flags);
        dest.writeParcelable(this.tumorMarkerDTO, flags);
        dest.writeString(this.ucg);
        dest.writeParcelable(this.urinalysisDTO, flags);
        dest.writeParcelable(this.viralInfectionDTO, flags);
        dest.writeString(this.visitTime);
        dest.writeString(this.visitType);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. For example, the fourth
     * value read is boneImaging because it was the fourth written, after three parcelables.
     * Reached through CREATOR; id is left null.
     */
    protected LiverRandomVisitRequest(Parcel in) {
        // Passing the app's class loader lets the class name stored by writeParcelable resolve to
        // the app's own type.
        this.abnormalHepaticEchoDTO = in.readParcelable(AbnormalHepticEchoDto.class.getClassLoader());
        this.bloodFatDTO = in.readParcelable(BloodfatBean.class.getClassLoader());
        this.bloodSugarDTO = in.readParcelable(BloodsugarBean.class.getClassLoader());
        this.boneImaging = in.readString();
        this.cag = in.readString();
        this.dailyIndicatorDTO = in.readParcelable(AddDailyIndicatorRequest.class.getClassLoader());
        this.drg = in.readString();
        this.ecg = in.readString();
        this.event = in.readString();
        this.heartCT = in.readString();
        this.imSupConcentrationDTO = in.readParcelable(ImSupConcentrationDTO.class.getClassLoader());
        this.iuvs = in.readString();
        this.leaveRecord = in.readString();
        this.liverCT = in.readString();
        this.liverDTO = in.readParcelable(LiverBean.class.getClassLoader());
        this.liverTranSonoDTO = in.readParcelable(LiverTranSonoDto.class.getClassLoader());
        this.lungCT = in.readString();
        this.mbct = in.readString();
        this.other = in.readString();
        this.otherAbnormalities = in.readString();
        this.otherEvents = in.readString();
        this.renalDTO = in.readParcelable(RenalBean.class.getClassLoader());
        this.report = in.readString();
        this.routineBloodDTO = in.readParcelable(OutinebloodBean.class.getClassLoader());
        this.sickMedicinePlanDTO = in.readParcelable(UseDrugRequest.class.getClassLoader());
        this.tumorMarkerDTO = in.readParcelable(TumormarkerBean.class.getClassLoader());
        this.ucg = in.readString();
        this.urinalysisDTO = in.readParcelable(UrinalysisBean.class.getClassLoader());
        this.viralInfectionDTO = in.readParcelable(ViralinfectionBean.class.getClassLoader());
        // visitTime and then visitType must stay the last two reads to match the last two writes.
        this.visitTime = in.readString();
        this.visitType = in.readString();
    }

    /**
     * The Android Parcelable contract requires this public static CREATOR. The framework calls
     * createFromParcel to rebuild an instance and newArray when it needs a typed array.
     */
    public static final Parcelable.Creator<LiverRandomVisitRequest> CREATOR = new Parcelable.Creator<LiverRandomVisitRequest>() {
        @Override
        public LiverRandomVisitRequest createFromParcel(Parcel source) {
            return new LiverRandomVisitRequest(source);
        }

        @Override
        public LiverRandomVisitRequest[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills.
            return new LiverRandomVisitRequest[size];
        }
    };
}

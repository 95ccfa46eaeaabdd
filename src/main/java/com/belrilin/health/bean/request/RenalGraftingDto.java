/*
 * Holds one visit record as nullable fields, some free-text strings and others nested bean
 * objects, and lets it cross Android component or process boundaries as a Parcelable. A caller
 * either fills every field through the all-argument constructor or sets them one at a time, then
 * reads them back through the matching getters. writeToParcel flattens the fields in a fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two lists must always change together. Nested beans go through
 * writeParcelable, which requires each of their types to be Parcelable as well.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

/**
 * Instances come from the all-argument constructor or from a Parcel through CREATOR; nothing here
 * fills defaults or checks values, so every field is exactly what was passed or read, null
 * included.
 */
public class RenalGraftingDto implements Parcelable {

    /**
     * The nested bean fields are written with writeParcelable and read with readParcelable, so
     * each bean type must implement Parcelable; a null bean is written as a null marker and comes
     * back as null.
     */
    @Nullable
    private BloodfatBean  bloodFatDTO;
    @Nullable
    private BloodsugarBean  bloodSugarDTO;
    /**
     * String fields travel through writeString and readString, which keep null distinct from the
     * empty string, so a missing value stays null after a round trip rather than turning into "".
     */
    @Nullable
    private String cag;
    @Nullable
    private AddDailyIndicatorRequest dailyIndicatorDTO;
    @Nullable
    private String drg;
    @Nullable
    private String ecg;
    @Nullable
    private String event;
    @Nullable
    private String gouts;
    @Nullable
    private String heartCT;
    @Nullable
    private HepatitisBean hepatitisVirologyIndicatorsDTO;
    @Nullable
    private ImSupConcentrationDTO imSupConcentrationDTO;
    @Nullable
    private String insulin;
    @Nullable
    private String iuvs;
    @Nullable
    private String leaveRecord;
    @Nullable
    private LiverBean liverDTO;
    @Nullable
    private String mbct;
    @Nullable
    private String multiSick;
    @Nullable
    private String other;
    @Nullable
    private String otherCancer;
    @Nullable
    private String otherDrug;
    @Nullable
    private RenalBean renalDTO;
    @Nullable
    private String report;
    @Nullable
    private OutinebloodBean routineBloodDTO;
    @Nullable
    private UseDrugRequest sickMedicinePlanDTO;
    @Nullable
    private String statinsDrug;
    @Nullable
    private String stroke;
    @Nullable
    private TumormarkerBean tumorMarkerDTO;
    @Nullable
    private String ucg;
    @Nullable
    private UrinalysisBean urinalysisDTO;
    @Nullable
    private ViralinfectionBean viralInfectionDTO;
    /**
     * visitTime and visitType are kept as raw strings; this class never parses or checks their
     * format, so whatever text the caller sets is what is written to the Parcel.
     */
    @Nullable
    private String visitTime;
    @Nullable
    private String visitType;

    /**
     * Getters return the stored reference itself, so changing a returned nested bean changes the
     * one held here and therefore what writeToParcel will later write.
     */
    @Nullable
    public BloodfatBean getBloodFatDTO() {
        return bloodFatDTO;
    }

    /**
     * Setters accept null and do no checking; setting a field after the object was parcelled does
     * not alter the values already written to that Parcel.
     */
    public void setBloodFatDTO(@Nullable BloodfatBean bloodFatDTO) {
        this.bloodFatDTO = bloodFatDTO;
    }

    @Nullable
    public BloodsugarBean getBloodSugarDTO() {
        return bloodSugarDTO;
    }

    public void setBloodSugarDTO(@Nullable BloodsugarBean bloodSugarDTO) {
        this.bloodSugarDTO = bloodSugarDTO;
    }

    @Nullable
    public String getCag() {
        return cag;
    }

    public void setCag(@Nullable String cag) {
        this.cag = cag;
    }

    @Nullable
    public AddDailyIndicatorRequest getDailyIndicatorDTO() {
        return dailyIndicatorDTO;
    }

    public void setDailyIndicatorDTO(@Nullable AddDailyIndicatorRequest dailyIndicatorDTO) {
        this.dailyIndicatorDTO = dailyIndicatorDTO;
    }

    @Nullable
    public String getDrg() {
        return drg;
    }

    public void setDrg(@Nullable String drg) {
        this.drg = drg;
    }

    @Nullable
    public String getEcg() {
        return ecg;
    }

    public void setEcg(@Nullable String ecg) {
        this.ecg = ecg;
    }

    @Nullable
    public String getEvent() {
        return event;
    }

    public void setEvent(@Nullable String event) {
        this.event = event;
    }

    @Nullable
    public String getGouts() {
        return gouts;
    }

    public void setGouts(@Nullable String gouts) {
        this.gouts = gouts;
    }

    @Nullable
    public String getHeartCT() {
        return heartCT;
    }

    public void setHeartCT(@Nullable String heartCT) {
        this.heartCT = heartCT;
    }

    @Nullable
    public HepatitisBean getHepatitisVirologyIndicatorsDTO() {
        return hepatitisVirologyIndicatorsDTO;
    }

    public void setHepatitisVirologyIndicatorsDTO(@Nullable HepatitisBean hepatitisVirologyIndicatorsDTO) {
        this.hepatitisVirologyIndicatorsDTO = hepatitisVirologyIndicatorsDTO;
    }

    @Nullable
    public ImSupConcentrationDTO getImSupConcentrationDTO() {
        return imSupConcentrationDTO;
    }

    public void setImSupConcentrationDTO(@Nullable ImSupConcentrationDTO imSupConcentrationDTO) {
        this.imSupConcentrationDTO = imSupConcentrationDTO;
    }

    @Nullable
    public String getInsulin() {
        return insulin;
    }

    public void setInsulin(@Nullable String insulin) {
        this.insulin = insulin;
    }

    @Nullable
    public String getIuvs() {
        return iuvs;
    }

    public void setIuvs(@Nullable String iuvs) {
        this.iuvs = iuvs;
    }

    @Nullable
    public String getLeaveRecord() {
        return leaveRecord;
    }

    public void setLeaveRecord(@Nullable String leaveRecord) {
        this.leaveRecord = leaveRecord;
    }

    @Nullable
    public LiverBean getLiverDTO() {
        return liverDTO;
    }

    public void setLiverDTO(@Nullable LiverBean liverDTO) {
        this.liverDTO = liverDTO;
    }

    @Nullable
    public String getMbct() {
        return mbct;
    }

    public void setMbct(@Nullable String mbct) {
        this.mbct = mbct;
    }

    @Nullable
    public String getMultiSick() {
        return multiSick;
    }

    public void setMultiSick(@Nullable String multiSick) {
        this.multiSick = multiSick;
    }

    @Nullable
    public String getOther() {
        return other;
    }

    public void setOther(@Nullable String other) {
        this.other = other;
    }

    @Nullable
    public String getOtherCancer() {
        return otherCancer;
    }

    public void setOtherCancer(@Nullable String otherCancer) {
        this.otherCancer = otherCancer;
    }

    @Nullable
    public String getOtherDrug() {
        return otherDrug;
    }

    public void setOtherDrug(@Nullable String otherDrug) {
        this.otherDrug = otherDrug;
    }

    @Nullable
    public RenalBean getRenalDTO() {
        return renalDTO;
    }

    public void setRenalDTO(@Nullable RenalBean renalDTO) {
        this.renalDTO = renalDTO;
    }

    @Nullable
    public String getReport() {
        return report;
    }

    public void setReport(@Nullable String report) {
        this.report = report;
    }

    @Nullable
    public OutinebloodBean getRoutineBloodDTO() {
        return routineBloodDTO;
    }

    public void setRoutineBloodDTO(@Nullable OutinebloodBean routineBloodDTO) {
        this.routineBloodDTO = routineBloodDTO;
    }

    @Nullable
    public UseDrugRequest getSickMedicinePlanDTO() {
        return sickMedicinePlanDTO;
    }

    public void setSickMedicinePlanDTO(@Nullable UseDrugRequest sickMedicinePlanDTO) {
        this.sickMedicinePlanDTO = sickMedicinePlanDTO;
    }

    @Nullable
    public String getStatinsDrug() {
        return statinsDrug;
    }

    public void setStatinsDrug(@Nullable String statinsDrug) {
        this.statinsDrug = statinsDrug;
    }

    @Nullable
    public String getStroke() {
        return stroke;
    }

    public void setStroke(@Nullable String stroke) {
        this.stroke = stroke;
    }

    @Nullable
    public TumormarkerBean getTumorMarkerDTO() {
        return tumorMarkerDTO;
    }

    public void setTumorMarkerDTO(@Nullable TumormarkerBean tumorMarkerDTO) {
        this.tumorMarkerDTO = tumorMarkerDTO;
    }

    @Nullable
    public String getUcg() {
        return ucg;
    }

    public void setUcg(@Nullable String ucg) {
        this.ucg = ucg;
    }

    @Nullable
    public UrinalysisBean getUrinalysisDTO() {
        return urinalysisDTO;
    }

    public void setUrinalysisDTO(@Nullable UrinalysisBean urinalysisDTO) {
        this.urinalysisDTO = urinalysisDTO;
    }

    @Nullable
    public ViralinfectionBean getViralInfectionDTO() {
        return viralInfectionDTO;
    }

    public void setViralInfectionDTO(@Nullable ViralinfectionBean viralInfectionDTO) {
        this.viralInfectionDTO = viralInfectionDTO;
    }

    @Nullable
    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(@Nullable String visitTime) {
        this.visitTime = visitTime;
    }

    @Nullable
    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(@Nullable String visitType) {
        this.visitType = visitType;
    }

    /**
     * Parameters are assigned by position and many share the String type, so swapping two string
     * arguments at a call site still compiles but stores the values under the wrong fields; nested
     * beans are stored by reference, not copied.
     */
    public RenalGraftingDto(BloodfatBean bloodFatDTO, BloodsugarBean bloodSugarDTO, String cag, AddDailyIndicatorRequest dailyIndicatorDTO, String drg, String ecg, String event, String gouts, String heartCT, HepatitisBean hepatitisVirologyIndicatorsDTO, ImSupConcentrationDTO imSupConcentrationDTO, String insulin, String iuvs, String leaveRecord, LiverBean liverDTO, String mbct, String multiSick, String other, String otherCancer, String otherDrug, RenalBean renalDTO, String report, OutinebloodBean routineBloodDTO, UseDrugRequest sickMedicinePlanDTO, String statinsDrug, String stroke, TumormarkerBean tumorMarkerDTO, String ucg, UrinalysisBean urinalysisDTO, ViralinfectionBean viralInfectionDTO, String visitTime, String visitType) {
        this.bloodFatDTO = bloodFatDTO;
        this.bloodSugarDTO = bloodSugarDTO;
        this.cag = cag;
        this.dailyIndicatorDTO = dailyIndicatorDTO;
        this.drg = drg;
        this.ecg = ecg;
        this.event = event;
        this.gouts = gouts;
        this.heartCT = heartCT;
        this.hepatitisVirologyIndicatorsDTO = hepatitisVirologyIndicatorsDTO;
        this.imSupConcentrationDTO = imSupConcentrationDTO;
        this.insulin = insulin;
        this.iuvs = iuvs;
        this.leaveRecord = leaveRecord;
        this.liverDTO = liverDTO;
        this.mbct = mbct;
        this.multiSick = multiSick;
        this.other = other;
        this.otherCancer = otherCancer;
        this.otherDrug = otherDrug;
        this.renalDTO = renalDTO;
        this.report = report;
        this.routineBloodDTO = routineBloodDTO;
        this.sickMedicinePlanDTO = sickMedicinePlanDTO;
        this.statinsDrug = statinsDrug;
        this.stroke = stroke;
        this.tumorMarkerDTO = tumorMarkerDTO;
        this.ucg = ucg;
        this.urinalysisDTO = urinalysisDTO;
        this.viralInfectionDTO = viralInfectionDTO;
        this.visitTime = visitTime;
        this.visitType = visitType;
    }

    /**
     * Returning 0 declares that none of the written data contains file descriptors needing special
     * handling.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Writes the fields strictly in the order the Parcel constructor reads them; the Parcel
     * carries no field names, so position alone tells which value is which.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed unchanged to each nested bean so that its own writeToParcel can honour
        // options such as PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(this.bloodFatDTO, flags);
        dest.writeParcelable(this.bloodSugarDTO, flags);
        // Example of the ordering rule: cag is the third value written here and the third read in
        // the Parcel constructor; if a new string were written between ecg and event here but not
        // read there, event would receive the new value, gouts would receive event's, and every
        // later read would be shifted by one.
        dest.writeString(this.cag);
        dest.writeParcelable(this.dailyIndicatorDTO, flags);
        dest.writeString(this.drg);
        dest.writeString(this.ecg);
        dest.writeString(this.event);
        dest.writeString(this.gouts);
        dest.writeString(this.heartCT);
        dest.writeParcelable(this.hepatitisVirologyIndicatorsDTO, flags);
        dest.writeParcelable(this.imSupConcentrationDTO, flags);
        dest.writeString(this.insulin);
        dest.writeString(this.iuvs);
        dest.writeString(this.leaveRecord);
        dest.writeParcelable(this.liverDTO, flags);
        dest.writeString(this.mbct);
        dest.writeString(this.multiSick);
        dest.writeString(this.other);
        dest.writeString(this.otherCancer);
        dest.writeString(this.otherDrug);
        dest.writeParcelable(this.renalDTO, flags);
        dest.writeString(this.report);
        dest.writeParcelable(this.routineBloodDTO, flags);
        dest.writeParcelable(this.sickMedicinePlanDTO, flags);
        dest.writeString(this.statinsDrug);
        dest.writeString(this.stroke);
        dest.writeParcelable(this.tumorMarkerDTO, flags);
        dest.writeString(this.ucg);
        dest.writeParcelable(this.urinalysisDTO, flags);
        dest.writeParcelable(this.viralInfectionDTO, flags);
        dest.writeString(this.visitTime);
        // visitType is the last value written, so a field added later is best appended after it
        // here and after the matching read at the end of the constructor, which keeps every
        // existing position unchanged.
        dest.writeString(this.visitType);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; it is protected, and
     * outside code gets instances from a Parcel through CREATOR instead of calling it directly.
     */
    protected RenalGraftingDto(Parcel in) {
        // Each readParcelable receives the class loader of the declared field type, which it uses
        // to load the concrete class whose name writeParcelable stored; with an unsuitable loader
        // the nested class may not be found.
        this.bloodFatDTO = in.readParcelable(BloodfatBean.class.getClassLoader());
        this.bloodSugarDTO = in.readParcelable(BloodsugarBean.class.getClassLoader());
        this.cag = in.readString();
        this.dailyIndicatorDTO = in.readParcelable(AddDailyIndicatorRequest.class.getClassLoader());
        this.drg = in.readString();
        this.ecg = in.readString();
        this.event = in.readString();
        this.gouts = in.readString();
        this.heartCT = in.readString();
        this.hepatitisVirologyIndicatorsDTO = in.readParcelable(HepatitisBean.class.getClassLoader());
        this.imSupConcentrationDTO = in.readParcelable(ImSupConcentrationDTO.class.getClassLoader());
        this.insulin = in.readString();
        this.iuvs = in.readString();
        this.leaveRecord = in.readString();
        this.liverDTO = in.readParcelable(LiverBean.class.getClassLoader());
        this.mbct = in.readString();
        this.multiSick = in.readString();
        this.other = in.readString();
        this.otherCancer = in.readString();
        this.otherDrug = in.readString();
        this.renalDTO = in.readParcelable(RenalBean.class.getClassLoader());
        this.report = in.readString();
        this.routineBloodDTO = in.readParcelable(OutinebloodBean.class.getClassLoader());
        this.sickMedicinePlanDTO = in.readParcelable(UseDrugRequest.class.getClassLoader());
        this.statinsDrug = in.readString();
        this.stroke = in.readString();
        this.tumorMarkerDTO = in.readParcelable(TumormarkerBean.class.getClassLoader());
        this.ucg = in.readString();
        this.urinalysisDTO = in.readParcelable(UrinalysisBean.class.getClassLoader());
        this.viralInfectionDTO = in.readParcelable(ViralinfectionBean.class.getClassLoader());
        this.visitTime = in.readString();
        // The constructor must consume exactly as many values as writeToParcel produced; reading
        // fewer or more would leave the Parcel position wrong for whatever is read after this
        // object, such as the next field of an enclosing Parcelable.
        this.visitType = in.readString();
    }

    /**
     * Android looks up a static field named CREATOR on a Parcelable class to rebuild instances, so
     * renaming it would stop readParcelable and similar calls from recreating this type.
     */
    public static Creator<RenalGraftingDto> CREATOR = new Creator<RenalGraftingDto>() {
        @Override
        public RenalGraftingDto createFromParcel(Parcel source) {
            return new RenalGraftingDto(source);
        }

        @Override
        public RenalGraftingDto[] newArray(int size) {
            return new RenalGraftingDto[size];
        }
    };
}

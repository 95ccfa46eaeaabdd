/*
 * Gathers one check record for upload: the check time, a hospital, one bean per lab panel such as
 * blood, blood fat, liver and renal results, two sonography beans, image URL strings, several
 * imaging reports of type CheckRecordImageRequest and a list of further images. It has no logic:
 * two constructors fill different groups of fields and setters fill the rest. The constructor
 * chosen decides which fields start null, so code building an upload should pick the one that
 * covers the group it needs.
 */
package com.belrilin.health.bean.request;

import java.util.ArrayList;
import java.util.List;

public class CheckUploadRequest {
    private BloodBean blood;
    private BloodfatBean bloodfat;
    private BloodsugarBean bloodsugar;
    /**
     * Kept as a string, with no parsing or format check here.
     */
    private String checkTime;
    private CoagulationBean coagulation;
    private HepatitisBean hepatitis;
    private ImmunologicBean immunologic;
    private LiverBean liver;
    /**
     * Spelled outineblood in the field, getter, setter and constructors alike.
     */
    private OutinebloodBean outineblood;
    private RenalBean renal;
    private TumormarkerBean tumormarker;
    private UrinalysisBean urinalysis;
    private ViralinfectionBean viralinfection;
    private HospitalDtoBean hospitalDTO;
    /**
     * Reached through getKidneyTransono and setKidneyTransono, whose spelling differs from the
     * field's.
     */
    private KidneyTransonoBean kidneyTranSono;
    /**
     * Read and written through getImageurls and setImageurls; only the second constructor sets it.
     */
    private List<String> images;
    /**
     * Set by both constructors or by setLiverTranSono; this class has no getter for it.
     */
    private LiverTranSonoDto liverTranSono;
    /**
     * Each imaging report field from here on holds one CheckRecordImageRequest; only the first
     * constructor sets them, so with the second they stay null unless their setters are called.
     */
    private CheckRecordImageRequest bSuperDTO;
    private CheckRecordImageRequest ctDTO;
    private CheckRecordImageRequest boneScanningDTO;
    private CheckRecordImageRequest mriDTO;
    //心电图
    private CheckRecordImageRequest ecgDTO;
    //心脏彩超
    private CheckRecordImageRequest ultrasonicCardiogramDTO;
    private CheckRecordImageRequest petCtDTO;

    //其他图片
    private ArrayList<CheckRecordImageRequest> otherImagesDTO;

    public CheckRecordImageRequest getbSuperDTO() {
        return bSuperDTO;
    }

    public void setbSuperDTO(CheckRecordImageRequest bSuperDTO) {
        this.bSuperDTO = bSuperDTO;
    }

    public CheckRecordImageRequest getCtDTO() {
        return ctDTO;
    }

    public void setCtDTO(CheckRecordImageRequest ctDTO) {
        this.ctDTO = ctDTO;
    }

    public CheckRecordImageRequest getMriDTO() {
        return mriDTO;
    }

    public void setMriDTO(CheckRecordImageRequest mriDTO) {
        this.mriDTO = mriDTO;
    }

    public CheckRecordImageRequest getBoneScanningDTO() {
        return boneScanningDTO;
    }

    public void setBoneScanningDTO(CheckRecordImageRequest boneScanningDTO) {
        this.boneScanningDTO = boneScanningDTO;
    }


    /**
     * Returns kidneyTranSono, which either constructor sets from its mKidneyTransono parameter.
     */
    public KidneyTransonoBean getKidneyTransono() {
        return kidneyTranSono;
    }

    public void setKidneyTransono(KidneyTransonoBean kidneyTransono) {
        this.kidneyTranSono = kidneyTransono;
    }

    public CheckRecordImageRequest getEcgDTO() {
        return ecgDTO;
    }

    public void setEcgDTO(CheckRecordImageRequest ecgDTO) {
        this.ecgDTO = ecgDTO;
    }

    public CheckRecordImageRequest getUltrasonicCardiogramDTO() {
        return ultrasonicCardiogramDTO;
    }

    public void setUltrasonicCardiogramDTO(CheckRecordImageRequest ultrasonicCardiogramDTO) {
        this.ultrasonicCardiogramDTO = ultrasonicCardiogramDTO;
    }

    public CheckRecordImageRequest getPetCtDTO() {
        return petCtDTO;
    }

    public void setPetCtDTO(CheckRecordImageRequest petCtDTO) {
        this.petCtDTO = petCtDTO;
    }

    /**
     * Returns the stored list itself, so changes made through the result show in this request.
     */
    public ArrayList<CheckRecordImageRequest> getOtherImagesDTO() {
        return otherImagesDTO;
    }

    /**
     * Stores the caller's list rather than a copy, so later edits to that list change what this
     * request holds.
     */
    public void setOtherImagesDTO(ArrayList<CheckRecordImageRequest> otherImagesDTO) {
        this.otherImagesDTO = otherImagesDTO;
    }

    /**
     * Sets every field except images: the lab panels, hospital, both sonography beans, all seven
     * imaging reports and the further-images list. Parameter order puts mriDTO before
     * boneScanningDTO, unlike the field order, so callers passing by position must follow the
     * parameter list.
     */
    public CheckUploadRequest(BloodBean blood, BloodfatBean bloodfat, BloodsugarBean bloodsugar, String checkTime, CoagulationBean coagulation,
                              HepatitisBean hepatitis, ImmunologicBean immunologic, LiverBean liver, OutinebloodBean outineblood, RenalBean renal, TumormarkerBean tumormarker,
                              UrinalysisBean urinalysis, ViralinfectionBean viralinfection, HospitalDtoBean hospitalDtoreBean, LiverTranSonoDto liverTranSono,
                              KidneyTransonoBean mKidneyTransono, CheckRecordImageRequest bSuperDTO, CheckRecordImageRequest ctDTO, CheckRecordImageRequest mriDTO, CheckRecordImageRequest boneScanningDTO, CheckRecordImageRequest ecgDTO,
                              CheckRecordImageRequest ultrasonicCardiogramDTO, CheckRecordImageRequest petCtDTO, ArrayList<CheckRecordImageRequest> otherImagesDTO) {
        // Assignments follow the first part of the parameter list; the imaging reports after them
        // are each set from the parameter of the same name.
        this.blood = blood;
        this.bloodfat = bloodfat;
        this.bloodsugar = bloodsugar;
        this.checkTime = checkTime;
        this.coagulation = coagulation;
        this.hepatitis = hepatitis;
        this.immunologic = immunologic;
        this.liver = liver;
        this.outineblood = outineblood;
        this.renal = renal;
        this.tumormarker = tumormarker;
        this.urinalysis = urinalysis;
        this.viralinfection = viralinfection;
        this.hospitalDTO = hospitalDtoreBean;
        this.liverTranSono = liverTranSono;
        this.kidneyTranSono = mKidneyTransono;
        this.bSuperDTO=bSuperDTO;
        this.ctDTO=ctDTO;
        this.boneScanningDTO=boneScanningDTO;
        this.mriDTO=mriDTO;
        this.ecgDTO=ecgDTO;
        this.ultrasonicCardiogramDTO=ultrasonicCardiogramDTO;
        this.petCtDTO=petCtDTO;
        this.otherImagesDTO=otherImagesDTO;
    }

    public List<String> getImageurls() {
        return images;
    }

    public void setImageurls(List<String> imageurls) {
        this.images = imageurls;
    }

    /**
     * hospitalDTO comes from the hospitalDtoreBean parameter in both constructors.
     */
    public HospitalDtoBean getHospitalDTO() {
        return hospitalDTO;
    }

    public void setHospitalDTO(HospitalDtoBean hospitalDTO) {
        this.hospitalDTO = hospitalDTO;
    }

    public void setLiverTranSono(LiverTranSonoDto liverTranSono) {
        this.liverTranSono = liverTranSono;
    }

    /**
     * Sets the lab panels, hospital, kidney and liver sonography beans and the image URL list; the
     * seven imaging report fields and otherImagesDTO are left null.
     */
    public CheckUploadRequest(BloodBean blood, BloodfatBean bloodfat, BloodsugarBean bloodsugar, String checkTime, CoagulationBean coagulation,
                              HepatitisBean hepatitis, ImmunologicBean immunologic, LiverBean liver, OutinebloodBean outineblood, RenalBean renal, TumormarkerBean tumormarker,
                              UrinalysisBean urinalysis, ViralinfectionBean viralinfection, HospitalDtoBean hospitalDtoreBean, KidneyTransonoBean mKidneyTransono, CheckRecordImageRequest checkRecordImageRequest, List<String> imageurls, LiverTranSonoDto liverTranSono) {
        this.blood = blood;
        this.bloodfat = bloodfat;
        this.bloodsugar = bloodsugar;
        this.checkTime = checkTime;
        this.coagulation = coagulation;
        this.hepatitis = hepatitis;
        this.immunologic = immunologic;
        this.liver = liver;
        this.outineblood = outineblood;
        this.renal = renal;
        this.tumormarker = tumormarker;
        this.urinalysis = urinalysis;
        this.viralinfection = viralinfection;
        this.hospitalDTO = hospitalDtoreBean;
        this.kidneyTranSono = mKidneyTransono;
        this.images = imageurls;
        this.liverTranSono = liverTranSono;
    }

    /**
     * Plain accessors follow for each lab panel; none copy or check their values, so a null passed
     * in is stored and returned as is.
     */
    public BloodBean getBlood() {
        return blood;
    }

    public void setBlood(BloodBean blood) {
        this.blood = blood;
    }

    public BloodfatBean getBloodfat() {
        return bloodfat;
    }

    public void setBloodfat(BloodfatBean bloodfat) {
        this.bloodfat = bloodfat;
    }

    public BloodsugarBean getBloodsugar() {
        return bloodsugar;
    }

    public void setBloodsugar(BloodsugarBean bloodsugar) {
        this.bloodsugar = bloodsugar;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public CoagulationBean getCoagulation() {
        return coagulation;
    }

    public void setCoagulation(CoagulationBean coagulation) {
        this.coagulation = coagulation;
    }

    public HepatitisBean getHepatitis() {
        return hepatitis;
    }

    public void setHepatitis(HepatitisBean hepatitis) {
        this.hepatitis = hepatitis;
    }

    public ImmunologicBean getImmunologic() {
        return immunologic;
    }

    public void setImmunologic(ImmunologicBean immunologic) {
        this.immunologic = immunologic;
    }

    public LiverBean getLiver() {
        return liver;
    }

    public void setLiver(LiverBean liver) {
        this.liver = liver;
    }

    public OutinebloodBean getOutineblood() {
        return outineblood;
    }

    public void setOutineblood(OutinebloodBean outineblood) {
        this.outineblood = outineblood;
    }

    public RenalBean getRenal() {
        return renal;
    }

    public void setRenal(RenalBean renal) {
        this.renal = renal;
    }

    public TumormarkerBean getTumormarker() {
        return tumormarker;
    }

    public void setTumormarker(TumormarkerBean tumormarker) {
        this.tumormarker = tumormarker;
    }

    public UrinalysisBean getUrinalysis() {
        return urinalysis;
    }

    public void setUrinalysis(UrinalysisBean urinalysis) {
        this.urinalysis = urinalysis;
    }

    public ViralinfectionBean getViralinfection() {
        return viralinfection;
    }

    public void setViralinfection(ViralinfectionBean viralinfection) {
        this.viralinfection = viralinfection;
    }
}

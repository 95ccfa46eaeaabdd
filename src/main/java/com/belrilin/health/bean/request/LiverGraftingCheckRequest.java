/*
 * Collects one liver transplant check submission: patient identity and contact strings, admission
 * and operation details, hepatic and portal values as strings, and nested objects for each lab
 * panel, drug plan, hospital and district. It is a plain mutable holder with no behaviour beyond
 * getters and setters. A caller either passes all thirty-eight values to the long constructor or
 * builds an empty instance and sets fields one by one. Unlike LiverBean it does not implement
 * Parcelable. Nothing checks completeness, so any field may stay null.
 */
package com.belrilin.health.bean.request;

import java.util.List;

/**
 * 肝移植检查提交
 */
public class LiverGraftingCheckRequest {
    /**
     * Dates, measurements and contact details are kept as raw strings. No format is enforced here,
     * so parsing and validation fall to whoever fills or reads them.
     */
    private String address;
    private String admissionDate;
    private String admissionNumber;
    private String birthday;
    /**
     * Nested sections are held by reference. The setters assign the passed object without copying
     * it, so later changes to that object show up in this request.
     */
    private BloodfatBean bloodFatDTO;
    private BloodsugarBean bloodSugarDTO;
    private String diagnoseBefore;
    private DistrictsDto districtsDTO;
    /**
     * Filled from the constructor parameter drugplanDTO. It is the only parameter whose name
     * differs from the field it fills.
     */
    private UseDrugRequest sickMedicinePlanDTO;
    private String email;
    private String gender;
    private String height;

    private HepatitisBean hepatitisDTO;

    private HospitalDtoBean hospitalDTO;

    /**
     * Two separate leave-time strings. This class enforces no relation between them.
     */
    private String leaveTime;
    private String leaveTime2;
    private String lgcName;
    private LiverBean liverDTO;
    private String operationDate;
    private String operationWay;

    /**
     * Raw List type, so the element type is not fixed. Any objects can be added, and readers must
     * cast, which throws a ClassCastException if the contents are not what they expect.
     */
    private List pathologyResults;
    private RenalBean renalDTO;
    private OutinebloodBean routineBloodDTO;
    private List summaries;
    private String tel1;
    private String tel2;
    private TumormarkerBean tumorMarkerDTO;
    private String weight;

    /**
     * The seven strings from hepaticFlow through bileDuct come last in the constructor's parameter
     * list but are assigned first in its body. The order of assignment has no effect.
     */
    private String hepaticFlow;

    private String hepaticPower;

    private String hepaticResistance;

    private String portalDiameter;

    private String portalFlow;

    private String graftingStandard;

    private String bileDuct;

    /**
     * These three objects are the constructor parameters just after weight and before the seven
     * trailing strings.
     */
    private ElectrolyteDTO electrolyteDTO;

    private ImSupConcentrationDTO imSupConcentrationDTO;


    private LiverTranSonoDto liverTranSonoDTO;

    /**
     * Accessors for the three objects above come first, ahead of the address accessors. Each
     * getter returns the stored reference, which is null if neither a constructor argument nor a
     * setter supplied it.
     */
    public ElectrolyteDTO getElectrolyteDTO() {
        return electrolyteDTO;
    }

    public void setElectrolyteDTO(ElectrolyteDTO electrolyteDTO) {
        this.electrolyteDTO = electrolyteDTO;
    }

    public ImSupConcentrationDTO getImSupConcentrationDTO() {
        return imSupConcentrationDTO;
    }

    public void setImSupConcentrationDTO(ImSupConcentrationDTO imSupConcentrationDTO) {
        this.imSupConcentrationDTO = imSupConcentrationDTO;
    }

    public LiverTranSonoDto getLiverTranSonoDTO() {
        return liverTranSonoDTO;
    }

    public void setLiverTranSonoDTO(LiverTranSonoDto liverTranSonoDTO) {
        this.liverTranSonoDTO = liverTranSonoDTO;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }


    /**
     * Admission and operation dates are plain strings. This class does not compare them or check
     * that one comes before the other.
     */
    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String value) {
        this.admissionDate = value;
    }


    public String getAdmissionNumber() {
        return admissionNumber;
    }

    public void setAdmissionNumber(String value) {
        this.admissionNumber = value;
    }


    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String value) {
        this.birthday = value;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }


    public String getGender() {
        return gender;
    }

    public void setGender(String value) {
        this.gender = value;
    }


    public String getHeight() {
        return height;
    }

    public void setHeight(String value) {
        this.height = value;
    }


    public String getDiagnoseBefore() {
        return diagnoseBefore;
    }

    public void setDiagnoseBefore(String value) {
        this.diagnoseBefore = value;
    }


    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String value) {
        this.leaveTime = value;
    }


    public String getLeaveTime2() {
        return leaveTime2;
    }

    public void setLeaveTime2(String value) {
        this.leaveTime2 = value;
    }


    public String getLgcName() {
        return lgcName;
    }

    public void setLgcName(String value) {
        this.lgcName = value;
    }


    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String value) {
        this.operationDate = value;
    }


    public String getOperationWay() {
        return operationWay;
    }

    public void setOperationWay(String value) {
        this.operationWay = value;
    }


    /**
     * tel1 and tel2 are independent fields, and nothing requires the second to be set when the
     * first is.
     */
    public String getTel1() {
        return tel1;
    }

    public void setTel1(String value) {
        this.tel1 = value;
    }


    public String getTel2() {
        return tel2;
    }

    public void setTel2(String value) {
        this.tel2 = value;
    }


    public String getWeight() {
        return weight;
    }

    public void setWeight(String value) {
        this.weight = value;
    }

    /**
     * The measurement getters and setters pass strings through unchanged, so blank, null or
     * non-numeric text is stored as is.
     */
    public String getHepaticFlow() {
        return hepaticFlow;
    }

    public void setHepaticFlow(String hepaticFlow) {
        this.hepaticFlow = hepaticFlow;
    }

    public String getHepaticPower() {
        return hepaticPower;
    }

    public void setHepaticPower(String hepaticPower) {
        this.hepaticPower = hepaticPower;
    }

    public String getHepaticResistance() {
        return hepaticResistance;
    }

    public void setHepaticResistance(String hepaticResistance) {
        this.hepaticResistance = hepaticResistance;
    }

    public String getPortalDiameter() {
        return portalDiameter;
    }

    public void setPortalDiameter(String portalDiameter) {
        this.portalDiameter = portalDiameter;
    }


    public String getPortalFlow() {
        return portalFlow;
    }

    public void setPortalFlow(String portalFlow) {
        this.portalFlow = portalFlow;
    }

    public String getGraftingStandard() {
        return graftingStandard;
    }

    public void setGraftingStandard(String graftingStandard) {
        this.graftingStandard = graftingStandard;
    }

    public String getBileDuct() {
        return bileDuct;
    }

    public void setBileDuct(String bileDuct) {
        this.bileDuct = bileDuct;
    }

    /**
     * Returns the list itself rather than a copy, so a caller that adds to it changes the contents
     * of this request.
     */
    public List getSummaries() {
        return summaries;
    }

    /**
     * Keeps the passed list as it is. Null is accepted and stored.
     */
    public void setSummaries(List value) {
        this.summaries = value;
    }

    public List getPathologyResults() {
        return pathologyResults;
    }

    public void setPathologyResults(List value) {
        this.pathologyResults = value;
    }

    public HepatitisBean getHepatitisDTO() {
        return hepatitisDTO;
    }

    public void setHepatitisDTO(HepatitisBean value) {
        this.hepatitisDTO = value;
    }

    public HospitalDtoBean getHospitalDTO() {
        return hospitalDTO;
    }

    public void setHospitalDTO(HospitalDtoBean value) {
        this.hospitalDTO = value;
    }

    public LiverBean getLiverDTO() {
        return liverDTO;
    }

    public void setLiverDTO(LiverBean value) {
        this.liverDTO = value;
    }

    public RenalBean getRenalDTO() {
        return renalDTO;
    }

    public void setRenalDTO(RenalBean value) {
        this.renalDTO = value;
    }

    public OutinebloodBean getRoutineBloodDTO() {
        return routineBloodDTO;
    }

    public void setRoutineBloodDTO(OutinebloodBean value) {
        this.routineBloodDTO = value;
    }

    public TumormarkerBean getTumorMarkerDTO() {
        return tumorMarkerDTO;
    }

    public void setTumorMarkerDTO(TumormarkerBean value) {
        this.tumorMarkerDTO = value;
    }


    /**
     * Each getter and setter pair maps one-to-one to a nested object. Setting one to null simply
     * clears that section.
     */
    public BloodfatBean getBloodFatDTO() {
        return bloodFatDTO;
    }

    public void setBloodFatDTO(BloodfatBean value) {
        this.bloodFatDTO = value;
    }

    public BloodsugarBean getBloodSugarDTO() {
        return bloodSugarDTO;
    }

    public void setBloodSugarDTO(BloodsugarBean value) {
        this.bloodSugarDTO = value;
    }

    public DistrictsDto getDistrictsDTO() {
        return districtsDTO;
    }

    public void setDistrictsDTO(DistrictsDto value) {
        this.districtsDTO = value;
    }

    public UseDrugRequest getSickMedicinePlanDTO() {
        return sickMedicinePlanDTO;
    }

    public void setSickMedicinePlanDTO(UseDrugRequest value) {
        this.sickMedicinePlanDTO = value;
    }


    /**
     * Takes thirty-eight arguments, most of them Strings in adjacent positions, so two swapped
     * values compile without complaint. The parameter order differs from the field order: the
     * three nested objects and the seven trailing strings follow weight.
     */
    public LiverGraftingCheckRequest(String address, String admissionDate, String admissionNumber, String birthday, BloodfatBean bloodFatDTO, BloodsugarBean bloodSugarDTO, String diagnoseBefore, DistrictsDto districtsDTO, UseDrugRequest drugplanDTO, String email, String gender, String height, HepatitisBean hepatitisDTO, HospitalDtoBean hospitalDTO, String leaveTime, String leaveTime2, String lgcName, LiverBean liverDTO, String operationDate, String operationWay, List pathologyResults, RenalBean renalDTO, OutinebloodBean routineBloodDTO, List summaries, String tel1, String tel2, TumormarkerBean tumorMarkerDTO, String weight, ElectrolyteDTO electrolyteDTO, ImSupConcentrationDTO imSupConcentrationDTO, LiverTranSonoDto liverTranSonoDTO, String hepaticFlow, String hepaticPower, String hepaticResistance, String portalDiameter, String portalFlow, String graftingStandard, String bileDuct) {
        this.hepaticFlow = hepaticFlow;
        this.hepaticPower = hepaticPower;
        this.hepaticResistance = hepaticResistance;
        this.portalDiameter = portalDiameter;
        this.portalFlow = portalFlow;
        this.graftingStandard = graftingStandard;
        this.bileDuct = bileDuct;
        this.address = address;
        this.admissionDate = admissionDate;
        this.admissionNumber = admissionNumber;
        this.birthday = birthday;
        this.bloodFatDTO = bloodFatDTO;
        this.bloodSugarDTO = bloodSugarDTO;
        this.diagnoseBefore = diagnoseBefore;
        this.districtsDTO = districtsDTO;
        this.sickMedicinePlanDTO = drugplanDTO;
        this.email = email;
        this.gender = gender;
        this.height = height;
        this.hepatitisDTO = hepatitisDTO;
        this.hospitalDTO = hospitalDTO;
        this.leaveTime = leaveTime;
        this.leaveTime2 = leaveTime2;
        this.lgcName = lgcName;
        this.liverDTO = liverDTO;
        this.operationDate = operationDate;
        this.operationWay = operationWay;
        this.pathologyResults = pathologyResults;
        this.renalDTO = renalDTO;
        this.routineBloodDTO = routineBloodDTO;
        this.summaries = summaries;
        this.tel1 = tel1;
        this.tel2 = tel2;
        this.tumorMarkerDTO = tumorMarkerDTO;
        this.weight = weight;
        this.electrolyteDTO = electrolyteDTO;
        this.imSupConcentrationDTO = imSupConcentrationDTO;
        this.liverTranSonoDTO = liverTranSonoDTO;
    }

    /**
     * Leaves every field null, so the request can be built step by step with the setters.
     */
    public LiverGraftingCheckRequest() {
    }
}

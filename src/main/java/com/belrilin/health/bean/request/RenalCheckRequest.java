/*
 * Bundles a full check record into one Parcelable so it can travel between Android components:
 * patient details, dates, contact data, two free-text lists and thirteen nested test panels such
 * as RenalBean and OutinebloodBean. The only public constructor takes all thirty-two values at
 * once; getters and setters then read or replace single fields. writeToParcel flattens the
 * seventeen strings, then the two string lists, then the thirteen nested objects, and the Parcel
 * constructor reads them back in that same order. CREATOR is the entry point Android calls to
 * rebuild the record.
 */
package com.belrilin.health.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every nested panel type must itself implement Parcelable, since writeToParcel hands each one to
 * writeParcelable.
 */
public class RenalCheckRequest implements Parcelable {
    /**
     * 地址
     */
    private String address;
    /**
     * 入院日期
     */
    private String admissionDate;
    /**
     * 入院住院号
     */
    private String admissionNumber;
    /**
     * 生日
     */
    private String birthday;
    /**
     * email
     */
    private String email;
    /**
     * 性别 男或者女
     */
    private String gender;
    /**
     * 身高
     */
    private String height;
    /**
     * 术前诊断
     */
    private String diagnoseBefore;
    /**
     * 离院时间或者随访日期
     */
    private String leaveTime;
    /**
     * Stored and parcelled right after leaveTime, with no other logic attached.
     */
    private String leaveTime2;
    /**
     * 患者 姓名
     */
    private String lgcName;
    /**
     * 手术 日期
     */
    private String operationDate;

    /**
     * 组织学类型
     */
    private String operationWay;


    /**
     * 电话1
     */
    private String tel1;

    /**
     * 电话2
     */
    private String tel2 ;

    /**
     * 体重
     */
    private String weight;

    /**
     * 超声检查
     */
    private String ultrasonicCheck;

    /**
     *  小结
     */
    private List<String> summaries;

    /**
     *  病理结果
     */
    private List<String> pathologyResults;

    /**
     * hepatitisDTO
     */
    private HepatitisBean hepatitisDTO;

    /**
     * hospitalDTO
     */
    private HospitalDtoBean hospitalDTO;

    /**
     * liverDTO
     */
    private LiverBean liverDTO;

    /**
     * renalDTO
     */
    private RenalBean renalDTO ;

    /**
     * routineBloodDTO
     */
    private OutinebloodBean routineBloodDTO;

    /**
     * tumorMarkerDTO
     */
    private TumormarkerBean tumorMarkerDTO;

    /**
     * bloodFatDTO
     */
    private BloodfatBean bloodFatDTO;


    /**
     * bloodSugarDTO
     */
    private BloodsugarBean bloodSugarDTO;

    /**
     * districtsDTO
     */
    private DistrictsDto districtsDTO;

    /**
     * sickMedicinePlanDTO
     */
    private UseDrugRequest sickMedicinePlanDTO;

    /**
     * electrolyteDTO 电解质检查
     */
    private ElectrolyteDTO electrolyteDTO;
    /**
     * imSupConcentrationDTO 免疫抑制剂浓度
     */
    private ImSupConcentrationDTO imSupConcentrationDTO;

    /**
     * liverTranSonoDTO 移植肝超声检查
     */
    private LiverTranSonoDto liverTranSonoDTO;

    public String getUltrasonicCheck() {
        return ultrasonicCheck;
    }

    public void setUltrasonicCheck(String ultrasonicCheck) {
        this.ultrasonicCheck = ultrasonicCheck;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getAdmissionNumber() {
        return admissionNumber;
    }

    public void setAdmissionNumber(String admissionNumber) {
        this.admissionNumber = admissionNumber;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    /**
     * No check is made here, so any string, including null, is stored as given.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeight() {
        return height;
    }

    /**
     * Height and weight are held as text, and nothing in this class parses or checks them as
     * numbers.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    public String getDiagnoseBefore() {
        return diagnoseBefore;
    }

    public void setDiagnoseBefore(String diagnoseBefore) {
        this.diagnoseBefore = diagnoseBefore;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getLeaveTime2() {
        return leaveTime2;
    }

    public void setLeaveTime2(String leaveTime2) {
        this.leaveTime2 = leaveTime2;
    }

    public String getLgcName() {
        return lgcName;
    }

    public void setLgcName(String lgcName) {
        this.lgcName = lgcName;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public String getOperationWay() {
        return operationWay;
    }

    public void setOperationWay(String operationWay) {
        this.operationWay = operationWay;
    }

    public String getTel1() {
        return tel1;
    }

    public void setTel1(String tel1) {
        this.tel1 = tel1;
    }

    public String getTel2() {
        return tel2;
    }

    public void setTel2(String tel2) {
        this.tel2 = tel2;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Returns the list object itself, not a copy, so changes the caller makes show up in this
     * request and in any later parcel.
     */
    public List<String> getSummaries() {
        return summaries;
    }

    /**
     * Stores the caller's list reference as is. A null list is accepted and later parcels as null.
     */
    public void setSummaries(List<String> summaries) {
        this.summaries = summaries;
    }

    public List<String> getPathologyResults() {
        return pathologyResults;
    }

    public void setPathologyResults(List<String> pathologyResults) {
        this.pathologyResults = pathologyResults;
    }

    public HepatitisBean getHepatitisDTO() {
        return hepatitisDTO;
    }

    public void setHepatitisDTO(HepatitisBean hepatitisDTO) {
        this.hepatitisDTO = hepatitisDTO;
    }

    public HospitalDtoBean getHospitalDTO() {
        return hospitalDTO;
    }

    public void setHospitalDTO(HospitalDtoBean hospitalDTO) {
        this.hospitalDTO = hospitalDTO;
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

    /**
     * Replaces the nested panel by reference. Later edits to the passed RenalBean are visible
     * through this request, while a copy rebuilt from a parcel is a separate instance.
     */
    public void setRenalDTO(RenalBean renalDTO) {
        this.renalDTO = renalDTO;
    }

    public OutinebloodBean getRoutineBloodDTO() {
        return routineBloodDTO;
    }

    public void setRoutineBloodDTO(OutinebloodBean routineBloodDTO) {
        this.routineBloodDTO = routineBloodDTO;
    }

    public TumormarkerBean getTumorMarkerDTO() {
        return tumorMarkerDTO;
    }

    public void setTumorMarkerDTO(TumormarkerBean tumorMarkerDTO) {
        this.tumorMarkerDTO = tumorMarkerDTO;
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

    public DistrictsDto getDistrictsDTO() {
        return districtsDTO;
    }

    public void setDistrictsDTO(DistrictsDto districtsDTO) {
        this.districtsDTO = districtsDTO;
    }

    public UseDrugRequest getSickMedicinePlanDTO() {
        return sickMedicinePlanDTO;
    }

    public void setSickMedicinePlanDTO(UseDrugRequest sickMedicinePlanDTO) {
        this.sickMedicinePlanDTO = sickMedicinePlanDTO;
    }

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

    /**
     * Sole public constructor; there is no no-argument form. Parameters, field declarations and
     * parcel order all follow the same sequence. Many adjacent parameters are Strings, so a
     * swapped pair such as tel1 and tel2 compiles and stores values under the wrong field.
     */
    public RenalCheckRequest(String address, String admissionDate, String admissionNumber, String birthday, String email, String gender, String height, String diagnoseBefore, String leaveTime, String leaveTime2, String lgcName, String operationDate, String operationWay, String tel1, String tel2, String weight, String ultrasonicCheck, List<String> summaries, List<String> pathologyResults, HepatitisBean hepatitisDTO, HospitalDtoBean hospitalDTO, LiverBean liverDTO, RenalBean renalDTO, OutinebloodBean routineBloodDTO, TumormarkerBean tumorMarkerDTO, BloodfatBean bloodFatDTO, BloodsugarBean bloodSugarDTO, DistrictsDto districtsDTO, UseDrugRequest sickMedicinePlanDTO, ElectrolyteDTO electrolyteDTO, ImSupConcentrationDTO imSupConcentrationDTO, LiverTranSonoDto liverTranSonoDTO) {
        this.address = address;
        this.admissionDate = admissionDate;
        this.admissionNumber = admissionNumber;
        this.birthday = birthday;
        this.email = email;
        this.gender = gender;
        this.height = height;
        this.diagnoseBefore = diagnoseBefore;
        this.leaveTime = leaveTime;
        this.leaveTime2 = leaveTime2;
        this.lgcName = lgcName;
        this.operationDate = operationDate;
        this.operationWay = operationWay;
        this.tel1 = tel1;
        this.tel2 = tel2;
        this.weight = weight;
        this.ultrasonicCheck = ultrasonicCheck;
        // Lists and nested panels are kept by reference, so the caller and this request share
        // them.
        this.summaries = summaries;
        this.pathologyResults = pathologyResults;
        this.hepatitisDTO = hepatitisDTO;
        this.hospitalDTO = hospitalDTO;
        this.liverDTO = liverDTO;
        this.renalDTO = renalDTO;
        this.routineBloodDTO = routineBloodDTO;
        this.tumorMarkerDTO = tumorMarkerDTO;
        this.bloodFatDTO = bloodFatDTO;
        this.bloodSugarDTO = bloodSugarDTO;
        this.districtsDTO = districtsDTO;
        this.sickMedicinePlanDTO = sickMedicinePlanDTO;
        this.electrolyteDTO = electrolyteDTO;
        this.imSupConcentrationDTO = imSupConcentrationDTO;
        this.liverTranSonoDTO = liverTranSonoDTO;
    }

    @Override
    public int describeContents() {
        // Returns 0 because this class writes no file descriptors directly.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seventeen strings go first, in field declaration order. The Parcel constructor reads
        // them in the same sequence, so any field added here must be added at the same position
        // there.
        dest.writeString(this.address);
        dest.writeString(this.admissionDate);
        dest.writeString(this.admissionNumber);
        dest.writeString(this.birthday);
        dest.writeString(this.email);
        dest.writeString(this.gender);
        dest.writeString(this.height);
        dest.writeString(this.diagnoseBefore);
        dest.writeString(this.leaveTime);
        dest.writeString(this.leaveTime2);
        dest.writeString(this.lgcName);
        dest.writeString(this.operationDate);
        dest.writeString(this.operationWay);
        dest.writeString(this.tel1);
        dest.writeString(this.tel2);
        dest.writeString(this.weight);
        dest.writeString(this.ultrasonicCheck);
        // writeStringList records the element count before the items, so createStringArrayList on
        // the read side knows how many to take. A null list is written as a marker and comes back
        // as null.
        dest.writeStringList(this.summaries);
        dest.writeStringList(this.pathologyResults);
        // writeParcelable writes the object's class name ahead of its data, which lets
        // readParcelable find the matching CREATOR. A null panel is written as a null name and
        // read back as null, so any of the thirteen panels may be absent.
        dest.writeParcelable(this.hepatitisDTO, flags);
        dest.writeParcelable(this.hospitalDTO, flags);
        dest.writeParcelable(this.liverDTO, flags);
        dest.writeParcelable(this.renalDTO, flags);
        dest.writeParcelable(this.routineBloodDTO, flags);
        dest.writeParcelable(this.tumorMarkerDTO, flags);
        dest.writeParcelable(this.bloodFatDTO, flags);
        dest.writeParcelable(this.bloodSugarDTO, flags);
        dest.writeParcelable(this.districtsDTO, flags);
        dest.writeParcelable(this.sickMedicinePlanDTO, flags);
        dest.writeParcelable(this.electrolyteDTO, flags);
        dest.writeParcelable(this.imSupConcentrationDTO, flags);
        dest.writeParcelable(this.liverTranSonoDTO, flags);
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order. For example, if the read of
     * leaveTime2 were dropped, lgcName would receive leaveTime2's text and every later field would
     * be off by one.
     */
    protected RenalCheckRequest(Parcel in) {
        this.address = in.readString();
        this.admissionDate = in.readString();
        this.admissionNumber = in.readString();
        this.birthday = in.readString();
        this.email = in.readString();
        this.gender = in.readString();
        this.height = in.readString();
        this.diagnoseBefore = in.readString();
        this.leaveTime = in.readString();
        this.leaveTime2 = in.readString();
        this.lgcName = in.readString();
        this.operationDate = in.readString();
        this.operationWay = in.readString();
        this.tel1 = in.readString();
        this.tel2 = in.readString();
        this.weight = in.readString();
        this.ultrasonicCheck = in.readString();
        // createStringArrayList builds a new ArrayList, so after a round trip both lists are
        // ArrayList instances whatever list type was originally set.
        this.summaries = in.createStringArrayList();
        this.pathologyResults = in.createStringArrayList();
        // Each nested read passes the class loader of the expected type so the platform can load
        // that class by name and reach its CREATOR.
        this.hepatitisDTO = in.readParcelable(HepatitisBean.class.getClassLoader());
        this.hospitalDTO = in.readParcelable(HospitalDtoBean.class.getClassLoader());
        this.liverDTO = in.readParcelable(LiverBean.class.getClassLoader());
        this.renalDTO = in.readParcelable(RenalBean.class.getClassLoader());
        this.routineBloodDTO = in.readParcelable(OutinebloodBean.class.getClassLoader());
        this.tumorMarkerDTO = in.readParcelable(TumormarkerBean.class.getClassLoader());
        this.bloodFatDTO = in.readParcelable(BloodfatBean.class.getClassLoader());
        this.bloodSugarDTO = in.readParcelable(BloodsugarBean.class.getClassLoader());
        this.districtsDTO = in.readParcelable(DistrictsDto.class.getClassLoader());
        this.sickMedicinePlanDTO = in.readParcelable(UseDrugRequest.class.getClassLoader());
        this.electrolyteDTO = in.readParcelable(ElectrolyteDTO.class.getClassLoader());
        this.imSupConcentrationDTO = in.readParcelable(ImSupConcentrationDTO.class.getClassLoader());
        this.liverTranSonoDTO = in.readParcelable(LiverTranSonoDto.class.getClassLoader());
    }

    /**
     * Android finds this field by the exact name CREATOR. createFromParcel runs the protected
     * Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<RenalCheckRequest> CREATOR = new Creator<RenalCheckRequest>() {
        @Override
        public RenalCheckRequest createFromParcel(Parcel source) {
            return new RenalCheckRequest(source);
        }

        @Override
        public RenalCheckRequest[] newArray(int size) {
            return new RenalCheckRequest[size];
        }
    };
}

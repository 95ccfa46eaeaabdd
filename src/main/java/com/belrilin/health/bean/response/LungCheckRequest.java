/*
 * Bundles the data for a lung check submission: patient and admission details as strings, two
 * string lists for pathology results and summaries, and one object per lab, exam, region and
 * medicine category. The only constructor takes all 32 fields in one fixed positional order, so a
 * caller must supply every argument and match each type to its position. Getters and setters then
 * read or replace single fields. Nothing is validated, converted or copied, so whatever the caller
 * passes, including null, is what the getters return.
 */
package com.belrilin.health.bean.response;

import com.belrilin.health.bean.request.BloodfatBean;
import com.belrilin.health.bean.request.BloodsugarBean;
import com.belrilin.health.bean.request.DistrictsDto;
import com.belrilin.health.bean.request.ElectrolyteDTO;
import com.belrilin.health.bean.request.HepatitisBean;
import com.belrilin.health.bean.request.ImSupConcentrationDTO;
import com.belrilin.health.bean.request.LiverBean;
import com.belrilin.health.bean.request.LiverTranSonoDto;
import com.belrilin.health.bean.request.OutinebloodBean;
import com.belrilin.health.bean.request.RenalBean;
import com.belrilin.health.bean.request.TumormarkerBean;
import com.belrilin.health.bean.request.UseDrugRequest;

import java.util.List;

/**
 * There is no no-argument constructor, so any code that needs an instance must go through the full
 * 32-argument constructor.
 */
public class LungCheckRequest {

	/**
	 * Every scalar field, including dates, height, weight and phone numbers, is stored as a string
	 * with no format enforced, so any parsing or conversion falls to the reader.
	 */
	private String address;
	private String admissionDate;
	private String admissionNumber;
	private String birthday;
	private String diagnoseBefore;
	private String email;
	private String gender;
	private String height;
	/**
	 * leaveTime and leaveTime2 are independent fields; neither is derived from or checked against
	 * the other.
	 */
	private String leaveTime;
	private String leaveTime2;
	private String lgcName;
	private String lungsFunction;
	private String operationDate;
	private String operationWay;
	private String tel1;
	private String tel2;
	private String weight;
	/**
	 * Both lists are held by reference. A caller that changes its list after construction or after
	 * a setter call changes what this object returns.
	 */
	private List<String> pathologyResults;
	private List<String> summaries;

	/**
	 * The category objects reuse request-package bean types. Any of them may be null, since
	 * neither the constructor nor the setters check their arguments.
	 */
	private BloodfatBean bloodFatDTO;
	private BloodsugarBean bloodSugarDTO;
	private DistrictsDto districtsDTO;
	private ElectrolyteDTO electrolyteDTO;
	private HepatitisBean hepatitisDTO;
	/**
	 * hospitalDTO has the same DistrictsDto type as districtsDTO, so the compiler cannot catch the
	 * two being swapped in the constructor call.
	 */
	private DistrictsDto hospitalDTO;
	private ImSupConcentrationDTO imSupConcentrationDTO;
	private LiverBean liverDTO;
	private LiverTranSonoDto liverTranSonoDTO;
	private RenalBean renalDTO;
	private OutinebloodBean routineBloodDTO;
	private UseDrugRequest sickMedicinePlanDTO;
	private TumormarkerBean tumorMarkerDTO;

	/**
	 * Assigns each parameter to the field of the same name. With seventeen String parameters side
	 * by side, a misplaced argument compiles without error and lands in the wrong field.
	 */
	public LungCheckRequest(String address, String admissionDate, String admissionNumber, String birthday, String diagnoseBefore, String email, String gender, String height, String leaveTime, String leaveTime2, String lgcName, String lungsFunction, String operationDate, String operationWay, String tel1, String tel2, String weight, List<String> pathologyResults, List<String> summaries, BloodfatBean bloodFatDTO, BloodsugarBean bloodSugarDTO, DistrictsDto districtsDTO, ElectrolyteDTO electrolyteDTO, HepatitisBean hepatitisDTO, DistrictsDto hospitalDTO, ImSupConcentrationDTO imSupConcentrationDTO, LiverBean liverDTO, LiverTranSonoDto liverTranSonoDTO, RenalBean renalDTO, OutinebloodBean routineBloodDTO, UseDrugRequest sickMedicinePlanDTO, TumormarkerBean tumorMarkerDTO) {
		this.address = address;
		this.admissionDate = admissionDate;
		this.admissionNumber = admissionNumber;
		this.birthday = birthday;
		this.diagnoseBefore = diagnoseBefore;
		this.email = email;
		this.gender = gender;
		this.height = height;
		this.leaveTime = leaveTime;
		this.leaveTime2 = leaveTime2;
		this.lgcName = lgcName;
		this.lungsFunction = lungsFunction;
		this.operationDate = operationDate;
		this.operationWay = operationWay;
		this.tel1 = tel1;
		this.tel2 = tel2;
		this.weight = weight;
		this.pathologyResults= pathologyResults;
		this.summaries = summaries;
		this.bloodFatDTO = bloodFatDTO;
		this.bloodSugarDTO = bloodSugarDTO;
		this.districtsDTO = districtsDTO;
		this.electrolyteDTO = electrolyteDTO;
		this.hepatitisDTO = hepatitisDTO;
		this.hospitalDTO = hospitalDTO;
		this.imSupConcentrationDTO = imSupConcentrationDTO;
		this.liverDTO = liverDTO;
		this.liverTranSonoDTO = liverTranSonoDTO;
		this.renalDTO = renalDTO;
		this.routineBloodDTO = routineBloodDTO;
		this.sickMedicinePlanDTO = sickMedicinePlanDTO;
		this.tumorMarkerDTO = tumorMarkerDTO;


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

	public String getDiagnoseBefore() {
		return diagnoseBefore;
	}

	public void setDiagnoseBefore(String diagnoseBefore) {
		this.diagnoseBefore = diagnoseBefore;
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

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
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

	public String getLungsFunction() {
		return lungsFunction;
	}

	public void setLungsFunction(String lungsFunction) {
		this.lungsFunction = lungsFunction;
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
	 * Returns the stored list itself, not a copy, so edits made through the returned list show up
	 * in this request.
	 */
	public List<String> getPathologyResults() {
		return pathologyResults;
	}

	public void setPathologyResults(List<String> pathologyResults) {
		this.pathologyResults = pathologyResults;
	}

	public List<String> getSummaries() {
		return summaries;
	}

	public void setSummaries(List<String> summaries) {
		this.summaries = summaries;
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

	public ElectrolyteDTO getElectrolyteDTO() {
		return electrolyteDTO;
	}

	public void setElectrolyteDTO(ElectrolyteDTO electrolyteDTO) {
		this.electrolyteDTO = electrolyteDTO;
	}

	public HepatitisBean getHepatitisDTO() {
		return hepatitisDTO;
	}

	public void setHepatitisDTO(HepatitisBean hepatitisDTO) {
		this.hepatitisDTO = hepatitisDTO;
	}

	/**
	 * Returns the hospital entry, which shares its DistrictsDto type with getDistrictsDTO; the two
	 * are kept in separate fields and never merged.
	 */
	public DistrictsDto getHospitalDTO() {
		return hospitalDTO;
	}

	public void setHospitalDTO(DistrictsDto hospitalDTO) {
		this.hospitalDTO = hospitalDTO;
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

	public LiverTranSonoDto getLiverTranSonoDTO() {
		return liverTranSonoDTO;
	}

	public void setLiverTranSonoDTO(LiverTranSonoDto liverTranSonoDTO) {
		this.liverTranSonoDTO = liverTranSonoDTO;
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

	/**
	 * Like every setter here, replaces the field outright, and passing null clears it.
	 */
	public void setTumorMarkerDTO(TumormarkerBean tumorMarkerDTO) {
		this.tumorMarkerDTO = tumorMarkerDTO;
	}
}

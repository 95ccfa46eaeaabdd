/*
 * Extends the renal check request with a single int id. The constructor sets id after every other
 * value has gone to RenalCheckRequest, and the id can then be read or changed through its getter
 * and setter.
 */
package com.belrilin.health.bean.request;

import java.util.List;

public class UpdateRenalCheckRequest extends RenalCheckRequest {
    private int id;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    /**
     * Forwards each argument except id to the superclass constructor in the same positions it
     * arrives in, so this parameter list must follow RenalCheckRequest's order. id comes last and
     * is assigned only after super returns.
     */
    public UpdateRenalCheckRequest(String address, String admissionDate, String admissionNumber, String birthday, String email, String gender, String height, String diagnoseBefore, String leaveTime, String leaveTime2, String lgcName, String operationDate, String operationWay, String tel1, String tel2, String weight,  String ultrasonicCheck, List<String> summaries, List<String> pathologyResults, HepatitisBean hepatitisDTO, HospitalDtoBean hospitalDTO, LiverBean liverDTO, RenalBean renalDTO, OutinebloodBean routineBloodDTO, TumormarkerBean tumorMarkerDTO, BloodfatBean bloodFatDTO, BloodsugarBean bloodSugarDTO, DistrictsDto districtsDTO, UseDrugRequest sickMedicinePlanDTO,ElectrolyteDTO electrolyteDTO,ImSupConcentrationDTO imSupConcentrationDTO,LiverTranSonoDto liverTranSonoDTO,int id) {
        super(address, admissionDate, admissionNumber, birthday, email, gender, height, diagnoseBefore, leaveTime, leaveTime2, lgcName, operationDate, operationWay, tel1, tel2, weight, ultrasonicCheck, summaries, pathologyResults, hepatitisDTO, hospitalDTO, liverDTO, renalDTO, routineBloodDTO, tumorMarkerDTO, bloodFatDTO, bloodSugarDTO, districtsDTO, sickMedicinePlanDTO,electrolyteDTO,imSupConcentrationDTO,liverTranSonoDTO);
        this.id=id;
    }




}

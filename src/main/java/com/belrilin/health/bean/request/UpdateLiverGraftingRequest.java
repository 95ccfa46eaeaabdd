/*
 * Extends the liver grafting check request with an int id: the single constructor forwards every
 * other argument, in the superclass's order, and then stores id.
 */
package com.belrilin.health.bean.request;

import java.util.List;

public class UpdateLiverGraftingRequest extends LiverGraftingCheckRequest{

    /**
     * id sits between portalFlow and graftingStandard in this parameter list but is left out of
     * the super call, so the arguments after it move up by one; callers must follow this order,
     * not the superclass's.
     */
    public UpdateLiverGraftingRequest(String address, String admissionDate, String admissionNumber,
                                      String birthday, BloodfatBean bloodFatDTO, BloodsugarBean bloodSugarDTO,
                                      String diagnoseBefore, DistrictsDto districtsDTO, UseDrugRequest drugplanDTO,
                                      String email, String gender, String height, HepatitisBean hepatitisDTO,
                                      HospitalDtoBean hospitalDTO, String leaveTime, String leaveTime2, String lgcName,
                                      LiverBean liverDTO, String operationDate, String operationWay,
                                      List<String> pathologyResults, RenalBean renalDTO, OutinebloodBean routineBloodDTO,
                                      List<String> summaries, String tel1, String tel2, TumormarkerBean tumorMarkerDTO,
                                      String weight, ElectrolyteDTO electrolyteDTO, ImSupConcentrationDTO imSupConcentrationDTO,
                                      LiverTranSonoDto liverTranSonoDTO, String hepaticFlow, String hepaticPower,
                                      String hepaticResistance, String portalDiameter, String portalFlow, int id,String graftingStandard, String bileDuct) {
        super(address, admissionDate, admissionNumber, birthday, bloodFatDTO, bloodSugarDTO, diagnoseBefore, districtsDTO,
                drugplanDTO, email, gender, height, hepatitisDTO, hospitalDTO, leaveTime, leaveTime2, lgcName, liverDTO,
                operationDate, operationWay, pathologyResults, renalDTO, routineBloodDTO, summaries, tel1, tel2,
                tumorMarkerDTO, weight, electrolyteDTO, imSupConcentrationDTO, liverTranSonoDTO, hepaticFlow, hepaticPower,
                hepaticResistance, portalDiameter, portalFlow,graftingStandard,  bileDuct);
        this.id = id;
    }

    /**
     * Declared below the constructor without an initializer; field initializers run before the
     * constructor body, so the value assigned there stands, and adding an initializer here would
     * not override it.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

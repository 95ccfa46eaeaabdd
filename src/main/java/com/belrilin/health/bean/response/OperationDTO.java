/*
 * Holds one operation record as plain fields: diagnosis and disease text, doctor, donor, hospital
 * number, time, stage, an image list and a nested OperationOperandiDTO, all read and written
 * through getters and setters. Two constructors fill most fields and differ only in whether the id
 * is set, so a record built by the first one keeps a null id. imgUrl and summary are filled only
 * through their setters.
 */
package com.belrilin.health.bean.response;

import java.util.List;

public class OperationDTO {
    /**
     * Boxed and left null unless the second constructor or setId assigns it, while the getter and
     * setter use int, so the value is unboxed or boxed on each call.
     */
    private Integer id = null;
    private String diagnosis;
    private String docName;
    private String donor;
    private int hospital_id;
    private String imgUrl;
    private String opTime;
    private String otherDiseases;
    private String primDisease;
    private List<String> images;
    private String stage;
    private String summary;
    private OperationOperandiDTO operationOperandiDTO;
    /**
     * Stores each argument by reference, including the images list and the nested DTO, so later
     * changes the caller makes to them show through this object; id, imgUrl and summary are not
     * touched.
     */
    public OperationDTO(String diagnosis, String docName, String donor, int hospital_id, String opTime, String otherDiseases, String primDisease, List<String> images, String stage, OperationOperandiDTO operationOperandiDTO) {
        this.diagnosis = diagnosis;
        this.docName = docName;
        this.donor = donor;
        this.hospital_id = hospital_id;
        this.opTime = opTime;
        this.otherDiseases = otherDiseases;
        this.primDisease = primDisease;
        this.images = images;
        this.stage = stage;
        this.operationOperandiDTO = operationOperandiDTO;
    }

    /**
     * Same as the first constructor plus an id, for a record that already has one; id comes last,
     * after the nested DTO, so argument order differs from field order.
     */
    public OperationDTO(String diagnosis, String docName, String donor, int hospital_id, String opTime, String otherDiseases, String primDisease, List<String> images, String stage, OperationOperandiDTO operationOperandiDTO,int id) {
        this.diagnosis = diagnosis;
        this.docName = docName;
        this.donor = donor;
        this.hospital_id = hospital_id;
        this.opTime = opTime;
        this.otherDiseases = otherDiseases;
        this.primDisease = primDisease;
        this.images = images;
        this.stage = stage;
        this.id=id;
        this.operationOperandiDTO = operationOperandiDTO;
    }

    public OperationOperandiDTO getOperationOperandiDTO() {
        return operationOperandiDTO;
    }

    public void setOperationOperandiDTO(OperationOperandiDTO operationOperandiDTO) {
        this.operationOperandiDTO = operationOperandiDTO;
    }

    /**
     * Unboxes the Integer field into an int.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDonor() {
        return donor;
    }

    public void setDonor(String donor) {
        this.donor = donor;
    }

    public int getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(int hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getOtherDiseases() {
        return otherDiseases;
    }

    public void setOtherDiseases(String otherDiseases) {
        this.otherDiseases = otherDiseases;
    }

    public String getPrimDisease() {
        return primDisease;
    }

    public void setPrimDisease(String primDisease) {
        this.primDisease = primDisease;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Keeps the given list itself rather than a copy, as the constructors do.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }
}

/*
 * Gathers an operation record into one plain object: diagnosis, docName, donor, hospital_id, image
 * URLs, opTime, otherDiseases, primDisease, stage, summary, and a list of extra diagnoses that
 * each carry their own images. It implements neither Parcelable nor any other interface, so it
 * cannot travel through a Parcel the way the visit requests do. It is filled through the
 * eleven-argument constructor and adjusted with setters.
 */
package com.belrilin.health.bean.request;

import java.util.List;

public class OpertionRequest {
    private String diagnosis;
    private String docName;
    private String donor;
    /**
     * hospital_id is a primitive int, so it cannot be absent: it holds whatever int the caller
     * passes, 0 included.
     */
    private int hospital_id;
    /**
     * The list is stored as the reference passed in, not a copy, so later changes to the caller's
     * list show up in this request.
     */
    private List<String> imgUrl;
    private String opTime;
    private String otherDiseases;
    private String primDisease;
    private String stage;
    private String summary;


    /**
     * Each entry pairs text with its own image list; the constructor and setter store null or
     * empty lists as given.
     */
    private List<OtherDiagnosisDTOs> otherDiagnosisDTOs;

    /**
     * Parameter order matches the field order. Eight parameters are Strings, so swapped text
     * arguments still compile, and there is no no-arg constructor.
     */
    public OpertionRequest(String diagnosis, String docName, String donor, int hospital_id, List<String> imgUrl,
                           String opTime, String otherDiseases, String primDisease, String stage, String summary,
                           List<OtherDiagnosisDTOs> otherDiagnosisDTOs) {
        this.diagnosis = diagnosis;
        this.docName = docName;
        this.donor = donor;
        this.hospital_id = hospital_id;
        this.imgUrl = imgUrl;
        this.opTime = opTime;
        this.otherDiseases = otherDiseases;
        this.primDisease = primDisease;
        this.stage = stage;
        this.summary = summary;
        this.otherDiagnosisDTOs = otherDiagnosisDTOs;
    }

    public List<OtherDiagnosisDTOs> getOtherDiagnosisDTOs() {
        return otherDiagnosisDTOs;
    }

    public void setOtherDiagnosisDTOs(List<OtherDiagnosisDTOs> otherDiagnosisDTOs) {
        this.otherDiagnosisDTOs = otherDiagnosisDTOs;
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

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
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
}

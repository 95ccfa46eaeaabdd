/*
 * Carries the fields of an operation record update as one mutable object: ten scalar values plus a
 * list of further diagnoses. The only constructor takes all eleven values in declaration order and
 * stores them unchanged. Each field then has a plain getter and setter, with no checks or
 * conversion anywhere.
 */
package com.belrilin.health.bean.request;

import java.util.List;

public class UpdateOpertionRequest  {

    /**
     * diagnosis : string
     * docName : string
     * donor : string
     * hospital_id : 0
     * imgUrl : string
     * opTime : string
     * otherDiseases : string
     * primDisease : string
     * stage : string
     * summary : string
     */


    private String diagnosis;//诊断
    private String docName;//供体医生姓名
    private String donor;//肾脏供体类型;pro-捐献, live-活体亲属捐献, sp-相关者捐献
    private int hospital_id;//医院id；
    private String imgUrl;//影像地址
    private String opTime;//手术时间yyyy-MM-dd
    private String otherDiseases;//其他疾病
    private String primDisease;//原发病
    private String stage;//移植分期标记：开始移植 两周 一月
    private String summary;//患者信息Summary
    /**
     * Holds the caller's list itself, not a copy. Changes the caller makes to that list after
     * construction, or after setOtherDiagnosisDTOs, show up here, and the field stays null if null
     * is passed.
     */
    private List<OtherDiagnosisDTOs> otherDiagnosisDTOs;//其它诊断数组

    /**
     * Nine of the ten leading parameters are Strings, so swapping two of them still compiles and
     * silently stores each value in the wrong field. hospital_id is the only int and the one
     * position the compiler checks. There is no no-argument constructor, so every instance starts
     * from this call.
     */
    public UpdateOpertionRequest(String diagnosis, String docName, String donor, int hospital_id, String imgUrl, String opTime, String otherDiseases, String primDisease, String stage, String summary, List<OtherDiagnosisDTOs> otherDiagnosisDTOs) {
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

    /**
     * Returns the stored reference, so a caller editing the result edits this request's list.
     */
    public List<OtherDiagnosisDTOs> getOtherDiagnosisDTOs() {
        return otherDiagnosisDTOs;
    }

    public void setOtherDiagnosisDTOs(List<OtherDiagnosisDTOs> otherDiagnosisDTOs) {
        this.otherDiagnosisDTOs = otherDiagnosisDTOs;
    }

}

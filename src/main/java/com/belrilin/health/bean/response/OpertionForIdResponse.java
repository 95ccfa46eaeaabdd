/*
 * Holds the reply for looking up one record by id as a plain object graph: an outer envelope with
 * an int result, a String message and a DataBean payload, and inside DataBean a record id, a user
 * id, a check time, two image strings, one nested bean per lab panel, sonography and imaging DTOs,
 * and a list of further images. Nothing is computed: each getter returns its field as stored and
 * each setter overwrites it. The fields themselves are the only state, so no call order is
 * required. Every field is also public, so code may skip the accessors and use the same storage
 * directly.
 */
package com.belrilin.health.bean.response;

import com.belrilin.health.bean.request.CheckRecordImageRequest;
import com.belrilin.health.bean.request.KidneyTransonoBean;
import com.belrilin.health.bean.request.LiverTranSonoDto;
import com.belrilin.health.bean.request.OutinebloodBean;
import com.belrilin.health.bean.request.TumormarkerBean;
import com.belrilin.health.bean.request.ViralinfectionBean;

import java.util.ArrayList;

/**
 * Outer envelope. With no constructor declared, a new instance has result 0, message null and data
 * null from Java's field defaults, so a chain such as getData().getLiver() throws
 * NullPointerException until data is set.
 */
public class OpertionForIdResponse {
    /**
     * Status code kept as a plain int; nothing in this class checks it against a set of allowed
     * values, so any int, negative or zero included, is stored exactly as given.
     */
    public int result;
    /**
     * Free text that travels with the code; it stays null when never set, and an empty string is
     * stored unchanged.
     */
    public String message;
    /**
     * Payload reference. It may be null, and the class never creates one on its own.
     */
    public DataBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference itself, not a copy, so changing the returned DataBean changes
     * what this response holds.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's reference directly; the caller and this response then share one
     * DataBean, and later edits through either are seen by both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Content of one record. Each panel bean and imaging DTO is an independent reference that may
     * be null when absent; nothing here requires that any of them be present, or that a nested
     * bean's own id relate to this record's id.
     */
    public static class DataBean {
        /**
         * Record id; it defaults to 0 when never set, so at this level 0 cannot be told apart from
         * a missing value.
         */
        public int id;
        /**
         * Kept as a String; no date parsing or format check happens here, so any text, an empty
         * string or null passes through unchanged.
         */
        public String checkTime;
        /**
         * Both image fields are single Strings, not collections; this class does no splitting or
         * joining of them, and the two are set independently, so they can disagree.
         */
        public String imageurls;
        public String images;
        /**
         * The liver, blood, renal, hepatitis, urinalysis, bloodfat, immunologic, bloodsugar and
         * coagulation panels use classes nested below, so their shape is defined in this file.
         */
        public LiverBean liver;
        public BloodBean blood;
        /**
         * This panel, and the viralinfection, tumormarker, kidneyTranSono and liverTranSono
         * fields, use types from the request package, so changing those request classes also
         * changes the shape of this response.
         */
        public OutinebloodBean outineblood;
        public RenalBean renal;
        public HepatitisBean hepatitis;
        public UrinalysisBean urinalysis;
        public BloodfatBean bloodfat;
        public ImmunologicBean immunologic;
        public BloodsugarBean bloodsugar;
        public CoagulationBean coagulation;
        public ViralinfectionBean viralinfection;
        public TumormarkerBean tumormarker;
        public KidneyTransonoBean kidneyTranSono;
        public LiverTranSonoDto liverTranSono;
        /**
         * Hospital details for the record as a nested bean; its id is separate from both the
         * record id and the user id.
         */
        public HospitalDTOBean hospitalDTO;
        /**
         * Owner's id; like the record id it defaults to 0, so an unset value reads as 0.
         */
        public int userId;

        /**
         * Each of these seven imaging slots shares the CheckRecordImageRequest type and holds at
         * most one record; otherImagesDTO below is the only field here that can hold several.
         */
        public CheckRecordImageRequest ecgDTO;
        public CheckRecordImageRequest ultrasonicCardiogramDTO;
        public CheckRecordImageRequest boneScanningDTO;
        public CheckRecordImageRequest mriDTO;
        public CheckRecordImageRequest ctDTO;
        public CheckRecordImageRequest bSuperDTO;
        public CheckRecordImageRequest petCtDTO;
        /**
         * May be null, its default, or an empty list; the two are distinct states, so code that
         * loops over it must test for null first.
         */
        public ArrayList<CheckRecordImageRequest> otherImagesDTO;

        /**
         * The accessor pair spells the property kidneyTransono with a lowercase s, while the field
         * is kidneyTranSono; code that reaches this value through the field name and code that
         * uses the accessor names therefore use two spellings for one value.
         */
        public KidneyTransonoBean getKidneyTransono() {
            return kidneyTranSono;
        }

        /**
         * Writes the kidneyTranSono field despite the differently cased parameter name, so this
         * and direct field access change the same storage.
         */
        public void setKidneyTransono(KidneyTransonoBean kidneyTransono) {
            kidneyTranSono = kidneyTransono;
        }

        /**
         * The lowercase b after get makes the JavaBeans property name bSuperDTO, equal to the
         * field name; getBSuperDTO would give BSuperDTO, since a name whose first two letters are
         * capitals keeps its case.
         */
        public CheckRecordImageRequest getbSuperDTO() {
            return bSuperDTO;
        }

        public void setbSuperDTO(CheckRecordImageRequest bSuperDTO) {
            this.bSuperDTO = bSuperDTO;
        }

        /**
         * The ct, mri, boneScanning, ecg, ultrasonicCardiogram and petCt accessors below all
         * return the stored reference as is; null means that kind of record was never set.
         */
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
         * Returns the live list, not a copy; adding or removing entries through the returned list
         * changes this bean's content.
         */
        public ArrayList<CheckRecordImageRequest> getOtherImagesDTO() {
            return otherImagesDTO;
        }

        /**
         * Keeps the caller's list rather than copying it, so the caller and this bean share one
         * list and later changes by either are seen by both.
         */
        public void setOtherImagesDTO(ArrayList<CheckRecordImageRequest> otherImagesDTO) {
            this.otherImagesDTO = otherImagesDTO;
        }

        /**
         * Unlike the kidney accessors above, this pair matches its field name exactly.
         */
        public LiverTranSonoDto getLiverTranSono() {
            return liverTranSono;
        }

        public void setLiverTranSono(LiverTranSonoDto liverTranSono) {
            this.liverTranSono = liverTranSono;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the raw string; callers that need a date must parse it themselves and handle
         * null or empty text.
         */
        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        /**
         * Returns the stored string as is; null when no image URLs were set.
         */
        public String getImageurls() {
            return imageurls;
        }

        public void setImageurls(String imageurls) {
            this.imageurls = imageurls;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        /**
         * Each panel getter from here on returns the nested bean or null; none of them creates an
         * empty bean on demand.
         */
        public LiverBean getLiver() {
            return liver;
        }

        public void setLiver(LiverBean liver) {
            this.liver = liver;
        }

        public BloodBean getBlood() {
            return blood;
        }

        public void setBlood(BloodBean blood) {
            this.blood = blood;
        }

        /**
         * Returns a request-package type, so callers use the accessors of OutinebloodBean, not
         * those of the nested panel classes in this file.
         */
        public OutinebloodBean getOutineblood() {
            return outineblood;
        }

        public void setOutineblood(OutinebloodBean outineblood) {
            this.outineblood = outineblood;
        }

        /**
         * Returns the whole RenalBean; RenalBean has a getRenal of its own that returns only its
         * first String slot, so the same name gives different types at the two levels.
         */
        public RenalBean getRenal() {
            return renal;
        }

        public void setRenal(RenalBean renal) {
            this.renal = renal;
        }

        public HepatitisBean getHepatitis() {
            return hepatitis;
        }

        public void setHepatitis(HepatitisBean hepatitis) {
            this.hepatitis = hepatitis;
        }

        public UrinalysisBean getUrinalysis() {
            return urinalysis;
        }

        public void setUrinalysis(UrinalysisBean urinalysis) {
            this.urinalysis = urinalysis;
        }

        public BloodfatBean getBloodfat() {
            return bloodfat;
        }

        public void setBloodfat(BloodfatBean bloodfat) {
            this.bloodfat = bloodfat;
        }

        public ImmunologicBean getImmunologic() {
            return immunologic;
        }

        public void setImmunologic(ImmunologicBean immunologic) {
            this.immunologic = immunologic;
        }

        public BloodsugarBean getBloodsugar() {
            return bloodsugar;
        }

        public void setBloodsugar(BloodsugarBean bloodsugar) {
            this.bloodsugar = bloodsugar;
        }

        public CoagulationBean getCoagulation() {
            return coagulation;
        }

        public void setCoagulation(CoagulationBean coagulation) {
            this.coagulation = coagulation;
        }

        /**
         * Like the outineblood getter, this and the tumormarker getter return request-package
         * types.
         */
        public ViralinfectionBean getViralinfection() {
            return viralinfection;
        }

        public void setViralinfection(ViralinfectionBean viralinfection) {
            this.viralinfection = viralinfection;
        }

        public TumormarkerBean getTumormarker() {
            return tumormarker;
        }

        public void setTumormarker(TumormarkerBean tumormarker) {
            this.tumormarker = tumormarker;
        }

        /**
         * May return null, so callers reading getHospitalDTO().getName() need a null check on the
         * bean first.
         */
        public HospitalDTOBean getHospitalDTO() {
            return hospitalDTO;
        }

        public void setHospitalDTO(HospitalDTOBean hospitalDTO) {
            this.hospitalDTO = hospitalDTO;
        }

        /**
         * Returns 0 when never set, just as getId does.
         */
        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Hospital record: an int id, a String name and an untyped common value, each of which can
         * be set independently.
         */
        public static class HospitalDTOBean {
            /**
             * Defaults to 0 like the other ids; nothing ties it to the record or user id.
             */
            public int id;
            public String name;
            /**
             * Declared as Object, so any value or null can be stored; readers must check its
             * runtime type before casting, or a ClassCastException follows.
             */
            public Object common;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the Object exactly as stored; a caller that casts it without an instanceof
             * check fails when the stored type differs.
             */
            public Object getCommon() {
                return common;
            }

            public void setCommon(Object common) {
                this.common = common;
            }
        }
        /**
         * Coagulation panel with an id and eight String slots told apart only by their numeric
         * suffix; nothing here labels, parses or validates them, so null, empty or any text is
         * stored as given.
         */
        public static class CoagulationBean {
            /**
             * Each panel class carries its own id, separate from DataBean.id; nothing in this file
             * keeps the two in step.
             */
            public int id;
            public String coagulation1;
            public String coagulation2;
            public String coagulation3;
            public String coagulation4;
            public String coagulation5;
            public String coagulation6;
            public String coagulation7;
            public String coagulation8;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCoagulation1() {
                return coagulation1;
            }

            public void setCoagulation1(String coagulation1) {
                this.coagulation1 = coagulation1;
            }

            public String getCoagulation2() {
                return coagulation2;
            }

            public void setCoagulation2(String coagulation2) {
                this.coagulation2 = coagulation2;
            }

            public String getCoagulation3() {
                return coagulation3;
            }

            public void setCoagulation3(String coagulation3) {
                this.coagulation3 = coagulation3;
            }

            public String getCoagulation4() {
                return coagulation4;
            }

            public void setCoagulation4(String coagulation4) {
                this.coagulation4 = coagulation4;
            }

            public String getCoagulation5() {
                return coagulation5;
            }

            public void setCoagulation5(String coagulation5) {
                this.coagulation5 = coagulation5;
            }

            public String getCoagulation6() {
                return coagulation6;
            }

            public void setCoagulation6(String coagulation6) {
                this.coagulation6 = coagulation6;
            }

            public String getCoagulation7() {
                return coagulation7;
            }

            public void setCoagulation7(String coagulation7) {
                this.coagulation7 = coagulation7;
            }

            public String getCoagulation8() {
                return coagulation8;
            }

            public void setCoagulation8(String coagulation8) {
                this.coagulation8 = coagulation8;
            }
        }


        /**
         * Blood sugar panel with an id and three String slots; like the other panels it only
         * stores values and never converts them to numbers.
         */
        public static class BloodsugarBean {
            public int id;
            public String bloodsugar1;
            public String bloodsugar2;
            public String bloodsugar3;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the slot's text unchanged; callers that compare values numerically must
             * parse it and handle null or non-numeric text.
             */
            public String getBloodsugar1() {
                return bloodsugar1;
            }

            public void setBloodsugar1(String bloodsugar1) {
                this.bloodsugar1 = bloodsugar1;
            }

            public String getBloodsugar2() {
                return bloodsugar2;
            }

            public void setBloodsugar2(String bloodsugar2) {
                this.bloodsugar2 = bloodsugar2;
            }

            public String getBloodsugar3() {
                return bloodsugar3;
            }

            public void setBloodsugar3(String bloodsugar3) {
                this.bloodsugar3 = bloodsugar3;
            }
        }

        /**
         * Immunologic panel with an id and eight numbered String slots, kept in the same plain get
         * and set form as the coagulation panel.
         */
        public static class ImmunologicBean {
            public int id;
            public String immunologic1;
            public String immunologic2;
            public String immunologic3;
            public String immunologic4;
            public String immunologic5;
            public String immunologic6;
            public String immunologic7;
            public String immunologic8;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the stored reference; String is immutable, so callers cannot change this
             * bean through the returned value.
             */
            public String getImmunologic1() {
                return immunologic1;
            }

            public void setImmunologic1(String immunologic1) {
                this.immunologic1 = immunologic1;
            }

            public String getImmunologic2() {
                return immunologic2;
            }

            public void setImmunologic2(String immunologic2) {
                this.immunologic2 = immunologic2;
            }

            public String getImmunologic3() {
                return immunologic3;
            }

            public void setImmunologic3(String immunologic3) {
                this.immunologic3 = immunologic3;
            }

            public String getImmunologic4() {
                return immunologic4;
            }

            public void setImmunologic4(String immunologic4) {
                this.immunologic4 = immunologic4;
            }

            public String getImmunologic5() {
                return immunologic5;
            }

            public void setImmunologic5(String immunologic5) {
                this.immunologic5 = immunologic5;
            }

            public String getImmunologic6() {
                return immunologic6;
            }

            public void setImmunologic6(String immunologic6) {
                this.immunologic6 = immunologic6;
            }

            public String getImmunologic7() {
                return immunologic7;
            }

            public void setImmunologic7(String immunologic7) {
                this.immunologic7 = immunologic7;
            }

            public String getImmunologic8() {
                return immunologic8;
            }

            public void setImmunologic8(String immunologic8) {
                this.immunologic8 = immunologic8;
            }
        }

        /**
         * Blood fat panel with an id and four numbered String slots.
         */
        public static class BloodfatBean {
            public int id;
            public String bloodfat1;
            public String bloodfat2;
            public String bloodfat3;
            public String bloodfat4;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBloodfat1() {
                return bloodfat1;
            }

            public void setBloodfat1(String bloodfat1) {
                this.bloodfat1 = bloodfat1;
            }

            public String getBloodfat2() {
                return bloodfat2;
            }

            public void setBloodfat2(String bloodfat2) {
                this.bloodfat2 = bloodfat2;
            }

            public String getBloodfat3() {
                return bloodfat3;
            }

            public void setBloodfat3(String bloodfat3) {
                this.bloodfat3 = bloodfat3;
            }

            public String getBloodfat4() {
                return bloodfat4;
            }

            public void setBloodfat4(String bloodfat4) {
                this.bloodfat4 = bloodfat4;
            }
        }

        /**
         * Urinalysis panel with an id and eleven numbered String slots; slots 10 and 11 follow 9
         * with two-digit suffixes, so code that builds accessor names from an index uses the
         * index's plain decimal form.
         */
        public static class UrinalysisBean {
            public int id;
            public String urinalysis1;
            public String urinalysis2;
            public String urinalysis3;
            public String urinalysis4;
            public String urinalysis5;
            public String urinalysis6;
            public String urinalysis7;
            public String urinalysis8;
            public String urinalysis9;
            public String urinalysis10;
            public String urinalysis11;

            /**
             * Returns 0 until set, the same default as every other id in this file.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUrinalysis1() {
                return urinalysis1;
            }

            public void setUrinalysis1(String urinalysis1) {
                this.urinalysis1 = urinalysis1;
            }

            public String getUrinalysis2() {
                return urinalysis2;
            }

            public void setUrinalysis2(String urinalysis2) {
                this.urinalysis2 = urinalysis2;
            }

            public String getUrinalysis3() {
                return urinalysis3;
            }

            public void setUrinalysis3(String urinalysis3) {
                this.urinalysis3 = urinalysis3;
            }

            public String getUrinalysis4() {
                return urinalysis4;
            }

            public void setUrinalysis4(String urinalysis4) {
                this.urinalysis4 = urinalysis4;
            }

            public String getUrinalysis5() {
                return urinalysis5;
            }

            public void setUrinalysis5(String urinalysis5) {
                this.urinalysis5 = urinalysis5;
            }

            public String getUrinalysis6() {
                return urinalysis6;
            }

            public void setUrinalysis6(String urinalysis6) {
                this.urinalysis6 = urinalysis6;
            }

            public String getUrinalysis7() {
                return urinalysis7;
            }

            public void setUrinalysis7(String urinalysis7) {
                this.urinalysis7 = urinalysis7;
            }

            public String getUrinalysis8() {
                return urinalysis8;
            }

            public void setUrinalysis8(String urinalysis8) {
                this.urinalysis8 = urinalysis8;
            }

            public String getUrinalysis9() {
                return urinalysis9;
            }

            public void setUrinalysis9(String urinalysis9) {
                this.urinalysis9 = urinalysis9;
            }

            public String getUrinalysis10() {
                return urinalysis10;
            }

            public void setUrinalysis10(String urinalysis10) {
                this.urinalysis10 = urinalysis10;
            }

            public String getUrinalysis11() {
                return urinalysis11;
            }

            public void setUrinalysis11(String urinalysis11) {
                this.urinalysis11 = urinalysis11;
            }
        }

        /**
         * Hepatitis panel with an id and fourteen numbered String slots, the same count as the
         * liver panel.
         */
        public static class HepatitisBean {
            public int id;
            public String hepatitis1;
            public String hepatitis2;
            public String hepatitis3;
            public String hepatitis4;
            public String hepatitis5;
            public String hepatitis6;
            public String hepatitis7;
            public String hepatitis8;
            public String hepatitis9;
            public String hepatitis10;
            public String hepatitis11;
            public String hepatitis12;
            public String hepatitis13;
            public String hepatitis14;

            /**
             * The accessors for slots 11 to 14 come before those for the id and slots 1 to 10 in
             * source order; Java does not depend on member order, so this changes nothing at run
             * time.
             */
            public String getHepatitis11() {
                return hepatitis11;
            }

            public void setHepatitis11(String hepatitis11) {
                this.hepatitis11 = hepatitis11;
            }

            public String getHepatitis12() {
                return hepatitis12;
            }

            public void setHepatitis12(String hepatitis12) {
                this.hepatitis12 = hepatitis12;
            }

            public String getHepatitis13() {
                return hepatitis13;
            }

            public void setHepatitis13(String hepatitis13) {
                this.hepatitis13 = hepatitis13;
            }

            public String getHepatitis14() {
                return hepatitis14;
            }

            public void setHepatitis14(String hepatitis14) {
                this.hepatitis14 = hepatitis14;
            }

            /**
             * Same default-0 id behaviour as the other panels, even though it sits after the
             * higher-numbered slots in source order.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getHepatitis1() {
                return hepatitis1;
            }

            public void setHepatitis1(String hepatitis1) {
                this.hepatitis1 = hepatitis1;
            }

            public String getHepatitis2() {
                return hepatitis2;
            }

            public void setHepatitis2(String hepatitis2) {
                this.hepatitis2 = hepatitis2;
            }

            public String getHepatitis3() {
                return hepatitis3;
            }

            public void setHepatitis3(String hepatitis3) {
                this.hepatitis3 = hepatitis3;
            }

            public String getHepatitis4() {
                return hepatitis4;
            }

            public void setHepatitis4(String hepatitis4) {
                this.hepatitis4 = hepatitis4;
            }

            public String getHepatitis5() {
                return hepatitis5;
            }

            public void setHepatitis5(String hepatitis5) {
                this.hepatitis5 = hepatitis5;
            }

            public String getHepatitis6() {
                return hepatitis6;
            }

            public void setHepatitis6(String hepatitis6) {
                this.hepatitis6 = hepatitis6;
            }

            public String getHepatitis7() {
                return hepatitis7;
            }

            public void setHepatitis7(String hepatitis7) {
                this.hepatitis7 = hepatitis7;
            }

            public String getHepatitis8() {
                return hepatitis8;
            }

            public void setHepatitis8(String hepatitis8) {
                this.hepatitis8 = hepatitis8;
            }

            public String getHepatitis9() {
                return hepatitis9;
            }

            public void setHepatitis9(String hepatitis9) {
                this.hepatitis9 = hepatitis9;
            }

            public String getHepatitis10() {
                return hepatitis10;
            }

            public void setHepatitis10(String hepatitis10) {
                this.hepatitis10 = hepatitis10;
            }
        }

        /**
         * Renal panel with an id and eight String slots; the first slot is named renal and the
         * other seven rena2 to rena8, so the accessors follow those same names.
         */
        public static class RenalBean {
            public int id;
            /**
             * Shares its name with DataBean's renal field, but holds a String, not a RenalBean.
             */
            public String renal;
            public String rena2;
            public String rena3;
            public String rena4;
            public String rena5;
            public String rena6;
            public String rena7;
            public String rena8;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the first slot's String; DataBean.getRenal, by contrast, returns this whole
             * bean.
             */
            public String getRenal() {
                return renal;
            }

            public void setRenal(String renal) {
                this.renal = renal;
            }

            /**
             * Accessors for rena2 to rena8 follow the field names as written, so callers must use
             * that exact spelling.
             */
            public String getRena2() {
                return rena2;
            }

            public void setRena2(String rena2) {
                this.rena2 = rena2;
            }

            public String getRena3() {
                return rena3;
            }

            public void setRena3(String rena3) {
                this.rena3 = rena3;
            }

            public String getRena4() {
                return rena4;
            }

            public void setRena4(String rena4) {
                this.rena4 = rena4;
            }

            public String getRena5() {
                return rena5;
            }

            public void setRena5(String rena5) {
                this.rena5 = rena5;
            }

            public String getRena6() {
                return rena6;
            }

            public void setRena6(String rena6) {
                this.rena6 = rena6;
            }

            public String getRena7() {
                return rena7;
            }

            public void setRena7(String rena7) {
                this.rena7 = rena7;
            }

            public String getRena8() {
                return rena8;
            }

            public void setRena8(String rena8) {
                this.rena8 = rena8;
            }
        }

        /**
         * Blood panel with an id and five numbered String slots.
         */
        public static class BloodBean {
            public int id;
            public String blood1;
            public String blood2;
            public String blood3;
            public String blood4;
            public String blood5;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Like every panel getter, this one returns the stored text without trimming or
             * converting it.
             */
            public String getBlood1() {
                return blood1;
            }

            public void setBlood1(String blood1) {
                this.blood1 = blood1;
            }

            public String getBlood2() {
                return blood2;
            }

            public void setBlood2(String blood2) {
                this.blood2 = blood2;
            }

            public String getBlood3() {
                return blood3;
            }

            public void setBlood3(String blood3) {
                this.blood3 = blood3;
            }

            public String getBlood4() {
                return blood4;
            }

            public void setBlood4(String blood4) {
                this.blood4 = blood4;
            }

            public String getBlood5() {
                return blood5;
            }

            public void setBlood5(String blood5) {
                this.blood5 = blood5;
            }
        }

        /**
         * Liver panel with an id and fourteen numbered String slots, each set and read
         * independently.
         */
        public static class LiverBean {
            public int id;
            public String liver1;
            public String liver2;
            public String liver3;
            public String liver4;
            public String liver5;
            public String liver6;
            public String liver7;
            public String liver8;
            public String liver9;
            public String liver10;
            public String liver11;
            public String liver12;
            public String liver13;
            public String liver14;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the stored value, or null if it was never set.
             */
            public String getLiver1() {
                return liver1;
            }

            public void setLiver1(String liver1) {
                this.liver1 = liver1;
            }

            public String getLiver2() {
                return liver2;
            }

            public void setLiver2(String liver2) {
                this.liver2 = liver2;
            }

            public String getLiver3() {
                return liver3;
            }

            public void setLiver3(String liver3) {
                this.liver3 = liver3;
            }

            public String getLiver4() {
                return liver4;
            }

            public void setLiver4(String liver4) {
                this.liver4 = liver4;
            }

            public String getLiver5() {
                return liver5;
            }

            public void setLiver5(String liver5) {
                this.liver5 = liver5;
            }

            public String getLiver6() {
                return liver6;
            }

            public void setLiver6(String liver6) {
                this.liver6 = liver6;
            }

            public String getLiver7() {
                return liver7;
            }

            public void setLiver7(String liver7) {
                this.liver7 = liver7;
            }

            public String getLiver8() {
                return liver8;
            }

            public void setLiver8(String liver8) {
                this.liver8 = liver8;
            }

            public String getLiver9() {
                return liver9;
            }

            public void setLiver9(String liver9) {
                this.liver9 = liver9;
            }

            public String getLiver10() {
                return liver10;
            }

            public void setLiver10(String liver10) {
                this.liver10 = liver10;
            }

            public String getLiver11() {
                return liver11;
            }

            public void setLiver11(String liver11) {
                this.liver11 = liver11;
            }

            public String getLiver12() {
                return liver12;
            }

            public void setLiver12(String liver12) {
                this.liver12 = liver12;
            }

            public String getLiver13() {
                return liver13;
            }

            public void setLiver13(String liver13) {
                this.liver13 = liver13;
            }

            /**
             * Last slot of the liver panel; like the others it accepts and returns any String,
             * including null.
             */
            public String getLiver14() {
                return liver14;
            }

            public void setLiver14(String liver14) {
                this.liver14 = liver14;
            }
        }
    }
}

/*
 * Models a report payload: a result code, a message and a list of DataBean records, each record
 * holding a check time, untyped image data, two owner ids and one nested holder per group of
 * string readings. Every type is a mutable bean whose setters store references as given and whose
 * getters return them, so no copying, parsing or validation happens anywhere. Nothing ties the
 * members together: data may be null or empty regardless of result, and any nested group is null
 * until its setter runs. Readers go from getData() to a DataBean and then into a group getter,
 * checking for null at each step.
 */
package com.belrilin.health.bean.response;

import com.belrilin.health.bean.request.ViralinfectionBean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with result 0,
 * message null and data null and is filled solely through the setters.
 */
public class CheckReportResponse {

    /**
     * Result code stored as given; no values are interpreted here, and an unset result reads as 0.
     */
    private int result;
    private String message;
    /**
     * Holds zero or more check records; it stays null until setData is called, so callers
     * iterating it must check for null first.
     */
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Returns the message as stored, null if never set.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the exact list held, or null if never set; a caller that adds or removes entries
     * through it changes this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * The list reference is kept as is: nothing is copied, and getData returns this same object,
     * so changes made through either side are visible to the other.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One check record. Its own fields are an id, a time string, untyped image data and two int
     * ids, and everything else is a reference to a nested group holder; every reference starts as
     * null and every int as 0.
     */
    public static class DataBean {

        /**
         * Record id, separate from the id inside each nested group; no code here checks it for
         * uniqueness across the list, so duplicate ids are kept as they arrive.
         */
        private int id;
        /**
         * Time stays a string; nothing here parses it or checks its format, so ordering or
         * comparing records by time is up to callers.
         */
        private String checkTime;
        /**
         * Declared as Object, so any value may be stored; whatever a caller or mapper puts here
         * comes back unchanged and must be cast by the reader.
         */
        private Object imageurls;
        /**
         * Each group reference below is independent: setting one leaves the others untouched, and
         * a record may carry any subset of groups with the rest left null.
         */
        private LiverBean liver;
        private BloodBean blood;
        private OutinebloodBean outineblood;
        private RenalBean renal;
        /**
         * Like each group field, this is never created on demand; the getter returns null until a
         * HepatitisBean is set.
         */
        private HepatitisBean hepatitis;
        private UrinalysisBean urinalysis;
        private BloodfatBean bloodfat;
        private ImmunologicBean immunologic;
        private BloodsugarBean bloodsugar;
        private CoagulationBean coagulation;
        /**
         * Unlike its neighbours, this group's type is the ViralinfectionBean from the request
         * package, not a class nested here, so its shape is defined by that class.
         */
        private ViralinfectionBean viralinfection;
        private TumormarkerBean tumormarker;
        /**
         * hospitalId and userId are plain ints with no lookup or range check; 0 is also the value
         * an unset field reads as, so it cannot by itself show whether the field was ever set.
         */
        private int hospitalId;
        private int userId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCheckTime() {
            return checkTime;
        }

        /**
         * Accepts any string as the time, null and empty text included.
         */
        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        /**
         * Returns the Object unchanged; with no declared type, a reader must know or test its
         * runtime class, for instance with instanceof, before casting.
         */
        public Object getImageurls() {
            return imageurls;
        }

        public void setImageurls(Object imageurls) {
            this.imageurls = imageurls;
        }

        /**
         * Returns the stored LiverBean or null; a chain such as getLiver().getLiver1() throws a
         * NullPointerException when no liver group was set.
         */
        public LiverBean getLiver() {
            return liver;
        }

        /**
         * Stores the reference itself, so later edits to the passed LiverBean show through this
         * record.
         */
        public void setLiver(LiverBean liver) {
            this.liver = liver;
        }

        /**
         * Returns the BloodBean or null; reading blood1 through it needs a null check on this
         * result first.
         */
        public BloodBean getBlood() {
            return blood;
        }

        public void setBlood(BloodBean blood) {
            this.blood = blood;
        }

        /**
         * Accessor names follow the field name outineblood, which is therefore the bean property
         * name for this group.
         */
        public OutinebloodBean getOutineblood() {
            return outineblood;
        }

        public void setOutineblood(OutinebloodBean outineblood) {
            this.outineblood = outineblood;
        }

        /**
         * Returns the whole RenalBean group, not one reading; individual values come from its own
         * getters such as getRenal or getRena2.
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

        /**
         * Returns the same object on every call until setUrinalysis replaces it.
         */
        public UrinalysisBean getUrinalysis() {
            return urinalysis;
        }

        public void setUrinalysis(UrinalysisBean urinalysis) {
            this.urinalysis = urinalysis;
        }

        /**
         * Returns the nested BloodfatBean, not a BloodFatDTOBean; the two have matching fields but
         * cannot be assigned to each other.
         */
        public BloodfatBean getBloodfat() {
            return bloodfat;
        }

        public void setBloodfat(BloodfatBean bloodfat) {
            this.bloodfat = bloodfat;
        }

        /**
         * Returns the ImmunologicBean group or null; nothing in the getter builds a default group.
         */
        public ImmunologicBean getImmunologic() {
            return immunologic;
        }

        public void setImmunologic(ImmunologicBean immunologic) {
            this.immunologic = immunologic;
        }

        /**
         * Returns the nested BloodsugarBean or null, the same pattern as every other group getter
         * in this record.
         */
        public BloodsugarBean getBloodsugar() {
            return bloodsugar;
        }

        public void setBloodsugar(BloodsugarBean bloodsugar) {
            this.bloodsugar = bloodsugar;
        }

        /**
         * Coagulation group as stored; setCoagulation below replaces it by reference.
         */
        public CoagulationBean getCoagulation() {
            return coagulation;
        }

        public void setCoagulation(CoagulationBean coagulation) {
            this.coagulation = coagulation;
        }

        /**
         * Returns the request-package bean as stored; no conversion to a response-side type takes
         * place.
         */
        public ViralinfectionBean getViralinfection() {
            return viralinfection;
        }

        /**
         * Stores the request-package bean by reference; edits to it after this call are seen by
         * later getViralinfection calls.
         */
        public void setViralinfection(ViralinfectionBean viralinfection) {
            this.viralinfection = viralinfection;
        }

        public TumormarkerBean getTumormarker() {
            return tumormarker;
        }

        /**
         * Passing null is allowed and simply clears the group, since the setter performs no check.
         */
        public void setTumormarker(TumormarkerBean tumormarker) {
            this.tumormarker = tumormarker;
        }

        public int getHospitalId() {
            return hospitalId;
        }

        /**
         * Any int is accepted, including 0 and negatives.
         */
        public void setHospitalId(int hospitalId) {
            this.hospitalId = hospitalId;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * No relation to hospitalId is checked; the two are set independently.
         */
        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Holds an int id and fourteen string readings, liver1 to liver14, each with a plain
         * getter and setter; no reading is required, so any of them may stay null.
         */
        public static class LiverBean {

            /**
             * The id of this and every other nested group is its own field, separate from
             * DataBean's id; nothing here keeps the two in step.
             */
            private int id;
            /**
             * Values are strings so they carry whatever text is supplied; numeric comparison needs
             * parsing by the caller, which can fail on non-numeric text.
             */
            private String liver1;
            private String liver2;
            private String liver3;
            private String liver4;
            private String liver5;
            private String liver6;
            private String liver7;
            private String liver8;
            private String liver9;
            private String liver10;
            private String liver11;
            private String liver12;
            private String liver13;
            private String liver14;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * There is one field per slot and no indexed access, so code that loops over the
             * fourteen readings has to call each getter by name.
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

            public String getLiver14() {
                return liver14;
            }

            public void setLiver14(String liver14) {
                this.liver14 = liver14;
            }
        }

        /**
         * Group of five string readings, blood1 to blood5, plus an id. It is a separate group from
         * OutinebloodBean, held in its own DataBean field, blood rather than outineblood.
         */
        public static class BloodBean {

            private int id;
            private String blood1;
            private String blood2;
            private String blood3;
            private String blood4;
            private String blood5;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Like every getter in these groups, returns the current reference without trimming or
             * formatting.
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
         * The class name and its field prefix differ: fields run routineBlood1 to routineBlood10,
         * and the accessor names follow the fields.
         */
        public static class OutinebloodBean {

            private int id;
            private String routineBlood1;
            private String routineBlood2;
            private String routineBlood3;
            private String routineBlood4;
            private String routineBlood5;
            private String routineBlood6;
            private String routineBlood7;
            private String routineBlood8;
            private String routineBlood9;
            private String routineBlood10;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * routineBlood1 is the first of ten slots; each slot has its own field, so adding an
             * eleventh means a new field plus its pair of accessors.
             */
            public String getRoutineBlood1() {
                return routineBlood1;
            }

            public void setRoutineBlood1(String routineBlood1) {
                this.routineBlood1 = routineBlood1;
            }

            public String getRoutineBlood2() {
                return routineBlood2;
            }

            public void setRoutineBlood2(String routineBlood2) {
                this.routineBlood2 = routineBlood2;
            }

            public String getRoutineBlood3() {
                return routineBlood3;
            }

            public void setRoutineBlood3(String routineBlood3) {
                this.routineBlood3 = routineBlood3;
            }

            public String getRoutineBlood4() {
                return routineBlood4;
            }

            public void setRoutineBlood4(String routineBlood4) {
                this.routineBlood4 = routineBlood4;
            }

            public String getRoutineBlood5() {
                return routineBlood5;
            }

            public void setRoutineBlood5(String routineBlood5) {
                this.routineBlood5 = routineBlood5;
            }

            public String getRoutineBlood6() {
                return routineBlood6;
            }

            public void setRoutineBlood6(String routineBlood6) {
                this.routineBlood6 = routineBlood6;
            }

            public String getRoutineBlood7() {
                return routineBlood7;
            }

            public void setRoutineBlood7(String routineBlood7) {
                this.routineBlood7 = routineBlood7;
            }

            public String getRoutineBlood8() {
                return routineBlood8;
            }

            public void setRoutineBlood8(String routineBlood8) {
                this.routineBlood8 = routineBlood8;
            }

            public String getRoutineBlood9() {
                return routineBlood9;
            }

            public void setRoutineBlood9(String routineBlood9) {
                this.routineBlood9 = routineBlood9;
            }

            public String getRoutineBlood10() {
                return routineBlood10;
            }

            public void setRoutineBlood10(String routineBlood10) {
                this.routineBlood10 = routineBlood10;
            }
        }

        /**
         * Eight string readings plus an id. The first is stored in a field named renal with
         * accessors getRenal and setRenal, and the remaining seven run rena2 to rena8, so code
         * that fills this class by property name has to use exactly these names.
         */
        public static class RenalBean {

            private int id;
            private String renal;
            private String rena2;
            private String rena3;
            private String rena4;
            private String rena5;
            private String rena6;
            private String rena7;
            private String rena8;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * getRenal here returns a String from the group, while DataBean.getRenal returns the
             * RenalBean holding it; the two share a name but not a type.
             */
            public String getRenal() {
                return renal;
            }

            /**
             * Sets the first reading of the group, the one stored under the field renal.
             */
            public void setRenal(String renal) {
                this.renal = renal;
            }

            /**
             * rena2 onward continue the series after renal; their getters and setters follow the
             * same store-and-return pattern.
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
         * Id plus ten string readings, hepatitis1 to hepatitis10, stored and returned without
         * change.
         */
        public static class HepatitisBean {

            private int id;
            private String hepatitis1;
            private String hepatitis2;
            private String hepatitis3;
            private String hepatitis4;
            private String hepatitis5;
            private String hepatitis6;
            private String hepatitis7;
            private String hepatitis8;
            private String hepatitis9;
            private String hepatitis10;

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
         * Id plus eleven string readings, urinalysis1 to urinalysis11; like the other groups it
         * keeps no count of how many are filled.
         */
        public static class UrinalysisBean {

            private int id;
            private String urinalysis1;
            private String urinalysis2;
            private String urinalysis3;
            private String urinalysis4;
            private String urinalysis5;
            private String urinalysis6;
            private String urinalysis7;
            private String urinalysis8;
            private String urinalysis9;
            private String urinalysis10;
            private String urinalysis11;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * An empty string and null are different stored states here, and both pass through
             * unchanged.
             */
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
         * Same fields and accessors as BloodFatDTOBean, yet a distinct type with no conversion
         * between them; moving data across means copying the id and all four strings one by one.
         */
        public static class BloodfatBean {

            private int id;
            private String bloodfat1;
            private String bloodfat2;
            private String bloodfat3;
            private String bloodfat4;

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
         * Id plus eight string readings, immunologic1 to immunologic8, with no checks on any of
         * them.
         */
        public static class ImmunologicBean {

            private int id;
            private String immunologic1;
            private String immunologic2;
            private String immunologic3;
            private String immunologic4;
            private String immunologic5;
            private String immunologic6;
            private String immunologic7;
            private String immunologic8;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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
         * Mirrors BloodSugarDTOBean field for field, an id and three strings, but is not
         * interchangeable with it in Java's type system.
         */
        public static class BloodsugarBean {

            private int id;
            private String bloodsugar1;
            private String bloodsugar2;
            private String bloodsugar3;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            /**
             * Third and last sugar slot; nothing limits how many of the three are filled.
             */
            public String getBloodsugar3() {
                return bloodsugar3;
            }

            public void setBloodsugar3(String bloodsugar3) {
                this.bloodsugar3 = bloodsugar3;
            }
        }



        /**
         * Id plus eight string readings, coagulation1 to coagulation8; as elsewhere, setters
         * replace the stored value outright and null is accepted.
         */
        public static class CoagulationBean {

            private int id;
            private String coagulation1;
            private String coagulation2;
            private String coagulation3;
            private String coagulation4;
            private String coagulation5;
            private String coagulation6;
            private String coagulation7;
            private String coagulation8;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Accessors map one-to-one onto the eight coagulation fields; none of them reads or
             * changes another slot.
             */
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
         * Id plus three string readings, tumormarker1 to tumormarker3, handled like every other
         * group.
         */
        public static class TumormarkerBean {

            private int id;
            private String tumormarker1;
            private String tumormarker2;
            private String tumormarker3;

            /**
             * Group id read back as stored, 0 when unset.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTumormarker1() {
                return tumormarker1;
            }

            public void setTumormarker1(String tumormarker1) {
                this.tumormarker1 = tumormarker1;
            }

            public String getTumormarker2() {
                return tumormarker2;
            }

            public void setTumormarker2(String tumormarker2) {
                this.tumormarker2 = tumormarker2;
            }

            public String getTumormarker3() {
                return tumormarker3;
            }

            /**
             * Last accessor of the last group; like the rest, it replaces the stored value
             * outright.
             */
            public void setTumormarker3(String tumormarker3) {
                this.tumormarker3 = tumormarker3;
            }
        }
    }
}

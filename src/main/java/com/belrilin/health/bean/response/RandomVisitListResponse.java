/*
 * Carries a server reply made of an integer result, a message and a list of Data records, and lets
 * the whole reply be flattened into an Android Parcel and rebuilt from one. Flattening runs
 * top-down: the outer writeToParcel writes its two scalars, then hands each Data to its own
 * writeToParcel through writeTypedList, and each Data writes its strings and nested Parcelable
 * objects. Rebuilding follows the same path through the static CREATOR fields, which call the
 * protected Parcel constructors. A Parcel stores no field names, so every constructor must read
 * values in exactly the order its matching writeToParcel wrote them.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Also works as a plain bean with setters; the no-argument constructor leaves result at 0 and both
 * message and data null until they are set.
 */
public class RandomVisitListResponse implements Parcelable {

    /**
     * Status code of the reply; this class does not interpret it, it only stores it and parcels it
     * as a single int.
     */
    private int result;
    private String message;
    /**
     * May be null: writeTypedList records a null list as a length of -1 and createTypedArrayList
     * turns that back into null, so null survives a round trip instead of becoming an empty list.
     */
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Returns 0, reporting no special contents such as file descriptors to the Parcel machinery.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes result, message and data in that order, and the Parcel constructor reads them back in
     * the same order, so a new field must be added at the same position in both. For a list of two
     * Data items the Parcel holds the int, the string, the list size 2, then each element in list
     * order as flattened by Data.writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result);
        dest.writeString(this.message);
        dest.writeTypedList(this.data);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one is written out to keep new RandomVisitListResponse() available.
     */
    public RandomVisitListResponse() {
    }

    /**
     * Rebuilds the object from a Parcel produced by writeToParcel; being protected, it is reached
     * through CREATOR, while subclasses can still chain to it. The reads must mirror the write
     * order exactly, or values land in the wrong fields or the read runs past the data.
     */
    protected RandomVisitListResponse(Parcel in) {
        this.result = in.readInt();
        this.message = in.readString();
        // Data.CREATOR tells createTypedArrayList how to build each element, so the list comes
        // back as a new ArrayList of newly constructed Data objects rather than the instances that
        // were written.
        this.data = in.createTypedArrayList(Data.CREATOR);
    }

    /**
     * The Parcelable mechanism looks up a static field named CREATOR to recreate this type, so it
     * has to stay public, static and final under exactly this name.
     */
    public static final Creator<RandomVisitListResponse> CREATOR = new Creator<RandomVisitListResponse>() {
        @Override
        public RandomVisitListResponse createFromParcel(Parcel source) {
            return new RandomVisitListResponse(source);
        }

        @Override
        public RandomVisitListResponse[] newArray(int size) {
            return new RandomVisitListResponse[size];
        }
    };

    /**
     * One record of the list: 22 string fields, an int id and 12 nested objects, all carried
     * through a Parcel. As a static nested class it can be created without any
     * RandomVisitListResponse instance.
     */
    public static class Data implements Parcelable {

        /**
         * Declared first, but written and read last in the Parcel layout, after tumorMarker; the
         * order of the field declarations has no effect on the layout, only the bodies of
         * writeToParcel and the Parcel constructor do.
         */
        private String pathologyResult;
        private int id;
        private String address;
        private String admissionDate;
        private String admissionNumber;
        private String birthday;
        private String createdBy;
        private String createdDate;
        private String diagnoseBefore;
        private String email;
        private String gender;
        /**
         * Height and weight are kept as text, so any arithmetic on them needs the strings parsed
         * first.
         */
        private String height;
        private String lastModifiedBy;
        private String lastModifiedDate;
        private String leaveTime;
        private String leaveTime2;
        private String lgcName;
        private String operationDate;
        private String operationWay;
        private String summary;
        private String tel1;
        private String tel2;
        private String weight;
        /**
         * Each of these nested types is passed to writeParcelable, so each must implement
         * Parcelable. Any of them may be null; writeParcelable then writes only a null marker, and
         * readParcelable returns null for it.
         */
        private BloodFat bloodFat;
        private District district;
        private Electrolyte electrolyte;
        private Hepatitis hepatitis;
        private Hospital hospital;
        private ImSupConcentration imSupConcentration;
        private Liver liver;
        private Renal renal;
        private RoutineBlood routineBlood;
        private SickMedicinePlan sickMedicinePlan;
        private Sickperson sickperson;
        private TumorMarker tumorMarker;

        public String getPathologyResult() {
            return pathologyResult;
        }

        public void setPathologyResult(String pathologyResult) {
            this.pathologyResult = pathologyResult;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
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

        public String getLastModifiedBy() {
            return lastModifiedBy;
        }

        public void setLastModifiedBy(String lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public void setLastModifiedDate(String lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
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

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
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

        public BloodFat getBloodFat() {
            return bloodFat;
        }

        public void setBloodFat(BloodFat bloodFat) {
            this.bloodFat = bloodFat;
        }

        public District getDistrict() {
            return district;
        }

        public void setDistrict(District district) {
            this.district = district;
        }

        public Electrolyte getElectrolyte() {
            return electrolyte;
        }

        public void setElectrolyte(Electrolyte electrolyte) {
            this.electrolyte = electrolyte;
        }

        public Hepatitis getHepatitis() {
            return hepatitis;
        }

        public void setHepatitis(Hepatitis hepatitis) {
            this.hepatitis = hepatitis;
        }

        public Hospital getHospital() {
            return hospital;
        }

        public void setHospital(Hospital hospital) {
            this.hospital = hospital;
        }

        public ImSupConcentration getImSupConcentration() {
            return imSupConcentration;
        }

        public void setImSupConcentration(ImSupConcentration imSupConcentration) {
            this.imSupConcentration = imSupConcentration;
        }

        public Liver getLiver() {
            return liver;
        }

        public void setLiver(Liver liver) {
            this.liver = liver;
        }

        public Renal getRenal() {
            return renal;
        }

        public void setRenal(Renal renal) {
            this.renal = renal;
        }

        public RoutineBlood getRoutineBlood() {
            return routineBlood;
        }

        public void setRoutineBlood(RoutineBlood routineBlood) {
            this.routineBlood = routineBlood;
        }

        public SickMedicinePlan getSickMedicinePlan() {
            return sickMedicinePlan;
        }

        public void setSickMedicinePlan(SickMedicinePlan sickMedicinePlan) {
            this.sickMedicinePlan = sickMedicinePlan;
        }

        public Sickperson getSickperson() {
            return sickperson;
        }

        public void setSickperson(Sickperson sickperson) {
            this.sickperson = sickperson;
        }

        public TumorMarker getTumorMarker() {
            return tumorMarker;
        }

        public void setTumorMarker(TumorMarker tumorMarker) {
            this.tumorMarker = tumorMarker;
        }

        /**
         * Returns 0, the same as the outer class, reporting no special contents to the Parcel
         * machinery.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, then 21 strings from address through weight, then the 12 nested objects, then
         * pathologyResult. The protected constructor consumes exactly this sequence, so any change
         * here must be made at the same position there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.address);
            dest.writeString(this.admissionDate);
            dest.writeString(this.admissionNumber);
            dest.writeString(this.birthday);
            dest.writeString(this.createdBy);
            dest.writeString(this.createdDate);
            dest.writeString(this.diagnoseBefore);
            dest.writeString(this.email);
            dest.writeString(this.gender);
            dest.writeString(this.height);
            dest.writeString(this.lastModifiedBy);
            dest.writeString(this.lastModifiedDate);
            dest.writeString(this.leaveTime);
            dest.writeString(this.leaveTime2);
            dest.writeString(this.lgcName);
            dest.writeString(this.operationDate);
            dest.writeString(this.operationWay);
            dest.writeString(this.summary);
            dest.writeString(this.tel1);
            dest.writeString(this.tel2);
            dest.writeString(this.weight);
            // writeParcelable stores each object's class name ahead of its contents, which lets
            // readParcelable find the matching CREATOR when reading back; passing flags on gives
            // the nested objects the same write flags this record received.
            dest.writeParcelable(this.bloodFat, flags);
            dest.writeParcelable(this.district, flags);
            dest.writeParcelable(this.electrolyte, flags);
            dest.writeParcelable(this.hepatitis, flags);
            dest.writeParcelable(this.hospital, flags);
            dest.writeParcelable(this.imSupConcentration, flags);
            dest.writeParcelable(this.liver, flags);
            dest.writeParcelable(this.renal, flags);
            dest.writeParcelable(this.routineBlood, flags);
            dest.writeParcelable(this.sickMedicinePlan, flags);
            dest.writeParcelable(this.sickperson, flags);
            dest.writeParcelable(this.tumorMarker, flags);
            // Last in the layout, after the nested objects; the constructor reads it last as well.
            dest.writeString(this.pathologyResult);
        }

        /**
         * Written out for the same reason as the outer no-argument constructor: the Parcel
         * constructor below would otherwise remove the implicit one.
         */
        public Data() {
        }

        /**
         * Mirror of writeToParcel: id, the same 21 strings, the 12 nested objects, then
         * pathologyResult. A read moved out of place shifts every later value into the wrong
         * field.
         */
        protected Data(Parcel in) {
            this.id = in.readInt();
            this.address = in.readString();
            this.admissionDate = in.readString();
            this.admissionNumber = in.readString();
            this.birthday = in.readString();
            this.createdBy = in.readString();
            this.createdDate = in.readString();
            this.diagnoseBefore = in.readString();
            this.email = in.readString();
            this.gender = in.readString();
            this.height = in.readString();
            this.lastModifiedBy = in.readString();
            this.lastModifiedDate = in.readString();
            this.leaveTime = in.readString();
            this.leaveTime2 = in.readString();
            this.lgcName = in.readString();
            this.operationDate = in.readString();
            this.operationWay = in.readString();
            this.summary = in.readString();
            this.tel1 = in.readString();
            this.tel2 = in.readString();
            this.weight = in.readString();
            // Each nested read gets the class loader of its expected type, which readParcelable
            // uses to resolve the class name stored by writeParcelable.
            this.bloodFat = in.readParcelable(BloodFat.class.getClassLoader());
            this.district = in.readParcelable(District.class.getClassLoader());
            this.electrolyte = in.readParcelable(Electrolyte.class.getClassLoader());
            this.hepatitis = in.readParcelable(Hepatitis.class.getClassLoader());
            this.hospital = in.readParcelable(Hospital.class.getClassLoader());
            this.imSupConcentration = in.readParcelable(ImSupConcentration.class.getClassLoader());
            this.liver = in.readParcelable(Liver.class.getClassLoader());
            this.renal = in.readParcelable(Renal.class.getClassLoader());
            this.routineBlood = in.readParcelable(RoutineBlood.class.getClassLoader());
            this.sickMedicinePlan = in.readParcelable(SickMedicinePlan.class.getClassLoader());
            this.sickperson = in.readParcelable(Sickperson.class.getClassLoader());
            this.tumorMarker = in.readParcelable(TumorMarker.class.getClassLoader());
            this.pathologyResult = in.readString();
        }

        /**
         * Plays the same role as the outer CREATOR; the outer Parcel constructor hands it to
         * createTypedArrayList to rebuild each list element.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}

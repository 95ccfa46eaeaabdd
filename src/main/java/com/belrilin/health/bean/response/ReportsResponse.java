/*
 * Holds a server reply that lists health check reports, and carries it between Android components
 * inside a Parcel. The outer object has a numeric result, a message and a list of DataBean
 * records. Each DataBean has two ints, a check time, two image strings and thirteen nested
 * sub-report slots, one of which is a hospital record with its own list of CommonBean entries.
 * Every type writes its fields into a Parcel in a fixed sequence and reads them back in that same
 * sequence through a protected constructor, which its static CREATOR calls. Nested objects travel
 * through writeParcelable or writeList, so each one is rebuilt by its own CREATOR.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrilin.health.bean.request.ViralinfectionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level reply object, filled through setters or by unparcelling. No setter checks any value,
 * so nulls, empty strings and any int are stored exactly as given.
 */
public class ReportsResponse implements Parcelable {

    /**
     * Status code copied from the reply; this class attaches no meaning to any particular value
     * and only stores and parcels it.
     */
    private int result;
    private String message;
    /**
     * Report records in reply order. It can be null on an object made with the no-argument
     * constructor, but after unparcelling it is always a non-null list.
     */
    private List<DataBean> data;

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
     * Returns the stored list itself rather than a copy, so a caller that adds or removes records
     * changes this object and what it later writes to a Parcel.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Zero tells the Parcel framework that this object itself reports no special contents such
        // as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is int, string, list, and ReportsResponse(Parcel) reads the same three in
        // the same order. A change on either side must be made on both, or each later read takes
        // bytes meant for another field.
        dest.writeInt(this.result);
        dest.writeString(this.message);
        // writeList records the element count and then each element with enough type information
        // for readList to rebuild it through DataBean.CREATOR. With three records, three DataBean
        // payloads follow the count.
        dest.writeList(this.data);
    }

    public ReportsResponse() {
    }

    /**
     * Rebuilds an instance from data produced by writeToParcel. Here it is called only by CREATOR,
     * and it must consume values in exactly the order they were written.
     */
    protected ReportsResponse(Parcel in) {
        this.result = in.readInt();
        this.message = in.readString();
        // A new list is created before reading because readList appends into the list it is given
        // rather than returning one. As a result, data is never null after this constructor, and
        // it is an empty list when no elements were written.
        this.data = new ArrayList<DataBean>();
        // The DataBean class loader lets the Parcel resolve the written class of each element. For
        // a written list of two records, this adds two DataBean objects, rebuilt by
        // DataBean(Parcel), in the written order.
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    /**
     * Android's Parcel machinery looks up this factory by the field name CREATOR to rebuild the
     * type, for example when a ReportsResponse is read back from an Intent extra or a Bundle.
     */
    public static final Creator<ReportsResponse> CREATOR = new Creator<ReportsResponse>() {
        @Override
        public ReportsResponse createFromParcel(Parcel source) {
            return new ReportsResponse(source);
        }

        @Override
        public ReportsResponse[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the framework
            // uses it when it unparcels typed arrays of this class.
            return new ReportsResponse[size];
        }
    };

    /**
     * One check report. Besides plain fields, it holds thirteen nested Parcelable slots, and any
     * of them may be null because no constructor or setter fills them. The Parcel format is the
     * plain fields and the nested objects in one fixed sequence.
     */
    public static class DataBean implements Parcelable {

        /**
         * Record id, which is the first value written and the first value read in this type's
         * Parcel format.
         */
        private int id;
        /**
         * Check time, kept as text exactly as received. Nothing here parses it or enforces a
         * format.
         */
        private String checkTime;
        /**
         * One of two independent image strings; this class never derives one from the other, and
         * each is parcelled on its own.
         */
        private String imageurls;
        /**
         * The second image string, written and read directly after imageurls.
         */
        private String images;
        private LiverBean liver;
        private BloodBean blood;
        /**
         * Routine blood sub-report. Its accessors are named getRoutineblood and setRoutineblood,
         * yet they read and write this field.
         */
        private RoutinebloodBean outineblood;
        private RenalBean renal;
        private HepatitisBean hepatitis;
        private UrinalysisBean urinalysis;
        private BloodfatBean bloodfat;
        private ImmunologicBean immunologic;
        private BloodsugarBean bloodsugar;
        private CoagulationBean coagulation;
        /**
         * Viral infection sub-report, whose type comes from the request package. Because it goes
         * through writeParcelable, that type must implement Parcelable, and it is rebuilt with its
         * own class loader like the other slots.
         */
        private ViralinfectionBean viralinfection;
        private TumormarkerBean tumormarker;
        /**
         * Hospital record for this report, carrying its own nested list of CommonBean entries.
         */
        private HospitalDTOBean hospitalDTO;
        /**
         * Owner user id. It is written after every nested object, so it is the last value
         * DataBean(Parcel) reads.
         */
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

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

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
         * Plain accessor for the outineblood field; the difference between the field name and the
         * accessor name has no effect on parcelling, which uses the field directly.
         */
        public RoutinebloodBean getRoutineblood() {
            return outineblood;
        }

        public void setRoutineblood(RoutinebloodBean outineblood) {
            this.outineblood = outineblood;
        }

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

        public HospitalDTOBean getHospitalDTO() {
            return hospitalDTO;
        }

        public void setHospitalDTO(HospitalDTOBean hospitalDTO) {
            this.hospitalDTO = hospitalDTO;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            // Zero, as in the outer class: this object reports no special contents of its own,
            // whatever its nested objects report.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The full sequence is id, checkTime, imageurls, images, then the thirteen nested
            // objects from liver through hospitalDTO, then userId. DataBean(Parcel) reads exactly
            // this sequence, so adding a field means inserting it at the same position in both
            // methods.
            dest.writeInt(this.id);
            dest.writeString(this.checkTime);
            dest.writeString(this.imageurls);
            dest.writeString(this.images);
            // writeParcelable stores the concrete class name before the object's own fields, and
            // it stores a null slot as a null marker. So a report with liver null and blood set
            // writes only a marker for liver, then BloodBean's name, id and five strings.
            dest.writeParcelable(this.liver, flags);
            dest.writeParcelable(this.blood, flags);
            dest.writeParcelable(this.outineblood, flags);
            dest.writeParcelable(this.renal, flags);
            dest.writeParcelable(this.hepatitis, flags);
            dest.writeParcelable(this.urinalysis, flags);
            dest.writeParcelable(this.bloodfat, flags);
            dest.writeParcelable(this.immunologic, flags);
            dest.writeParcelable(this.bloodsugar, flags);
            dest.writeParcelable(this.coagulation, flags);
            // The same flags value is passed unchanged into every nested writeToParcel, including
            // the one on the viral infection type.
            dest.writeParcelable(this.viralinfection, flags);
            dest.writeParcelable(this.tumormarker, flags);
            // The hospital record's nested list of entries is written here as part of
            // hospitalDTO's own writeToParcel, before control returns to write userId.
            dest.writeParcelable(this.hospitalDTO, flags);
            // userId must remain after all nested objects on both sides. Moving it earlier here
            // alone would make the constructor's later reads start at the wrong offset, so values
            // land in other fields or a read fails.
            dest.writeInt(this.userId);
        }

        public DataBean() {
        }

        /**
         * Reads fields back in write order. Each readParcelable returns null for a slot written as
         * null, so an absent sub-report stays null after a round trip.
         */
        protected DataBean(Parcel in) {
            this.id = in.readInt();
            this.checkTime = in.readString();
            this.imageurls = in.readString();
            this.images = in.readString();
            // The class loader passed in is used to find the written class and its CREATOR. Each
            // call passes the loader of the type expected in that slot, and the result is assigned
            // to a field of that type.
            this.liver = in.readParcelable(LiverBean.class.getClassLoader());
            this.blood = in.readParcelable(BloodBean.class.getClassLoader());
            this.outineblood = in.readParcelable(RoutinebloodBean.class.getClassLoader());
            this.renal = in.readParcelable(RenalBean.class.getClassLoader());
            this.hepatitis = in.readParcelable(HepatitisBean.class.getClassLoader());
            this.urinalysis = in.readParcelable(UrinalysisBean.class.getClassLoader());
            this.bloodfat = in.readParcelable(BloodfatBean.class.getClassLoader());
            this.immunologic = in.readParcelable(ImmunologicBean.class.getClassLoader());
            this.bloodsugar = in.readParcelable(BloodsugarBean.class.getClassLoader());
            this.coagulation = in.readParcelable(CoagulationBean.class.getClassLoader());
            // The viral infection slot is read like the nested types defined here, using the
            // loader of its own class.
            this.viralinfection = in.readParcelable(ViralinfectionBean.class.getClassLoader());
            this.tumormarker = in.readParcelable(TumormarkerBean.class.getClassLoader());
            this.hospitalDTO = in.readParcelable(HospitalDTOBean.class.getClassLoader());
            // The last int of a record. If the two methods ever disagree on how many values come
            // before it, this returns an unrelated number or the read fails.
            this.userId = in.readInt();
        }

        /**
         * Used both by readList in the outer constructor and by any direct unparcelling of a
         * single DataBean, for example one placed alone in a Bundle.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Hospital identity: an id, a name and a list of CommonBean entries. It fills the
         * hospitalDTO slot of DataBean and is parcelled like the outer reply, with a list as its
         * last field.
         */
        public static class HospitalDTOBean implements Parcelable {

            private int id;
            private String name;
            /**
             * Entries belonging to the hospital. Like the outer data list, it may be null when
             * built by hand but is never null after unparcelling.
             */
            private List<CommonBean> common;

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
             * Returns the stored list itself, so edits made through it change this record and its
             * next parcelled form.
             */
            public List<CommonBean> getCommon() {
                return common;
            }

            public void setCommon(List<CommonBean> common) {
                this.common = common;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.name);
                // Uses the same list encoding as the outer data list, here with CommonBean
                // elements; the count is written first and then each element.
                dest.writeList(this.common);
            }

            public HospitalDTOBean() {
            }

            /**
             * Reads id, name and then the list, matching writeToParcel. Because the list is last,
             * a mismatch in the list's content would only disturb fields written after this object
             * in DataBean.
             */
            protected HospitalDTOBean(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
                // A new list is created first because readList appends into an existing list. An
                // empty written list therefore yields an empty, non-null list.
                this.common = new ArrayList<CommonBean>();
                // The CommonBean class loader resolves each element. Two written entries give two
                // CommonBean objects in their original order.
                in.readList(this.common, CommonBean.class.getClassLoader());
            }

            /**
             * Factory used by readParcelable when DataBean reads its hospitalDTO slot.
             */
            public static final Creator<HospitalDTOBean> CREATOR = new Creator<HospitalDTOBean>() {
                @Override
                public HospitalDTOBean createFromParcel(Parcel source) {
                    return new HospitalDTOBean(source);
                }

                @Override
                public HospitalDTOBean[] newArray(int size) {
                    return new HospitalDTOBean[size];
                }
            };

            /**
             * Pair of an id and a name attached to a hospital. It is the only type in this file
             * that overrides toString, and it has no nested objects.
             */
            public static class CommonBean implements Parcelable {

                private int id;
                private String name;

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

                @Override
                public String toString() {
                    // Produces text such as CommonBean{id=3, name='Ward'}. A null name prints as
                    // name='null', because string concatenation turns a null reference into the
                    // word null.
                    return "CommonBean{" +
                            "id=" + id +
                            ", name='" + name + '\'' +
                            '}';
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Only two values, id then name, and CommonBean(Parcel) reads them in that
                    // order.
                    dest.writeInt(this.id);
                    dest.writeString(this.name);
                }

                public CommonBean() {
                }

                /**
                 * id is read first and name second; swapping these would try to read the start of
                 * the string as an int.
                 */
                protected CommonBean(Parcel in) {
                    this.id = in.readInt();
                    this.name = in.readString();
                }

                /**
                 * HospitalDTOBean's readList rebuilds each entry through this factory.
                 */
                public static final Creator<CommonBean> CREATOR = new Creator<CommonBean>() {
                    @Override
                    public CommonBean createFromParcel(Parcel source) {
                        return new CommonBean(source);
                    }

                    @Override
                    public CommonBean[] newArray(int size) {
                        return new CommonBean[size];
                    }
                };
            }
        }

        /**
         * Tumour marker sub-report with an id and three text values. Its Parcel form is one int
         * followed by three strings in index order.
         */
        public static class TumormarkerBean implements Parcelable {

            private int id;
            private String tumormarker1;
            private String tumormarker2;
            private String tumormarker3;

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

            public void setTumormarker3(String tumormarker3) {
                this.tumormarker3 = tumormarker3;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is id, tumormarker1, tumormarker2, tumormarker3, and it is matched one
                // for one by TumormarkerBean(Parcel).
                dest.writeInt(this.id);
                dest.writeString(this.tumormarker1);
                dest.writeString(this.tumormarker2);
                dest.writeString(this.tumormarker3);
            }

            public TumormarkerBean() {
            }

            /**
             * Mirrors writeToParcel. Reading a string where an int was written, or the reverse,
             * would misalign every value after it within DataBean.
             */
            protected TumormarkerBean(Parcel in) {
                this.id = in.readInt();
                this.tumormarker1 = in.readString();
                this.tumormarker2 = in.readString();
                this.tumormarker3 = in.readString();
            }

            /**
             * readParcelable uses this factory when DataBean reads its tumormarker slot.
             */
            public static final Creator<TumormarkerBean> CREATOR = new Creator<TumormarkerBean>() {
                @Override
                public TumormarkerBean createFromParcel(Parcel source) {
                    return new TumormarkerBean(source);
                }

                @Override
                public TumormarkerBean[] newArray(int size) {
                    return new TumormarkerBean[size];
                }
            };
        }

        /**
         * Coagulation sub-report with an id and eight values numbered 1 to 8. The values are held
         * as strings, so whatever text arrives is stored as is, with no numeric check.
         */
        public static class CoagulationBean implements Parcelable {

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The id is followed by coagulation1 through coagulation8 in index order, and
                // CoagulationBean(Parcel) follows the same order.
                dest.writeInt(this.id);
                dest.writeString(this.coagulation1);
                dest.writeString(this.coagulation2);
                dest.writeString(this.coagulation3);
                dest.writeString(this.coagulation4);
                dest.writeString(this.coagulation5);
                dest.writeString(this.coagulation6);
                dest.writeString(this.coagulation7);
                dest.writeString(this.coagulation8);
            }

            public CoagulationBean() {
            }

            /**
             * Any new coagulation field must be inserted at the same position here and in
             * writeToParcel. Otherwise, for example, coagulation5 would receive the value written
             * for the new field.
             */
            protected CoagulationBean(Parcel in) {
                this.id = in.readInt();
                this.coagulation1 = in.readString();
                this.coagulation2 = in.readString();
                this.coagulation3 = in.readString();
                this.coagulation4 = in.readString();
                this.coagulation5 = in.readString();
                this.coagulation6 = in.readString();
                this.coagulation7 = in.readString();
                this.coagulation8 = in.readString();
            }

            /**
             * Used by readParcelable for DataBean's coagulation slot.
             */
            public static final Creator<CoagulationBean> CREATOR = new Creator<CoagulationBean>() {
                @Override
                public CoagulationBean createFromParcel(Parcel source) {
                    return new CoagulationBean(source);
                }

                @Override
                public CoagulationBean[] newArray(int size) {
                    return new CoagulationBean[size];
                }
            };
        }

        /**
         * Blood sugar sub-report with an id and three text values, parcelled as one int and three
         * strings.
         */
        public static class BloodsugarBean implements Parcelable {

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

            public String getBloodsugar3() {
                return bloodsugar3;
            }

            public void setBloodsugar3(String bloodsugar3) {
                this.bloodsugar3 = bloodsugar3;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is id, then bloodsugar1, bloodsugar2 and bloodsugar3.
                dest.writeInt(this.id);
                dest.writeString(this.bloodsugar1);
                dest.writeString(this.bloodsugar2);
                dest.writeString(this.bloodsugar3);
            }

            public BloodsugarBean() {
            }

            /**
             * Reads the values in the same order they were written; a null string written here is
             * read back as null.
             */
            protected BloodsugarBean(Parcel in) {
                this.id = in.readInt();
                this.bloodsugar1 = in.readString();
                this.bloodsugar2 = in.readString();
                this.bloodsugar3 = in.readString();
            }

            /**
             * Factory for DataBean's bloodsugar slot.
             */
            public static final Creator<BloodsugarBean> CREATOR = new Creator<BloodsugarBean>() {
                @Override
                public BloodsugarBean createFromParcel(Parcel source) {
                    return new BloodsugarBean(source);
                }

                @Override
                public BloodsugarBean[] newArray(int size) {
                    return new BloodsugarBean[size];
                }
            };
        }

        /**
         * Immunology sub-report with an id and eight text values. Its layout matches
         * CoagulationBean, but the two types are distinct, and each slot resolves to its own class
         * by name.
         */
        public static class ImmunologicBean implements Parcelable {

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The id is followed by immunologic1 through immunologic8.
                dest.writeInt(this.id);
                dest.writeString(this.immunologic1);
                dest.writeString(this.immunologic2);
                dest.writeString(this.immunologic3);
                dest.writeString(this.immunologic4);
                dest.writeString(this.immunologic5);
                dest.writeString(this.immunologic6);
                dest.writeString(this.immunologic7);
                dest.writeString(this.immunologic8);
            }

            public ImmunologicBean() {
            }

            /**
             * Same sequence as writeToParcel; eight string reads follow the int.
             */
            protected ImmunologicBean(Parcel in) {
                this.id = in.readInt();
                this.immunologic1 = in.readString();
                this.immunologic2 = in.readString();
                this.immunologic3 = in.readString();
                this.immunologic4 = in.readString();
                this.immunologic5 = in.readString();
                this.immunologic6 = in.readString();
                this.immunologic7 = in.readString();
                this.immunologic8 = in.readString();
            }

            public static final Creator<ImmunologicBean> CREATOR = new Creator<ImmunologicBean>() {
                @Override
                public ImmunologicBean createFromParcel(Parcel source) {
                    return new ImmunologicBean(source);
                }

                @Override
                public ImmunologicBean[] newArray(int size) {
                    return new ImmunologicBean[size];
                }
            };
        }

        /**
         * Blood fat sub-report with an id and four text values.
         */
        public static class BloodfatBean implements Parcelable {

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is id, then bloodfat1 to bloodfat4.
                dest.writeInt(this.id);
                dest.writeString(this.bloodfat1);
                dest.writeString(this.bloodfat2);
                dest.writeString(this.bloodfat3);
                dest.writeString(this.bloodfat4);
            }

            public BloodfatBean() {
            }

            /**
             * Mirrors the write order exactly.
             */
            protected BloodfatBean(Parcel in) {
                this.id = in.readInt();
                this.bloodfat1 = in.readString();
                this.bloodfat2 = in.readString();
                this.bloodfat3 = in.readString();
                this.bloodfat4 = in.readString();
            }

            public static final Creator<BloodfatBean> CREATOR = new Creator<BloodfatBean>() {
                @Override
                public BloodfatBean createFromParcel(Parcel source) {
                    return new BloodfatBean(source);
                }

                @Override
                public BloodfatBean[] newArray(int size) {
                    return new BloodfatBean[size];
                }
            };
        }

        /**
         * Urinalysis sub-report with an id and eleven text values, the second largest of the
         * sub-reports here.
         */
        public static class UrinalysisBean implements Parcelable {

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Eleven strings follow the id in numeric index order, so urinalysis10 and
                // urinalysis11 come after urinalysis9 rather than after urinalysis1.
                dest.writeInt(this.id);
                dest.writeString(this.urinalysis1);
                dest.writeString(this.urinalysis2);
                dest.writeString(this.urinalysis3);
                dest.writeString(this.urinalysis4);
                dest.writeString(this.urinalysis5);
                dest.writeString(this.urinalysis6);
                dest.writeString(this.urinalysis7);
                dest.writeString(this.urinalysis8);
                dest.writeString(this.urinalysis9);
                dest.writeString(this.urinalysis10);
                dest.writeString(this.urinalysis11);
            }

            public UrinalysisBean() {
            }

            /**
             * Reads the id and then eleven strings; the count must stay equal to the eleven writes
             * above.
             */
            protected UrinalysisBean(Parcel in) {
                this.id = in.readInt();
                this.urinalysis1 = in.readString();
                this.urinalysis2 = in.readString();
                this.urinalysis3 = in.readString();
                this.urinalysis4 = in.readString();
                this.urinalysis5 = in.readString();
                this.urinalysis6 = in.readString();
                this.urinalysis7 = in.readString();
                this.urinalysis8 = in.readString();
                this.urinalysis9 = in.readString();
                this.urinalysis10 = in.readString();
                this.urinalysis11 = in.readString();
            }

            public static final Creator<UrinalysisBean> CREATOR = new Creator<UrinalysisBean>() {
                @Override
                public UrinalysisBean createFromParcel(Parcel source) {
                    return new UrinalysisBean(source);
                }

                @Override
                public UrinalysisBean[] newArray(int size) {
                    return new UrinalysisBean[size];
                }
            };
        }

        /**
         * Hepatitis sub-report with an id and ten text values.
         */
        public static class HepatitisBean implements Parcelable {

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is id, then hepatitis1 through hepatitis10 by number.
                dest.writeInt(this.id);
                dest.writeString(this.hepatitis1);
                dest.writeString(this.hepatitis2);
                dest.writeString(this.hepatitis3);
                dest.writeString(this.hepatitis4);
                dest.writeString(this.hepatitis5);
                dest.writeString(this.hepatitis6);
                dest.writeString(this.hepatitis7);
                dest.writeString(this.hepatitis8);
                dest.writeString(this.hepatitis9);
                dest.writeString(this.hepatitis10);
            }

            public HepatitisBean() {
            }

            /**
             * Reads the id and ten strings in the written order.
             */
            protected HepatitisBean(Parcel in) {
                this.id = in.readInt();
                this.hepatitis1 = in.readString();
                this.hepatitis2 = in.readString();
                this.hepatitis3 = in.readString();
                this.hepatitis4 = in.readString();
                this.hepatitis5 = in.readString();
                this.hepatitis6 = in.readString();
                this.hepatitis7 = in.readString();
                this.hepatitis8 = in.readString();
                this.hepatitis9 = in.readString();
                this.hepatitis10 = in.readString();
            }

            public static final Creator<HepatitisBean> CREATOR = new Creator<HepatitisBean>() {
                @Override
                public HepatitisBean createFromParcel(Parcel source) {
                    return new HepatitisBean(source);
                }

                @Override
                public HepatitisBean[] newArray(int size) {
                    return new HepatitisBean[size];
                }
            };
        }

        /**
         * Renal sub-report with an id and eight text values. The first string field is named
         * renal, and the other seven are rena2 to rena8.
         */
        public static class RenalBean implements Parcelable {

            private int id;
            /**
             * The first text value. Its accessors are getRenal and setRenal; on DataBean those
             * same names handle the whole sub-report, but here they handle one string.
             */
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

            public String getRenal() {
                return renal;
            }

            public void setRenal(String renal) {
                this.renal = renal;
            }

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is id, renal, then rena2 through rena8, which is eight strings after
                // the int.
                dest.writeInt(this.id);
                dest.writeString(this.renal);
                dest.writeString(this.rena2);
                dest.writeString(this.rena3);
                dest.writeString(this.rena4);
                dest.writeString(this.rena5);
                dest.writeString(this.rena6);
                dest.writeString(this.rena7);
                dest.writeString(this.rena8);
            }

            public RenalBean() {
            }

            /**
             * Reads renal right after the id, then rena2 to rena8, matching writeToParcel.
             */
            protected RenalBean(Parcel in) {
                this.id = in.readInt();
                this.renal = in.readString();
                this.rena2 = in.readString();
                this.rena3 = in.readString();
                this.rena4 = in.readString();
                this.rena5 = in.readString();
                this.rena6 = in.readString();
                this.rena7 = in.readString();
                this.rena8 = in.readString();
            }

            public static final Creator<RenalBean> CREATOR = new Creator<RenalBean>() {
                @Override
                public RenalBean createFromParcel(Parcel source) {
                    return new RenalBean(source);
                }

                @Override
                public RenalBean[] newArray(int size) {
                    return new RenalBean[size];
                }
            };
        }

        /**
         * Routine blood sub-report with an id and ten text values named routineBlood1 to
         * routineBlood10. DataBean stores it in the field outineblood.
         */
        public static class RoutinebloodBean implements Parcelable {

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The id is followed by routineBlood1 through routineBlood10 in numeric order.
                dest.writeInt(this.id);
                dest.writeString(this.routineBlood1);
                dest.writeString(this.routineBlood2);
                dest.writeString(this.routineBlood3);
                dest.writeString(this.routineBlood4);
                dest.writeString(this.routineBlood5);
                dest.writeString(this.routineBlood6);
                dest.writeString(this.routineBlood7);
                dest.writeString(this.routineBlood8);
                dest.writeString(this.routineBlood9);
                dest.writeString(this.routineBlood10);
            }

            public RoutinebloodBean() {
            }

            /**
             * Ten string reads after the int, in the same order as written.
             */
            protected RoutinebloodBean(Parcel in) {
                this.id = in.readInt();
                this.routineBlood1 = in.readString();
                this.routineBlood2 = in.readString();
                this.routineBlood3 = in.readString();
                this.routineBlood4 = in.readString();
                this.routineBlood5 = in.readString();
                this.routineBlood6 = in.readString();
                this.routineBlood7 = in.readString();
                this.routineBlood8 = in.readString();
                this.routineBlood9 = in.readString();
                this.routineBlood10 = in.readString();
            }

            public static final Creator<RoutinebloodBean> CREATOR = new Creator<RoutinebloodBean>() {
                @Override
                public RoutinebloodBean createFromParcel(Parcel source) {
                    return new RoutinebloodBean(source);
                }

                @Override
                public RoutinebloodBean[] newArray(int size) {
                    return new RoutinebloodBean[size];
                }
            };
        }

        /**
         * Blood sub-report with an id and five text values.
         */
        public static class BloodBean implements Parcelable {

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is id, then blood1 to blood5.
                dest.writeInt(this.id);
                dest.writeString(this.blood1);
                dest.writeString(this.blood2);
                dest.writeString(this.blood3);
                dest.writeString(this.blood4);
                dest.writeString(this.blood5);
            }

            public BloodBean() {
            }

            /**
             * Mirrors the write order; each string may come back null if it was null when written.
             */
            protected BloodBean(Parcel in) {
                this.id = in.readInt();
                this.blood1 = in.readString();
                this.blood2 = in.readString();
                this.blood3 = in.readString();
                this.blood4 = in.readString();
                this.blood5 = in.readString();
            }

            public static final Creator<BloodBean> CREATOR = new Creator<BloodBean>() {
                @Override
                public BloodBean createFromParcel(Parcel source) {
                    return new BloodBean(source);
                }

                @Override
                public BloodBean[] newArray(int size) {
                    return new BloodBean[size];
                }
            };
        }

        /**
         * Liver sub-report with an id and fourteen text values, the largest sub-report in this
         * file. It is also the first nested object DataBean writes.
         */
        public static class LiverBean implements Parcelable {

            private int id;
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The full payload is fifteen values: one int and then liver1 through liver14 in
                // numeric order.
                dest.writeInt(this.id);
                dest.writeString(this.liver1);
                dest.writeString(this.liver2);
                dest.writeString(this.liver3);
                dest.writeString(this.liver4);
                dest.writeString(this.liver5);
                dest.writeString(this.liver6);
                dest.writeString(this.liver7);
                dest.writeString(this.liver8);
                dest.writeString(this.liver9);
                dest.writeString(this.liver10);
                dest.writeString(this.liver11);
                dest.writeString(this.liver12);
                dest.writeString(this.liver13);
                dest.writeString(this.liver14);
            }

            public LiverBean() {
            }

            /**
             * Reads the int and fourteen strings in write order. Because liver comes first among
             * DataBean's nested objects, a mismatch here would shift every later sub-report in
             * that record.
             */
            protected LiverBean(Parcel in) {
                this.id = in.readInt();
                this.liver1 = in.readString();
                this.liver2 = in.readString();
                this.liver3 = in.readString();
                this.liver4 = in.readString();
                this.liver5 = in.readString();
                this.liver6 = in.readString();
                this.liver7 = in.readString();
                this.liver8 = in.readString();
                this.liver9 = in.readString();
                this.liver10 = in.readString();
                this.liver11 = in.readString();
                this.liver12 = in.readString();
                this.liver13 = in.readString();
                this.liver14 = in.readString();
            }

            /**
             * readParcelable uses this factory when DataBean reads its liver slot.
             */
            public static final Creator<LiverBean> CREATOR = new Creator<LiverBean>() {
                @Override
                public LiverBean createFromParcel(Parcel source) {
                    return new LiverBean(source);
                }

                @Override
                public LiverBean[] newArray(int size) {
                    // Returns an array of the given length whose slots are all null, like every
                    // other newArray in this file.
                    return new LiverBean[size];
                }
            };
        }
    }
}

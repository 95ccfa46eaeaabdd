/*
 * Decodes a page of chat messages and carries their attachments between screens. Each DataBean row
 * holds text, time, model and sender, plus attachment objects. The drug plan and everything under
 * it flatten into a Parcel: writeToParcel writes fields in a fixed order, and child lists and
 * objects write themselves through writeTypedList and writeParcelable. Each protected Parcel
 * constructor reads that same order back through its CREATOR. SuggestDto and ConsultationDTO skip
 * this and rely on Java serialization, so they carry no parcel code.
 */
package com.belrilin.health.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Response to GET /api/messages/{uid}/historys: a page of the conversation between the user and
 * user uid. createdDate is "yyyy-MM-dd HH:mm". Of drugplanDTO, suggestDTO and consultationDTO,
 * the one matching model is set. The three go through Intents: the drug plan as a Parcelable, the
 * other two as Serializable.
 */
public class MessageHistoryResponse {
    /**
     * An int status with no setter; it reads 0 when the reply omits it.
     */
    private int result;
    /**
     * One entry per message, in the order the server sent them; null when the reply has no data
     * array.
     */
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String content;
        private String createdDate;
        /**
         * model is a free string, and this class does not match it against which attachment is
         * set, so a reader should also test the attachment for null.
         */
        private String model;
        /**
         * Holds the sender's id, avatar and first name; id reads 0 if not sent.
         */
        private DSenderBean dSender;
        private DrugplanDTOBean drugplanDTO;
        private SuggestDto suggestDTO;
        private ConsultationDTO consultationDTO;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getModel() {
            return model;
        }

        public DSenderBean getDSender() {
            return dSender;
        }

        public DrugplanDTOBean getDrugplanDTO() {
            return drugplanDTO;
        }

        public SuggestDto getSuggestDTO() {
            return suggestDTO;
        }

        public ConsultationDTO getConsultationDTO() {
            return consultationDTO;
        }

        public static class DSenderBean {
            private int id;
            private String avatar;
            private String firstName;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getFirstName() {
                return firstName;
            }
        }

        /**
         * A doctor's drug plan. id is the plan id that /api/drugplans/accept/{id} takes; accept is
         * null until the plan is accepted or refused. imageurls is a single URL.
         */
        public static class DrugplanDTOBean implements Parcelable {
            private int id;
            private String advice;
            private String imageurls;
            /**
             * Boolean, not boolean, so three states survive: null (no answer yet), true and false.
             * Unboxing a null accept into a boolean, as in if (getAccept()), throws
             * NullPointerException.
             */
            private Boolean accept;
            /**
             * nextchecktime is a plain string and is not parsed here.
             */
            private String nextchecktime;
            /**
             * Both lists may be null when the plan has none, and the parcel round trip keeps that
             * null.
             */
            private List<MedicinesBean> medicines;
            private List<SpecialIndicatorsList> specialIndicatorsList;

            public int getId() {
                return id;
            }

            public String getAdvice() {
                return advice;
            }

            public String getImageurls() {
                return imageurls;
            }

            public Boolean getAccept() {
                return accept;
            }

            public String getNextchecktime() {
                return nextchecktime;
            }

            public List<MedicinesBean> getMedicines() {
                return medicines;
            }

            public List<SpecialIndicatorsList> getSpecialIndicatorsList() {
                return specialIndicatorsList;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no file descriptors are written into the parcel.
                return 0;
            }

            /**
             * Field order here must match the Parcel constructor. writeValue keeps a null accept.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.advice);
                dest.writeString(this.imageurls);
                // writeValue writes a type tag before the value, and for a null only the tag;
                // readValue in the constructor reads the tag and returns null or the Boolean.
                dest.writeValue(this.accept);
                dest.writeString(this.nextchecktime);
                // writeTypedList writes the count and then each element through its own
                // writeToParcel, with -1 for a null list, which createTypedArrayList turns back
                // into null.
                dest.writeTypedList(this.medicines);
                dest.writeTypedList(this.specialIndicatorsList);
            }

            /**
             * Reads in the order writeToParcel wrote: an int, two strings, a value, a string, then
             * two lists. advice and imageurls are both strings, so swapping their reads would not
             * fail but would put the URL into advice.
             */
            protected DrugplanDTOBean(Parcel in) {
                this.id = in.readInt();
                this.advice = in.readString();
                this.imageurls = in.readString();
                this.accept = (Boolean) in.readValue(Boolean.class.getClassLoader());
                this.nextchecktime = in.readString();
                // createTypedArrayList needs each element type's CREATOR, so MedicinesBean and
                // SpecialIndicatorsList must keep theirs public, static and named CREATOR.
                this.medicines = in.createTypedArrayList(MedicinesBean.CREATOR);
                this.specialIndicatorsList = in.createTypedArrayList(SpecialIndicatorsList.CREATOR);
            }

            /**
             * Android finds this field by the name CREATOR to rebuild the plan; newArray only
             * allocates an empty array of the given size.
             */
            public static final Parcelable.Creator<DrugplanDTOBean> CREATOR = new Parcelable.Creator<DrugplanDTOBean>() {
                @Override
                public DrugplanDTOBean createFromParcel(Parcel source) {
                    return new DrugplanDTOBean(source);
                }

                @Override
                public DrugplanDTOBean[] newArray(int size) {
                    return new DrugplanDTOBean[size];
                }
            };

            /**
             * One medicine of the plan. times ("08:00,12:00") and dose ("1,2") are parallel
             * comma lists. medicine is null when the name was typed by hand into medicineName.
             */
            public static class MedicinesBean implements Parcelable {
                private String startTime;
                private String times;
                /**
                 * Nothing here checks that times and dose split into the same count, so a reader
                 * pairing them by index must cope with, say, three times and two doses.
                 */
                private String dose;
                private String unit;
                /**
                 * frequency, unit and startTime are kept as text and not parsed.
                 */
                private String frequency;
                private MedicineBean medicine;
                private String medicineName;

                public String getStartTime() {
                    return startTime;
                }

                public String getTimes() {
                    return times;
                }

                public String getDose() {
                    return dose;
                }

                public String getUnit() {
                    return unit;
                }

                public String getFrequency() {
                    return frequency;
                }

                public MedicineBean getMedicine() {
                    return medicine;
                }

                public String getMedicineName() {
                    return medicineName;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.startTime);
                    dest.writeString(this.times);
                    dest.writeString(this.dose);
                    dest.writeString(this.unit);
                    dest.writeString(this.frequency);
                    // writeParcelable writes the class name and then the object, or a null marker,
                    // so a hand-typed entry with a null medicine comes back null.
                    dest.writeParcelable(this.medicine, flags);
                    dest.writeString(this.medicineName);
                }

                /**
                 * Mirrors writeToParcel: five strings, the medicine, then medicineName. Because
                 * medicineName comes after the nested object, moving either read shifts every
                 * later field.
                 */
                protected MedicinesBean(Parcel in) {
                    this.startTime = in.readString();
                    this.times = in.readString();
                    this.dose = in.readString();
                    this.unit = in.readString();
                    this.frequency = in.readString();
                    // The class loader lets readParcelable find MedicineBean from the class name
                    // that writeParcelable stored.
                    this.medicine = in.readParcelable(MedicineBean.class.getClassLoader());
                    this.medicineName = in.readString();
                }

                public static final Parcelable.Creator<MedicinesBean> CREATOR = new Parcelable.Creator<MedicinesBean>() {
                    @Override
                    public MedicinesBean createFromParcel(Parcel source) {
                        return new MedicinesBean(source);
                    }

                    @Override
                    public MedicinesBean[] newArray(int size) {
                        return new MedicinesBean[size];
                    }
                };

                /**
                 * Holds only a name, unlike Medicines.MedicineBean, which also has an id; the two
                 * are separate classes.
                 */
                public static class MedicineBean implements Parcelable {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.name);
                    }

                    protected MedicineBean(Parcel in) {
                        this.name = in.readString();
                    }

                    public static final Parcelable.Creator<MedicineBean> CREATOR = new Parcelable.Creator<MedicineBean>() {
                        @Override
                        public MedicineBean createFromParcel(Parcel source) {
                            return new MedicineBean(source);
                        }

                        @Override
                        public MedicineBean[] newArray(int size) {
                            return new MedicineBean[size];
                        }
                    };
                }
            }

            /**
             * An indicator to check next time; parent is null for a top-level indicator.
             */
            public static class SpecialIndicatorsList implements Parcelable {
                private String name;
                private ParentBean parent;

                public String getName() {
                    return name;
                }

                public ParentBean getParent() {
                    return parent;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.name);
                    // parent goes through writeParcelable like a medicine does, so the null parent
                    // of a top-level indicator round-trips as null.
                    dest.writeParcelable(this.parent, flags);
                }

                protected SpecialIndicatorsList(Parcel in) {
                    this.name = in.readString();
                    this.parent = in.readParcelable(ParentBean.class.getClassLoader());
                }

                public static final Parcelable.Creator<SpecialIndicatorsList> CREATOR = new Parcelable.Creator<SpecialIndicatorsList>() {
                    @Override
                    public SpecialIndicatorsList createFromParcel(Parcel source) {
                        return new SpecialIndicatorsList(source);
                    }

                    @Override
                    public SpecialIndicatorsList[] newArray(int size) {
                        return new SpecialIndicatorsList[size];
                    }
                };

                /**
                 * ParentBean holds only a name, so a parent's own parent is not kept and the
                 * hierarchy here is at most two levels deep.
                 */
                public static class ParentBean implements Parcelable {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.name);
                    }

                    protected ParentBean(Parcel in) {
                        this.name = in.readString();
                    }

                    public static final Parcelable.Creator<ParentBean> CREATOR = new Parcelable.Creator<ParentBean>() {
                        @Override
                        public ParentBean createFromParcel(Parcel source) {
                            return new ParentBean(source);
                        }

                        @Override
                        public ParentBean[] newArray(int size) {
                            return new ParentBean[size];
                        }
                    };
                }
            }
        }

        /**
         * Sent through Intents by Java serialization rather than Parcel. No serialVersionUID is
         * declared, so the JVM derives one from the class shape, and any field change alters it.
         */
        public static class SuggestDto implements Serializable {
            private String name;
            private String content;
            /**
             * imageurls is a plain string; nothing here splits it into several URLs.
             */
            private String imageurls;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getImageurls() {
                return imageurls;
            }
        }

        /**
         * sickId is the patient's user id, passed on to SuggestActivity.
         */
        public static class ConsultationDTO implements Serializable {
            /**
             * Serializable like SuggestDto, with the same name, content and imageurls fields plus
             * sickId, but the two are not related by type.
             */
            private String name;
            private String content;
            private String imageurls;
            /**
             * An int, so a consultation sent without sickId reads 0.
             */
            private int sickId;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getImageurls() {
                return imageurls;
            }

            public int getSickId() {
                return sickId;
            }
        }
    }
}

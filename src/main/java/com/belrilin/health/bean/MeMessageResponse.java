/*
 * Nests the profile as result and data, and data holds the plain fields plus user, grafting,
 * hospital and a district that reaches up through city to province. Every nested class must stay
 * Serializable along with the outer one, because serializing the whole answer throws
 * NotSerializableException at the first non-null member that is not. No class assigns its fields,
 * so each getter returns what deserialization set or the type default.
 */
package com.belrilin.health.bean;

import java.io.Serializable;

/**
 * My patient profile. The whole answer is cached in shared preferences under "me_message", so
 * every level is Serializable. user.id is my user id; birthday is "yyyy-MM-dd" and gender
 * MALE or FEMALE.
 */
public class MeMessageResponse implements Serializable {
    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String gender;
        private String birthday;
        private String phone;
        private String address;
        private String casenumber;
        private String medicalnumber;
        private UserBean user;
        private GraftingBean grafting;
        private HospitalBean hospital;
        /**
         * The address chain runs district, then district.city, then city.province; only the
         * district carries an id, so city and province are known here only by name.
         */
        private DistrictBean district;

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getCasenumber() {
            return casenumber;
        }

        public String getMedicalnumber() {
            return medicalnumber;
        }

        public UserBean getUser() {
            return user;
        }

        public GraftingBean getGrafting() {
            return grafting;
        }

        public HospitalBean getHospital() {
            return hospital;
        }

        public DistrictBean getDistrict() {
            return district;
        }

        public static class UserBean implements Serializable {
            /**
             * Defaults to 0 if the key is absent, which cannot be told apart from a real id 0.
             */
            private int id;
            private String avatar;
            private String firstName;
            private String email;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getFirstName() {
                return firstName;
            }

            public String getEmail() {
                return email;
            }
        }

        /**
         * Same id and name shape as GraftingsBean.DataBean, but a distinct type, so a value of one
         * cannot be assigned to the other without copying its fields.
         */
        public static class GraftingBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Distinct from the top-level HospitalBean in this package, which holds the hospital list;
         * inside this file the short name HospitalBean refers to this nested class.
         */
        public static class HospitalBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class DistrictBean implements Serializable {
            private int id;
            private String name;
            private CityBean city;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public CityBean getCity() {
                return city;
            }

            public static class CityBean implements Serializable {
                private String name;
                private ProvinceBean province;

                public String getName() {
                    return name;
                }

                public ProvinceBean getProvince() {
                    return province;
                }

                public static class ProvinceBean implements Serializable {
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}

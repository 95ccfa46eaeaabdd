package com.belrilin.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The province, city and district tree for the area picker. It is cached in shared preferences
 * under "territory", so every level is Serializable. Only districtID is sent back to the server.
 */
public class TerritoryBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String provinceName;
        private List<CitysBean> citys;

        public String getProvinceName() {
            return provinceName;
        }

        public List<CitysBean> getCitys() {
            return citys;
        }

        public static class CitysBean implements Serializable {
            private String cityName;
            private List<DistrictsBean> districts;

            public String getCityName() {
                return cityName;
            }

            public List<DistrictsBean> getDistricts() {
                return districts;
            }

            public static class DistrictsBean implements Serializable {
                private int districtID;
                private String districtName;

                public int getDistrictID() {
                    return districtID;
                }

                public String getDistrictName() {
                    return districtName;
                }
            }
        }
    }
}

package com.belrilin.health.bean;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * The hospital list as the older pickers read it: data.all as a flat list of hospitals (id and
 * name). The same URL now answers in the grouped HospitalPojo shape.
 */
public class HospitalBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AllBean> all;

        public List<AllBean> getAll() {
            return all;
        }

        /**
         * Indexed by name in adapter/HospitalAdapter.
         */
        public static class AllBean implements IndexableEntity {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public String getFieldIndexBy() {
                return name;
            }
        }
    }
}

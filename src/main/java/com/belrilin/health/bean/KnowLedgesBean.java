package com.belrilin.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of knowledge items. The list is cached in shared preferences, so its items are
 * Serializable.
 */
public class KnowLedgesBean {
    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String createdDate;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}

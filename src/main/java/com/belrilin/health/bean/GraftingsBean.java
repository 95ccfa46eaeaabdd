package com.belrilin.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The transplant types (id and name). The whole answer is cached in shared preferences under
 * "graftings", so it and its items are Serializable.
 */
public class GraftingsBean implements Serializable {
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

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Holds a result code, a message and a list of categories, each with an id, name and description.
 */
package com.belrilin.health.bean;

import java.util.List;

public class VideoCategoryBean {
    public int result;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
        public String description;
    }
}

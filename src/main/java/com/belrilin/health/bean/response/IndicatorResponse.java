/*
 * Models an indicator response as a result code, a message and a list of DataBean entries. Each
 * DataBean can contain more DataBeans in specialIndicatorsDTOs, forming a tree of indicators and
 * sub-indicators. Identity is by id alone: equals and hashCode ignore every other field, so
 * collections treat entries with equal ids as the same indicator.
 */
package com.belrilin.health.bean.response;

import java.io.Serializable;
import java.util.List;

public class IndicatorResponse implements Serializable {

    private int result;
    private String message;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String reference;
        private String parentId;
        /**
         * Boxed Booleans stay null when unset, so unboxing them without a null check throws a
         * NullPointerException.
         */
        private Boolean show;
        private Boolean showSub;
        private int sortNum;
        /**
         * Children of the same type; toString walks them recursively, so a deep tree produces a
         * long string.
         */
        private List<DataBean> specialIndicatorsDTOs;

        public Boolean getShowSub() {
            return showSub;
        }

        public void setShowSub(Boolean showSub) {
            this.showSub = showSub;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public Boolean getShow() {
            return show;
        }

        public void setShow(Boolean show) {
            this.show = show;
        }

        /**
         * Only the name is set; id stays 0, so any two entries built this way compare equal.
         */
        public DataBean(String name) {
            this.name = name;
        }

        /**
         * Lets an entry be created empty and filled through the setters.
         */
        public DataBean() {
        }

        /**
         * Leaves show, showSub and sortNum unset, so the two flags stay null and sortNum stays 0.
         */
        public DataBean(int id, String name, String reference, String parentId, List<DataBean> specialIndicatorsDTOs) {
            this.id = id;
            this.name = name;
            this.reference = reference;
            this.parentId = parentId;
            this.specialIndicatorsDTOs = specialIndicatorsDTOs;
        }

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

        public String getReference() {
            return reference;
        }

        public String getParentId() {
            return parentId;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public List<DataBean> getSpecialIndicatorsDTOs() {
            return specialIndicatorsDTOs;
        }

        public void setSpecialIndicatorsDTOs(List<DataBean> specialIndicatorsDTOs) {
            this.specialIndicatorsDTOs = specialIndicatorsDTOs;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The getClass comparison keeps a subclass such as IndicatorBandId from ever equaling
            // a plain DataBean, even with a matching id.
            if (o == null || getClass() != o.getClass()) return false;

            DataBean dataBean = (DataBean) o;

            // For example, entries with id 5 named "A" and "B" are equal, so adding both to a
            // HashSet keeps only the first.
            return id == dataBean.id;

        }

        @Override
        public int hashCode() {
            // Returns id so that it stays consistent with equals: equal ids give equal hashes.
            return id;
        }

        @Override
        public String toString() {
            // Leaves out show, showSub and sortNum, so two entries with the same printed text can
            // still differ in those fields.
            return "DataBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", reference='" + reference + '\'' +
                    ", parentId='" + parentId + '\'' +
                    ", specialIndicatorsDTOs=" + specialIndicatorsDTOs +
                    '}';
        }
    }



    @Override
    public String toString() {
        return "IndicatorResponse{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}

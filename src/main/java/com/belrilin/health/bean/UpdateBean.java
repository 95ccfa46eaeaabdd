/*
 * Holds a result code, a message and one DataBean of version details as public fields, with no
 * logic beyond toString.
 */
package com.belrilin.health.bean;

public class UpdateBean {

    public int result;
    public String message;
    public DataBean data;

    @Override
    public String toString() {
        // Quotes message but not result or data; a null message prints as message='null' and a
        // null data as data=null.
        return "UpdateBean{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Version record: id, isUpdate and type are ints, and every other field, version and
     * versionCode included, is a string.
     */
    public static class DataBean {

        public String content;
        public String createdDate;
        public int id;
        public String downloadLink;
        public String lastModifiedDate;
        public int isUpdate;
        public String lastModifiedBy;
        public String createdBy;
        public String version;
        public int type;
        public String versionCode;

        @Override
        public String toString() {
            // Builds the text field by field in declaration order, quoting only the string fields,
            // so id=3 prints bare while a null version prints as version='null'.
            return "DataBean{" +
                    "content='" + content + '\'' +
                    ", createdDate='" + createdDate + '\'' +
                    ", id=" + id +
                    ", downloadLink='" + downloadLink + '\'' +
                    ", lastModifiedDate='" + lastModifiedDate + '\'' +
                    ", isUpdate=" + isUpdate +
                    ", lastModifiedBy='" + lastModifiedBy + '\'' +
                    ", createdBy='" + createdBy + '\'' +
                    ", version='" + version + '\'' +
                    ", type=" + type +
                    ", versionCode='" + versionCode + '\'' +
                    '}';
        }
    }
}

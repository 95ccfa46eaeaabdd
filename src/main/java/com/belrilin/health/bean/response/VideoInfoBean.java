/*
 * Maps a video info response: a result code and message, plus a nested data object describing one
 * video. All fields are public and have no accessors.
 */
package com.belrilin.health.bean.response;

import java.io.Serializable;

public class VideoInfoBean implements Serializable{

    public DataBean data;
    public String message;
    public int result;


    public static class DataBean {

        public int id;
        public String name;
        public String description;
        public int type;
        /**
         * Typed as Object, so any value can be stored here.
         */
        public Object coverImg;
        public String filePath;
        public boolean def;
        public String createdBy;
        public String createdDate;
        public String lastModifiedBy;
        public String lastModifiedDate;
    }
}

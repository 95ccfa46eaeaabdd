/*
 * Holds a result code, a message and a list of video entries; VideoListAdapter shows each entry's
 * name and loads its coverImg. Each entry can also carry a nested VideoTypeBean with its own id,
 * name, description and author and date strings.
 */
package com.belrilin.health.bean;

import java.util.List;

public class VideoListBean {
    public int result;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public boolean def;
        public String description;
        public String name;
        public String filePath;
        public int id;
        public String coverImg;
        public VideoTypeBean videoType;
        public int type;


        public static class VideoTypeBean {

            public String createdDate;
            public String lastModifiedDate;
            public int id;
            public String name;
            public String description;
            public String lastModifiedBy;
            public String createdBy;
        }
    }
}

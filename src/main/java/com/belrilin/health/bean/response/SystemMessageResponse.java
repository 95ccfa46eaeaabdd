package com.belrilin.health.bean.response;

import java.util.List;

/**
 * Response to GET /api/messages/SYSTEM_MESSAGE/all: a page of the customer-service chat. type is
 * "text" or "image" (then imageurls holds the comma-separated URLs); createdDate is
 * "yyyy-MM-dd HH:mm". drugplanDTO has the shape of the drug plans in MessageHistoryResponse.
 */
public class SystemMessageResponse {
    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String content;
        private String imageurls;
        private String createdDate;
        private DSenderBean dSender;
        private MessageHistoryResponse.DataBean.DrugplanDTOBean drugplanDTO;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getImageurls() {
            return imageurls;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public DSenderBean getDSender() {
            return dSender;
        }

        public MessageHistoryResponse.DataBean.DrugplanDTOBean getDrugplanDTO() {
            return drugplanDTO;
        }

        public static class DSenderBean {
            private int id;
            private String avatar;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}

/*
 * Holds a status code and a list of matching knowledge entries, read through getters only.
 */
package com.belrilin.health.bean.response;

import java.util.List;

/**
 * Response to GET /api/_search/transplant-knowledges: a page of matching transplant knowledges.
 */
public class SearchKnowledgesResponse {
    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike KnowledgesBean in SearchTopicAndKnowledgeResponse, an entry here has no id, only name
     * and creation date.
     */
    public static class DataBean {
        private String name;
        private String createdDate;

        public String getName() {
            return name;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}

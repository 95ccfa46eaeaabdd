/*
 * Carries a result code, a message and a single DataBean record; setters store what they get and
 * getters return it, with no checks tying result, message and data together, so a caller reads
 * data as null whenever it was never set.
 */
package com.belrilin.health.bean.response;

public class FollowDoctorResponse {

    private int result;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * cancel is an int, not a boolean; isCancel returns the stored number unchanged, so
         * callers compare it themselves.
         */
        private int cancel;
        private int followId;
        private int concernedId;
        /**
         * Typed as Object, so any value can be stored here and callers must cast to use it.
         */
        private Object sickperson;
        /**
         * Kept as text; no date parsing or format check happens here.
         */
        private String createdDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int isCancel() {
            return cancel;
        }

        public void setCancel(int cancel) {
            this.cancel = cancel;
        }

        public int getFollowId() {
            return followId;
        }

        public void setFollowId(int followId) {
            this.followId = followId;
        }

        public int getConcernedId() {
            return concernedId;
        }

        public void setConcernedId(int concernedId) {
            this.concernedId = concernedId;
        }

        public Object getSickperson() {
            return sickperson;
        }

        public void setSickperson(Object sickperson) {
            this.sickperson = sickperson;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }
    }
}

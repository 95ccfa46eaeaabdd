package com.belrilin.health.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Response to GET /api/specialEvents: a page of the user's special events. Data is also the body
 * of the add and update calls.
 */
public class SpecialEventResponse {
    private int result;
    private List<Data> data;

    public int getResult() {
        return result;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * eventTime is "yyyy-MM-dd HH:mm:ss". leaveRecord and reprot (sic) are image URLs when read
     * and base64 images when sent. id has no accessor: it comes with a record read from the server
     * and goes back unchanged in the update body; a new event leaves it null, so it is not sent.
     */
    public static class Data implements Serializable {
        private Integer id;
        private String eventTime;
        private String againEvent;
        private String otherEvent;
        private String leaveRecord;
        private String reprot;

        public String getEventTime() {
            return eventTime;
        }

        public void setEventTime(String eventTime) {
            this.eventTime = eventTime;
        }

        public String getAgainEvent() {
            return againEvent;
        }

        public void setAgainEvent(String againEvent) {
            this.againEvent = againEvent;
        }

        public String getOtherEvent() {
            return otherEvent;
        }

        public void setOtherEvent(String otherEvent) {
            this.otherEvent = otherEvent;
        }

        public String getLeaveRecord() {
            return leaveRecord;
        }

        public void setLeaveRecord(String leaveRecord) {
            this.leaveRecord = leaveRecord;
        }

        public String getReprot() {
            return reprot;
        }

        public void setReprot(String reprot) {
            this.reprot = reprot;
        }
    }
}

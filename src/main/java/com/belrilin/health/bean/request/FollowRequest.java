/*
 * Carries two integers, a cancel value and concernedId, both set in the constructor.
 */
package com.belrilin.health.bean.request;

public class FollowRequest {
    private int cancel;
    private int concernedId;

    public FollowRequest(int cancel, int concernedId) {
        this.cancel = cancel;
        this.concernedId = concernedId;
    }



    /**
     * Returns the int cancel value as stored; no boolean conversion happens here, so callers
     * compare the number themselves.
     */
    public int isCancel() {
        return cancel;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }

    public int getConcernedId() {
        return concernedId;
    }

    public void setConcernedId(int concernedId) {
        this.concernedId = concernedId;
    }
}

/*
 * Event object that CommunityFragment posts on EventBus when a transplant type row is tapped. It
 * carries a community flag, a graft id, its label and a topic flag.
 */
package com.belrilin.health.eventbus;

public class ClassEvent {
    private boolean ismCommunityIsTwo;
    private int mGraftId;
    private String mGraftStt;
    private boolean isTopic;

    public ClassEvent(boolean ismCommunityIsTwo, int graftId, String graftStt,boolean isTopic) {
        this.ismCommunityIsTwo = ismCommunityIsTwo;
        this.mGraftId = graftId;
        this.mGraftStt = graftStt;
        this.isTopic=isTopic;
    }

    public boolean isTopic() {
        return isTopic;
    }

    public void setTopic(boolean topic) {
        isTopic = topic;
    }

    /**
     * Leaves both flags false, the id 0 and the label null.
     */
    public ClassEvent() {
    }

    public ClassEvent(boolean ismCommunityIsTwo) {
        this.ismCommunityIsTwo = ismCommunityIsTwo;
    }

    /**
     * Returns the community flag, which the four-argument and one-argument constructors set.
     */
    public boolean ismCommunityIsTwo() {
        return ismCommunityIsTwo;
    }

    public void setIsmCommunityIsTwo(boolean ismCommunityIsTwo) {
        this.ismCommunityIsTwo = ismCommunityIsTwo;
    }

    public int getGraftId() {
        return mGraftId;
    }

    public void setGraftId(int graftId) {
        mGraftId = graftId;
    }

    public String getGraftStt() {
        return mGraftStt;
    }

    public void setGraftStt(String graftStt) {
        mGraftStt = graftStt;
    }
}

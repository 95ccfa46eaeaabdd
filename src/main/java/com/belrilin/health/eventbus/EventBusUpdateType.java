/*
 * Event holding a graft id and label, a token string, a tab index and a topic flag, all set
 * together by the only constructor. Each value can also be replaced later through setters.
 */
package com.belrilin.health.eventbus;

public class EventBusUpdateType {

    private int mGraftId;
    private String mGraftStr;
    private String mIdToken;
    private int tab;
    private boolean isTopic;

    /**
     * No constructor without arguments exists, so each instance starts with all five values given.
     */
    public EventBusUpdateType(int graftId, String graftStr,String idToken,int tab,boolean isTopic) {
        mGraftId = graftId;
        mGraftStr = graftStr;
        mIdToken=idToken;
        this.tab=tab;
        this.isTopic=isTopic;
    }

    public boolean isTopic() {
        return isTopic;
    }

    public void setTopic(boolean topic) {
        isTopic = topic;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public void setIdToken(String idToken) {
        mIdToken = idToken;
    }

    public int getGraftId() {
        return mGraftId;
    }

    public void setGraftId(int graftId) {
        mGraftId = graftId;
    }

    public String getGraftStr() {
        return mGraftStr;
    }

    public void setGraftStr(String graftStr) {
        mGraftStr = graftStr;
    }

    /**
     * This pair and the m-prefixed pairs below read and write the same fields as getGraftId,
     * getGraftStr and getIdToken. Both naming styles see identical values.
     */
    public int getmGraftId() {
        return mGraftId;
    }

    public void setmGraftId(int mGraftId) {
        this.mGraftId = mGraftId;
    }

    public String getmGraftStr() {
        return mGraftStr;
    }

    public void setmGraftStr(String mGraftStr) {
        this.mGraftStr = mGraftStr;
    }

    public String getmIdToken() {
        return mIdToken;
    }

    public void setmIdToken(String mIdToken) {
        this.mIdToken = mIdToken;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}

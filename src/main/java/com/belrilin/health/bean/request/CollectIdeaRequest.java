/*
 * Wraps a single integer loreId that is set in the constructor and can be read or replaced through
 * its accessors.
 */
package com.belrilin.health.bean.request;

public class CollectIdeaRequest {
    private int loreId;

    public CollectIdeaRequest(int loreId) {
        this.loreId = loreId;
    }

    public int getLoreId() {
        return loreId;
    }

    public void setLoreId(int loreId) {
        this.loreId = loreId;
    }
}

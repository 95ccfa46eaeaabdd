/*
 * Adds an indexId to an indicator entry while keeping the parent's fields and tree of children.
 * The inherited equals checks getClass and compares only id, so an instance never equals a plain
 * DataBean with the same id, and indexId plays no part in equality.
 */
package com.belrilin.health.bean.response;

import java.io.Serializable;
import java.util.List;

public class IndicatorBandId extends IndicatorResponse.DataBean implements Serializable {
    private int indexId;

    public IndicatorBandId(int indexId) {
        this.indexId = indexId;
    }

    public IndicatorBandId(int id, String name, String reference, String parentId, List<IndicatorResponse.DataBean> specialIndicatorsDTOs, int indexId) {
        super(id, name, reference, parentId, specialIndicatorsDTOs);
        this.indexId = indexId;
    }

    public int getIndexId() {
        return indexId;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }
}

package com.belrilin.health.eventbus;

/**
 * Posted after a check report is saved, so MajorIndexFragment reloads the latest findings. The
 * poster passes "update"; subscribers react to the type alone.
 */
public class EventBusMajorIndex {

    private String mType;

    public EventBusMajorIndex(String type) {
        mType = type;
    }
}

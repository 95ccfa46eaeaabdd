package com.belrilin.health.eventbus;

/**
 * Posted after a topic is published; with refresh true the topic list reloads from its first page.
 */
public class EventBusRefresh {
    private boolean refresh;

    public EventBusRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}

package com.belrilin.health.eventbus;

/**
 * Posted after daily readings are saved; with refresh true LifeIndexFragment reloads the latest.
 */
public class EventBusLifeIndexRefresh {
    private boolean refresh;

    public EventBusLifeIndexRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}

/*
 * Holds three values, an int entropy and the flags cookie_needed and websocket, each behind a
 * plain getter and setter with no checks; a new instance has 0 and false.
 */
package com.belrilin.health.bean;

public class ChannelResponse {

    private int entropy;
    private boolean cookie_needed;
    private boolean websocket;

    public int getEntropy() {
        return entropy;
    }

    public void setEntropy(int entropy) {
        this.entropy = entropy;
    }

    public boolean isCookie_needed() {
        return cookie_needed;
    }

    public void setCookie_needed(boolean cookie_needed) {
        this.cookie_needed = cookie_needed;
    }

    public boolean isWebsocket() {
        return websocket;
    }

    public void setWebsocket(boolean websocket) {
        this.websocket = websocket;
    }
}

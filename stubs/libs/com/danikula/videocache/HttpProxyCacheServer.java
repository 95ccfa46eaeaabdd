package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for com.danikula:videocache's HttpProxyCacheServer, in its plain form: no caching
 * proxy, the player gets the URL it was given.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}

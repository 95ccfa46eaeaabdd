package com.xuexiang.xupdate.proxy;

import java.util.Map;

/**
 * Stand-in for com.xuexiang:XUpdate's IUpdateHttpService: fetches the update URL for the check,
 * answering the callback on the main thread.
 */
public interface IUpdateHttpService {

    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }
}

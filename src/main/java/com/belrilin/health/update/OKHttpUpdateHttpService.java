/*
 * Both request methods turn the params map into an OkHttp Request and pass it to enqueue, which
 * runs it asynchronously on the one shared mClient. The body is read and the response closed on
 * OkHttp's callback thread, and only the final onSuccess or onError is posted through mHandler, so
 * XUpdate never sees a Response object. Each request ends in exactly one of those two calls.
 */
package com.belrilin.health.update;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * XUpdate's http service over OkHttp 3: GET with the params as query parameters, POST with them
 * as a form. The callback is answered on the main thread; a response that is not 2xx is an error.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, on the caller's thread
        // and before any callback.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // String.valueOf turns 3 into "3" and a null value into "null".
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            body.add(param.getKey(), String.valueOf(param.getValue()));
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private void enqueue(Request request, final Callback callBack) {
        mClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The status is captured before finally closes the response, because the posted
                // Runnable runs after the close.
                final boolean ok = response.isSuccessful();
                final int code = response.code();
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // Sends the read failure down the same path as a network failure; finally
                    // still closes the response before the return.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callBack.onSuccess(body);
                        } else {
                            // A 404, for example, arrives as IOException("HTTP 404"), and its body
                            // is discarded.
                            callBack.onError(new IOException("HTTP " + code));
                        }
                    }
                });
            }
        });
    }
}

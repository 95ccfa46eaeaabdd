/*
 * Builds an OkHttp HttpLoggingInterceptor whose logger passes each line to LogUtils.w under the
 * okHttp3 tag, with its level set to NONE, at which the interceptor logs nothing.
 */
package com.belrilin.health.utils;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtl {

    public static Interceptor LogInterceptor() {
        return new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.w("okHttp3","log: " + message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.NONE);
    }
}

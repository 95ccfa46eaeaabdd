package com.litesuits.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for android-common's (com.litesuits) HandlerUtil: runs work on the main thread.
 */
public class HandlerUtil {

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

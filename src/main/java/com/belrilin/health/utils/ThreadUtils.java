package com.belrilin.health.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, from whatever thread calls it.
 */
public class ThreadUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void runInUiThread(Runnable runnable) {
        sHandler.post(runnable);
    }
}

package com.zhy.autolayout.utils;

import android.view.View;

/**
 * Stand-in for com.zhy:autolayout's AutoUtils. The Auto layouts here do not scale, so the views
 * built in code keep their sizes as well: both calls leave the view as it is.
 */
public class AutoUtils {

    public static void auto(View view) {
    }

    public static void autoSize(View view) {
    }
}

package com.belrilin.health.utils;

import android.content.Context;

/**
 * Context-taking access to the app's "health" preferences file (HealthConstants.SPFILENAME), the
 * same file SharedPrefUtil keeps.
 */
public class SPUtils {

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(HealthConstants.SPFILENAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(HealthConstants.SPFILENAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The object SharedPrefUtil.setObjectToShare stored under key, or null when there is none or it
     * is of another class.
     */
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        Object object = SharedPrefUtil.getObjectFromShare(key);
        return clazz.isInstance(object) ? clazz.cast(object) : null;
    }
}

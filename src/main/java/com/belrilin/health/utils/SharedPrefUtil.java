package com.belrilin.health.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Key-value store of the app in the "health" preferences file (HealthConstants.SPFILENAME).
 * HealthApp calls init before anything is read. Objects are kept as Base64 of their Java
 * serialization, so they must be Serializable.
 */
public class SharedPrefUtil {

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences(HealthConstants.SPFILENAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored value, or defValue when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defValue) {
        Object value = sp.getAll().get(key);
        return value == null ? defValue : (T) value;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object getParam(String key, Object defValue) {
        return get(key, defValue);
    }

    public static void setParam(String key, Object value) {
        put(key, value);
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public static void setObjectToShare(String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            put(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored under key or the stored object can't be read back.
     */
    public static Object getObjectFromShare(String key) {
        String value = get(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

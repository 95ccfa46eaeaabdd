/*
 * Static helpers convert between JSON text, Java objects and org.json JSONObject values, creating
 * a fresh Gson for each call and returning null instead of throwing when parsing fails.
 */
package com.belrilin.health.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    private JsonUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 将json转成bean对象
     */
    public static <T> T fromJson(final String json, final Class<T> classOfT) {
        T t = null;
        // Malformed text raises a JsonParseException subclass, which is caught here, so callers
        // get null and must check for it.
        try {
            t = new Gson().fromJson(json, classOfT);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return t;
    }


    /**
     * 将json转成bean对象
     */
    public static <T> T fromJson(final String json, final Type typeOfT) {
        T t = null;
        try {
            t = new Gson().fromJson(json, typeOfT);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 将bean对象转成json字符串
     */
    public static String toJson(final Object src) {
        return new Gson().toJson(src);
    }

    /**
     * 将bean对象转成json对象
     */
    public static JSONObject toJSONObject(final Object src) {
        // Round-trips through Gson text; if src serializes to something other than an object, such
        // as a list giving [1,2], the JSONObject constructor rejects it and the result is null.
        String json = toJson(src);
        // json is declared as String, so overload resolution picks toJSONObject(String) rather
        // than calling this method again.
        JSONObject jsonObject = toJSONObject(json);
        return  jsonObject;
    }

    public static JSONObject toJSONObject(String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  jsonObject;
    }

}

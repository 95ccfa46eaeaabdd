package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.github.promeg:tinypinyin-lexicons-android-cncity: the city names whose first
 * character is not read with its first reading (重庆 is CHONG QING, not ZHONG QING).
 */
public class CnCityDict implements PinyinDict {

    private static CnCityDict sInstance;
    private final Map<String, String[]> mMapping = new HashMap<>();

    private CnCityDict() {
        put("重庆", "CHONG", "QING");
        put("长沙", "CHANG", "SHA");
        put("长春", "CHANG", "CHUN");
        put("长治", "CHANG", "ZHI");
        put("厦门", "XIA", "MEN");
        put("蚌埠", "BENG", "BU");
        put("六安", "LU", "AN");
    }

    private void put(String word, String... pinyin) {
        mMapping.put(word, pinyin);
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CnCityDict();
        }
        return sInstance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return mMapping;
    }
}

package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for com.github.promeg:tinypinyin's Pinyin, handing on to pinyin4j: upper-case pinyin
 * without tones (ü as V), the first reading of each character; words of the dictionaries given to
 * init are read as the dictionary says. Characters that are not Chinese stay as they are.
 */
public class Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static List<PinyinDict> sDicts = new ArrayList<>();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static class Config {
        private final List<PinyinDict> mDicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            mDicts.add(dict);
            return this;
        }
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        sDicts = config == null ? new ArrayList<PinyinDict>() : new ArrayList<>(config.mDicts);
    }

    public static boolean isChinese(char c) {
        return c == '\u3007' || (c >= '\u4E00' && c <= '\u9FA5');
    }

    public static String toPinyin(char c) {
        if (isChinese(c)) {
            try {
                String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
                if (readings != null && readings.length > 0) {
                    return readings[0];
                }
            } catch (Exception e) {
                // pinyin4j knows no reading: the character stays as it is
            }
        }
        return String.valueOf(c);
    }

    /**
     * The pinyin of each character of str, joined by separator. Dictionary words take their
     * reading from the dictionary, the longest word first.
     */
    public static String toPinyin(String str, String separator) {
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String best = null;
            String[] word = null;
            for (PinyinDict dict : sDicts) {
                for (Map.Entry<String, String[]> entry : dict.mapping().entrySet()) {
                    String key = entry.getKey();
                    if (str.startsWith(key, i) && (best == null || key.length() > best.length())) {
                        best = key;
                        word = entry.getValue();
                    }
                }
            }
            if (best == null) {
                best = str.substring(i, i + 1);
                word = new String[]{toPinyin(str.charAt(i))};
            }
            for (String syllable : word) {
                if (result.length() > 0) {
                    result.append(separator);
                }
                result.append(syllable);
            }
            i += best.length();
        }
        return result.toString();
    }
}

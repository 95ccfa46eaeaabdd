package me.yokeyword.indexablerv;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * Stand-in for me.yokeyword:indexablerecyclerview's PinyinUtil: the pinyin of a name, lower case
 * and without separators (北京医院 gives beijingyiyuan), other characters kept; null gives "".
 */
public class PinyinUtil {

    public static String getPingYin(String inputString) {
        return inputString == null ? "" : Pinyin.toPinyin(inputString, "").toLowerCase();
    }
}

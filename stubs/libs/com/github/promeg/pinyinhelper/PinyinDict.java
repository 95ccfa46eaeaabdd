package com.github.promeg.pinyinhelper;

import java.util.Map;

/**
 * Part of the stand-in for com.github.promeg:tinypinyin: a dictionary of words whose reading is
 * not the first reading of each character, given to Pinyin.init through Pinyin.Config.with.
 */
public interface PinyinDict {

    /**
     * Word to its pinyin, one upper-case syllable per character.
     */
    Map<String, String[]> mapping();
}

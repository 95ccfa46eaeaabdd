package com.belrilin.index.bean;

/**
 * Base of a row that IndexBar and SuspensionDecoration group: the tag it is grouped under and,
 * for a row that isNeedToPinyin, the pinyin of getTarget() that IndexBar gives the tag and the
 * sort order from. A row that does not need pinyin has its tag set with setBaseIndexTag.
 */
public abstract class BaseIndexPinyinBean {

    private String baseIndexTag;
    private String baseIndexPinyin;

    /**
     * The text whose pinyin gives the tag.
     */
    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    /**
     * The title SuspensionDecoration shows above the row's group: by default the index tag.
     */
    public String getSuspensionTag() {
        return baseIndexTag;
    }
}

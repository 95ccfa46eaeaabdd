package me.yokeyword.indexablerv;

/**
 * Stand-in for me.yokeyword:indexablerecyclerview's EntityWrapper: one row of an IndexableLayout,
 * either the title of an index letter (getData() null) or an item under it.
 */
public class EntityWrapper<T> {

    private final String mIndex;
    private final String mPinyin;
    private final T mData;
    private final int mOriginalPosition;

    EntityWrapper(String index, String pinyin, T data, int originalPosition) {
        mIndex = index;
        mPinyin = pinyin;
        mData = data;
        mOriginalPosition = originalPosition;
    }

    public String getIndex() {
        return mIndex;
    }

    public String getPinyin() {
        return mPinyin;
    }

    public T getData() {
        return mData;
    }

    public int getOriginalPosition() {
        return mOriginalPosition;
    }

    public boolean isTitle() {
        return mData == null;
    }
}

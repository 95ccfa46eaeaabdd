/*
 * Draws index labels evenly spaced over its height and turns touches on them into jumps in a list.
 * setSourceDatas fills tags and pinyin into the caller's rows, reorders the pinyin rows within
 * that same list, and rebuilds the labels. onDraw and onTouchEvent split the height by the label
 * count in the same way, so a touched slot matches the drawn label.
 */
package com.belrilin.index;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belrilin.index.bean.BaseIndexPinyinBean;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Vertical index strip. It draws A to Z and "#", or with setNeedRealIndex(true) the tags of its
 * source data in their order. Rows that isNeedToPinyin get their tag from the first letter of the
 * pinyin of getTarget() ("#" when that is no letter) and are then sorted by tag and pinyin; other
 * rows keep the tag and place they have. Touching a letter shows it in the pressed TextView and
 * scrolls the LinearLayoutManager to the first row with that tag (after the header views).
 */
public class IndexBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mIndexDatas = Arrays.asList(LETTERS);
    /**
     * Holds the very list the caller passed, not a copy, so the reordering done in setSourceDatas
     * is seen by whoever else holds that list.
     */
    private List<? extends BaseIndexPinyinBean> mSourceDatas = new ArrayList<>();
    private boolean mNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private int mHeaderViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public IndexBar setPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        updateIndexDatas();
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        boolean converted = false;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (bean.isNeedToPinyin()) {
                // A null target gives empty pinyin and so the tag #; a target starting with
                // something other than a Chinese character or letter, such as a digit, also ends
                // up under #.
                String pinyin = bean.getTarget() == null ? "" : Pinyin.toPinyin(bean.getTarget(), "").toUpperCase();
                char first = pinyin.length() > 0 ? pinyin.charAt(0) : '#';
                bean.setBaseIndexPinyin(pinyin);
                bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
                converted = true;
            }
        }
        // Only pinyin rows move, and only among the slots they already hold: in [fixed, b, a] the
        // fixed row stays first and the other two become a, b.
        if (converted) {
            List<BaseIndexPinyinBean> rows = new ArrayList<>();
            List<Integer> positions = new ArrayList<>();
            for (int i = 0; i < sourceDatas.size(); i++) {
                if (sourceDatas.get(i).isNeedToPinyin()) {
                    rows.add(sourceDatas.get(i));
                    positions.add(i);
                }
            }
            // Sorts by tag, then by pinyin; the sort is stable, so equal rows keep their earlier
            // order.
            Collections.sort(rows, new Comparator<BaseIndexPinyinBean>() {
                @Override
                public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                    int byTag = sortKey(a.getBaseIndexTag()).compareTo(sortKey(b.getBaseIndexTag()));
                    return byTag != 0 ? byTag : sortKey(a.getBaseIndexPinyin()).compareTo(sortKey(b.getBaseIndexPinyin()));
                }
            });
            @SuppressWarnings("unchecked")
            List<BaseIndexPinyinBean> target = (List<BaseIndexPinyinBean>) sourceDatas;
            for (int i = 0; i < rows.size(); i++) {
                target.set(positions.get(i), rows.get(i));
            }
        }
        updateIndexDatas();
        return this;
    }

    /**
     * "#" sorts after Z, and a missing value last.
     */
    private static String sortKey(String value) {
        return value == null ? "\uffff" : value.replace('#', '[');
    }

    private void updateIndexDatas() {
        if (!mNeedRealIndex) {
            mIndexDatas = Arrays.asList(LETTERS);
            return;
        }
        // Each tag is added once, in the order it first appears; rows with a null tag add none.
        mIndexDatas = new ArrayList<>();
        for (BaseIndexPinyinBean bean : mSourceDatas) {
            String tag = bean.getBaseIndexTag();
            if (tag != null && !mIndexDatas.contains(tag)) {
                mIndexDatas.add(tag);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) {
            return;
        }
        // Each label gets an equal slot within the padding: 540 px for the 27 letters gives 20 px
        // each.
        float gap = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Baseline offset that centres the glyphs in a slot; with gap 20, ascent -12 and descent 4
        // it is 10 + 4 = 14.
        float baseline = gap / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, getPaddingTop() + gap * i + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            return false;
        }
        // Lifting or cancelling only hides the popup letter; the list stays where the last move
        // put it.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mPressedShowTextView != null) {
                mPressedShowTextView.setVisibility(GONE);
            }
            return true;
        }
        float gap = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        // Truncation plus the clamp below send drags past either end to the first or last label,
        // and a zero height to slot 0; with top padding 5, gap 20 and y 45 the slot is 2, which is
        // C.
        int index = gap <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / gap);
        String tag = mIndexDatas.get(Math.max(0, Math.min(mIndexDatas.size() - 1, index)));
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(tag);
        }
        // A label that no row carries, possible with the fixed A-Z list, leaves the list where it
        // is.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                }
                break;
            }
        }
        return true;
    }
}

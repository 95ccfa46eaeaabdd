/*
 * Works in three passes that RecyclerView drives each frame. getItemOffsets reserves mTitleHeight
 * pixels above each row that starts a group, onDraw paints that group's bar into the gap beneath
 * the children, and onDrawOver paints the first visible row's bar over everything at the top
 * padding. Every group test goes through tagAt and startsGroup, which read mDatas shifted by
 * mHeaderViewCount, so the list, the header count and the adapter must agree. One Paint and one
 * Rect serve every draw, with the colour switched between background and text.
 */
package com.belrilin.index.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.belrilin.index.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws a title bar with the suspension tag above each row whose tag differs from the row before
 * it, and keeps the title of the first visible row pinned at the top of the list. Row i of the
 * data is adapter position i plus the header view count; rows with a null tag get no title.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mPadding;
    private List<? extends BaseIndexPinyinBean> mDatas;
    private int mTitleHeight;
    private int mColorTitleBg = Color.parseColor("#f2f2f2");
    private int mColorTitleFont = Color.parseColor("#666666");
    private int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Sizes are given in dp and sp and converted once with the screen density; height and
        // padding are truncated to whole pixels. At density 3, 30 dp gives 90 px and 16 dp gives
        // 48 px. The setters below take raw pixels instead.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, metrics);
        mPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics));
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        mColorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int titleFontSize) {
        mPaint.setTextSize(titleFontSize);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        mColorTitleFont = colorTitleFont;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        return this;
    }

    private String tagAt(int position) {
        int index = position - mHeaderViewCount;
        // Null for header positions, positions past the list and a null list. It is also null for
        // the -1 that findFirstVisibleItemPosition returns when nothing is visible, so callers
        // need no range checks.
        return mDatas != null && index >= 0 && index < mDatas.size() ? mDatas.get(index).getSuspensionTag() : null;
    }

    private boolean startsGroup(int position) {
        String tag = tagAt(position);
        // With one header and tags A, A, B: position 0 maps to index -1 and gets no bar. Position
        // 1 is the first data row and starts a group, position 2 repeats A and does not, and
        // position 3 changes to B and does.
        return tag != null && (position == mHeaderViewCount || !tag.equals(tagAt(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsGroup(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (startsGroup(position)) {
                // The gap reserved by getItemOffsets lies above the row's top margin, so the bar
                // ends where the margin begins.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, bottom - mTitleHeight, right, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // The pinned bar is always drawn at the top padding; it is not moved up as the next
        // group's bar approaches.
        String tag = tagAt(((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition());
        if (tag != null) {
            drawTitle(c, parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(), tag);
        }
    }

    private void drawTitle(Canvas c, int left, int top, int right, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, top + mTitleHeight, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline sits half of the bar height plus half the text bounds height below the top.
        // With a 90 px bar and text 30 px tall it is at top + 60, which centres the glyphs between
        // 30 and 60.
        c.drawText(tag, left + mPadding, top + (mTitleHeight + mBounds.height()) / 2f, mPaint);
    }
}

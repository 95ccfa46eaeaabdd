package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for com.lcodecore:twinklingrefreshlayout's TwinklingRefreshLayout: a FrameLayout around
 * one scrolling child. A pull down while the child is at its top calls startRefresh(), a pull up
 * while it is at its end calls startLoadMore() (when load-more is enabled); each tells the listener
 * once, until finishRefreshing() or finishLoadmore(). No header or footer animation is drawn, and
 * over-scroll is kept as a switch only.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final int PULL_DP = 60;

    private RefreshListenerAdapter mListener;
    private boolean mEnableLoadmore = true;
    private boolean mEnableOverScroll = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mStartY = Float.NaN;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void setEnableOverScroll(boolean enable) {
        mEnableOverScroll = enable;
    }

    public void startRefresh() {
        if (!mRefreshing && mListener != null) {
            mRefreshing = true;
            mListener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (mEnableLoadmore && !mLoadingMore && mListener != null) {
            mLoadingMore = true;
            mListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        mRefreshing = false;
    }

    public void finishLoadmore() {
        mLoadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mStartY = ev.getY();
        } else if (action == MotionEvent.ACTION_UP && !Float.isNaN(mStartY) && child != null) {
            float dy = ev.getY() - mStartY;
            float pull = PULL_DP * getResources().getDisplayMetrics().density;
            if (dy > pull && !child.canScrollVertically(-1)) {
                startRefresh();
            } else if (-dy > pull && !child.canScrollVertically(1)) {
                startLoadMore();
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mStartY = Float.NaN;
        }
        return super.dispatchTouchEvent(ev);
    }
}

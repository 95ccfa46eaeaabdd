/*
 * A pull down draws nothing until release here: the refresh header takes no room while the finger
 * moves, and refresh() fires only on an ACTION_UP more than 60 dp below an ACTION_DOWN made at the
 * top. The library's XRecyclerView instead grows its arrow header with the drag and refreshes when
 * that header is released past its full height.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.jcodecraeer:xrecyclerview's XRecyclerView: a RecyclerView whose adapter is
 * wrapped as [refresh header] [added header views] [the given adapter's rows] [load-more footer,
 * while loading more is enabled]. So a layout position is the given adapter's position plus one
 * plus the number of header views. The refresh header and footer take no room until they show
 * their progress. A pull down from the top calls refresh(); coming to rest at the end of the list
 * calls loadMore(). Both tell the LoadingListener once, until refreshComplete() or
 * loadMoreComplete(). The progress styles are kept only (the progress is a plain ProgressBar).
 */
public class XRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 2;
    private static final int PULL_DP = 60;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final LinearLayout mRefreshView;
    private final LinearLayout mFooterView;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private int mRefreshProgressStyle;
    private int mLoadingMoreProgressStyle;
    private float mPullStartY = Float.NaN;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshView = indicator("正在刷新...");
        mFooterView = indicator("正在加载...");
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (mLoadingMoreEnabled != enabled) {
            mLoadingMoreEnabled = enabled;
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The style is only stored. The library's XRecyclerView applies it to the loading indicator in
     * its refresh header, while here the header always shows a small plain ProgressBar.
     */
    public void setRefreshProgressStyle(int style) {
        mRefreshProgressStyle = style;
    }

    /**
     * Likewise only stored, where the library styles the load-more footer's indicator with it; the
     * footer here keeps its small plain ProgressBar.
     */
    public void setLoadingMoreProgressStyle(int style) {
        mLoadingMoreProgressStyle = style;
    }

    /**
     * Adds a row after the refresh header and the header views added before it.
     */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.mInner.unregisterAdapterDataObserver(mWrapAdapter.mObserver);
        }
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    /**
     * What a pull down from the top of the list calls.
     */
    public void refresh() {
        if (mPullRefreshEnabled && !mRefreshing && mListener != null) {
            mRefreshing = true;
            showIndicator(mRefreshView, true);
            mListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshing = false;
        showIndicator(mRefreshView, false);
    }

    /**
     * What coming to rest at the end of the list calls.
     */
    public void loadMore() {
        if (mLoadingMoreEnabled && !mLoadingMore && !mRefreshing && mListener != null) {
            mLoadingMore = true;
            showIndicator(mFooterView, true);
            mListener.onLoadMore();
        }
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
        showIndicator(mFooterView, false);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        int count = getChildCount();
        if (state == SCROLL_STATE_IDLE && count > 0 && mWrapAdapter != null
                && getChildLayoutPosition(getChildAt(count - 1)) >= mWrapAdapter.getItemCount() - 1) {
            loadMore();
        }
    }

    /**
     * Touches are only watched on their way to RecyclerView, never consumed, so a pull at the top
     * still scrolls normally and no header is dragged into view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mPullStartY = atTop() ? ev.getY() : Float.NaN;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_UP && !Float.isNaN(mPullStartY) && atTop()
                    && ev.getY() - mPullStartY > PULL_DP * getResources().getDisplayMetrics().density) {
                refresh();
            }
            mPullStartY = Float.NaN;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Whether the refresh header (it may take no room) is the first row and shows whole.
     */
    private boolean atTop() {
        return getChildCount() == 0
                || getChildLayoutPosition(getChildAt(0)) == 0 && getChildAt(0).getTop() >= getPaddingTop();
    }

    private LinearLayout indicator(String text) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        row.addView(new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall));
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setPadding(20, 20, 20, 20);
        row.addView(label);
        showIndicator(row, false);
        return row;
    }

    private static void showIndicator(LinearLayout row, boolean show) {
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * The given adapter behind the refresh header and header views, and before the footer; its
     * change notices reach the list moved by that offset.
     */
    @SuppressWarnings("unchecked")
    private class WrapAdapter extends Adapter<ViewHolder> {

        final Adapter mInner;
        final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + offset(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + offset(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + offset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + offset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + offset(), toPosition + offset());
            }
        };

        WrapAdapter(Adapter inner) {
            mInner = inner;
            inner.registerAdapterDataObserver(mObserver);
        }

        int offset() {
            return 1 + mHeaderViews.size();
        }

        @Override
        public int getItemCount() {
            return offset() + mInner.getItemCount() + (mLoadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH;
            }
            if (position < offset()) {
                return TYPE_HEADER + position - 1;
            }
            if (position - offset() < mInner.getItemCount()) {
                return mInner.getItemViewType(position - offset());
            }
            return TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH) {
                return new ViewHolder(mRefreshView) { };
            }
            if (viewType == TYPE_FOOTER) {
                return new ViewHolder(mFooterView) { };
            }
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViews.size()) {
                return new ViewHolder(mHeaderViews.get(viewType - TYPE_HEADER)) { };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int innerPosition = position - offset();
            if (innerPosition >= 0 && innerPosition < mInner.getItemCount()) {
                mInner.onBindViewHolder(holder, innerPosition);
            }
        }
    }
}

package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for me.yokeyword:indexablerecyclerview's IndexableLayout: the adapter's list in a
 * RecyclerView, with a column of its index letters at the right; a tap on a letter scrolls its
 * title to the top and, after setOverlayStyle_Center, shows the letter in the middle for half a
 * second.
 */
public class IndexableLayout extends FrameLayout {

    int mCompareMode;
    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndexBar;
    private final TextView mOverlay;
    private LinearLayoutManager mLayoutManager;
    private IndexableAdapter<?> mAdapter;
    private boolean mShowOverlay;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        mIndexBar.setGravity(Gravity.CENTER);
        addView(mIndexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        mOverlay = new TextView(context);
        mOverlay.setTextSize(36);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setBackgroundColor(0x99000000);
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setVisibility(GONE);
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        addView(mOverlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 0 sorts the items of a letter in their given order; any other mode by their whole pinyin.
     */
    public void setCompareMode(int mode) {
        mCompareMode = mode;
    }

    public void setOverlayStyle_Center() {
        mShowOverlay = true;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.mLayout = this;
        mRecyclerView.setAdapter(adapter.mRecyclerAdapter);
        onDatasChanged();
    }

    void onDatasChanged() {
        mIndexBar.removeAllViews();
        for (int i = 0; i < mAdapter.mWrappers.size(); i++) {
            if (!mAdapter.mWrappers.get(i).isTitle()) {
                continue;
            }
            final int position = i;
            final String index = mAdapter.mWrappers.get(i).getIndex();
            TextView letter = new TextView(getContext());
            letter.setText(index);
            letter.setTextSize(12);
            letter.setPadding(12, 2, 12, 2);
            // Here only a tap on a single letter scrolls the list. The library's index bar also
            // follows a finger dragged along the letters.
            letter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLayoutManager != null) {
                        mLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                    if (mShowOverlay) {
                        mOverlay.setText(index);
                        mOverlay.setVisibility(VISIBLE);
                        removeCallbacks(mHideOverlay);
                        postDelayed(mHideOverlay, 500);
                    }
                }
            });
            mIndexBar.addView(letter);
        }
    }

    private final Runnable mHideOverlay = new Runnable() {
        @Override
        public void run() {
            mOverlay.setVisibility(GONE);
        }
    };
}

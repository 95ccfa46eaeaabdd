package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for com.zhy:flowlayout-lib's TagFlowLayout: a FlowLayout of one view per adapter item.
 * A tap on a tag turns its selection over (any number may be selected) and then tells the
 * OnTagClickListener; a tag view that getView gave its own click listener keeps it instead. A
 * selected tag view is selected (and checked, when it is Checkable).
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {

        /**
         * Told after the tap has changed the selection; the answer is not used.
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.mLayout = this;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            if (!tag.hasOnClickListeners()) {
                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mAdapter.mSelected.remove(position)) {
                            mAdapter.mSelected.add(position);
                        }
                        showSelection();
                        if (mOnTagClickListener != null) {
                            mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                        }
                    }
                });
            }
            addView(tag);
        }
        showSelection();
    }

    public TagAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The selected positions, in ascending order.
     */
    public Set<Integer> getSelectedList() {
        return mAdapter == null ? new TreeSet<Integer>() : new TreeSet<>(mAdapter.mSelected);
    }

    void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = mAdapter.mSelected.contains(i);
            View tag = getChildAt(i);
            tag.setSelected(selected);
            if (tag instanceof Checkable) {
                ((Checkable) tag).setChecked(selected);
            }
        }
    }
}

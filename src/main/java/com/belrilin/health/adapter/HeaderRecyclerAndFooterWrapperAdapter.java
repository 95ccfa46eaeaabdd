/*
 * Puts header rows in front of an inner adapter's rows in one RecyclerView. Each header is a
 * layout id plus a data object stored under a header key. Headers are ordered by ascending key,
 * not by insertion order. A header's layout id doubles as its view type, and every other position
 * is shifted down by the header count and handed to the inner adapter.
 */
package com.belrilin.health.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

/**
 * Wraps an adapter of ViewHolder rows and puts header rows before them. Each header is a layout
 * with its data, set at a position; onBindHeaderHolder fills it.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final RecyclerView.Adapter<ViewHolder> mInnerAdapter;
    private final SparseIntArray mHeaderLayouts = new SparseIntArray();
    /**
     * Uses the same keys as mHeaderLayouts, so index i in both arrays belongs to the same header.
     */
    private final SparseArray<Object> mHeaderDatas = new SparseArray<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter<ViewHolder> innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object headerData);

    /**
     * Putting the same headerPos again replaces that header's layout and data. Nothing is notified
     * here.
     */
    public void setHeaderView(int headerPos, int layoutId, Object headerData) {
        mHeaderLayouts.put(headerPos, layoutId);
        mHeaderDatas.put(headerPos, headerData);
    }

    public int getHeaderViewCount() {
        return mHeaderLayouts.size();
    }

    private boolean isHeader(int position) {
        return position < getHeaderViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // SparseIntArray keeps its keys sorted, so valueAt goes by key order. After
            // setHeaderView(5, A) and then setHeaderView(0, B), position 0 is B and position 1 is
            // A.
            return mHeaderLayouts.valueAt(position);
        }
        // With 2 headers, position 2 becomes inner position 0.
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType equal to a header layout id is built here as a header. Inner view types
        // must therefore never equal a header layout id.
        if (mHeaderLayouts.indexOfValue(viewType) >= 0) {
            return ViewHolder.createViewHolder(parent.getContext(), parent, viewType);
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isHeader(position)) {
            // keyAt hands back the key given to setHeaderView, not the adapter position.
            onBindHeaderHolder(holder, mHeaderLayouts.keyAt(position), mHeaderLayouts.valueAt(position), mHeaderDatas.valueAt(position));
        } else {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}

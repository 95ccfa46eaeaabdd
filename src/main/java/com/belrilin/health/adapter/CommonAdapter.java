/*
 * Generic RecyclerView adapter that inflates the same layout for every row and lets a subclass
 * fill it through convert. Each bind attaches tap and long-press listeners that report the row's
 * item and position to one optional OnItemClickListener. The list is held as passed, so changes to
 * it show only after the usual notify calls.
 */
package com.belrilin.health.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter that inflates one layout per item and leaves the binding to convert. A tap
 * or long press on a row goes to the OnItemClickListener with the row's item.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, T t);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row gets mLayoutId.
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The item and position are captured at bind time. The listeners report them as they were
        // at this bind, not as they are when the tap happens.
        final T item = mDatas.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after rows are bound still
                // receives their taps.
                if (mOnItemClickListener != null) {
                    // The row's parent, the RecyclerView holding it, is passed as the first
                    // argument.
                    mOnItemClickListener.onItemClick((ViewGroup) v.getParent(), v, item, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener this returns false, so the long press is left unconsumed.
                return mOnItemClickListener != null
                        && mOnItemClickListener.onItemLongClick((ViewGroup) v.getParent(), v, item, position);
            }
        });
        // convert runs after both listeners are set, so a subclass can replace them on itemView.
        convert(holder, item);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}

/*
 * Lists the given strings as plain black text rows, 20 by 15 padding, each row a new TextView. The
 * array is held as given and shown only after setData.
 */
package com.belrilin.health.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrilin.health.utils.DensityUtil;

/**
 * The kinds of check and follow-up that can be added, one row of text each.
 */
public class AddRandomVisitAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mData;

    public AddRandomVisitAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Until setData is called the count is 0, so getItem and getView are never reached while
        // mData is null.
        return mData == null ? 0 : mData.length;
    }

    @Override
    public Object getItem(int position) {
        return mData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a new TextView.
        TextView textView = new TextView(mContext);
        textView.setText(mData[position]);
        textView.setTextColor(Color.BLACK);
        textView.setPadding(DensityUtil.dp2px(mContext, 20), DensityUtil.dp2px(mContext, 15), DensityUtil.dp2px(mContext, 20), DensityUtil.dp2px(mContext, 15));
        return textView;
    }

    /**
     * Keeps the caller's array itself. notifyDataSetChanged makes the list ask for its rows again.
     */
    public void setData(String[] data) {
        mData = data;
        notifyDataSetChanged();
    }
}

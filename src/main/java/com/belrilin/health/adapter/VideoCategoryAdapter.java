/*
 * Shows the name of each video category as one text row. Rows are recycled, and the list is held
 * as passed and shown after setData.
 */
package com.belrilin.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.bean.VideoCategoryBean;

import java.util.List;

/**
 * The names of the video categories in VideoCategoryPop's list; keeps the caller's list itself.
 */
public class VideoCategoryAdapter extends BaseAdapter {

    private Context mContext;
    private List<VideoCategoryBean.DataBean> mData;

    public VideoCategoryAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself; notifyDataSetChanged makes the list ask for its rows again.
     */
    public void setData(List<VideoCategoryBean.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reused rows are only given new text. The layout's root is cast to TextView, so it must
        // be one.
        if (convertView == null) {
            // Inflating with parent and false takes layout params from the list without attaching
            // the row to it.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.text_view, parent, false);
        }
        ((TextView) convertView).setText(mData.get(position).name);
        return convertView;
    }
}

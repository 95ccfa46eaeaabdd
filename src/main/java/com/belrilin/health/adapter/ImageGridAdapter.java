package com.belrilin.health.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.belrilin.health.utils.DensityUtil;

import java.util.List;

/**
 * Grid of picked photos (local paths or http URLs). Unless built read-only (isAdd false), an "add"
 * cell follows the photos while there are fewer than the max count (9 by default); its position is
 * the number of photos, which the callers' click handlers test for.
 */
public class ImageGridAdapter extends BaseAdapter {

    private Context mContext;
    private boolean mIsAdd;
    private int mMaxCount = 9;
    private List<String> mData;

    public ImageGridAdapter(Context context) {
        this(context, true);
    }

    public ImageGridAdapter(Context context, boolean isAdd) {
        mContext = context;
        mIsAdd = isAdd;
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    /**
     * Keeps the caller's list itself (null shows no photos). The grid needs nothing more:
     * notifyDataSetChanged lays it out again.
     */
    public void setData(List<String> data, GridView gridView) {
        setData(data);
    }

    public void setData(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return mData;
    }

    private int getPhotoCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getCount() {
        int count = getPhotoCount();
        return mIsAdd && count < mMaxCount ? count + 1 : count;
    }

    @Override
    public Object getItem(int position) {
        return position < getPhotoCount() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(mContext, 80)));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (position < getPhotoCount()) {
            Glide.with(mContext).load(mData.get(position)).into(imageView);
        } else {
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.drawable.add_photo);
        }
        return imageView;
    }
}

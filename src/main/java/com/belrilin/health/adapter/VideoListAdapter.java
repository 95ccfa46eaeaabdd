/*
 * Feeds a RecyclerView with video entries, one row per item in the adapter's own list, each row
 * inflated from item_video_list. setData replaces the list and addData appends to it, and both
 * then redraw every row. Binding puts the item's name in the text view and loads coverImg with
 * Glide. A tap on the cover passes that row's item to the listener set through
 * setOnVideoClickListener, if one is set at the time of the tap.
 */
package com.belrilin.health.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.belrilin.health.bean.VideoListBean;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Owned by the adapter: setData and addData copy elements in, so later changes to the caller's
     * list are not seen until one of them runs again.
     */
    private List<VideoListBean.DataBean> mList;
    private onVideoClickListener onVideoClickListener;

    public VideoListAdapter(Context mContext) {
        this.mContext = mContext;
        // Starts empty, so getItemCount is 0 until data arrives.
        mList = new ArrayList<>();
    }

    public void setData(List<VideoListBean.DataBean> mData) {
        // Clearing before addAll makes this a replace rather than an append; a null argument makes
        // addAll throw.
        mList.clear();
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    public void addData(List<VideoListBean.DataBean> mData) {
        mList.addAll(mData);
        // Refreshes every row, not just the added range; for example 10 rows plus 5 added gives 15
        // rows, all rebound.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row gets its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mDesc.setText(mList.get(position).name);
        // A null or empty coverImg replaces any earlier request on the view and leaves it empty, so
        // a recycled row does not keep a previous item's cover.
        if (!TextUtils.isEmpty(mList.get(position).coverImg)) {
            Glide.with(mContext).load(mList.get(position).coverImg).into(viewHolder.mCoverImg);
        } else {
            Glide.with(mContext).load((String) null).into(viewHolder.mCoverImg);
        }

        // A new listener is set on each bind, replacing the one left on the view by its previous
        // item.
        viewHolder.mCoverImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is read at tap time, so one set after binding still receives taps.
                if (onVideoClickListener != null) {
                    onVideoClickListener.onVideoClick(mList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mDesc;
        private ImageView mCoverImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mCoverImg = (ImageView) itemView.findViewById(R.id.video_cover);
            mDesc = (TextView) itemView.findViewById(R.id.video_desc);
        }
    }

    public interface onVideoClickListener {
        void onVideoClick(VideoListBean.DataBean dataBean);
    }

    public onVideoClickListener getOnVideoClickListener() {
        return onVideoClickListener;
    }

    public void setOnVideoClickListener(onVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }
}

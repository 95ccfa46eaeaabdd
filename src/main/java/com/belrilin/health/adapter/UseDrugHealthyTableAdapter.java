/*
 * Lists medication periods in a RecyclerView: each row shows the start and end times joined by a
 * dash and, under them, one ItemDrugView per medicine in that period. The medicine container is
 * cleared and refilled on each bind, so a recycled row never keeps another period's entries. The
 * update and delete labels are hidden on every bind. Data comes in through setData and may be
 * null, which shows no rows.
 */
package com.belrilin.health.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.UseAllDrugresponse;
import com.belrilin.health.views.ItemDrugView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class UseDrugHealthyTableAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<UseAllDrugresponse.DataBean> mData;

    public UseDrugHealthyTableAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_use_drug, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null start or end time prints as empty, so a period with start X and no end shows as
        // "X  -  ".
        String startTime;
        if (mData.get(position).getStartTime() == null) {
            startTime = "";
        } else {
            startTime = mData.get(position).getStartTime();
        }
        String s;
        if (mData.get(position).getEndTime() == null) {
            s = "";
        } else {
            s = mData.get(position).getEndTime();
        }
        viewHolder.mTvDate.setText(startTime + "  -  " + s);
        // A null medicines list leaves the container empty.
        if (mData.get(position).getMedicines() != null) {
            List<UseAllDrugresponse.DataBean.MedicinesBean> medicines = mData.get(position).getMedicines();
            viewHolder.setData(medicines, mContext);
        } else {
            viewHolder.mAutoUseDrug.removeAllViews();
        }

        // Hidden on each bind, and no listeners are attached to them here.
        viewHolder.mTvUpdate.setVisibility(View.GONE);
        viewHolder.mTvDelete.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Stores the given list itself and redraws every row.
     */
    public void setData(List<UseAllDrugresponse.DataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_date)
        TextView mTvDate;
        @InjectView(R.id.tv_delete)
        TextView mTvDelete;
        @InjectView(R.id.tv_update)
        TextView mTvUpdate;
        @InjectView(R.id.auto_use_drug)
        AutoLinearLayout mAutoUseDrug;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

        /**
         * Each medicine's getMedicine() must not be null, since its name is read. Views are added
         * in list order and none are reused across binds.
         */
        public void setData(List<UseAllDrugresponse.DataBean.MedicinesBean> data, Context context) {
            mAutoUseDrug.removeAllViews();
            // An empty list leaves the container empty after the clear above.
            for (int i = 0; i < data.size(); i++) {
                ItemDrugView itemDrugView = new ItemDrugView(context);
                itemDrugView.setData(data.get(i).getMedicine().getName(),
                        data.get(i).getFrequency(), data.get(i).getTimes(),
                        data.get(i).getDose(), data.get(i).getUnit());
                mAutoUseDrug.addView(itemDrugView);
            }

        }
    }
}

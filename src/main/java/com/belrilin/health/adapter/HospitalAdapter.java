/*
 * Feeds an indexable hospital list: the library asks for title holders for index headers and
 * content holders for hospital rows, and both inflate the same text_view layout. Binding writes
 * the index title, or the hospital's name, into that single TextView. Title holders differ only by
 * the grey background and padding they set once when built.
 */
package com.belrilin.health.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrilin.health.R;
import com.belrilin.health.bean.HospitalBean;
import com.belrilin.health.utils.DensityUtil;

import me.yokeyword.indexablerv.IndexableAdapter;

public class HospitalAdapter extends IndexableAdapter<HospitalBean.DataBean.AllBean> {

    /**
     * Used to inflate rows and, in TitleHolder, to convert dp padding to pixels.
     */
    private Context mContext;

    public HospitalAdapter(Context context) {
        mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The cast needs the layout's root to be a TextView, and both holder kinds then bind that
        // same view as their text_view.
        TextView view = (TextView) inflater.inflate(R.layout.text_view, parent, false);
        return new TitleHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        TextView textView = (TextView) inflater.inflate(R.layout.text_view, parent, false);
        return new ItemHolder(textView);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        TitleHolder titleHolder = (TitleHolder) holder;
        titleHolder.mTextView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, HospitalBean.DataBean.AllBean entity) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Only the name of each hospital entry is shown.
        itemHolder.mTextView.setText(entity.getName());
    }


    /**
     * An inner, non-static class so that its constructor can read the adapter's mContext for the
     * dp conversion.
     */
    public class TitleHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.text_view)
        TextView mTextView;

        TitleHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
            mTextView.setBackgroundColor(Color.parseColor("#f8f8f8"));
            // Left, top and bottom padding are 16, 10 and 10 dp converted to pixels. Right
            // padding is zero.
            mTextView.setPadding(DensityUtil.dp2px(mContext, 16), DensityUtil.dp2px(mContext, 10), 0, DensityUtil.dp2px(mContext, 10));
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.text_view)
        TextView mTextView;

        ItemHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}

package com.belrilin.health.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.adapter.ImageGridAdapter;

import java.util.ArrayList;

/**
 * Block with a title, a description and a grid of up to three images.
 */
public class ItemOtherImageView extends LinearLayout {
    private GrapeGridView mGridView;
    private Context mContext;
    private LastInputEditText mEditText, mEditTextTitle;
    private TextView mTextViewDesc;
    private ImageGridAdapter mImageGridAdapter;
    private ArrayList<String> mImages=new ArrayList<>();
    private String mDesc;
    /**
     * This constructor and the isAdd one differ only in how the adapter is built, so keep both in
     * step.
     */
    public ItemOtherImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = inflate(mContext, R.layout.view_other_item, null);
        mGridView = (GrapeGridView) view.findViewById(R.id.gv);
        mEditText = (LastInputEditText) view.findViewById(R.id.edit_text);
        mEditTextTitle = (LastInputEditText) view.findViewById(R.id.edit_text_title);
        mTextViewDesc = (TextView)view.findViewById(R.id.text_view_desc);
        mImageGridAdapter = new ImageGridAdapter(mContext);
        // The grid holds at most three images.
        mImageGridAdapter.setMaxCount(3);
        mGridView.setAdapter(mImageGridAdapter);
        addView(view);
    }

    public ItemOtherImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,boolean isAdd ) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = inflate(mContext, R.layout.view_other_item, null);
        mGridView = (GrapeGridView) view.findViewById(R.id.gv);
        mEditText = (LastInputEditText) view.findViewById(R.id.edit_text);
        mEditTextTitle = (LastInputEditText) view.findViewById(R.id.edit_text_title);
        mTextViewDesc = (TextView)view.findViewById(R.id.text_view_desc);
        mImageGridAdapter = new ImageGridAdapter(mContext,isAdd);
        mImageGridAdapter.setMaxCount(3);
        mGridView.setAdapter(mImageGridAdapter);
        addView(view);
    }

    public ItemOtherImageView(Context context) {
        this(context,null);
    }

    public ItemOtherImageView(Context context,boolean isAdd) {
        this(context,null,0,isAdd);
    }

    public ItemOtherImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setGridViewOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mGridView.setOnItemClickListener(onItemClickListener);
    }

    public ImageGridAdapter getImageGridAdapter(){
        return mImageGridAdapter;
    }

    public void setImage(ArrayList<String> images) {
        // The field keeps the caller's list object itself, so getImages returns that same list.
        this.mImages = images;
        mImageGridAdapter.setData(mImages,mGridView);
    }

    public ArrayList<String> getImages() {
        return mImages;
    }

    public void setDesc(String desc){
        this.mDesc = desc;
        mEditText.setText(mDesc);
    }

    public String getDesc(){
        // Reads the field each time, so edits made after setDesc are returned, and mDesc is
        // overwritten.
        mDesc = mEditText.getText().toString().trim();
        return mDesc;
    }

    public String getTitle() {
        return mEditTextTitle.getText().toString().trim();
    }

    public void setTitle(String title) {
        // A null or empty title shows 无, and getTitle then returns 无 rather than an empty string.
        mEditTextTitle.setText(TextUtils.isEmpty(title) ? "无" : title);
    }

    public void setTextViewDesc(String desc){
        // Showing the description does not hide the edit field; setEditTextVisible swaps the two.
        mTextViewDesc.setText(desc);
        mTextViewDesc.setVisibility(VISIBLE);
    }

    public void setTextViewDescVisible(boolean visible){
        mTextViewDesc.setVisibility(visible?VISIBLE:GONE);
    }

    public void setTitleEnable(boolean enabled){
        mEditTextTitle.setEnabled(enabled);
    }

    public void setEditTextVisible(boolean visible) {
        // The edit field and the read-only description are shown in turn, so exactly one is
        // visible after this call.
        mEditText.setVisibility(visible?VISIBLE:GONE);
        mTextViewDesc.setVisibility(visible?GONE:VISIBLE);
    }
}

package com.belrilin.health.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.health.R;

/**
 * Labelled input row with a name, an edit field and a unit. The hint, the read-only text and the
 * more-arrow start hidden.
 */
public class ItemInputDataView extends LinearLayout {
    private TextView mTvDataName, mTvUnit, mHint, mTvInputText;
    private EditText mInputData;
    private ImageView  mIvMore;

    public ItemInputDataView(Context context) {
        this(context, null);
    }


    public ItemInputDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ItemInputDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.item_input_data, null);
        mTvDataName = (TextView) view.findViewById(R.id.tv_data_name);
        // The cast requires et_input_data in the layout to be a LastInputEditText; any other class
        // throws ClassCastException.
        mInputData = (LastInputEditText) view.findViewById(R.id.et_input_data);
        mTvUnit = (TextView) view.findViewById(R.id.tv_unit);
        mHint = (TextView) view.findViewById(R.id.hint);
        mTvInputText = (TextView) view.findViewById(R.id.tv_input_text);
        mIvMore = (ImageView) view.findViewById(R.id.iv_more);
        // INVISIBLE keeps the hint's space so showing it later does not shift the row. The text
        // view and the arrow are GONE and take no space.
        mHint.setVisibility(INVISIBLE);
        mTvInputText.setVisibility(GONE);
        mIvMore.setVisibility(GONE);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.item_input_data);
        // Attribute indices are 0 name, 1 input text, 2 unit, 3 unit-hidden flag and 4 hint. They
        // are read out of numeric order here.
        String inputNameData = ta.getString(0);
        String inputUnitData = ta.getString(2);
        String inputInputData = ta.getString(1);
        boolean isGoneUnit = ta.getBoolean(3, false);
        String hint = ta.getString(4);
        mInputData.setHint(hint == null ? "" : hint);
        mTvDataName.setText(inputNameData == null ? "" : inputNameData);
        mInputData.setText(inputInputData == null ? "" : inputInputData);
        // Without a unit attribute the unit defaults to U/L, unlike setTvUnitText, which shows an
        // empty string for null.
        mTvUnit.setText(inputUnitData == null ? "U/L" : inputUnitData);
        mTvUnit.setVisibility(isGoneUnit ? GONE : VISIBLE);


        ta.recycle();
        addView(view);
    }

    public void setTvDataNameText(String text) {
        mTvDataName.setText(text == null ? "" : text);
    }

    public void setInputDataText(String text) {
        mInputData.setText(text == null ? "" : text);
    }

    public void setTvUnitText(String text) {
        mTvUnit.setText(text == null ? "" : text);
    }


    public void setInputType(int type) {
        mInputData.setInputType(type);
    }


    public void setTvUnitGone(boolean isGone) {
        mTvUnit.setVisibility(isGone ? GONE : VISIBLE);
    }


    public String getInputDataText() {
        // Surrounding spaces are trimmed, so a blank field gives "".
        return mInputData.getText().toString().trim();
    }

    public void setInputDataVisibility(boolean visible) {
        mInputData.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTvInputTextVisibility(boolean visible) {
        mTvInputText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setHintText(String text){
        mHint.setText(text);
        // Setting the text keeps the hint hidden; call setHintVisiable to show it.
        mHint.setVisibility(INVISIBLE);
    }
    public void setHintVisiable(boolean visiable){
        mHint.setVisibility(visiable?VISIBLE:INVISIBLE);
    }


    public void setTvInputText(String text) {
        mTvInputText.setText(text == null ? "" : text);
        // The same text goes into both the read-only view and the edit field, so getInputDataText
        // returns it as well.
        setInputDataText(text);
    }

    public String getTvInputText() {
       return mTvInputText.getText().toString().trim();
    }

    public void setIvMoreVisiable(boolean visible) {
        mIvMore.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTvInputTextOnClick(View.OnClickListener onClickListener) {
        mTvInputText.setOnClickListener(onClickListener);
    }

    public void setInputDataTextChangListener(TextWatcher textWatcher){
        // Watchers are added, not replaced, so each call adds another watcher.
        mInputData.addTextChangedListener(textWatcher);
    }
}

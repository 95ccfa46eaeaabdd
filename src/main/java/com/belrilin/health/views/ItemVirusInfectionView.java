/*
 * Shows one virus test result as a name row plus either an input area (mAutoRlRation) or a two-way
 * toggle area (mAutoRlQualitative). The constructor picks the starting mode from the value passed
 * in. Tapping the name row opens a picker that switches to the input, to the toggle, or hides
 * both. getData reads back whichever area is visible, so the visibility flags set by the
 * constructor and the picker are the only record of the chosen mode.
 */
package com.belrilin.health.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.toolsfinal.StringUtils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ItemVirusInfectionView extends LinearLayout {
    private String value;
    private List<String> mTempSelect;
    private Context mContext;
    private ItemSelectPerfectData2 mItemName;
    private AutoLinearLayout mAutoLL;
    private AutoRelativeLayout mAutoRlRation;
    private EditText mEtRationInput;
    private AutoRelativeLayout mAutoRlQualitative;
    private ToggleView mToggleView;
    private TextView mTvUnit;

    public ItemVirusInfectionView(Context context) {
        this(context, null);
    }

    public ItemVirusInfectionView(Context context, String value) {
        this(context, null, value);
    }

    public ItemVirusInfectionView(Context context, AttributeSet attrs, String value) {
        this(context, attrs, 0, value);
    }

    public ItemVirusInfectionView(final Context context, AttributeSet attrs, int defStyleAttr, String value) {
        super(context, attrs, defStyleAttr);
        this.value = value;
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_virus_infection, null);

        mItemName = (ItemSelectPerfectData2) view.findViewById(R.id.item_name);
        mAutoLL = (AutoLinearLayout) view.findViewById(R.id.auto_ll);
        mAutoRlRation = (AutoRelativeLayout) view.findViewById(R.id.auto_rl_ration);
        mEtRationInput = (LastInputEditText) view.findViewById(R.id.et_ration_input);
        mAutoRlQualitative = (AutoRelativeLayout) view.findViewById(R.id.auto_rl_qualitative);
        mToggleView = (ToggleView) view.findViewById(R.id.toggle_view);
        mTvUnit = (TextView) view.findViewById(R.id.tv_unit);

        mItemName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // A value equal to the R.string.yin or R.string.yang text selects the toggle and checks
        // the matching side. Any other non-empty string goes into the input, and null or empty
        // shows the input with no text.
        if (isSelectValue(value)) {
            // 定性结果
            mAutoLL.setVisibility(View.VISIBLE);
            mAutoRlRation.setVisibility(GONE);
            mToggleView.setCheckByValue(value);
            mAutoRlQualitative.setVisibility(View.VISIBLE);
        } else if (!StringUtils.isEmpty(value)) {
            // 定量结果
            mAutoLL.setVisibility(View.VISIBLE);
            mAutoRlRation.setVisibility(VISIBLE);
            mEtRationInput.setText(value);
            mAutoRlQualitative.setVisibility(GONE);
        } else {
            // 默认状态分为，本身上传值为 "" null
            mAutoLL.setVisibility(View.VISIBLE);
            mAutoRlRation.setVisibility(VISIBLE);
            mAutoRlQualitative.setVisibility(GONE);
        }

        addView(view);
    }

    private boolean isSelectValue(String value) {
        // Exact string comparison, so surrounding spaces or any other difference make the value go
        // to the input area instead of the toggle.
        return mContext.getString(R.string.yin).equals(value) || mContext.getString(R.string.yang).equals(value);
    }

    public void setTvDataName(String text) {
        mItemName.setDataNameText(text == null ? "" : text);
    }

    public void setTvHintName(String hintText) {
        mItemName.setDataHintText(hintText == null ? "" : hintText);
    }

    public void setUnit(String unit) {
        mTvUnit.setText(unit == null ? "" : unit);
    }

    /**
     * 返回内容数据信息
     */
    public String getData() {

        // The input area is checked first, and only each area's own visibility flag is read, not
        // mAutoLL's. After the picker's third option both areas are GONE, so the result is an
        // empty string.
        if (mAutoRlRation.getVisibility() == VISIBLE) {
            return mEtRationInput.getText().toString().trim();
        }
        if (mAutoRlQualitative.getVisibility() == VISIBLE) {
            return mToggleView.getCheckString();
        }

        return "";
    }

    private void showDialog() {
        // The option list is rebuilt on every open, so the picker always gets exactly three
        // entries in a fixed order.
        if (mTempSelect == null) {
            mTempSelect = new ArrayList<>();
        } else {
            mTempSelect.clear();
        }


        mTempSelect.add(mContext.getString(R.string.quantify));
        mTempSelect.add(mContext.getString(R.string.qualitative));
        mTempSelect.add(mContext.getString(R.string.nothing));

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 is the index into mTempSelect: 0 shows the input area, 1 shows the
                // toggle area, and 2 hides the container and both areas, which makes getData
                // return an empty string. Switching modes does not clear the input text or the
                // toggle state, so switching back shows them as they were.
                if (options1 == 0) {
                    mAutoLL.setVisibility(View.VISIBLE);
                    mAutoRlQualitative.setVisibility(GONE);
                    mAutoRlRation.setVisibility(VISIBLE);
                } else if (options1 == 1) {
                    mAutoLL.setVisibility(View.VISIBLE);
                    mAutoRlQualitative.setVisibility(VISIBLE);
                    mAutoRlRation.setVisibility(GONE);
                } else {
                    mAutoLL.setVisibility(GONE);
                    mAutoRlQualitative.setVisibility(GONE);
                    mAutoRlRation.setVisibility(GONE);
                }
            }
        }).
                setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setCancelText(" ")
                .setSubmitText(mContext.getString(R.string.enter))//确认按钮文字
                .build();

        pvOptions.setPicker(mTempSelect);
        pvOptions.show();
    }
}

/*
 * Wraps a two-button radio group used as a binary choice whose values are the R.string.yin and
 * R.string.yang texts. setCheckByValue sets the buttons from a string, and getCheckString maps the
 * checked state back to one of those strings.
 */
package com.belrilin.health.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belrilin.health.R;

public class ToggleView extends LinearLayout {

    private Context mContext;
    private RadioButton mLeft;
    private RadioButton mRight;
    private RadioGroup mRg;

    public ToggleView(Context context) {
        this(context, null);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_toggle, null);
        mLeft = (RadioButton) view.findViewById(R.id.left);
        mRight = (RadioButton) view.findViewById(R.id.right);
        mRg = (RadioGroup) view.findViewById(R.id.rg);
        mLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        addView(view);
    }

    public void setCheckByValue(String value) {
        // Any value other than the yin text, including null, checks the right button.
        if (mContext.getString(R.string.yin).equals(value)) {
            mLeft.setChecked(true);
            mRight.setChecked(false);
        } else {
            mLeft.setChecked(false);
            mRight.setChecked(true);
        }
    }

    // 返回当前选项的值
    public String getCheckString() {
        // When neither button is checked, as after cleanCheck, the yang text is returned, so
        // callers cannot tell an empty choice from yang.
        return mLeft.isChecked() ? mContext.getString(R.string.yin) : mContext.getString(R.string.yang);
    }

    public void cleanCheck() {
        // Clears both buttons through the group, leaving getCheckString to report the yang text.
        mRg.clearCheck();
    }
}

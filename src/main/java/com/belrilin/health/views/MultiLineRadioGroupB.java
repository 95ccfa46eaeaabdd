package com.belrilin.health.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group over lines of buttons: the RadioButtons anywhere inside it (rows of any depth)
 * keep a single choice among them.
 */
public class MultiLineRadioGroupB extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    private int mCheckedId = View.NO_ID;

    public MultiLineRadioGroupB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listen(this);
    }

    private void listen(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(this);
                if (((RadioButton) child).isChecked()) {
                    mCheckedId = child.getId();
                }
            } else if (child instanceof ViewGroup) {
                listen((ViewGroup) child);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            int previous = mCheckedId;
            mCheckedId = button.getId();
            if (previous != View.NO_ID && previous != mCheckedId) {
                ((RadioButton) findViewById(previous)).setChecked(false);
            }
        } else if (button.getId() == mCheckedId) {
            mCheckedId = View.NO_ID;
        }
    }

    /**
     * Checks the button of that id (and unchecks the one checked before).
     */
    public void setCheckWithoutNotif(int id) {
        ((RadioButton) findViewById(id)).setChecked(true);
    }

    /**
     * The id of the checked button, or View.NO_ID (-1) when none is.
     */
    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }
}

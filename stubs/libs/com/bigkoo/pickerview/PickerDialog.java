package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Part of the stand-in for com.bigkoo:pickerview: the dialog both pickers show. A row with the
 * cancel and submit buttons (plain Buttons with the texts given), under it one NumberPicker per
 * column, each followed by its label when the label is not empty. Cancel dismisses; submit
 * dismisses and runs the picker's submit action.
 */
class PickerDialog {

    final Dialog dialog;
    final Button submit;
    private final LinearLayout mColumns;

    PickerDialog(Context context, String cancelText, String submitText, int cancelColor, int submitColor,
                 int buttonTextSize, final View.OnClickListener onSubmit) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        submit = new Button(context);
        submit.setText(submitText);
        for (Button button : new Button[]{cancel, submit}) {
            if (buttonTextSize > 0) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
            }
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (cancelColor != 0) {
            cancel.setTextColor(cancelColor);
        }
        if (submitColor != 0) {
            submit.setTextColor(submitColor);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit.onClick(v);
            }
        });
        mColumns = new LinearLayout(context);
        mColumns.setGravity(Gravity.CENTER);
        root.addView(buttons);
        root.addView(mColumns);
        dialog.setContentView(root);
    }

    NumberPicker addColumn(String label) {
        NumberPicker picker = new NumberPicker(dialog.getContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mColumns.addView(picker);
        if (label != null && label.length() > 0) {
            TextView text = new TextView(dialog.getContext());
            text.setText(label);
            mColumns.addView(text);
        }
        return picker;
    }

    /**
     * Shows the given texts in the column, keeping its value when it still fits.
     */
    static void setValues(NumberPicker picker, String[] values, boolean cyclic) {
        if (values.length == 0) {
            values = new String[]{""};
        }
        int value = Math.min(picker.getValue(), values.length - 1);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(value);
        picker.setWrapSelectorWheel(cyclic);
    }
}

package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for com.bigkoo:pickerview's OptionsPickerView: a dialog with one column per level of
 * setPicker (1 to 3). Levels are linked: column 2 offers the list at column 1's index, column 3
 * the list at columns 1 and 2. The submit button gives the listener the picked indexes (0 for
 * unused levels, an index past its list's end set to the list's last).
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder mBuilder;
    private final PickerDialog mDialog;
    private NumberPicker[] mColumns = new NumberPicker[0];
    private List<?> mOptions1;
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
        mDialog = new PickerDialog(builder.mContext, builder.mCancelText, builder.mSubmitText,
                builder.mCancelColor, builder.mSubmitColor, builder.mSubCalSize, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int option1 = picked(0, mOptions1);
                int option2 = picked(1, listAt(mOptions2, option1));
                int option3 = picked(2, listAt(listAt(mOptions3, option1), option2));
                mBuilder.mListener.onOptionsSelect(option1, option2, option3, v);
            }
        });
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        int levels = options3 != null ? 3 : options2 != null ? 2 : 1;
        // Columns are made on the first call only, so a later call with fewer levels leaves the
        // extra columns showing one blank entry and picked as 0, and one with more levels gets no
        // new columns; the library instead hides or shows its second and third wheels on each
        // call, by whether those lists are null.
        if (mColumns.length == 0) {
            mColumns = new NumberPicker[levels];
            for (int i = 0; i < levels; i++) {
                final int next = i + 1;
                mColumns[i] = mDialog.addColumn(mBuilder.mLabels[i]);
                mColumns[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        for (int column = next; column < mColumns.length; column++) {
                            fill(column);
                        }
                    }
                });
            }
        }
        for (int i = 0; i < mColumns.length; i++) {
            fill(i);
            mColumns[i].setValue(Math.min(mBuilder.mSelectOptions[i], mColumns[i].getMaxValue()));
        }
    }

    public void show() {
        mDialog.dialog.show();
    }

    private void fill(int column) {
        List<?> items = mOptions1;
        if (column == 1) {
            items = listAt(mOptions2, mColumns[0].getValue());
        } else if (column == 2) {
            items = listAt(listAt(mOptions3, mColumns[0].getValue()), mColumns[1].getValue());
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Items are shown by String.valueOf alone here; the library's wheel shows an item's
            // getPickerViewText when the item implements its IPickerViewData.
            texts[i] = String.valueOf(items.get(i));
        }
        PickerDialog.setValues(mColumns[column], texts, mBuilder.mCyclic[column]);
    }

    private static List<?> listAt(List<?> lists, int index) {
        return lists != null && index < lists.size() ? (List<?>) lists.get(index) : Collections.emptyList();
    }

    private int picked(int column, List<?> items) {
        if (column >= mColumns.length || items.isEmpty()) {
            return 0;
        }
        return Math.min(mColumns[column].getValue(), items.size() - 1);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private String mCancelText = "";
        private String mSubmitText = "";
        private int mCancelColor;
        private int mSubmitColor;
        private int mSubCalSize;
        private String[] mLabels = new String[3];
        private int[] mSelectOptions = new int[3];
        private boolean[] mCyclic = new boolean[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setCancelText(String cancelText) {
            mCancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            mSubmitText = submitText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            mCancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            mSubmitColor = submitColor;
            return this;
        }

        /**
         * Text size of the two buttons, in sp.
         */
        public Builder setSubCalSize(int size) {
            mSubCalSize = size;
            return this;
        }

        /**
         * This dialog has no title line, so the size is not used.
         */
        public Builder setTitleSize(int size) {
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            mLabels = new String[]{label1, label2, label3};
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            mSelectOptions = new int[]{option1, option2, option3};
            return this;
        }

        /**
         * The levels are always linked here; every caller asks for that.
         */
        public Builder setLinkage(boolean linkage) {
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            mCyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}

package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for com.bigkoo:pickerview's TimePickerView: a dialog with year / month / day columns
 * (Type.YEAR_MONTH_DAY, years of the range, 1900 to 2100 when none is set) or hour / minute
 * columns (Type.HOURS_MINS). The submit button gives the listener the date of setDate with the
 * picked fields, a day past the month's end set to its last day and a date outside the range to
 * the range's nearest end.
 */
public class TimePickerView {

    /**
     * Only these two layouts exist here; the library's Type has more, such as ALL and YEAR_MONTH.
     */
    public enum Type {
        YEAR_MONTH_DAY, HOURS_MINS
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder mBuilder;
    private final PickerDialog mDialog;
    private final NumberPicker[] mColumns;
    private Calendar mDate = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        mDialog = new PickerDialog(builder.mContext, builder.mCancelText, builder.mSubmitText,
                builder.mCancelColor, builder.mSubmitColor, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuilder.mListener.onTimeSelect(pickedDate(), v);
            }
        });
        String[] labels = builder.mLabels;
        if (builder.mType == Type.HOURS_MINS) {
            mColumns = new NumberPicker[]{mDialog.addColumn(labels[3]), mDialog.addColumn(labels[4])};
            setRange(mColumns[0], 0, 23);
            setRange(mColumns[1], 0, 59);
        } else {
            mColumns = new NumberPicker[]{mDialog.addColumn(labels[0]), mDialog.addColumn(labels[1]),
                    mDialog.addColumn(labels[2])};
            setRange(mColumns[0], builder.mStartDate == null ? 1900 : builder.mStartDate.get(Calendar.YEAR),
                    builder.mEndDate == null ? 2100 : builder.mEndDate.get(Calendar.YEAR));
            setRange(mColumns[1], 1, 12);
            // The month column always runs 1 to 12 and the day column 1 to 31, whatever year,
            // month or range is picked, where the library's wheels offer only the days of the
            // picked month and the months and days inside the range. Submit makes up for this: day
            // 31 in February of a non-leap year comes back as the 28th, and a date before the
            // start gives the start itself.
            setRange(mColumns[2], 1, 31);
        }
        setDate(mDate);
    }

    private static void setRange(NumberPicker picker, int min, int max) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
    }

    public void setDate(Calendar date) {
        mDate = (Calendar) date.clone();
        if (mBuilder.mType == Type.HOURS_MINS) {
            setValue(mColumns[0], date.get(Calendar.HOUR_OF_DAY));
            setValue(mColumns[1], date.get(Calendar.MINUTE));
        } else {
            setValue(mColumns[0], date.get(Calendar.YEAR));
            setValue(mColumns[1], date.get(Calendar.MONTH) + 1);
            setValue(mColumns[2], date.get(Calendar.DAY_OF_MONTH));
        }
    }

    private static void setValue(NumberPicker picker, int value) {
        picker.setValue(Math.max(picker.getMinValue(), Math.min(picker.getMaxValue(), value)));
    }

    public void show() {
        mDialog.dialog.show();
    }

    private Date pickedDate() {
        Calendar date = (Calendar) mDate.clone();
        if (mBuilder.mType == Type.HOURS_MINS) {
            date.set(Calendar.HOUR_OF_DAY, mColumns[0].getValue());
            date.set(Calendar.MINUTE, mColumns[1].getValue());
            date.set(Calendar.SECOND, 0);
            return date.getTime();
        }
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, mColumns[0].getValue());
        date.set(Calendar.MONTH, mColumns[1].getValue() - 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(mColumns[2].getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mBuilder.mStartDate != null && date.before(mBuilder.mStartDate)) {
            return mBuilder.mStartDate.getTime();
        }
        if (mBuilder.mEndDate != null && date.after(mBuilder.mEndDate)) {
            return mBuilder.mEndDate.getTime();
        }
        return date.getTime();
    }

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;
        private Type mType = Type.YEAR_MONTH_DAY;
        private String mCancelText = "";
        private String mSubmitText = "";
        private int mCancelColor;
        private int mSubmitColor;
        private Calendar mStartDate;
        private Calendar mEndDate;
        private String[] mLabels = new String[6];

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setType(Type type) {
            mType = type;
            return this;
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

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            mStartDate = startDate;
            mEndDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            mLabels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}

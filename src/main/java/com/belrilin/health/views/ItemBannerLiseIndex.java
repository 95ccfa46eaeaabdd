package com.belrilin.health.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.health.R;

/**
 * Row showing a name, a value and a date. The first texts come from the item_banner_life_index XML
 * attributes.
 */
public class ItemBannerLiseIndex extends LinearLayout {
    private TextView mTvName, mTvData, mTvDate;
    private String mName, mData, mDate;
    private boolean mDateGone;

    public ItemBannerLiseIndex(Context context) {
        this(context, null);
    }


    public ItemBannerLiseIndex(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ItemBannerLiseIndex(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.item_life_index, null);
        LinearLayout.LayoutParams lineParms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The MATCH_PARENT height passed to the constructor is replaced by WRAP_CONTENT on the
        // next line.
        lineParms.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lineParms.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(lineParms);

        mTvName = (TextView) view.findViewById(R.id.tv_name);
        mTvData = (TextView) view.findViewById(R.id.tv_data);
        mTvDate = (TextView) view.findViewById(R.id.tv_date);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.item_banner_life_index);
        // Indices 0 to 3 are read as name, data, date and the flag that hides the date. They must
        // match the positions of those attributes in the styleable.
        mName = ta.getString(0);
        mData = ta.getString(1);
        mDate = ta.getString(2);
        mDateGone = ta.getBoolean(3, false);

        mTvName.setText(mName == null ? "" : mName);
        mTvDate.setText(mDate == null ? "" : mDate);
        mTvData.setText(mData == null ? "" : mData);
        if (mDateGone) {
            mTvDate.setVisibility(GONE);
        } else {
            mTvDate.setVisibility(VISIBLE);
        }
        // Recycle only after all reads are done; ta must not be used after this line.
        ta.recycle();
        addView(view);
    }


    public void setDateGone(boolean isGone) {
        mTvDate.setVisibility(isGone ? GONE : VISIBLE);
    }

    public void setTvNameText(String name) {
        mTvName.setText(name == null ? "" : name);
    }

    /**
     * Null or empty data shows the no_entry string and hides the date, since there is no reading
     * to date. Real data shows the date again, overriding setDateGone.
     */
    public void setTvDataText(String data) {
        if (TextUtils.isEmpty(data)) {
            mTvData.setText(R.string.no_entry);
            mTvDate.setVisibility(GONE);
        } else {
            mTvData.setText(data);
            mTvDate.setVisibility(VISIBLE);
        }
    }

    public void setTvDateText(String date) {
        mTvDate.setText(date == null ? "" : date);
    }
}

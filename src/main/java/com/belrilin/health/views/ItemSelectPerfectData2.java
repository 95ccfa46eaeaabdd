/*
 * Builds a simpler form row with a name label, an optional scaled left icon, a hint text view and
 * a bottom line, configured from the same styleable attributes as ItemSelectPerfectData. The
 * constructor inflates its own layout, applies the name, colour, text size, icon and line
 * visibility, and then adds the tree to itself. Afterwards, setters replace the name, hint and
 * colour.
 */
package com.belrilin.health.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.utils.DensityUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemSelectPerfectData2 extends LinearLayout {
    private Drawable mDrawableLeft;
    private boolean mLineGone;
    private String mDataName;
    private float mTextSize;
    private int mTextColor;
    TextView mtvDataName;
    TextView mTvHint;
    private View mLine;
    public static final int LOCAL_IMG = 0;
    public static final int NET_IMG = 1;
    private AutoRelativeLayout mAutoRl;

    public ItemSelectPerfectData2(Context context) {
        this(context, null);
    }

    public ItemSelectPerfectData2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemSelectPerfectData2(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.item_register_perfect_data_view2, null);
        mAutoRl = (AutoRelativeLayout) view.findViewById(R.id.auto_rl);
        mtvDataName = (TextView) view.findViewById(R.id.tv_data_name);
        mLine = view.findViewById(R.id.line);
        mTvHint = (TextView) view.findViewById(R.id.tv_hint);
        // Only the name, colour, icon, text size and line-gone indices of the shared styleable are
        // read here; the other indices have no effect on this view.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.item_select_perfect_data);
        mDataName = ta.getString(0);
        mTextColor = ta.getColor(2, Color.parseColor("#000000"));
        mLineGone = ta.getBoolean(10, false);
        mLine.setVisibility(VISIBLE);
        mDrawableLeft = ta.getDrawable(3);
        // The default is 17sp in pixels. px2sp converts it back to the sp unit that
        // setTextSize(float) expects, and the int result drops any fraction.
        mTextSize = ta.getDimension(5, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                context.getResources().getDisplayMetrics()));
        int textSize = DensityUtil.px2sp(context, mTextSize);
        mtvDataName.setText(mDataName);
        mtvDataName.setTextColor(mTextColor);
        mtvDataName.setTextSize(textSize);
        if (mDrawableLeft != null) {
            mtvDataName.setCompoundDrawablePadding(DensityUtil.dp2px(context,10));
            // Because setCompoundDrawables uses the bounds set here, the icon is drawn at 70% of
            // its minimum size, truncated to whole pixels.
            mDrawableLeft.setBounds(0, 0, (int) (mDrawableLeft.getMinimumWidth() * 0.7),
                    (int) (mDrawableLeft.getMinimumHeight() * 0.7));
            mtvDataName.setCompoundDrawables(mDrawableLeft, null, null, null);
        }

        // The line is hidden only when the line-gone attribute is true, and it is shown otherwise.
        if (mLineGone){
            mLine.setVisibility(GONE);
        } else {
            mLine.setVisibility(VISIBLE);
        }

        ta.recycle();
        addView(view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setTextColor(int textColor) {
        mtvDataName.setTextColor(textColor);
    }

    public void setDataNameText(String dataNameText) {
        mtvDataName.setText(dataNameText == null ? "" : dataNameText);
    }

    public void setDataHintText(String hint) {
        // A null hint is shown as empty text, which clears any earlier hint.
        mTvHint.setText(hint == null ? "" : hint);
    }
}

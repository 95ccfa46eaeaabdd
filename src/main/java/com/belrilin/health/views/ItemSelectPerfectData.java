/*
 * Builds a form row from a name label with an optional left icon, an optional round head image and
 * an optional value text, all configured from XML attributes in the constructor. The constructor
 * inflates a layout, reads the styleable attributes, applies them and then adds the inflated tree
 * to itself, so every setter below works on views found there. setInputText and the two divider
 * lines work together: which divider shows depends on how many lines the value text wraps to.
 * setImage fills the head image either from a local file path or from a network address.
 */
package com.belrilin.health.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.utils.DensityUtil;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class ItemSelectPerfectData extends LinearLayout {
    private Drawable mDrawableLeft;
    private boolean mIsGoneInput;
    private boolean mLineGone;
    private String mDataName;
    private boolean mIsGoneImage;
    private float mTextSize;
    private int mTextColor;
    TextView mtvDataName;
    CircleImageView mIvHead;
    TextView mTvInput;
    private View mLineInput;
    private View mLine;
    /**
     * Values for the status argument of setImage: LOCAL_IMG compresses and loads a file path, and
     * NET_IMG loads the string as a network address.
     */
    public static final int LOCAL_IMG = 0;
    public static final int NET_IMG = 1;
    private AutoRelativeLayout mAutoRl;

    public ItemSelectPerfectData(Context context) {
        this(context, null);
    }

    public ItemSelectPerfectData(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemSelectPerfectData(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with a null root, so the tree has no parent until addView attaches it at the
        // end of the constructor.
        View view = View.inflate(context, R.layout.item_register_perfect_data_view, null);
        mAutoRl = (AutoRelativeLayout) view.findViewById(R.id.auto_rl);
        mtvDataName = (TextView) view.findViewById(R.id.tv_data_name);
        mIvHead = (CircleImageView) view.findViewById(R.id.iv_register_data_head);
        mTvInput = (TextView) view.findViewById(R.id.tv_register_data_input_data);
        mLineInput = view.findViewById(R.id.line_input);
        mLine = view.findViewById(R.id.line);
        // Attributes are read by position in the styleable array, and an absent attribute falls
        // back to the default passed with it. By default the head image and value text are hidden
        // and the bottom line is shown.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.item_select_perfect_data);
        mDataName = ta.getString(0);
        mIsGoneImage = ta.getBoolean(4, true);
        mIsGoneInput = ta.getBoolean(1, true);
        mTextColor = ta.getColor(2, Color.parseColor("#000000"));
        mLineGone = ta.getBoolean(10, false);
        // The multi-line divider starts hidden, and only setInputText can show it.
        mLineInput.setVisibility(GONE);
        mLine.setVisibility(VISIBLE);
        mDrawableLeft = ta.getDrawable(3);
        // getDimension returns pixels; the default is 17sp in pixels. The value goes through px2sp
        // because setTextSize(float) takes sp, and the int result drops any fraction.
        mTextSize = ta.getDimension(5, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                context.getResources().getDisplayMetrics()));
        int textSize = DensityUtil.px2sp(context, mTextSize);
        mtvDataName.setText(mDataName);
        mtvDataName.setTextColor(mTextColor);
        mtvDataName.setTextSize(textSize);
        if (mDrawableLeft != null) {
            mtvDataName.setCompoundDrawablePadding(DensityUtil.dp2px(context,10));
            // Bounds must be set explicitly because setCompoundDrawables uses the drawable's own
            // bounds. Here they are 70% of its minimum size, so a 40x40 icon is drawn at 28x28
            // after int truncation.
            mDrawableLeft.setBounds(0, 0, (int) (mDrawableLeft.getMinimumWidth() * 0.7),
                    (int) (mDrawableLeft.getMinimumHeight() * 0.7));
            mtvDataName.setCompoundDrawables(mDrawableLeft, null, null, null);
        }
        if (mIsGoneImage){
            mIvHead.setVisibility(GONE);
        } else {
            mIvHead.setVisibility(VISIBLE);
        }
        if (mIsGoneInput){
            mTvInput.setVisibility(GONE);
        } else {
            mTvInput.setVisibility(VISIBLE);
        }

        if (mLineGone){
            mLine.setVisibility(GONE);
        } else {
            mLine.setVisibility(VISIBLE);
        }

        // Recycled only after every attribute has been read, since reading from it after recycle
        // is not allowed.
        ta.recycle();
        addView(view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setHeadVisible(boolean isVisible){
        mIvHead.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setInputVisible(boolean isVisible){
        mTvInput.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * status picks the source, and any value other than LOCAL_IMG or NET_IMG leaves the head image
     * unchanged.
     */
    public void setImage(final Context context,final String uri, int status){
        switch (status){
            case LOCAL_IMG:
                // Compression runs on the io scheduler and delivery happens on the main thread,
                // where Picasso's into must be called. Errors are printed and replaced by an empty
                // stream, so a failed compression loads nothing and the head image keeps what it
                // had.
                Luban.get(context)
                        .load(new File(uri))                     //传入要压缩的图片
                        .putGear(Luban.THIRD_GEAR)      //设定压缩档次，默认三挡
                        .asObservable() //需要在异步中使用
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        })
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                            @Override
                            public Observable<? extends File> call(Throwable throwable) {
                                return Observable.empty();
                            }
                        })
                        .subscribe(new Action1<File>() {
                            @Override
                            public void call(File file) {
                                // Loads the file at uri into a 48x48 centre crop and skips
                                // Picasso's memory cache for both reading and storing, so a
                                // changed file at the same path is read again. The head_portrait
                                // drawable shows while loading and on failure.
                                Picasso.with(context).load(Uri.fromFile(new File(uri)))
                                        .placeholder(R.drawable.head_portrait)
                                        .error(R.drawable.head_portrait)
                                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                        .centerCrop().resize(48, 48)
                                        .into(mIvHead);
                            }
                        });
                break;
            case NET_IMG:
                // Network images are loaded with no resize, placeholder or cache policy.
                Picasso.with(context).load(uri).into(mIvHead);
                break;
        }
    }

    public void setBitmap(Bitmap bitmap){
        // A null bitmap is ignored, so the current image stays.
        if (bitmap != null){
            mIvHead.setImageBitmap(bitmap);
        }
    }

    public void setInputText(final String text) {
        mTvInput.setText(text);
        // Setting text always shows the value view, even when the attributes hid it.
        mTvInput.setVisibility(VISIBLE);
        // The line count is only known after layout, so the check is posted to run once the text
        // has been measured. Empty text keeps the normal line. Text that wraps to two or more
        // lines swaps to the divider under the value, so a long wrapped entry gives mLineInput
        // visible and mLine gone. Either branch can set mLine visible again even when the
        // line-gone attribute hid it.
        mTvInput.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(text)){
                    mLineInput.setVisibility(GONE);
                    mLine.setVisibility(VISIBLE);
                    return;
                }
                if (mTvInput.getLineCount() > 1) {
                    mLineInput.setVisibility(VISIBLE);
                    mLine.setVisibility(GONE);
                } else {
                    mLineInput.setVisibility(GONE);
                    mLine.setVisibility(VISIBLE);
                }
            }
        });

    }

    public String getInputText() {
        // Surrounding whitespace is trimmed, so text made only of spaces reads as an empty string.
        return mTvInput.getText().toString().trim();
    }

    public void setTextColor(int textColor) {
        mtvDataName.setTextColor(textColor);
    }

    public void setDataNameText(String dataNameText) {
        // null is shown as empty text.
        mtvDataName.setText(dataNameText == null ? "" : dataNameText);
    }
}

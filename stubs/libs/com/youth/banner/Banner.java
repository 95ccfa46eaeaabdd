/*
 * Pages do not loop here: the pager holds exactly one page per image, so swiping stops at either
 * end. The library's Banner wraps around and, by default, turns pages on its own.
 */
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.youth.banner's Banner (1.x): start() pages the images it was given, each loaded
 * by the ImageLoader, with the title of the shown page over its bottom; a tap on a page tells the
 * OnBannerListener its position. The delay, indicator gravity and style are kept only (the pages
 * do not turn by themselves and no indicator is drawn).
 */
public class Banner extends FrameLayout {

    private final ViewPager mPager;
    private final TextView mTitle;
    private final List<ImageView> mPages = new ArrayList<>();
    private List<Object> mImages = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mDelayTime;
    private int mIndicatorGravity;
    private int mBannerStyle;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setBackgroundColor(0x80000000);
        mTitle.setTextColor(0xffffffff);
        mTitle.setPadding(16, 8, 16, 8);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    public Banner setImages(List<?> images) {
        mImages = new ArrayList<Object>(images);
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles = new ArrayList<>(titles);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /**
     * Only stored; the library's Banner turns to the next page after this many milliseconds while
     * autoplay is on.
     */
    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    public Banner setBannerStyle(int style) {
        mBannerStyle = style;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPager.addOnPageChangeListener(listener);
    }

    /**
     * Makes one page per image, as the setters left them, and shows the first.
     */
    public Banner start() {
        mPages.clear();
        for (int i = 0; i < mImages.size(); i++) {
            final int position = i;
            ImageView page = mImageLoader.createImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageLoader.displayImage(getContext(), mImages.get(i), page);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            mPages.add(page);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mPages.get(position));
                return mPages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showTitle(0);
        return this;
    }

    /**
     * The title shows whatever the banner style, while the library's Banner shows titles only for
     * its title styles.
     */
    private void showTitle(int position) {
        mTitle.setText(position < mTitles.size() ? mTitles.get(position) : "");
    }

    public List<Object> getImages() {
        return mImages;
    }

    public List<String> getTitles() {
        return mTitles;
    }

    /**
     * The view of the page at that position, as start() made it.
     */
    public ImageView getPage(int position) {
        return mPages.get(position);
    }
}

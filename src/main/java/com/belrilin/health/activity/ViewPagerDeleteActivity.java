/*
 * Shows the image paths passed in the "images" extra in a swipeable pager, starting at "position",
 * and lets the user delete the current image. Back, or deleting the last image, returns the
 * remaining list under "images" with result code 40032. onCreate binds views with ButterKnife and
 * then calls initOther, initImage and initEvent in that order. initImage runs again after each
 * deletion to rebuild the pages. Tapping a photo toggles the overlay layout mAutoRl.
 */
package com.belrilin.health.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.viewpagerindicator.CirclePageIndicator;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewPagerDeleteActivity extends AppCompatActivity {


    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    @InjectView(R.id.view_pager_indicator)
    CirclePageIndicator mViewPagerIndicator;
    @InjectView(R.id.btn_delete)
    Button mBtnDelete;
    @InjectView(R.id.img_back)
    ImageView mImgBack;
    @InjectView(R.id.auto_rl)
    AutoRelativeLayout mAutoRl;
    /**
     * The list returned to the caller. Deletions edit it in place.
     */
    private ArrayList<String> mImages;
    /**
     * Defaults to -1 when the extra is missing. ViewPager clamps that to the first page.
     */
    private int mPosition;
    private ViewPagerImageAdapter mViewPagerImageAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_image);


        ButterKnife.inject(this);

        // Must precede initImage, which reads mImages and mPosition.
        initOther();
        initImage();
        initEvent();
    }

    private void initEvent() {

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult();
            }
        });

        mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteImage();
            }
        });
    }

    private void deleteImage() {
        // The int overload removes by index. Keeping the same index then shows the image that slid
        // into that slot. For example, deleting index 1 of [a,b,c] leaves [a,c] and shows c.
        // Deleting index 2 leaves [a,b], and ViewPager clamps index 2 to 1.
        mImages.remove(mViewPager.getCurrentItem());
        mPosition = mViewPager.getCurrentItem();
        if (mImages.size() > 0) {
            initImage();
        } else {
            // Deleting the last image closes the screen and returns an empty list.
            setResult();
        }
    }

    private void setResult() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("images", mImages);
        setResult(40032, intent);
        finish();
    }

    private void initImage() {
        if (mViewPagerImageAdapter == null) {
            mViewPagerImageAdapter = new ViewPagerImageAdapter(this);
        }
        // Re-setting the adapter on every rebuild resets the pager before setData loads the new
        // pages.
        mViewPager.setAdapter(mViewPagerImageAdapter);


        mViewPagerImageAdapter.setData(mImages);

        mViewPager.setCurrentItem(mPosition);
        // Re-bound after each rebuild so the dot count matches the new page count.
        mViewPagerIndicator.setViewPager(mViewPager);
    }

    private void initOther() {
        Intent intent = getIntent();
        mImages = intent.getStringArrayListExtra("images");
        mPosition = intent.getIntExtra("position", -1);
    }

    public class ViewPagerImageAdapter extends PagerAdapter {

        /**
         * One PhotoView per path, built ahead of time in setData. instantiateItem only attaches an
         * existing view.
         */
        private List<PhotoView> mData;
        private Context mContext;

        public ViewPagerImageAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the view itself, so identity comparison
            // is enough.
            return view == object;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            container.addView(mData.get(position));

            return mData.get(position);

        }

        //用于刷新
        @Override
        public int getItemPosition(Object object) {
            // Reports every page as gone on notifyDataSetChanged, so all pages are destroyed and
            // recreated and a deletion shows at once.
            return POSITION_NONE;
        }

        public void setData(List<String> data) {
            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                // Old views are dropped, and fresh PhotoViews are built and loaded through Glide
                // on each call.
                mData.clear();
            }

            for (int i = 0; i < data.size(); i++) {
                PhotoView photoView = new PhotoView(mContext);
                Glide.with(mContext)
                        .load(data.get(i))
                        .into(photoView);

                mData.add(photoView);
                photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        // GONE or INVISIBLE becomes VISIBLE, and VISIBLE becomes GONE.
                        if (mAutoRl.getVisibility() == View.GONE) {
                            mAutoRl.setVisibility(View.VISIBLE);
                        } else if (mAutoRl.getVisibility() == View.VISIBLE) {
                            mAutoRl.setVisibility(View.GONE);
                        } else if (mAutoRl.getVisibility() == View.INVISIBLE) {
                            mAutoRl.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            notifyDataSetChanged();
        }
    }
}

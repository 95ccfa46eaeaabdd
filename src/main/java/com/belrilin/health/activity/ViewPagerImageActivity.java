/*
 * Shows the passed image URLs one per page in a swipeable, zoomable pager, with a dot indicator,
 * starting at the requested page. The string array is read once in onCreate, and the inner adapter
 * reads its length and entries for every page it builds. The back image only closes the screen.
 */
package com.belrilin.health.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.viewpagerindicator.CirclePageIndicator;

import uk.co.senab.photoview.PhotoView;

/**
 * Full-screen pager over the image URLs passed in "images" (String[]), opened at "position". It
 * shares the layout of ViewPagerDeleteActivity, with the delete button hidden, and returns nothing.
 */
public class ViewPagerImageActivity extends AppCompatActivity {

    /**
     * Read before the adapter is attached, because getCount and instantiateItem read it.
     */
    private String[] mImages;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_image);
        mImages = getIntent().getStringArrayExtra("images");
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new ImageAdapter());
        // This runs after setAdapter, because with no adapter there are no pages to move to.
        // ViewPager clamps the index to the page range, so with 3 images a position of 5 opens the
        // third page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        ((CirclePageIndicator) findViewById(R.id.view_pager_indicator)).setViewPager(viewPager);
        findViewById(R.id.btn_delete).setVisibility(View.GONE);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a fresh PhotoView for each page it is asked for and removes it when the pager drops
     * that page. Views are never reused; Glide fetches the image again whenever a page is rebuilt.
     */
    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's view itself as the key, so identity is the whole
            // test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(ViewPagerImageActivity.this);
            Glide.with(ViewPagerImageActivity.this).load(mImages[position]).into(photoView);
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

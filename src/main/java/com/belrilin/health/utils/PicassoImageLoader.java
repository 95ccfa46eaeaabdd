/*
 * Implements the GalleryFinal ImageLoader with Glide, loading pictures from local file paths into
 * views while bypassing both Glide's disk and memory caches.
 */
package com.belrilin.health.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belrilin.health.R;

import java.io.File;

public class PicassoImageLoader implements ImageLoader {

    private Bitmap.Config mConfig;

    public PicassoImageLoader() {
        this(Bitmap.Config.RGB_565);
    }

    public PicassoImageLoader(Bitmap.Config config) {

        mConfig = config;
    }

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        RequestOptions options = new RequestOptions();
        options.placeholder(defaultDrawable);
        options.error(defaultDrawable);

        // Decodes to the width and height the gallery asks for, so a large photo is not held at
        // full size.
        options.override(width, height);
        // With no disk cache and the memory cache skipped, every display rereads the file, so a
        // file replaced under the same path shows its new content.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);
        Glide.with(activity)
                .load(new File(path))
                .apply(options)
                .into(imageView);
    }

    /**
     * Extra overload outside the interface: loads the file into a plain ImageView as a square of
     * 64 dp converted to pixels, and shows add_photo while loading or when the file cannot be
     * decoded.
     */
    public void displayImage(Activity activity, String path, ImageView imageView) {
        int size = DensityUtil.dp2px(activity, 64F);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.add_photo);
        options.error(R.drawable.add_photo);
        options.override(size, size);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);
        Glide.with(activity)
                .load(new File(path))
                .apply(options)
                .into(imageView);
    }

    /**
     * Left empty; the requests above skip Glide's memory cache.
     */
    @Override
    public void clearMemoryCache() {
    }
}

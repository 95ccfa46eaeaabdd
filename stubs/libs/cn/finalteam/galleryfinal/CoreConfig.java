/*
 * Builder fills one CoreConfig, and build returns that same object, whose getters return the
 * stored values.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;

/**
 * Stand-in for cn.finalteam:galleryfinal's CoreConfig: keeps what HealthApp.initGalleryFinal sets.
 */
public class CoreConfig {

    private Context mContext;
    private ImageLoader mImageLoader;
    private ThemeConfig mThemeConfig;
    private FunctionConfig mFunctionConfig;
    private boolean mDebug;
    private int mAnimation;
    private String mApplicatId;

    public Context getContext() {
        return mContext;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public ThemeConfig getThemeConfig() {
        return mThemeConfig;
    }

    public FunctionConfig getFunctionConfig() {
        return mFunctionConfig;
    }

    public boolean isDebug() {
        return mDebug;
    }

    public int getAnimation() {
        return mAnimation;
    }

    public String getApplicatId() {
        return mApplicatId;
    }

    public static class Builder {
        private CoreConfig mConfig = new CoreConfig();

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            mConfig.mContext = context;
            mConfig.mImageLoader = imageLoader;
            mConfig.mThemeConfig = themeConfig;
        }

        public Builder setDebug(boolean debug) {
            mConfig.mDebug = debug;
            return this;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            mConfig.mFunctionConfig = functionConfig;
            return this;
        }

        public Builder setAnimation(int animation) {
            mConfig.mAnimation = animation;
            return this;
        }

        public Builder setApplicatId(String applicatId) {
            mConfig.mApplicatId = applicatId;
            return this;
        }

        public CoreConfig build() {
            return mConfig;
        }
    }
}

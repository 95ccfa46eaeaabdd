package cn.finalteam.galleryfinal;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for cn.finalteam:galleryfinal's ThemeConfig: keeps the edit background it is given.
 */
public class ThemeConfig {

    private Drawable mEditPhotoBgTexture;

    public Drawable getEditPhotoBgTexture() {
        return mEditPhotoBgTexture;
    }

    public static class Builder {
        private ThemeConfig mConfig = new ThemeConfig();

        public Builder setEditPhotoBgTexture(Drawable editPhotoBgTexture) {
            mConfig.mEditPhotoBgTexture = editPhotoBgTexture;
            return this;
        }

        public ThemeConfig build() {
            return mConfig;
        }
    }
}

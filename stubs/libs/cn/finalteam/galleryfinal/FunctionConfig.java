/*
 * Builder writes into one FunctionConfig and build returns that object, so unset flags read false
 * and unset crop sizes read 0.
 */
package cn.finalteam.galleryfinal;

import java.util.ArrayList;

/**
 * Stand-in for cn.finalteam:galleryfinal's FunctionConfig: keeps the switches and sizes the code
 * sets. Only the multi-select max size changes what GalleryFinal answers (9 when not set).
 */
public class FunctionConfig {

    private int mutiSelectMaxSize = 9;
    private ArrayList<String> selected;
    private boolean enableCamera;
    private boolean enableEdit;
    private boolean enableCrop;
    private boolean enableRotate;
    private boolean enablePreview;
    private boolean cropSquare;
    private boolean forceCrop;
    private int cropWidth;
    private int cropHeight;

    public int getMaxSize() {
        return mutiSelectMaxSize;
    }

    public ArrayList<String> getSelectedList() {
        return selected;
    }

    public boolean isCamera() {
        return enableCamera;
    }

    public boolean isEditPhoto() {
        return enableEdit;
    }

    public boolean isCrop() {
        return enableCrop;
    }

    public boolean isRotate() {
        return enableRotate;
    }

    public boolean isEnablePreview() {
        return enablePreview;
    }

    public boolean isCropSquare() {
        return cropSquare;
    }

    public boolean isForceCrop() {
        return forceCrop;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public static class Builder {
        private FunctionConfig mConfig = new FunctionConfig();

        public Builder setMutiSelectMaxSize(int maxSize) {
            mConfig.mutiSelectMaxSize = maxSize;
            return this;
        }

        public Builder setSelected(ArrayList<String> selected) {
            mConfig.selected = selected;
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            mConfig.enableCamera = enable;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            mConfig.enableEdit = enable;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            mConfig.enableCrop = enable;
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            mConfig.enableRotate = enable;
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            mConfig.enablePreview = enable;
            return this;
        }

        public Builder setCropSquare(boolean cropSquare) {
            mConfig.cropSquare = cropSquare;
            return this;
        }

        public Builder setForceCrop(boolean forceCrop) {
            mConfig.forceCrop = forceCrop;
            return this;
        }

        public Builder setCropWidth(int width) {
            mConfig.cropWidth = width;
            return this;
        }

        public Builder setCropHeight(int height) {
            mConfig.cropHeight = height;
            return this;
        }

        public FunctionConfig build() {
            return mConfig;
        }
    }
}

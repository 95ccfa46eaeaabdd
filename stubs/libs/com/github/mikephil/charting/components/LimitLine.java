package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's LimitLine: a value with its label (the look is not kept).
 */
public class LimitLine {

    private final float mLimit;
    private final String mLabel;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLineColor(int color) {
    }

    public void setLineWidth(float width) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }
}

package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description: keeps its text.
 */
public class Description {

    private String mText = "Description Label";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}

package com.belrilin.health.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belrilin.health.R;

public class ViewUtils {
    // 获取到emptyView的方法
    public static View getEmptyView(Context context) {
        // The view is inflated with no parent, so the layout params on the root of view_empty are
        // not applied until the view is added to a parent.
        return LayoutInflater.from(context).inflate(R.layout.view_empty, null);
    }

}

/*
 * Binds the hepatitis fragment's scroll view and row container from an inflated view, and clears
 * both once that view is destroyed.
 */
package com.belrilin.health.fragment.hepatitis;

import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HepatitisFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.hepatitis.HepatitisFragment target, Object source) {
        View view;
        // Each lookup is required, so a layout lacking either id fails here; the quoted text names
        // the field in that failure.
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
        target.mScrollView = (ScrollView) view;
        view = finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
        target.mAutoLl = (AutoLinearLayout) view;
    }

    public static void reset(com.belrilin.health.fragment.hepatitis.HepatitisFragment target) {
        target.mScrollView = null;
        target.mAutoLl = null;
    }
}

/*
 * Binds HomeFragment's list view and pull-to-refresh layout to views found by id in source, and
 * sets them back to null; HomeFragment reaches inject through ButterKnife.inject in onCreateView
 * and reset through ButterKnife.reset in onDestroyView.
 */
package com.belrilin.health.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class HomeFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.HomeFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_home, "field 'mLvHome'");
        target.mLvHome = (ListView) view;
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = (SwipeRefreshLayout) view;
    }

    public static void reset(com.belrilin.health.fragment.HomeFragment target) {
        target.mLvHome = null;
        target.mSwipeRefresh = null;
    }
}

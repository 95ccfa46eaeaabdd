/*
 * Binds the activity's views from a ButterKnife Finder source and releases them again. inject
 * looks up nine required views by id and casts each into the matching field of the target. It also
 * attaches debounced click listeners to the back image and the manual-entry text, and both
 * listeners forward to target.onClick. reset nulls the same nine fields, so inject has to run
 * before any of those fields is read.
 */
package com.belrilin.health.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.index.IndexBar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Finder 注入
 */

public class RegisterSelectHospitalActivity1$$ViewInjector {
    /**
     * findRequiredView fails with the given description if an id is missing from source, so after
     * a normal return every field below is set.
     */
    public static void inject(ButterKnife.Finder finder, final RegisterSelectHospitalActivity1 target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_input_name_back_01, "field 'mImgInputNameBack01' and method 'onClick'");
        target.mImgInputNameBack01 = (ImageView) view;
        // A DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the back image
        // triggers onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Each cast relies on the layout declaring that view type; a different widget under the
        // same id raises ClassCastException here.
        view = finder.findRequiredView(source, R.id.rl_select_hospital, "field 'mRlSelectHospital'");
        target.mRlSelectHospital = (AutoRelativeLayout) view;
        view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
        target.mSearchView = (SearchView) view;
        view = finder.findRequiredView(source, R.id.city_recycle, "field 'cityList'");
        target.cityList = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.index_bar, "field 'mIndexBar'");
        target.mIndexBar = (IndexBar) view;
        view = finder.findRequiredView(source, R.id.side_bar, "field 'sideBar'");
        target.sideBar = (TextView) view;
        view = finder.findRequiredView(source, R.id.frame_layout, "field 'mFrameLayout'");
        target.mFrameLayout = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.ll_select_hospital_one, "field 'mLlSelectHospitalOne'");
        target.mLlSelectHospitalOne = (AutoLinearLayout) view;
        view = finder.findRequiredView(source, R.id.input_hospital, "field 'mInputHospital' and method 'onClick'");
        target.mInputHospital = (TextView) view;
        // Both listeners call the same onClick, which branches on the view's id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Only the fields are cleared; the listeners set in inject stay attached to the views.
     */
    public static void reset(RegisterSelectHospitalActivity1 target) {
        target.mImgInputNameBack01 = null;
        target.mRlSelectHospital = null;
        target.mSearchView = null;
        target.cityList = null;
        target.mIndexBar = null;
        target.sideBar = null;
        target.mFrameLayout = null;
        target.mLlSelectHospitalOne = null;
        target.mInputHospital = null;
    }
}

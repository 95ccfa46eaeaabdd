/*
 * Binds the eight views of LiverExceptionActivity's layout to its fields by id and hooks the back
 * and save controls to the activity's onClick. inject looks up each view as required and casts it
 * to the type of its field. The toolbar, the title and the four input rows are only stored. reset
 * nulls the same eight fields.
 */
package com.belrilin.health.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.ItemInputDataView;

public class LiverExceptionActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LiverExceptionActivity target, Object source) {
        View view;
        // findRequiredView throws with the quoted field name when the id is missing, so a layout
        // without the back button fails during inject and not later.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = (ImageView) view;
        // The debounced listener drops repeat taps that come in quick succession, so a single tap
        // on back finishes the activity once. Each tap it accepts passes the view to
        // target.onClick, which switches on its id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View view
                    ) {
                        target.onClick(view);
                    }
                });
        target.mToolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = (TextView) view;
        // Save uses the same debounced forwarding, which guards it against a quick double tap
        // setting the result and finishing twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View view
                    ) {
                        target.onClick(view);
                    }
                });
        target.mToolbarCommunity = (Toolbar) finder.findRequiredView(source, R.id.toolbar_community, "field 'mToolbarCommunity'");
        // The four input rows hold the low and high echo counts and sizes, and save reads them
        // back as strings.
        view = finder.findRequiredView(source, R.id.item_low_count, "field 'mItemLowCount'");
        target.mItemLowCount = (ItemInputDataView) view;
        view = finder.findRequiredView(source, R.id.item_low_size, "field 'mItemLowSize'");
        target.mItemLowSize = (ItemInputDataView) view;
        view = finder.findRequiredView(source, R.id.item_high_count, "field 'mItemHighCount'");
        target.mItemHighCount = (ItemInputDataView) view;
        view = finder.findRequiredView(source, R.id.item_high_size, "field 'mItemHighSize'");
        target.mItemHighSize = (ItemInputDataView) view;
    }

    /**
     * Clears the fields in the same order inject set them. Any field added to inject needs a line
     * here too.
     */
    public static void reset(LiverExceptionActivity target) {
        target.mBtnBack = null;
        target.mToolbarTitle = null;
        target.mTvSave = null;
        target.mToolbarCommunity = null;
        target.mItemLowCount = null;
        target.mItemLowSize = null;
        target.mItemHighCount = null;
        target.mItemHighSize = null;
    }
}

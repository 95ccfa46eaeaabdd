/*
 * Binds UseDrugActivity's layout views to its fields and routes their clicks. inject asks the
 * finder for each view by id within source, casts it and stores it on target. For four ids it also
 * attaches a DebouncingOnClickListener that forwards to target.onClick, and reset nulls the eight
 * bound fields. inject must run after the layout has been set on source, since every lookup here
 * is required.
 */
package com.belrilin.health.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class UseDrugActivity$$ViewInjector {
    /**
     * The quoted description names the field or method in the error the finder raises when an id
     * is absent from source. target is final so the anonymous listeners can call back into it.
     */
    public static void inject(ButterKnife.Finder finder, final UseDrugActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) view;
        view = finder.findRequiredView(source, R.id.auto_rl, "field 'mAutoRl'");
        target.mAutoRl = (AutoRelativeLayout) view;
        view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
        target.mImgMeDataBack01 = (ImageView) view;
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                });
        target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
        target.mTvAdd = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                });
        target.mAutoRlToolbar = (AutoRelativeLayout) finder.findRequiredView(source, R.id.auto_rl_toolbar, "field 'mAutoRlToolbar'");
        view = finder.findRequiredView(source, R.id.auto_content, "field 'mAutoContent'");
        target.mAutoContent = (AutoRelativeLayout) view;
        view = finder.findRequiredView(source, R.id.auto_empty, "field 'mAutoEmpty'");
        target.mAutoEmpty = (AutoRelativeLayout) view;
        // tv_add_this and add_history are bound to onClick only and have no field, so reset has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_add_this, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.add_history, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                });
    }

    /**
     * Only the field references are cleared; the click listeners stay attached to the views.
     */
    public static void reset(UseDrugActivity target) {
        target.mViewPager = null;
        target.mAutoRl = null;
        target.mImgMeDataBack01 = null;
        target.mTvName = null;
        target.mTvAdd = null;
        target.mAutoRlToolbar = null;
        target.mAutoContent = null;
        target.mAutoEmpty = null;
    }
}

/*
 * Fills a MajorIndexFragment.ViewHolder's four fields from one inflated list row and clears them
 * again in reset. findRequiredView throws when an id is absent, so the row layout handed in as
 * source must contain tv_drug, tv_frequency, auto_ll_gone and auto_rl, each of the cast type.
 */
package com.belrilin.health.fragment.health;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MajorIndexFragment$ViewHolder$$ViewInjector {
    /**
     * The holder calls this from its constructor, so every row is bound once, when its view is
     * created.
     */
    public static void inject(ButterKnife.Finder finder, final MajorIndexFragment.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_drug, "field 'mTvDrug'");
        target.mTvDrug = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_frequency, "field 'mTvFrequency'");
        target.mTvFrequency = (TextView) view;
        view = finder.findRequiredView(source, R.id.auto_ll_gone, "field 'mAutoLlGone'");
        target.mAutoLlGone = (AutoLinearLayout) view;
        view = finder.findRequiredView(source, R.id.auto_rl, "field 'mAutoRl'");
        target.mAutoRl = (AutoRelativeLayout) view;
    }

    /**
     * Sets the four row fields back to null. The row view is left untouched.
     */
    public static void reset(MajorIndexFragment.ViewHolder target) {
        target.mTvDrug = null;
        target.mTvFrequency = null;
        target.mAutoLlGone = null;
        target.mAutoRl = null;
    }
}

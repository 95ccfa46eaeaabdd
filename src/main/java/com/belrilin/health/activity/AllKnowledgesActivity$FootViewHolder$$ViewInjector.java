/*
 * Binds the footer row's text to FootViewHolder.mTvAddMore when a footer holder is built;
 * onBindViewHolder later sets its text and visibility through this field.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class AllKnowledgesActivity$FootViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, AllKnowledgesActivity.FootViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_add_more, "field 'mTvAddMore'");
        target.mTvAddMore = (TextView) view;
    }

    public static void reset(AllKnowledgesActivity.FootViewHolder target) {
        target.mTvAddMore = null;
    }
}

/*
 * Binds the title and creation-date text views of a knowledge list row to ViewHolder, which
 * onBindViewHolder fills from the entry at that position; reset clears both fields.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class AllKnowledgesActivity$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, AllKnowledgesActivity.ViewHolder target, Object source) {
        View view;
        // Both ids must exist in the row layout, or injection fails with the quoted description.
        view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'mTvSubTitle'");
        target.mTvSubTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
        target.mTvCreateDate = (TextView) view;
    }

    public static void reset(AllKnowledgesActivity.ViewHolder target) {
        target.mTvSubTitle = null;
        target.mTvCreateDate = null;
    }
}

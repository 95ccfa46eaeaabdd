/*
 * Binds the knowledge list screen's back button, title and list to AllKnowledgesActivity fields
 * and routes back-button taps, through a debouncing listener, to onClick; reset nulls the three
 * fields.
 */
package com.belrilin.health.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class AllKnowledgesActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AllKnowledgesActivity target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when an id is absent, so all three
        // ids must be in activity_all_knowledges.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = (ImageView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rv_all_topic, "field 'mRvAllTopic'");
        target.mRvAllTopic = (RecyclerView) view;
    }

    public static void reset(AllKnowledgesActivity target) {
        target.mBtnBack = null;
        target.mTvTitle = null;
        target.mRvAllTopic = null;
    }
}

/*
 * Binds the views of the fragment's layout to the fragment's fields and sends taps on auto_rl to
 * its onViewClicked method; reset clears the same fields again. inject has to run on an already
 * inflated view tree, because each id is looked up in source.
 */
package com.belrilin.health.fragment.health;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MajorIndexFragment$$ViewInjector {
    /**
     * findRequiredView throws if an id is missing from source, so each of the five ids must exist
     * in the fragment layout. Each result is cast to the field's type.
     */
    public static void inject(ButterKnife.Finder finder, final MajorIndexFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
        target.mTvEmptyView = (TextView) view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) view;
        // This one lookup fills a field and also attaches the click handler. The debouncing
        // listener drops rapid repeat taps before forwarding to onViewClicked.
        view = finder.findRequiredView(source, R.id.auto_rl, "field 'mAutoRl' and method 'onViewClicked'");
        target.mAutoRl = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View view) {
                        target.onViewClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.auto_use_drug, "field 'mAutoUseDrug'");
        target.mAutoUseDrug = (AutoLinearLayout) view;
    }

    /**
     * Only the five field references are nulled. The click listener stays attached to the view
     * itself.
     */
    public static void reset(MajorIndexFragment target) {
        target.mTvTitle = null;
        target.mTvEmptyView = null;
        target.mRecyclerView = null;
        target.mAutoRl = null;
        target.mAutoUseDrug = null;
    }
}

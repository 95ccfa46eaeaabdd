/*
 * Binds the four views of a MyRandomVisitAdapter.ViewHolder: inject looks up the title, date, more
 * icon and clickable parent layout by id in the source and casts each to its field type, passing
 * the finder a description naming the field. reset sets all four fields back to null, so the
 * holder must be injected again before use.
 */
package com.belrilin.health.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyRandomVisitAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MyRandomVisitAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDate = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore'");
        target.mIvMore = (ImageView) view;
        view = finder.findRequiredView(source, R.id.view_parent, "field 'mViewParent'");
        target.mViewParent = (AutoRelativeLayout) view;
    }

    public static void reset(MyRandomVisitAdapter.ViewHolder target) {
        target.mTvTitle = null;
        target.mTvDate = null;
        target.mIvMore = null;
        target.mViewParent = null;
    }
}

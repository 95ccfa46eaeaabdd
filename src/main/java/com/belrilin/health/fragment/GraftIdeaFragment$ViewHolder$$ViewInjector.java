/*
 * Stores a list row's subtitle and creation-date TextViews, found by id inside the row view, on
 * the holder. ViewHolder's constructor runs this after AutoUtils has sized the view. A missing id
 * fails with the named field, and reset nulls both fields.
 */
package com.belrilin.health.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class GraftIdeaFragment$ViewHolder$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.GraftIdeaFragment.ViewHolder target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.tv_sub_title, "field \'mTvSubTitle\'");
        target.mTvSubTitle = (TextView)view;
        view = finder.findRequiredView(source, R.id.tv_create_date, "field \'mTvCreateDate\'");
        target.mTvCreateDate = (TextView)view;
    }

    public static void reset(com.belrilin.health.fragment.GraftIdeaFragment.ViewHolder target)
    {
        target.mTvSubTitle = null;
        target.mTvCreateDate = null;
    }
}

/*
 * Stores the footer row's add-more TextView, found by id inside the footer view, on the holder
 * when FootViewHolder's constructor injects it. reset drops that reference again.
 */
package com.belrilin.health.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class GraftIdeaFragment$FootViewHolder$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.GraftIdeaFragment.FootViewHolder target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.tv_add_more, "field \'mTvAddMore\'");
        target.mTvAddMore = (TextView)view;
    }

    public static void reset(com.belrilin.health.fragment.GraftIdeaFragment.FootViewHolder target)
    {
        target.mTvAddMore = null;
    }
}

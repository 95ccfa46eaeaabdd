/*
 * Binds the fragment's list and pull-to-refresh container fields to the views with those ids
 * inside source, and reset sets both fields back to null. Each lookup passes a field description,
 * which the finder uses in its failure message when a required view is missing.
 */
package com.belrilin.health.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class GraftIdeaFragment$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, final GraftIdeaFragment target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.rv_graft_idea, "field \'mRvGraftIdea\'");
        target.mRvGraftIdea = (RecyclerView)view;
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field \'mSwipeRefresh\'");
        target.mSwipeRefresh = (SwipeRefreshLayout)view;
    }

    public static void reset(GraftIdeaFragment target)
    {
        target.mRvGraftIdea = null;
        target.mSwipeRefresh = null;
    }
}

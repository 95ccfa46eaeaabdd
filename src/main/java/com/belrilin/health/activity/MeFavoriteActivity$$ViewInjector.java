/*
 * Binds the favorites screen's back button, title text and list view into the activity's fields,
 * looking each one up by id through the finder. The back button also gets a click handler that
 * forwards to the activity's onClick. reset clears the same three fields, so it undoes what inject
 * set.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MeFavoriteActivity$$ViewInjector
{
    public static void inject(final ButterKnife.Finder finder, final MeFavoriteActivity target,
                              Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = (ImageView) view;
        // The debouncing listener drops a repeated tap that arrives before the previous click has
        // been handled, so a quick double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick();
            }
        });
        target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.xrv_recycler_view, "field 'mXrvRecyclerView'");
        target.mXrvRecyclerView = (XRecyclerView) view;
    }

    /**
     * Nulls exactly the fields that inject assigns, so the activity stops holding its views.
     */
    public static void reset(MeFavoriteActivity target)
    {
        target.mBtnBack = null;
        target.mTvTitle = null;
        target.mXrvRecyclerView = null;
    }
}

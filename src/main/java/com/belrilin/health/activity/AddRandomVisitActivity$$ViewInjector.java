/*
 * Binds the back image, title text, toolbar and list view of an AddRandomVisitActivity from the
 * inflated layout. Only the back image gets a listener, and it calls the target's no-argument
 * onClick. reset nulls the same four fields.
 */
package com.belrilin.health.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class AddRandomVisitActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.AddRandomVisitActivity target, Object source)
    {
        View view;
        // findRequiredView fails with the quoted description if the layout lacks this ID. The same
        // holds for every lookup below.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = (ImageView)view;
        // Debounced, so a quick double tap on back calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick();
            }

        }
);
        target.mToolbarTitle = (TextView)finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarCommunity = (Toolbar)finder.findRequiredView(source, R.id.toolbar_community, "field 'mToolbarCommunity'");
        target.mListView = (ListView)finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    }

    public static void reset(com.belrilin.health.activity.AddRandomVisitActivity target)
    {
        target.mBtnBack = null;
        target.mToolbarTitle = null;
        target.mToolbarCommunity = null;
        target.mListView = null;
    }
}

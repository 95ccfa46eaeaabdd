/*
 * Binds GraftingTypeActivity's back button, toolbar, toolbar title and list view by id;
 * findRequiredView fails if any of them is missing from source. The back button gets a debounced
 * listener that calls the no-argument onClick. reset clears all four fields so the activity holds
 * no view references.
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

public class GraftingTypeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GraftingTypeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is ignored, because this handler only closes the screen.
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_community, "field 'mToolbarCommunity'");
    target.mToolbarCommunity = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = (ListView) view;
  }

  public static void reset(GraftingTypeActivity target) {
    target.mBtnBack = null;
    target.mToolbarTitle = null;
    target.mToolbarCommunity = null;
    target.mListView = null;
  }
}

/*
 * Binds the message list screen's back button, list and refresh layout to the activity's fields
 * through ButterKnife's Finder, and routes back-button clicks to the activity's onClick. reset
 * sets the same three fields back to null, so the activity drops its references to these views.
 */
package com.belrilin.health.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class SystemMessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.SystemMessageActivity target, Object source) {
    View view;
    // findRequiredView fails at once when the id is absent, and the quoted text names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.xrv_recycler_view, "field 'mXrvRecyclerView'");
    target.mXrvRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) view;
  }

  public static void reset(com.belrilin.health.activity.SystemMessageActivity target) {
    target.mImgMeDataBack01 = null;
    target.mXrvRecyclerView = null;
    target.mSwipeRefresh = null;
  }
}

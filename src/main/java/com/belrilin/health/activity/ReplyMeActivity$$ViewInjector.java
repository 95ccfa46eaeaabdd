/*
 * Binds ReplyMeActivity's back image, recycler list and swipe-refresh layout from a source view
 * through the ButterKnife finder, and routes back-image clicks to the activity's onClick; reset
 * clears the same three fields.
 */
package com.belrilin.health.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReplyMeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.ReplyMeActivity target, Object source) {
    View view;
    // findRequiredView fails if the id is missing, and the quoted description names the field and
    // method for that error.
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // The debouncing listener drops repeated clicks that arrive too quickly, so a fast double tap
    // calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    target.mXrvRecyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.xrv_recycler_view, "field 'mXrvRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) view;
  }

  /**
   * Dropping the references lets the views be collected after the activity no longer needs them.
   */
  public static void reset(com.belrilin.health.activity.ReplyMeActivity target) {
    target.mImgMeDataBack01 = null;
    target.mXrvRecyclerView = null;
    target.mSwipeRefresh = null;
  }
}

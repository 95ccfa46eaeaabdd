/*
 * Binds the check-record list screen's views to the activity's fields. Taps on the back image and
 * on the add text both go to the activity's single onClick handler. inject has to run after the
 * layout is set, because every lookup is required. reset clears the same four fields so that the
 * activity no longer holds the views.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class CheckRecordActivity$$ViewInjector {
  /**
   * Each view is looked up in source through the finder. If a required view is missing, the lookup
   * fails, and the quoted text names the field and method in that failure.
   */
  public static void inject(final ButterKnife.Finder finder, final CheckRecordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // The debouncing listener passes each accepted tap to target.onClick along with the tapped
    // view. The activity tells the two buttons apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mRecyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
  }

  /**
   * Nulls exactly the four fields that inject assigned.
   */
  public static void reset(CheckRecordActivity target) {
    target.mImgMeDataBack01 = null;
    target.mTvName = null;
    target.mTvAdd = null;
    target.mRecyclerView = null;
  }
}

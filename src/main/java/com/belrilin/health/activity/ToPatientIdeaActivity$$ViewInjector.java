/*
 * Looks up each view of the chat activity's layout by id and stores it in the matching activity
 * field. It also wires three of those views to the activity's click handlers through debouncing
 * listeners. reset later clears the same fields.
 */
package com.belrilin.health.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class ToPatientIdeaActivity$$ViewInjector {
  /**
   * Each findRequiredView call gets a view from source or throws with the given description, so a
   * layout missing any of these ids stops injection at that view. One local view variable is
   * reused for each lookup.
   */
  public static void inject(ButterKnife.Finder finder, final ToPatientIdeaActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_text_image_consult, "field 'mTvInputSuggest' and method 'onClick'");
    target.mTvInputSuggest = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_phone_consult, "field 'mTvPhoneConsult' and method 'onClick'");
    target.mTvPhoneConsult = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The phone consult button goes to the no-argument onClick. The back image and the text
          // consult button share onClick(View), which switches on the view id.
          target.onClick();
        }
      });
  }

  public static void reset(ToPatientIdeaActivity target) {
    target.mImgMeDataBack01 = null;
    target.mTvName = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mTvInputSuggest = null;
    target.mTvPhoneConsult = null;
  }
}

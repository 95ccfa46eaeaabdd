/*
 * Binds the views of RandomDoctorsActivity for ButterKnife. inject looks up the search field, the
 * cancel label and the XRecyclerView in source by resource id, stores them in the activity's
 * fields, and routes clicks on the cancel label to back(). reset sets those three fields back to
 * null.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RandomDoctorsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RandomDoctorsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search_hospital, "field 'mEtSearchHospital'");
    target.mEtSearchHospital = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'back'");
    target.mTvCancel = (TextView) view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a rapid
    // double tap runs back() only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.xrv_recycler_view, "field 'mXrvRecyclerView'");
    target.mXrvRecyclerView = (XRecyclerView) view;
  }

  public static void reset(RandomDoctorsActivity target) {
    target.mEtSearchHospital = null;
    target.mTvCancel = null;
    target.mXrvRecyclerView = null;
  }
}

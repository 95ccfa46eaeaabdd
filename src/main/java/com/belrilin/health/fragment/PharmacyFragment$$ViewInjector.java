/*
 * Binds and releases the two views of PharmacyFragment: inject looks up the recycler view and the
 * more-doctors text view by id in the given source and casts them into the fragment's fields, and
 * reset nulls both fields again.
 */
package com.belrilin.health.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PharmacyFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PharmacyFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xrv_recycler_view, "field 'mXrvRecyclerView'");
    target.mXrvRecyclerView = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_more_random_doctor, "field 'mTvMoreRandomDoctor'");
    target.mTvMoreRandomDoctor = (TextView) view;
  }

  public static void reset(PharmacyFragment target) {
    target.mXrvRecyclerView = null;
    target.mTvMoreRandomDoctor = null;
  }
}

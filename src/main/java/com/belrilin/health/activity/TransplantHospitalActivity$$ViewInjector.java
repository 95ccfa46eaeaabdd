/*
 * Binds TransplantHospitalActivity's search box, cancel label and list view from the root given as
 * source, and routes cancel clicks to the activity's onClick. Every lookup is required, so inject
 * must run after the content view is set. reset nulls the same three fields so the activity stops
 * holding the views.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransplantHospitalActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TransplantHospitalActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_search_hospital, "field 'mEtSearchHospital'");
        target.mEtSearchHospital = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = (TextView) view;
        // The clicked view is not passed on, because the activity's onClick takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.xrv_recycler_view, "field 'mXrvRecyclerView'");
        target.mXrvRecyclerView = (XRecyclerView) view;
    }

    public static void reset(TransplantHospitalActivity target) {
        target.mEtSearchHospital = null;
        target.mTvCancel = null;
        target.mXrvRecyclerView = null;
    }
}

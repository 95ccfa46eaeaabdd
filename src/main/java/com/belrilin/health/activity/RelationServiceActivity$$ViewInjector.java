/*
 * Looks up each view of the relation-service screen by id in the source and stores it in the
 * matching field of the target activity. For the app tel, app QQ and back views and both
 * service-tel rows, it also attaches a listener that forwards the click to the target's single
 * onClick method. inject must run after the layout is set, as RelationServiceActivity does right
 * after setContentView, because every lookup needs the views to exist; reset undoes the field
 * assignments.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RelationServiceActivity$$ViewInjector {
    /**
     * Each findRequiredView call fails with an error quoting the description string when the id is
     * absent from the layout. Each cast fails if the view found has another type, so the layout
     * and the fields must stay in step.
     */
    public static void inject(final ButterKnife.Finder finder, final RelationServiceActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_app_tel, "field 'mTvAppTel' and method 'onClick'");
        target.mTvAppTel = (TextView) view;
        // The debouncing listener drops a click that arrives before the main thread has come back
        // round after the previous one, so a very fast double tap reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_app_qq, "field 'mTvAppQq' and method 'onClick'");
        target.mTvAppQq = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btn_backpress, "field 'mBtnBackpress' and method 'onClick'");
        target.mBtnBackpress = (ImageView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // These three views are only stored in fields; no listener is attached to them here.
        view = finder.findRequiredView(source, R.id.auto_call_phone, "field 'mAutoCallPhone'");
        target.mAutoCallPhone = (AutoRelativeLayout) view;
        view = finder.findRequiredView(source, R.id.auto_call_qq, "field 'mAutoCallQq'");
        target.mAutoCallQq = (AutoRelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_service_tel1, "field 'tvServiceTel1'");
        target.tvServiceTel1 = (TextView) view;
        // The click lands on the whole row, while onClick reads the number to dial from
        // tvServiceTel1.
        view = finder.findRequiredView(source, R.id.rl_service_tel1, "field 'rlServiceTel1' and method 'onClick'");
        target.rlServiceTel1 = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_service_tel2, "field 'tvServiceTel2'");
        target.tvServiceTel2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.rl_service_tel2, "field 'rlServiceTel2' and method 'onClick'");
        target.rlServiceTel2 = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
    }

    /**
     * Clears all nine view fields so the activity stops holding its views; any later use of these
     * fields sees null.
     */
    public static void reset(RelationServiceActivity target) {
        target.mTvAppTel = null;
        target.mTvAppQq = null;
        target.mBtnBackpress = null;
        target.mAutoCallPhone = null;
        target.mAutoCallQq = null;
        target.tvServiceTel1 = null;
        target.rlServiceTel1 = null;
        target.tvServiceTel2 = null;
        target.rlServiceTel2 = null;
    }
}

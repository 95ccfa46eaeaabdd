/*
 * Binds the four views of a UseDrugHealthyTableAdapter.ViewHolder: inject looks up the date,
 * delete and update labels and the medicine container by id in the source and casts each to its
 * field type, passing the finder a description naming the field. reset sets all four fields back
 * to null.
 */
package com.belrilin.health.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;

public class UseDrugHealthyTableAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UseDrugHealthyTableAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDate = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete'");
        target.mTvDelete = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate'");
        target.mTvUpdate = (TextView) view;
        view = finder.findRequiredView(source, R.id.auto_use_drug, "field 'mAutoUseDrug'");
        target.mAutoUseDrug = (AutoLinearLayout) view;
    }

    public static void reset(UseDrugHealthyTableAdapter.ViewHolder target) {
        target.mTvDate = null;
        target.mTvDelete = null;
        target.mTvUpdate = null;
        target.mAutoUseDrug = null;
    }
}

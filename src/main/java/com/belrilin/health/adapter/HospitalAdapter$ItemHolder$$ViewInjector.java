/*
 * Binds a HospitalAdapter.ItemHolder: inject finds the required text_view in the source and stores
 * it, cast to TextView, as mTextView; reset sets that field back to null.
 */
package com.belrilin.health.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class HospitalAdapter$ItemHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HospitalAdapter.ItemHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_view, "field 'mTextView'");
        target.mTextView = (TextView) view;
    }

    public static void reset(HospitalAdapter.ItemHolder target) {
        target.mTextView = null;
    }
}

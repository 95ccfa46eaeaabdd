/*
 * Binds the single text label of a drug list row to ViewHolder.mTextView; the holder's constructor
 * triggers inject, and reset clears the reference.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class AllDrugActivity$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, AllDrugActivity.ViewHolder target, Object source) {
        View view;
        // Fails with the quoted description if the row layout has no text_view id.
        view = finder.findRequiredView(source, R.id.text_view, "field 'mTextView'");
        target.mTextView = (TextView) view;
    }

    public static void reset(AllDrugActivity.ViewHolder target) {
        target.mTextView = null;
    }
}

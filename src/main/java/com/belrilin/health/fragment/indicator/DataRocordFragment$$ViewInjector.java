/*
 * Binds and clears the data-record fragment's table layout; the required lookup fails if the
 * inflated layout has no table_layout id, naming mTableLayout in that failure.
 */
package com.belrilin.health.fragment.indicator;

import android.view.View;
import android.widget.TableLayout;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class DataRocordFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.indicator.DataRocordFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.table_layout, "field 'mTableLayout'");
        target.mTableLayout = (TableLayout) view;
    }

    public static void reset(com.belrilin.health.fragment.indicator.DataRocordFragment target) {
        target.mTableLayout = null;
    }
}

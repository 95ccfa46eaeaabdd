/*
 * Binds the graph fragment's line chart, its container and the description text view from the
 * inflated view, and nulls all three when the view is destroyed.
 */
package com.belrilin.health.fragment.indicator;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;

public class GraphFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.indicator.GraphFragment target, Object source) {
        View view;
        // Every lookup is required, so the layout must contain lines_chart, auto_ll and
        // tv_card_view; the quoted text names the field reported when one is absent.
        view = finder.findRequiredView(source, R.id.lines_chart, "field 'mLinesChart'");
        target.mLinesChart = (LineChart) view;
        view = finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
        target.mAutoLl = (AutoLinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_card_view, "field 'mTvCardView'");
        target.mTvCardView = (TextView) view;
    }

    public static void reset(com.belrilin.health.fragment.indicator.GraphFragment target) {
        target.mLinesChart = null;
        target.mAutoLl = null;
        target.mTvCardView = null;
    }
}

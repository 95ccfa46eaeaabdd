/*
 * Plots one indicator's readings as a single line chart and shows a description text. setData
 * stores the readings, rebuilds the x values and date labels in map order, then hands chart setup
 * to HandlerUtil.runOnUiThread, where the data set, axes and legend are configured before the
 * redraw. The chart and text view must already be bound, so setData is valid only between
 * onCreateView and onDestroyView.
 */
package com.belrilin.health.fragment.indicator;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.belrilin.health.R;
import com.belrilin.health.activity.SpecialTargetActivity;
import com.belrilin.health.bean.response.IndicatorResponse;
import com.belrilin.health.bean.response.SpecialTargetResponse;
import com.litesuits.common.utils.HandlerUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 图像
public class GraphFragment extends Fragment {

    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;
    @InjectView(R.id.lines_chart)
    LineChart mLinesChart;
    @InjectView(R.id.tv_card_view)
    TextView mTvCardView;

    private IndicatorResponse.DataBean mIndicator;
    private SpecialTargetResponse.DataBeanX mData;
    private List<String> mTimes;
    private List<Entry> mValues;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps the last readings and the reused lists, but the chart is filled only
        // when setData runs again.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_graph, null);
        ButterKnife.inject(this, view);
        return view;
    }

    public void setData(SpecialTargetResponse.DataBeanX data, IndicatorResponse.DataBean dataBean) {
        this.mData = data;
        this.mIndicator = dataBean;
        initGraph();
    }

    private void initGraph() {
        // A null desc1 shows the not_available string instead.
        mTvCardView.setText(mData.getDesc1() == null ? getContext().getString(R.string.not_available) : mData.getDesc1());
        if (mTimes == null) {
            mTimes = new ArrayList<>();
        } else {
            mTimes.clear();
        }

        if (mValues == null) {
            mValues = new ArrayList<>();
        } else {
            mValues.clear();
        }
        // h is both the x position and the index into mTimes, so the x value 2 maps back to the
        // third key's label in the axis formatter.
        int h = 0;
        for(Map.Entry<String, String> reading : mData.getData().entrySet()) {
            // values that are not numbers are plotted as 1
            if (SpecialTargetActivity.isDouble(reading.getValue())) {
                mValues.add(new Entry(h, Float.parseFloat(reading.getValue())));
            } else {
                mValues.add(new Entry(h, Float.parseFloat("1")));
            }
            mTimes.add(reading.getKey());
            h ++;
        }

        // Chart setup goes through HandlerUtil.runOnUiThread so the views are touched on the main
        // thread; it reads the field lists filled just above.
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initSingleChart(mValues, mTimes);
            }
        });
    }

    /**
     * Returns true only when Integer.parseInt accepts the whole string: "42" and "-7" pass, while
     * "4.2", "" and null fail because parseInt throws and the catch swallows it.
     */
    public static boolean isInteger(String str) {
        boolean valid = false;
        try {
            Integer.parseInt(str);
            valid = true;
        } catch (Exception e) {}
        return valid;
    }

    private void initSingleChart(List<Entry> values1, final List<String> label) {
        // own data set
        LineDataSet set1 = new LineDataSet(values1, "测试数据1");
        // Blue line with blue dots of radius 3 and a value drawn at each point; tapping a point
        // shows a red dashed highlight line, 10 on and 5 off.
        set1.setColor(Color.BLUE);
        set1.setDrawValues(true);
        set1.setCircleColor(Color.BLUE);
        set1.setCircleColorHole(Color.BLUE);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setHighlightLineWidth(2f);        // 设置点击交点后显示高亮线宽

        set1.setHighlightEnabled(true);         // 是否启用点击高亮线
        set1.setHighLightColor(Color.RED);      // 设置点击交点后显示交叉线的颜色
        set1.setValueTextSize(9f);
        set1.setDrawFilled(false);

        // Shows up to two decimals with grouping; for example, 1234.5 shows as "1,234.5".
        final DecimalFormat mFormat = new DecimalFormat("###,###,##0.##");
        // Point labels go through the format above, so 3.0 is drawn as "3" and 0.5 as "0.5".
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return mFormat.format(value);
            }
        });

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        // The axes and legend are configured after setData; invalidate then redraws with all
        // settings applied.
        mLinesChart.setData(data);
        initXAxis(label);
        initYAxis();
        initLegend();
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLinesChart.invalidate();
            }
        });
    }

    private void initLegend() {
        Legend legend = mLinesChart.getLegend();
        // With the legend off, the data set's label is never shown.
        legend.setEnabled(false);
    }

    private void initYAxis() {
        YAxis yAxis = mLinesChart.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setDrawLabels(true);
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawGridLines(true);
        // Left-axis grid lines are dashed, 60 on and 20 off.
        yAxis.enableGridDashedLine(60f, 20f, 0f);
    }

    private void initXAxis(final List<String> label) {
        XAxis xAxis = mLinesChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(3);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis values are cast to int, which truncates toward zero: 1.7 shows label 1,
                // -0.5 becomes 0 and shows label 0, and an index past the last key shows an empty
                // string.
                int index = (int) value;
                return index >= 0 && index < label.size() ? label.get(index) : "";
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views once the view is gone, so setData must not be called after this.
        ButterKnife.reset(this);
    }
}

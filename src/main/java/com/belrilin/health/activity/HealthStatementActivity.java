/*
 * Shows a user's health records as line charts, one chart per measure: blood pressure, blood
 * glucose, urine volume, temperature, weight, height and BMI. A radio button tap sets mTab, swaps
 * in the matching info panel and starts a request through RxRequestData with the application's
 * token. Each subscriber closes the loading dialog, cleans the returned single-pair records, sorts
 * them by time, and converts them to chart entries and x labels for initDoubleChart or
 * initSingleChart. Those two methods style the chart and make it the only one visible. BMI chains
 * a height request and a weight request through two fields before computing, and a result from the
 * add screen reloads the current measure.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.belrilin.health.R;
import com.belrilin.health.bean.response.MyBloodSuger;
import com.belrilin.health.bean.response.MyPressureResponse;
import com.belrilin.health.bean.response.MyUrineResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.BackActivity;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;

import tech.linjiang.suitlines.SuitLines;
import tech.linjiang.suitlines.Unit;

/**
 * 健康报表
 */

public class HealthStatementActivity extends BackActivity {

    /**
     * Request code passed when opening AddHealthStatement; onActivityResult reloads data only when
     * this code comes back.
     */
    private static final int ADD_HEALTH_STATEMENT = 92;
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.blood_glucose)
    RadioButton mBloodGlucose;
    @InjectView(R.id.urine_volume)
    RadioButton mUrineVolume;
    @InjectView(R.id.weight)
    RadioButton mWeight;
    @InjectView(R.id.stature)
    RadioButton mStature;
    @InjectView(R.id.rb_BMI)
    RadioButton mAutoBMI;
    @InjectView(R.id.urine_temperature)
    RadioButton mUrineTemperature;

    @InjectView(R.id.rg_index)
    RadioGroup mRgIndex;
    @InjectView(R.id.suit_lines)
    SuitLines mSuitLines;
    @InjectView(R.id.blood_pressure)
    RadioButton mBloodPressure;
    @InjectView(R.id.weight_flat)
    TextView mWeightFlat;
    @InjectView(R.id.urine_flat)
    TextView mUrineFlat;
    @InjectView(R.id.stature_flat)
    TextView mStatureFlat;
    /**
     * Info panels for each measure are children of mAutoFrameLayout; viewVisiable keeps only one
     * of them visible at a time.
     */
    @InjectView(R.id.blood_pressure_flat)
    AutoLinearLayout mBloodPressureFlat;
    @InjectView(R.id.blood_glucose_flat)
    AutoLinearLayout mBloodGlucoseFlat;
    /**
     * Parent of the per-measure info panels; viewVisiable hides all of its children before showing
     * the requested one.
     */
    @InjectView(R.id.auto_frame_layout)
    AutoFrameLayout mAutoFrameLayout;

    /**
     * Blood pressure chart. Each of the six charts declared below holds one other measure, and
     * showLineChart keeps exactly one of the seven visible.
     */
    @InjectView(R.id.lines_chart)
    LineChart mLinesChart;
    private HealthApp mHealthApp;
    /**
     * Selected measure, set by onClick: 1 blood pressure, 2 blood glucose, 3 urine volume, 4
     * weight, 5 height, 6 BMI, 7 temperature. onActivityResult uses it to reload the chart the
     * user is looking at. It starts at 1 because initView checks the blood pressure button and
     * initData loads pressure first.
     */
    private int mTab = 1;
    /**
     * mHeightData and mWeightData carry the raw height and weight records across the two chained
     * BMI requests. setBMI then replaces both with cleaned, time-sorted copies.
     */
    private List<IdentityHashMap<String, String>> mHeightData;
    private List<IdentityHashMap<String, String>> mWeightData;
    @InjectView(R.id.temperature_flat)
    TextView mTemperatureFlat;
    @InjectView(R.id.lines_chart_blood_glucose)
    LineChart mLinesChartBloodGlucose;
    @InjectView(R.id.lines_chart_blood_urine_volume)
    LineChart mLinesChartBloodUrineVolume;
    @InjectView(R.id.lines_chart_blood_animal_heat)
    LineChart mLinesChartBloodAnimalHeat;
    @InjectView(R.id.lines_chart_blood_weight)
    LineChart mLinesChartBloodWeight;
    @InjectView(R.id.lines_chart_blood_animal_height)
    LineChart mLinesChartBloodAnimalHeight;
    @InjectView(R.id.lines_chart_blood_bmi)
    LineChart mLinesChartBloodBmi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_statement);
        // Binding needs the layout set on the line above, and every init step that follows touches
        // the bound views.
        ButterKnife.inject(this);

        initView();
        // mHealthApp must be set before initData, because the pressure request reads the token
        // from it. Swapping these two calls would dereference a null field.
        initOther();
        initData();
    }

    private void showLineChart(LineChart lineChart) {
        // Hiding all seven charts first and showing the argument last means the chart passed in
        // ends visible even though it is also in the hidden list.
        mLinesChart.setVisibility(View.GONE);
        mLinesChartBloodBmi.setVisibility(View.GONE);
        mLinesChartBloodAnimalHeat.setVisibility(View.GONE);
        mLinesChartBloodAnimalHeight.setVisibility(View.GONE);
        mLinesChartBloodGlucose.setVisibility(View.GONE);
        mLinesChartBloodUrineVolume.setVisibility(View.GONE);
        mLinesChartBloodWeight.setVisibility(View.GONE);
        lineChart.setVisibility(View.VISIBLE);
    }

    /**
     * The first load is blood pressure, matching the button checked in initView and mTab's
     * starting value of 1.
     */
    private void initData() {
        initPressureData();

    }

    /**
     * Draws two series on one chart, both indexed by record position. xVals becomes the blue
     * series, yVals the red one, and time supplies the x labels. If any list is null or empty the
     * method returns before touching the chart, so whichever chart was visible stays on screen.
     * Callers pass the low-pressure or getBefore series first and build time from the second
     * series.
     */
    private void initDoubleChart(LineChart chart,List<Entry> xVals, List<Entry> yVals, List<String> time) {
        if (xVals == null || xVals.size() <= 0
                || yVals == null || yVals.size() <= 0
                || time == null || time.size() <= 0){
            return;
        }

        LineDataSet set1 = new LineDataSet(xVals, "测试数据1");
        set1.setColor(Color.BLUE);
        set1.setDrawValues(true);//设置是否在坐标点绘制其数值
        set1.setCircleColor(Color.BLUE);
        set1.setCircleColorHole(Color.BLUE);
        set1.setLineWidth(1f);//设置线宽
        set1.setCircleRadius(3f);//设置焦点圆心的大小
        set1.enableDashedHighlightLine(10f, 5f, 0f);//点击后的高亮线的显示样式
        set1.setHighlightLineWidth(2f);//设置点击交点后显示高亮线宽
        set1.setHighlightEnabled(true);//是否启用点击高亮线
        set1.setHighLightColor(Color.RED);//设置点击交点后显示交高亮线的颜色
        set1.setValueTextSize(9f);//设置显示值的文字大小

        //是否填充线下的区域
        set1.setDrawFilled(false);

        LineDataSet set2 = new LineDataSet(yVals, "测试数据2");
        set2.setDrawValues(true);
        set2.setColor(Color.RED);
        set2.setCircleColor(Color.RED);
        set2.setCircleColorHole(Color.RED);
        set2.setLineWidth(1f);
        set2.setCircleRadius(3f);
        set2.setValueTextSize(10f);

        // clear() drops the data and highlights from the previous load before the new LineData is
        // set on the chart.
        chart.clear();
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        LineData data = new LineData(dataSets);
        chart.setData(data);


        // initXAxis bases its label count on time.size(), and its formatter maps each x index back
        // into time, so time must line up with the entry indices.
        initXAxis(chart,time);
        initYAxis(chart);
        initLegend(chart);
        // Below four labels, the visible x range is pinned to the label count; for example, three
        // points give a window exactly three units wide. From four labels up, the touch matrix is
        // stretched fifteen times along x and the window cannot shrink below four units, so longer
        // histories are scrolled sideways.
        if (time.size()<4){
            //设置X轴最大可见范围
            chart.setVisibleXRangeMaximum(time.size());
            //设置X轴最小可见范围
            chart.setVisibleXRangeMinimum(time.size());
        }else {
            // postScale works on the touch matrix directly, widening x by 15 while leaving y at 1.
            chart.getViewPortHandler().getMatrixTouch().postScale(15.0f, 1.0f);
            chart.setVisibleXRangeMinimum(4);
        }
        //刷新图表
        chart.invalidate();
        // Runs only after a successful build, because the early return above leaves visibility
        // unchanged.
        showLineChart(chart);
    }

    /**
     * Applies the same styling and viewport rules as initDoubleChart to a single blue series, and
     * returns early when xVals or time is null or empty. Unlike initDoubleChart, it does not call
     * clear() before setData.
     */
    private void initSingleChart(LineChart chart,List<Entry> xVals, List<String> time) {
        if (xVals == null || xVals.size() <= 0
                || time == null || time.size() <= 0){
            return;
        }
        LineDataSet set1 = new LineDataSet(xVals, "测试数据1");
        set1.setColor(Color.BLUE);
        set1.setDrawValues(true);//设置是否在坐标点绘制其数值
        set1.setCircleColor(Color.BLUE);
        set1.setCircleColorHole(Color.BLUE);
        set1.setLineWidth(1f);//设置线宽
        set1.setCircleRadius(3f);//设置焦点圆心的大小
        set1.enableDashedHighlightLine(10f, 5f, 0f);//点击后的高亮线的显示样式
        set1.setHighlightLineWidth(2f);//设置点击交点后显示高亮线宽
        set1.setHighlightEnabled(true);//是否启用点击高亮线
        set1.setHighLightColor(Color.RED);//设置点击交点后显示交高亮线的颜色
        set1.setValueTextSize(9f);//设置显示值的文字大小

        //是否填充线下的区域
        set1.setDrawFilled(false);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        LineData data = new LineData(dataSets);
        chart.setData(data);

        initXAxis(chart,time);
        initYAxis(chart);
        initLegend(chart);


        if (time.size()<4){
            //设置X轴最大可见范围
            chart.setVisibleXRangeMaximum(time.size());
            //设置X轴最小可见范围
            chart.setVisibleXRangeMinimum(time.size());
        }else {
            chart.getViewPortHandler().getMatrixTouch().postScale(15.0f, 1.0f);
            chart.setVisibleXRangeMinimum(4);
        }
        //刷新图表
        chart.invalidate();
        showLineChart(chart);
    }

    private void initLegend(LineChart chart) {
        Legend legend = chart.getLegend();
        // With the legend disabled, the dataset labels given to LineDataSet are never drawn on any
        // chart built here.
        legend.setEnabled(false);
    }

    /**
     * Styles only the left Y axis: labels, axis line, and grid lines drawn as 60-unit dashes with
     * 20-unit gaps.
     */
    private void initYAxis(LineChart chart) {
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setEnabled(true);//是否启用Y轴
        yAxis.setDrawLabels(true);//是否绘制Y轴上的刻度标签
        yAxis.setDrawAxisLine(true);//是否绘制Y轴本身
        yAxis.setDrawGridLines(true);//是否绘制网格线
        yAxis.enableGridDashedLine(60f, 20f, 0f);//设置网格线为虚线
    }

    private void initXAxis(LineChart chart, List<String> time) {//X轴标签字符串数组
        XAxis xAxis = chart.getXAxis();

        xAxis.setEnabled(true);//是否启用X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的位置
        xAxis.setDrawLabels(true);//是否绘制X轴上的刻度标签， 即是否显示时间等值
        xAxis.setDrawAxisLine(true);//是否绘制X轴线
        xAxis.setDrawGridLines(false);//是否绘制X轴坐标系的网格线
        // Up to four labels forces exactly that many ticks; for example, three labels give three
        // evenly spaced ticks. Above four, it asks for four ticks without forcing, which leaves
        // the library free to adjust their positions.
        if (time.size()<=4){
            xAxis.setLabelCount(time.size(),true);//设置X轴的刻度数量
        }else {
            xAxis.setLabelCount(4);//设置X轴的刻度数量
        }

        // The formatter holds the same list the entries were built against, so the tick at x = i
        // shows time.get(i).
        xAxis.setValueFormatter(new XValueFormatter(time));//设置X轴的标签文本
    }

    /**
     * Turns an axis value into a label by truncating it to an index and clamping that index into
     * the list. With five labels, 2.7 gives index 2, -1.5 gives 0 and 9.0 gives 4. An empty list
     * would fail on get, which the builders' early returns on an empty time list prevent.
     */
    class XValueFormatter implements IAxisValueFormatter {

        private List<String> label;
        public XValueFormatter(List<String> label){
            this.label = label;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            int index = (int)value < 0 ? 0 : value >= label.size()  ? label.size()-1 : (int)value;
            return label.get(index);
        }

        @Override
        public int getDecimalDigits() {
            return 0;
        }
    }

    private void initEvent() {

    }

    /**
     * Hides every child of mAutoFrameLayout and then shows the given view, which is how a single
     * measure's info panel appears at a time.
     */
    public void viewVisiable(View view) {
        for (int i = 0; i < mAutoFrameLayout.getChildCount(); i++) {
            mAutoFrameLayout.getChildAt(i).setVisibility(View.GONE);
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Loads blood glucose and draws the getBefore and getAfter series together on
     * mLinesChartBloodGlucose. onNext cleans both lists, sorts each by time, converts them to
     * entries and hands them to initDoubleChart.
     */
    private void initBloodGlucose() {
        showDialog();
        RxRequestData.getInstance().myBloodSugar(mHealthApp.getPRIdtoken(), new Subscriber<MyBloodSuger>() {
            @Override
            public void onCompleted() {

            }

            // On failure only the dialog is dismissed; the chart area keeps whatever was visible
            // before, which may be another measure's chart.
            @Override
            public void onError(Throwable e) {
                closeDialog();
            }

            @Override
            public void onNext(MyBloodSuger myBloodSuger) {
                closeDialog();

                List<HashMap<String, String>> mAfterAxisData = new ArrayList<>();
                List<HashMap<String, String>> mBeforeAxisData = new ArrayList<>();
                // Turns each raw record into at most one single-pair map. strKey and strValue take
                // the last entry of the record. From the second record on, a null or "null null"
                // key is replaced with the previous record's key, and a null value with the
                // previous record's value. For example, records {K1:"6.1"} then {"null
                // null":"7.0"} give K1 to "6.1" and K1 to "7.0".
                for (int i = 0; i < myBloodSuger.getData().getAfter().size(); i++) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    String strKey = "";
                    String strValue = "";
                    for (HashMap.Entry<String, String> entry : myBloodSuger.getData().getAfter().get(i).entrySet()) {
                        strKey = entry.getKey();
                        strValue = entry.getValue();

                        //时间或数值为空时沿用前一条数据
                        if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myBloodSuger.getData().getAfter().size() > 1 && i < (myBloodSuger.getData().getAfter().size())) {

                            // This loop leaves the last key of record i-1, which for a single-pair
                            // record is its only key. The borrowed key is not rechecked here, so a
                            // borrowed "null null" still fails the filter below.
                            for (HashMap.Entry<String, String> entry1 : myBloodSuger.getData().getAfter().get(i - 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        } else if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myBloodSuger.getData().getAfter().size() > 1 && i < (myBloodSuger.getData().getAfter().size())) {

                            for (HashMap.Entry<String, String> entry1 : myBloodSuger.getData().getAfter().get(i + 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        }


                        // A null value is borrowed separately from the key, so a record can keep
                        // its own key and take the previous record's value.
                        if (entry.getValue() == null && i > 0 && myBloodSuger.getData().getAfter().size() > 1 && i < (myBloodSuger.getData().getAfter().size())) {

                            for (HashMap.Entry<String, String> entry1 : myBloodSuger.getData().getAfter().get(i - 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        } else if (entry.getValue() == null && i > 0 && myBloodSuger.getData().getAfter().size() > 1 && i < (myBloodSuger.getData().getAfter().size())) {

                            for (HashMap.Entry<String, String> entry1 : myBloodSuger.getData().getAfter().get(i + 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        }
                    }
                    // The contains checks also drop any key or value that merely includes the text
                    // null, such as a first record keyed "null null" that had nothing to borrow.
                    // Empty strings pass and are treated as non-numeric in the entry step.
                    if (strKey != null && !strKey.contains("null") && strValue != null && !strValue.contains("null")) {
                        hashMap.put(strKey, strValue);
                        mAfterAxisData.add(hashMap);
                    }
                }

                // The getBefore list goes through the same cleanup into mBeforeAxisData.
                for (int i = 0; i < myBloodSuger.getData().getBefore().size(); i++) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    String strKey = "";
                    String strValue = "";
                    for (HashMap.Entry<String, String> entry : myBloodSuger.getData().getBefore().get(i).entrySet()) {
                        strKey = entry.getKey();
                        strValue = entry.getValue();

                        if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myBloodSuger.getData().getBefore().size() > 1 && i < (myBloodSuger.getData().getBefore().size())) {

                            for (HashMap.Entry<String, String> entry1 : myBloodSuger.getData().getBefore().get(i - 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        } else if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myBloodSuger.getData().getBefore().size() > 1 && i < (myBloodSuger.getData().getBefore().size())) {

                            for (HashMap.Entry<String, String> entry1 : myBloodSuger.getData().getBefore().get(i + 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        }


                        if (entry.getValue() == null && i > 0 && myBloodSuger.getData().getBefore().size() > 1 && i < (myBloodSuger.getData().getBefore().size())) {

                            for (HashMap.Entry<String, String> entry1 : myBloodSuger.getData().getBefore().get(i - 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        } else if (entry.getValue() == null && i > 0 && myBloodSuger.getData().getBefore().size() > 1 && i < (myBloodSuger.getData().getBefore().size())) {

                            for (HashMap.Entry<String, String> entry1 : myBloodSuger.getData().getBefore().get(i + 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        }
                    }
                    if (strKey != null && !strKey.contains("null") && strValue != null && !strValue.contains("null")) {
                        hashMap.put(strKey, strValue);
                        mBeforeAxisData.add(hashMap);
                    }
                }

                //排序时间
                Collections.sort(mAfterAxisData, new Comparator<HashMap<String, String>>() {
                    @Override
                    public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                        // Orders maps by the time parsed from their key with the pattern stored in
                        // R.string.yyyy_MM_dd_HH_mm; in a map with several keys, the last one
                        // decides. If a key fails to parse, the error is logged and 1 is returned,
                        // placing o1 after o2 for that pair. A new SimpleDateFormat is built for
                        // each comparison, so no formatter is shared across calls.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                        Date date1 = null, date2 = null;
                        for (String str : o1.keySet()) {
                            try {
                                date1 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        for (String str : o2.keySet()) {
                            try {
                                date2 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date1);
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date2);
                        // Calendars built from the two Dates compare by instant. Equal times give
                        // 0, and because Collections.sort is stable, such records keep their input
                        // order.
                        return cal1.compareTo(cal2);
                    }
                });

                //排序时间
                Collections.sort(mBeforeAxisData, new Comparator<HashMap<String, String>>() {
                    @Override
                    public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                        Date date1 = null, date2 = null;
                        for (String str : o1.keySet()) {
                            try {
                                date1 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        for (String str : o2.keySet()) {
                            try {
                                date2 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date1);
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date2);
                        return cal1.compareTo(cal2);
                    }
                });

                //图表数据源
                List<Entry> mAfterData = new ArrayList<>();
                // One label per after-series entry; this list becomes the x labels for both series
                // on the glucose chart.
                List<String> time = new ArrayList<>();
                // x is the position i in the sorted list, so x runs 0, 1, 2 and so on. A numeric
                // value is plotted as is, labelled with the text before the first space of its
                // key, so key "A B" gives label "A". A non-numeric value repeats the last y, or
                // uses 0 when no entry exists yet. For example, values "5.6", "", "6.2" give y
                // values 5.6, 5.6, 6.2.
                for (int i = 0; i < mAfterAxisData.size(); i++) {
                    for (Map.Entry<String, String> entry : mAfterAxisData.get(i).entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue()) && isDouble(entry.getValue())) {
                            Entry entry1;
                            entry1 = new Entry(i, TextUtils.isEmpty(entry.getValue()) ? 0 : Float.valueOf(entry.getValue()));
                            mAfterData.add(entry1);
                            time.add(entry.getKey().split(" ")[0]);
                        } else {
                            if (i != 0 && mAfterData.size() > 0) {
                                mAfterData.add(new Entry(i, mAfterData.get(mAfterData.size() - 1).getY()));
                                time.add(entry.getKey().split(" ")[0]);
                            } else {
                                mAfterData.add(new Entry(i, 0));
                                time.add(entry.getKey().split(" ")[0]);
                            }

                        }
                    }
                }
                //图表数据源
                List<Entry> mBetterData = new ArrayList<>();
                // The before series follows the same rules but adds no labels, so it is drawn
                // against the after series' labels index by index.
                for (int i = 0; i < mBeforeAxisData.size(); i++) {
                    for (Map.Entry<String, String> entry : mBeforeAxisData.get(i).entrySet()) {
                        Entry entry1;
                        if (!TextUtils.isEmpty(entry.getValue()) && isDouble(entry.getValue())) {
                            entry1 = new Entry(i, TextUtils.isEmpty(entry.getValue()) ? 0 : Float.valueOf(entry.getValue()));
                            mBetterData.add(entry1);
                        } else {
                            if (i != 0 && mBetterData.size() > 0) {
                                mBetterData.add(new Entry(i, mBetterData.get(mBetterData.size() - 1).getY()));
                            } else {
                                mBetterData.add(new Entry(i, 0));
                            }

                        }
                    }
                }

                // The before series is drawn blue and the after series red; if either list is
                // empty the glucose chart is not redrawn or shown.
                initDoubleChart(mLinesChartBloodGlucose, mBetterData, mAfterData, time);
            }
        });
    }

    /**
     * Sets the starting state: blood pressure checked and its panel visible, matching mTab = 1 and
     * the first request in initData. One Description with empty text is shared by all seven
     * charts, so none of them draws description text.
     */
    private void initView() {
        mBloodPressure.setChecked(true);
        // Only the pressure chart gets this no-data text; the other six show the library's own
        // text when they have no data.
        mLinesChart.setNoDataText("暂无数据");
        Description description = new Description();
        description.setText("");
        mLinesChart.setDescription(description);

        mLinesChart.invalidate();
        mBloodPressureFlat.setVisibility(View.VISIBLE);

         // Horizontal scaling is enabled on every chart so the user can zoom and pan along x
         // through the stretched viewports the builders set up.
         mLinesChart.setScaleXEnabled(true);
        mLinesChartBloodBmi.setScaleXEnabled(true);
        mLinesChartBloodAnimalHeat.setScaleXEnabled(true);
        mLinesChartBloodAnimalHeight.setScaleXEnabled(true);
        mLinesChartBloodGlucose.setScaleXEnabled(true);
        mLinesChartBloodUrineVolume.setScaleXEnabled(true);
        mLinesChartBloodWeight.setScaleXEnabled(true);
        mLinesChart.setDescription(description);
        mLinesChartBloodBmi.setDescription(description);
        mLinesChartBloodAnimalHeat.setDescription(description);
        mLinesChartBloodAnimalHeight.setDescription(description);
        mLinesChartBloodGlucose.setDescription(description);
        mLinesChartBloodUrineVolume.setDescription(description);
        mLinesChartBloodWeight.setDescription(description);
    }

    /**
     * Loads blood pressure and draws it on mLinesChart, using the same cleanup, sort and entry
     * steps as the glucose loader. Here mAfterAxisData holds the high-pressure records and
     * mBeforeAxisData the low-pressure ones.
     */
    private void initPressureData() {
        showDialog();
        RxRequestData.getInstance().myPressure(mHealthApp.getPRIdtoken(), new Subscriber<MyPressureResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
            }

            @Override
            public void onNext(MyPressureResponse myPressureResponse) {
                closeDialog();

                List<HashMap<String, String>> mAfterAxisData = new ArrayList<>();
                List<HashMap<String, String>> mBeforeAxisData = new ArrayList<>();
                // High-pressure records are cleaned into mAfterAxisData using the same
                // borrow-and-filter rules as the glucose loader.
                for (int i = 0; i < myPressureResponse.getData().getHighPressure().size(); i++) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    String strKey = "";
                    String strValue = "";
                    for (HashMap.Entry<String, String> entry : myPressureResponse.getData().getHighPressure().get(i).entrySet()) {
                        strKey = entry.getKey();
                        strValue = entry.getValue();

                        //时间或数值为空时沿用前一条数据
                        if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myPressureResponse.getData().getHighPressure().size() > 1 && i < (myPressureResponse.getData().getHighPressure().size())) {

                            for (HashMap.Entry<String, String> entry1 : myPressureResponse.getData().getHighPressure().get(i - 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        } else if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myPressureResponse.getData().getHighPressure().size() > 1 && i < (myPressureResponse.getData().getHighPressure().size())) {

                            for (HashMap.Entry<String, String> entry1 : myPressureResponse.getData().getHighPressure().get(i + 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        }


                        if (entry.getValue() == null && i > 0 && myPressureResponse.getData().getHighPressure().size() > 1 && i < (myPressureResponse.getData().getHighPressure().size())) {

                            for (HashMap.Entry<String, String> entry1 : myPressureResponse.getData().getHighPressure().get(i - 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        } else if (entry.getValue() == null && i > 0 && myPressureResponse.getData().getHighPressure().size() > 1 && i < (myPressureResponse.getData().getHighPressure().size())) {

                            for (HashMap.Entry<String, String> entry1 : myPressureResponse.getData().getHighPressure().get(i + 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        }
                    }
                    if (strKey != null && !strKey.contains("null") && strValue != null && !strValue.contains("null")) {
                        hashMap.put(strKey, strValue);
                        mAfterAxisData.add(hashMap);
                    }
                }

                // Low-pressure records are cleaned into mBeforeAxisData.
                for (int i = 0; i < myPressureResponse.getData().getLowPressure().size(); i++) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    String strKey = "";
                    String strValue = "";
                    for (HashMap.Entry<String, String> entry : myPressureResponse.getData().getLowPressure().get(i).entrySet()) {
                        strKey = entry.getKey();
                        strValue = entry.getValue();

                        if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myPressureResponse.getData().getLowPressure().size() > 1 && i < (myPressureResponse.getData().getLowPressure().size())) {

                            for (HashMap.Entry<String, String> entry1 : myPressureResponse.getData().getLowPressure().get(i - 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        } else if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myPressureResponse.getData().getLowPressure().size() > 1 && i < (myPressureResponse.getData().getLowPressure().size())) {

                            for (HashMap.Entry<String, String> entry1 : myPressureResponse.getData().getLowPressure().get(i + 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        }


                        if (entry.getValue() == null && i > 0 && myPressureResponse.getData().getLowPressure().size() > 1 && i < (myPressureResponse.getData().getLowPressure().size())) {

                            for (HashMap.Entry<String, String> entry1 : myPressureResponse.getData().getLowPressure().get(i - 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        } else if (entry.getValue() == null && i > 0 && myPressureResponse.getData().getLowPressure().size() > 1 && i < (myPressureResponse.getData().getLowPressure().size())) {

                            for (HashMap.Entry<String, String> entry1 : myPressureResponse.getData().getLowPressure().get(i + 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        }
                    }
                    if (strKey != null && !strKey.contains("null") && strValue != null && !strValue.contains("null")) {
                        hashMap.put(strKey, strValue);
                        mBeforeAxisData.add(hashMap);
                    }
                }

                //排序时间
                Collections.sort(mAfterAxisData, new Comparator<HashMap<String, String>>() {
                    @Override
                    public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                        // Same time ordering as the glucose comparators; the log lines print each
                        // key before it is parsed.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                        Date date1 = null, date2 = null;
                        for (String str : o1.keySet()) {
                            try {
                                LogUtils.e("stro1====>"+str);
                                date1 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        for (String str : o2.keySet()) {
                            try {
                                LogUtils.e("stro2====>"+str);
                                date2 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date1);
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date2);
                        return cal1.compareTo(cal2);
                    }
                });

                //排序时间
                Collections.sort(mBeforeAxisData, new Comparator<HashMap<String, String>>() {
                    @Override
                    public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                        Date date1 = null, date2 = null;
                        for (String str : o1.keySet()) {
                            try {
                                LogUtils.e("str2o1====>"+str);
                                date1 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        for (String str : o2.keySet()) {
                            try {
                                LogUtils.e("str2o2====>"+str);
                                date2 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date1);
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date2);
                        return cal1.compareTo(cal2);
                    }
                });

                //图表数据源
                List<Entry> mAfterData=new ArrayList<>();
                List<String> time = new ArrayList<>();
                // The high-pressure entries carry forward the last value on non-numeric input, and
                // each adds one label to time, which is the label list passed to the chart.
                for (int i = 0; i < mAfterAxisData.size(); i++) {
                    for (Map.Entry<String, String> entry : mAfterAxisData.get(i).entrySet()) {
                        Entry entry1;
                        if (!TextUtils.isEmpty(entry.getValue()) && isDouble(entry.getValue())) {
                            entry1 = new Entry(i, TextUtils.isEmpty(entry.getValue()) ? 0 : Float.valueOf(entry.getValue()));
                            mAfterData.add(entry1);
                            time.add(entry.getKey().split(" ")[0]);
                        } else {
                            if (i != 0 && mAfterData.size() > 0) {
                            mAfterData.add(new Entry(i, mAfterData.get(mAfterData.size() - 1).getY()));
                                time.add(entry.getKey().split(" ")[0]);
                        } else {
                            mAfterData.add(new Entry(i, 0));
                                time.add(entry.getKey().split(" ")[0]);
                        }

                    }
                }

                }
                //图表数据源
                List<Entry> mBetterData=new ArrayList<>();
                List<String> dateString=new ArrayList<>();
                for (int i = 0; i < mBeforeAxisData.size(); i++) {
                    for (Map.Entry<String, String> entry : mBeforeAxisData.get(i).entrySet()) {
                        Entry entry1;
                        if (!TextUtils.isEmpty(entry.getValue()) && isDouble(entry.getValue())) {
                            entry1 = new Entry(i, TextUtils.isEmpty(entry.getValue()) ? 0 : Float.parseFloat(entry.getValue()));
                            mBetterData.add(entry1);
                            dateString.add(entry.getKey().split(" ")[0]);
                        } else {
                            if (i != 0 && mBetterData.size()>0){
                                mBetterData.add(new Entry(i, mBetterData.get(mBetterData.size() - 1).getY()));
                                dateString.add(entry.getKey().split(" ")[0]);
                            }else {
                                mBetterData.add(new Entry(i, 0));
                                dateString.add(entry.getKey().split(" ")[0]);
                            }
                        }
                    }
                }

                // Low pressure goes first and is drawn blue, high pressure second and drawn red.
                // Both lists must be non-empty, or initDoubleChart leaves mLinesChart untouched.
                initDoubleChart(mLinesChart, mBetterData, mAfterData,time);
               }
        });
    }

    /**
     * Returns true when Double.parseDouble accepts the text, which includes surrounding
     * whitespace, exponents such as "1e3", and "NaN". Null and empty strings throw, so they return
     * false; catching Exception covers both the NumberFormatException and the
     * NullPointerException.
     */
    public static boolean isDouble(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Caches the application object as HealthApp; the cast succeeds only when the manifest
     * declares that class as the application.
     */
    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    private void initTestView() {
        List<Unit> datas = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            datas.add(new Unit(new SecureRandom().nextInt(48), i + ""));
        }
        mSuitLines.feedWithAnim(datas);
    }

    /**
     * Opens the shared loading dialog with the load_up text. Every loader calls this first and
     * relies on closeDialog in onNext or onError to dismiss it.
     */
    private void showDialog() {
        UIHelper.showDialogForLoading(HealthStatementActivity.this, getString(R.string.load_up));
    }

    /**
     * Posts the dismissal through runOnUiThread, so subscribers can call it from any thread; when
     * already on the UI thread it runs at once.
     */
    private void closeDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                UIHelper.destroyDialogForLoading();
            }
        });
    }

    /**
     * Reloads the measure the user is viewing, chosen by mTab, when the add screen opened with
     * ADD_HEALTH_STATEMENT returns result code 41292. For example, with mTab at 5 the height chart
     * is fetched again. Any other code, or an mTab outside 1 to 7, reloads nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_HEALTH_STATEMENT && resultCode == 41292) {
            switch (mTab) {
                case 1:
                    initPressureData();
                    break;
                case 2:
                    initBloodGlucose();
                    break;
                case 3:
                    initUrineVolume();
                    break;
                case 4:
                    initWeight();
                    break;
                case 5:
                    initStature();
                    break;
                case 6:
                    initBMI();
                    break;
                case 7:
                    initTemperatureFlat();
                    break;
            }


        }
    }

    /**
     * Receives the clicks the view injector forwards. Each measure button sets mTab, shows its
     * info panel and starts its loader, so a later result from the add screen reloads the same
     * measure.
     */
    @OnClick({R.id.img_me_data_back_01, R.id.tv_add, R.id.blood_pressure, R.id.blood_glucose, R.id.urine_temperature, R.id.urine_volume, R.id.weight, R.id.stature, R.id.rb_BMI})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(HealthStatementActivity.this, AddHealthStatement.class);
                // Uses startActivityForResult with ADD_HEALTH_STATEMENT so that onActivityResult
                // can recognise the return from this screen.
                startActivityForResult(intent, ADD_HEALTH_STATEMENT);
                break;
            case R.id.blood_pressure:
                viewVisiable(mBloodPressureFlat);
                mTab = 1;
                initPressureData();
                break;
            case R.id.blood_glucose:
                mTab = 2;
                viewVisiable(mBloodGlucoseFlat);
                initBloodGlucose();
                break;
            case R.id.urine_volume:
                mTab = 3;
                viewVisiable(mUrineFlat);
                initUrineVolume();
                break;
            case R.id.urine_temperature:
                mTab = 7;
                viewVisiable(mTemperatureFlat);
                initTemperatureFlat();
                break;
            case R.id.weight:
                mTab = 4;
                viewVisiable(mWeightFlat);
                initWeight();
                break;
            case R.id.stature:
                mTab = 5;
                viewVisiable(mStatureFlat);
                initStature();
                break;
            case R.id.rb_BMI:
                mTab = 6;
                viewVisiable(mAutoBMI);
                initBMI();
                break;
        }
    }

    /**
     * Loads temperature records and draws them as one series on mLinesChartBloodAnimalHeat.
     * Cleanup and sort match the other loaders, but the entry step removes non-numeric records
     * instead of carrying a value forward.
     */
    private void initTemperatureFlat() {
        showDialog();
        RxRequestData.getInstance().myTemperature(mHealthApp.getPRIdtoken(), new Subscriber<MyUrineResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
            }

            @Override
            public void onNext(MyUrineResponse myUrineResponse) {
                closeDialog();

                List<IdentityHashMap<String, String>> mMyUrineResponseData = new ArrayList<>();
                for (int i = 0; i < myUrineResponse.getData().size(); i++) {
                    // IdentityHashMap compares keys by reference; because each cleaned map holds a
                    // single pair, this makes no difference to the sort or entry steps.
                    IdentityHashMap<String, String> hashMap = new IdentityHashMap<>();
                    String strKey = "";
                    String strValue = "";
                    for (IdentityHashMap.Entry<String, String> entry : myUrineResponse.getData().get(i).entrySet()) {
                        strKey = entry.getKey();
                        strValue = entry.getValue();

                        //时间或数值为空时沿用前一条数据
                        if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i - 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        } else if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i + 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        }


                        if (entry.getValue() == null && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i - 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        } else if (entry.getValue() == null && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i + 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        }
                    }
                    if (strKey != null && !strKey.contains("null") && strValue != null && !strValue.contains("null")) {
                        hashMap.put(strKey, strValue);
                        mMyUrineResponseData.add(hashMap);
                    }
                }

                //排序时间
                Collections.sort(mMyUrineResponseData, new Comparator<IdentityHashMap<String, String>>() {
                    @Override
                    public int compare(IdentityHashMap<String, String> o1, IdentityHashMap<String, String> o2) {
                        // Same time ordering as the other comparators, applied to the cleaned
                        // temperature maps.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                        Date date1 = null, date2 = null;
                        for (String str : o1.keySet()) {
                            try {
                                date1 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        for (String str : o2.keySet()) {
                            try {
                                date2 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date1);
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date2);
                        return cal1.compareTo(cal2);
                    }
                });
                List<Entry> mBetterData=new ArrayList<>();
                List<String> time = new ArrayList<>();
                // A record whose value does not parse is removed from the list and i is stepped
                // back, so the next record takes its index and x stays contiguous. For example,
                // values "36.5", "", "36.8" give entries (0, 36.5) and (1, 36.8) with two labels.
                for (int i = 0; i < mMyUrineResponseData.size(); i++) {
                    for (Map.Entry<String, String> entry : mMyUrineResponseData.get(i).entrySet()) {
                        if (!isDouble(entry.getValue())||TextUtils.isEmpty(entry.getValue())){
                            mMyUrineResponseData.remove(i);
                            --i;
                        }else {
                            mBetterData.add(new Entry(i, TextUtils.isEmpty(entry.getValue())?0:Float.valueOf(entry.getValue())));
                            time.add(entry.getKey().split(" ")[0]);
                        }

                    }
                }

                // If every record was removed, initSingleChart returns early and the previously
                // visible chart stays on screen.
                initSingleChart(mLinesChartBloodAnimalHeat, mBetterData,time);
            }
        });

    }

    /**
     * First step of a two-request chain. It fetches heights and stores them in mHeightData, then
     * requests weights through getWeihtData, whose result triggers setBMI. The loading dialog
     * stays open across both requests and closes in setBMI or in either onError.
     */
    private void initBMI() {
        showDialog();
        RxRequestData.getInstance().myheight(mHealthApp.getPRIdtoken(), new Subscriber<MyUrineResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
            }

            @Override
            public void onNext(MyUrineResponse myUrineResponse) {
                // The dialog is deliberately not closed here, because the weight request still has
                // to run.
                mHeightData = myUrineResponse.getData();
                getWeihtData();
            }
        });
    }

    /**
     * Must run after mHeightData is set, because setBMI reads both fields. Within this class it is
     * called only from initBMI's onNext.
     */
    private void getWeihtData() {
        RxRequestData.getInstance().myWeight(mHealthApp.getPRIdtoken(), new Subscriber<MyUrineResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
            }

            @Override
            public void onNext(MyUrineResponse myUrineResponse) {
                mWeightData = myUrineResponse.getData();
                setBMI();
            }
        });
    }

    /**
     * Builds the BMI series. Both lists are cleaned as in the other loaders, the fields are
     * replaced by the cleaned lists, and each is sorted by time. The i-th height is then paired
     * with the i-th weight by position, up to the shorter length, and the time labels come from
     * the weight records.
     */
    private void setBMI() {
        closeDialog();

        List<IdentityHashMap<String, String>> mMyHeightResponseData = new ArrayList<>();
        List<IdentityHashMap<String, String>> mMyWeightResponseData = new ArrayList<>();
        // Height records are cleaned with the same borrow-and-filter rules into
        // mMyHeightResponseData.
        for (int i = 0; i < mHeightData.size(); i++) {
            IdentityHashMap<String, String> hashMap = new IdentityHashMap<>();
            String strKey = "";
            String strValue = "";
            for (IdentityHashMap.Entry<String, String> entry : mHeightData.get(i).entrySet()) {
                strKey = entry.getKey();
                strValue = entry.getValue();

                //时间或数值为空时沿用前一条数据
                if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && mHeightData.size() > 1 && i < (mHeightData.size())) {

                    for (HashMap.Entry<String, String> entry1 : mHeightData.get(i - 1).entrySet()) {
                        strKey = entry1.getKey();
                    }

                } else if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && mHeightData.size() > 1 && i < (mHeightData.size())) {

                    for (HashMap.Entry<String, String> entry1 : mHeightData.get(i + 1).entrySet()) {
                        strKey = entry1.getKey();
                    }

                }


                if (entry.getValue() == null && i > 0 && mHeightData.size() > 1 && i < (mHeightData.size())) {

                    for (HashMap.Entry<String, String> entry1 : mHeightData.get(i - 1).entrySet()) {
                        strValue = entry1.getValue();
                    }

                } else if (entry.getValue() == null && i > 0 && mHeightData.size() > 1 && i < (mHeightData.size())) {

                    for (HashMap.Entry<String, String> entry1 : mHeightData.get(i + 1).entrySet()) {
                        strValue = entry1.getValue();
                    }

                }
            }
            if (strKey != null && !strKey.contains("null") && strValue != null && !strValue.contains("null")) {
                hashMap.put(strKey, strValue);
                mMyHeightResponseData.add(hashMap);
            }
        }
        // Weight records are cleaned the same way into mMyWeightResponseData.
        for (int i = 0; i < mWeightData.size(); i++) {
            IdentityHashMap<String, String> hashMap = new IdentityHashMap<>();
            String strKey = "";
            String strValue = "";
            for (IdentityHashMap.Entry<String, String> entry : mWeightData.get(i).entrySet()) {
                strKey = entry.getKey();
                strValue = entry.getValue();

                if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && mWeightData.size() > 1 && i < (mWeightData.size())) {

                    for (HashMap.Entry<String, String> entry1 : mWeightData.get(i - 1).entrySet()) {
                        strKey = entry1.getKey();
                    }

                } else if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && mWeightData.size() > 1 && i < (mWeightData.size())) {

                    for (HashMap.Entry<String, String> entry1 : mWeightData.get(i + 1).entrySet()) {
                        strKey = entry1.getKey();
                    }

                }


                if (entry.getValue() == null && i > 0 && mWeightData.size() > 1 && i < (mWeightData.size())) {

                    for (HashMap.Entry<String, String> entry1 : mWeightData.get(i - 1).entrySet()) {
                        strValue = entry1.getValue();
                    }

                } else if (entry.getValue() == null && i > 0 && mWeightData.size() > 1 && i < (mWeightData.size())) {

                    for (HashMap.Entry<String, String> entry1 : mWeightData.get(i + 1).entrySet()) {
                        strValue = entry1.getValue();
                    }

                }
            }
            if (strKey != null && !strKey.contains("null") && strValue != null && !strValue.contains("null")) {
                hashMap.put(strKey, strValue);
                mMyWeightResponseData.add(hashMap);
            }
        }

       // New lists replace the raw response lists before sorting, so the fields hold only cleaned
       // maps from here on.
       mHeightData=new ArrayList<>();
       mWeightData=new ArrayList<>();
       mHeightData.addAll(mMyHeightResponseData);
       mWeightData.addAll(mMyWeightResponseData);
       // Heights and weights are sorted independently, so the pairing below matches them by
       // position in time order, not by identical timestamps.
       Collections.sort(mHeightData, new Comparator<IdentityHashMap<String, String>>() {
           @Override
           public int compare(IdentityHashMap<String, String> o1, IdentityHashMap<String, String> o2) {
               SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
               Date date1 = null, date2 = null;
               for (String str : o1.keySet()) {
                   try {
                       date1 = simpleDateFormat.parse(str);
                   } catch (ParseException e) {
                       LogUtils.e(e.getLocalizedMessage());
                       return 1;
                   }
               }
               for (String str : o2.keySet()) {
                   try {
                       date2 = simpleDateFormat.parse(str);
                   } catch (ParseException e) {
                       LogUtils.e(e.getLocalizedMessage());
                       return 1;
                   }
               }
               Calendar cal1 = Calendar.getInstance();
               cal1.setTime(date1);
               Calendar cal2 = Calendar.getInstance();
               cal2.setTime(date2);
               return cal1.compareTo(cal2);
           }
       });

        Collections.sort(mWeightData, new Comparator<IdentityHashMap<String, String>>() {
            @Override
            public int compare(IdentityHashMap<String, String> o1, IdentityHashMap<String, String> o2) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                Date date1 = null, date2 = null;
                for (String str : o1.keySet()) {
                    try {
                        date1 = simpleDateFormat.parse(str);
                    } catch (ParseException e) {
                        LogUtils.e(e.getLocalizedMessage());
                        return 1;
                    }
                }
                for (String str : o2.keySet()) {
                    try {
                        date2 = simpleDateFormat.parse(str);
                    } catch (ParseException e) {
                        LogUtils.e(e.getLocalizedMessage());
                        return 1;
                    }
                }
                Calendar cal1 = Calendar.getInstance();
                cal1.setTime(date1);
                Calendar cal2 = Calendar.getInstance();
                cal2.setTime(date2);
                return cal1.compareTo(cal2);
            }
        });


        // size is the shorter list's length; for example, five heights and three weights give
        // three BMI points, and the extra heights are dropped.
        int size;
        if (mHeightData.size()>mWeightData.size()){
            size=mWeightData.size();
        }else {
            size=mHeightData.size();
        }
        // Each single-pair record adds exactly one string: its numeric value, the last accepted
        // value, or "0". Both lists therefore end with size entries, and k below equals size.
        List<String> mHeightStringList = new ArrayList<>();
        List<String> mWeightStringList = new ArrayList<>();
        List<String> time = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            for (Map.Entry<String, String> entry : mHeightData.get(i).entrySet()) {
                if (isDouble(entry.getValue())&&!TextUtils.isEmpty(entry.getValue())) {
                    mHeightStringList.add(entry.getValue());
                } else {
                    // A non-numeric value repeats the last accepted value for that list. If there
                    // is none yet, "0" is used, which gives a BMI of 0.
                    if (i != 0 && mHeightStringList.size()>0){
                        mHeightStringList.add(mHeightStringList.get(mHeightStringList.size()-1));
                    }
                    else {
                        mHeightStringList.add("0");
                    }
                }

            }
            // Every weight record adds its label whether or not its value parsed, so time stays
            // aligned one-to-one with the BMI entries.
            for (Map.Entry<String, String> entry : mWeightData.get(i).entrySet()) {
                if (isDouble(entry.getValue())&&!TextUtils.isEmpty(entry.getValue())) {
                    mWeightStringList.add(entry.getValue());
                    time.add(entry.getKey().split(" ")[0]);
                } else {
                    if (i != 0 && mWeightStringList.size()>0){
                        mWeightStringList.add(mWeightStringList.get(mWeightStringList.size()-1));
                    }
                    else {
                        mWeightStringList.add("0");
                    }
                    time.add(entry.getKey().split(" ")[0]);
                }

            }


        }
        int k;
        if (mHeightStringList.size()>mWeightStringList.size()){
            k=mWeightStringList.size();
        }else {
            k=mHeightStringList.size();
        }

        List<Entry> mBMIData = new ArrayList<>();
        for (int i = 0; i < k; i++) {
            //BMI计算公式： 体重（千克）除以身高（米）的平方
            Entry entry;
            float BMI;
            if (!TextUtils.isEmpty(mWeightStringList.get(i))&&!TextUtils.isEmpty(mHeightStringList.get(i))){
                // Height is divided by 100 to turn centimetres into the metres the formula needs.
                // For example, "170" and "65" give 1.7 and 65 / 2.89 ≈ 22.49. A height of "0"
                // gives BMI 0 rather than a division by zero.
                float mHeight = Float.valueOf(mHeightStringList.get(i)) / 100;
                float mWeight = Float.valueOf(mWeightStringList.get(i));
                BMI = mHeight == 0 ? 0 : mWeight / (mHeight * mHeight);
                // "#.##" keeps at most two decimals, so 22.4913 becomes "22.49". US symbols make
                // the decimal mark a point, so Float.valueOf can read the text back whatever the
                // device locale.
                DecimalFormat decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
                BMI = Float.valueOf(decimalFormat.format(BMI));
                 entry = new Entry(i, BMI);
            }else {
             entry = new Entry(i, 0);
            }
            mBMIData.add(entry);
        }
        // The BMI points are drawn against the weight labels on mLinesChartBloodBmi.
        initSingleChart(mLinesChartBloodBmi,mBMIData,time);
    }


    /**
     * Loads heights for their own chart, mLinesChartBloodAnimalHeight, using the same request as
     * initBMI but without touching mHeightData. Cleanup, sort and entry steps match the
     * temperature loader.
     */
    private void initStature() {
        showDialog();
        RxRequestData.getInstance().myheight(mHealthApp.getPRIdtoken(), new Subscriber<MyUrineResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
            }

            @Override
            public void onNext(MyUrineResponse myUrineResponse) {
                closeDialog();

                // Heights are cleaned into a local list here, which keeps this chart independent
                // of the BMI fields.
                List<IdentityHashMap<String, String>> mMyUrineResponseData = new ArrayList<>();
                for (int i = 0; i < myUrineResponse.getData().size(); i++) {
                    IdentityHashMap<String, String> hashMap = new IdentityHashMap<>();
                    String strKey = "";
                    String strValue = "";
                    for (IdentityHashMap.Entry<String, String> entry : myUrineResponse.getData().get(i).entrySet()) {
                        strKey = entry.getKey();
                        strValue = entry.getValue();

                        //时间或数值为空时沿用前一条数据
                        if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i - 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        } else if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i + 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        }


                        if (entry.getValue() == null && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i - 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        } else if (entry.getValue() == null && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i + 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        }
                    }
                    if (strKey != null && !strKey.contains("null") && strValue != null && !strValue.contains("null")) {
                        hashMap.put(strKey, strValue);
                        mMyUrineResponseData.add(hashMap);
                    }
                }

                //排序时间
                Collections.sort(mMyUrineResponseData, new Comparator<IdentityHashMap<String, String>>() {
                    @Override
                    public int compare(IdentityHashMap<String, String> o1, IdentityHashMap<String, String> o2) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                        Date date1 = null, date2 = null;
                        for (String str : o1.keySet()) {
                            try {
                                date1 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        for (String str : o2.keySet()) {
                            try {
                                date2 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date1);
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date2);
                        return cal1.compareTo(cal2);
                    }
                });

                //图表数据源
                List<Entry> mBetterData=new ArrayList<>();
                List<String> time = new ArrayList<>();
                // Non-numeric heights are removed and i is stepped back, so the plotted x indices
                // stay contiguous.
                for (int i = 0; i < mMyUrineResponseData.size(); i++) {
                    for (Map.Entry<String, String> entry : mMyUrineResponseData.get(i).entrySet()) {
                        if (!isDouble(entry.getValue())||TextUtils.isEmpty(entry.getValue())){
                            mMyUrineResponseData.remove(i);
                            --i;
                        }else {
                            mBetterData.add(new Entry(i, TextUtils.isEmpty(entry.getValue())?0:Float.valueOf(entry.getValue())));
                            time.add(entry.getKey().split(" ")[0]);
                        }

                    }
                }
                initSingleChart(mLinesChartBloodAnimalHeight,mBetterData,time);



            }
        });

    }

    /**
     * Loads weights into mLinesChartBloodWeight the same way, independent of the mWeightData field
     * used for BMI.
     */
    private void initWeight() {
        showDialog();
        RxRequestData.getInstance().myWeight(mHealthApp.getPRIdtoken(), new Subscriber<MyUrineResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
            }

            @Override
            public void onNext(MyUrineResponse myUrineResponse) {
                closeDialog();

                List<IdentityHashMap<String, String>> mMyUrineResponseData = new ArrayList<>();
                for (int i = 0; i < myUrineResponse.getData().size(); i++) {
                    IdentityHashMap<String, String> hashMap = new IdentityHashMap<>();
                    String strKey = "";
                    String strValue = "";
                    for (IdentityHashMap.Entry<String, String> entry : myUrineResponse.getData().get(i).entrySet()) {
                        strKey = entry.getKey();
                        strValue = entry.getValue();

                        //时间或数值为空时沿用前一条数据
                        if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i - 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        } else if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i + 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        }


                        if (entry.getValue() == null && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i - 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        } else if (entry.getValue() == null && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i + 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        }
                    }
                    if (strKey != null && !strKey.contains("null") && strValue != null && !strValue.contains("null")) {
                        hashMap.put(strKey, strValue);
                        mMyUrineResponseData.add(hashMap);
                    }
                }

                //排序时间
                Collections.sort(mMyUrineResponseData, new Comparator<IdentityHashMap<String, String>>() {
                    @Override
                    public int compare(IdentityHashMap<String, String> o1, IdentityHashMap<String, String> o2) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                        Date date1 = null, date2 = null;
                        for (String str : o1.keySet()) {
                            try {
                                date1 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        for (String str : o2.keySet()) {
                            try {
                                date2 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date1);
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date2);
                        return cal1.compareTo(cal2);
                    }
                });
                List<Entry> mBetterData=new ArrayList<>();
                List<String> time=new ArrayList<>();
                for (int i = 0; i < mMyUrineResponseData.size(); i++) {
                    for (Map.Entry<String, String> entry : mMyUrineResponseData.get(i).entrySet()) {
                        if (!isDouble(entry.getValue())||TextUtils.isEmpty(entry.getValue())){
                            mMyUrineResponseData.remove(i);
                            --i;
                        }else {
                            // The value is parsed directly, because the condition above has
                            // already rejected null, empty and non-numeric text.
                            mBetterData.add(new Entry(i, Float.valueOf(entry.getValue())));
                            time.add(entry.getKey().split(" ")[0]);
                        }

                    }
                }
                initSingleChart(mLinesChartBloodWeight,mBetterData,time);
            }
        });
    }

    /**
     * Loads urine volume records into mLinesChartBloodUrineVolume, using the same cleanup, sort
     * and removal steps as the weight loader.
     */
    private void initUrineVolume() {
        showDialog();
        RxRequestData.getInstance().myUrine(mHealthApp.getPRIdtoken(), new Subscriber<MyUrineResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
            }

            @Override
            public void onNext(MyUrineResponse myUrineResponse) {
                closeDialog();

                List<IdentityHashMap<String, String>> mMyUrineResponseData = new ArrayList<>();
                for (int i = 0; i < myUrineResponse.getData().size(); i++) {
                    IdentityHashMap<String, String> hashMap = new IdentityHashMap<>();
                    String strKey = "";
                    String strValue = "";
                    for (IdentityHashMap.Entry<String, String> entry : myUrineResponse.getData().get(i).entrySet()) {
                        strKey = entry.getKey();
                        strValue = entry.getValue();

                        //时间或数值为空时沿用前一条数据
                        if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i - 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        } else if ((entry.getKey() == null || entry.getKey().equals("null null")) && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i + 1).entrySet()) {
                                strKey = entry1.getKey();
                            }

                        }


                        if (entry.getValue() == null && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i - 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        } else if (entry.getValue() == null && i > 0 && myUrineResponse.getData().size() > 1 && i < (myUrineResponse.getData().size())) {

                            for (HashMap.Entry<String, String> entry1 : myUrineResponse.getData().get(i + 1).entrySet()) {
                                strValue = entry1.getValue();
                            }

                        }
                    }
                    if (strKey != null && !strKey.contains("null") && strValue != null && !strValue.contains("null")) {
                        hashMap.put(strKey, strValue);
                        mMyUrineResponseData.add(hashMap);
                    }
                }

                //排序时间
                Collections.sort(mMyUrineResponseData, new Comparator<IdentityHashMap<String, String>>() {
                    @Override
                    public int compare(IdentityHashMap<String, String> o1, IdentityHashMap<String, String> o2) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                        Date date1 = null, date2 = null;
                        for (String str : o1.keySet()) {
                            try {
                                date1 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        for (String str : o2.keySet()) {
                            try {
                                date2 = simpleDateFormat.parse(str);
                            } catch (ParseException e) {
                                LogUtils.e(e.getLocalizedMessage());
                                return 1;
                            }
                        }
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTime(date1);
                        Calendar cal2 = Calendar.getInstance();
                        cal2.setTime(date2);
                        return cal1.compareTo(cal2);
                    }
                });
                List<Entry> mBetterData=new ArrayList<>();
                List<String> time=new ArrayList<>();
                // Records whose value does not parse are removed with i stepped back; for example,
                // values "300", "x", "250" give (0, 300) and (1, 250).
                for (int i = 0; i < mMyUrineResponseData.size(); i++) {
                    for (Map.Entry<String, String> entry : mMyUrineResponseData.get(i).entrySet()) {
                        if (!isDouble(entry.getValue())||TextUtils.isEmpty(entry.getValue())){
                            mMyUrineResponseData.remove(i);
                            --i;
                        }else {
                            mBetterData.add(new Entry(i, Float.valueOf(entry.getValue())));
                            time.add(entry.getKey().split(" ")[0]);
                        }

                    }
                }
                // An empty result leaves the urine volume chart hidden and the previous chart
                // visible.
                initSingleChart(mLinesChartBloodUrineVolume,mBetterData,time);
            }
        });

    }

    private List<String> soft(List<String> timeString){
        List<Date> dateList=new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
        for (String str:timeString){
            try {
                dateList.add(simpleDateFormat.parse(str));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        for (int i=dateList.size()-1;i>0;i--){
            for (int j=0;j<i;j++){
                if(!dateList.get(j+1).after(dateList.get(j)))
                {
                    Date temp;
                    temp=dateList.get(j);
                    dateList.set(j,dateList.get(j+1));
                    dateList.set(j+1,temp);

                }
            }
        }
        for (Date date:dateList){
            simpleDateFormat.format(date);
        }
        return null;
    }

}

/*
 * Shows the history of one health check item as a line chart with its reference range. onCreate
 * binds the views and calls initOther, which reads the indicator passed in the intent and fetches
 * the description list to find the property name matching that indicator's name; only then does
 * initData fetch the item's readings. fillData turns the readings into date-sorted chart entries
 * plus matching date labels kept in mValues and mTimes. initSingleChart sets the data before
 * configuring the axes, because initYAxis reads the chart's Y range from the data already set.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.belrilin.health.R;
import com.belrilin.health.bean.SpecialTargetMapBean;
import com.belrilin.health.bean.response.DescriptionsResponse;
import com.belrilin.health.bean.response.IndicatorResponse;
import com.belrilin.health.bean.response.SpecialTargetResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.MapKeyComparator;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Subscriber;


public class SpecialTargetActivity extends AppCompatActivity {

    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_add_life_index)
    TextView mTvAddLifeIndex;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.lines_chart)
    LineChart mLinesChart;
    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;
    @InjectView(R.id.tv_card_view)
    TextView mTvCardView;
    @InjectView(R.id.card_view)
    CardView mCardView;
    @InjectView(R.id.imageView)
    ImageView mImageView;
    private HealthApp mHealthApp;
    /**
     * Chart points whose x is the position among the sorted numeric readings; entry i here matches
     * label i in mTimes, which XValueFormatter relies on.
     */
    private List<Entry> mValues;
    private List<String> mTimes;
    /**
     * Reference range text from the response, read by initYAxis; only a "-" range or a "≤" bound
     * with numeric parts produces limit lines.
     */
    private String mReferenceValue;
    private String mName;
    private String mPropertyName;
    private String[] mCheckString;
    /**
     * Axis bounds computed in initYAxis from the reference range and the chart's Y range; they are
     * set only for a "-" range.
     */
    private float yMaxValue = 0;
    private float yMinValue = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_target);
        // inject must follow setContentView because it looks views up in the inflated layout, and
        // initOther writes to those views.
        ButterKnife.inject(this);
        initOther();

    }

    /**
     * Requires the launching intent to carry an IndicatorResponse.DataBean under "bean". The
     * readings are fetched in two steps: the description list maps the displayed name to the
     * property name that the specialTarget request needs, so initData runs only after a match.
     */
    private void initOther() {
        mTvTitle.setText(getApplicationContext().getString(R.string.check_item));
        getResources().getStringArray(R.array.check_nature);
        mCheckString = getResources().getStringArray(R.array.check_nature_string);
        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        IndicatorResponse.DataBean dataBean = (IndicatorResponse.DataBean) intent.getSerializableExtra("bean");
        mName = dataBean.getName();
        if (mName!=null){
            RxRequestData.getInstance().descriptions(mHealthApp.getPRIdtoken(), 0, 1000000000, new Subscriber<DescriptionsResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(DescriptionsResponse descriptionsResponse) {
                    // Only a response with result 0 and a data list is searched; anything else,
                    // like the empty onError, leaves the default title and no chart.
                    if (descriptionsResponse!=null&&descriptionsResponse.getResult()==0&&descriptionsResponse.getData()!=null){
                        for (int i = 0; i < descriptionsResponse.getData().size(); i++) {
                            DescriptionsResponse.DataBean dataBean1 = descriptionsResponse.getData().get(i);
                            String translateProperty = dataBean1.getTranslateProperty();
                            // The first description whose translated property equals the name
                            // wins, and return stops the loop so initData runs at most once per
                            // response.
                            if (mName.equals(translateProperty)){
                                mPropertyName = dataBean1.getPropertyName();
                                initData();
                                return;
                            }

                        }
                    }
                }
            });
        }

    }

    /**
     * Requests the readings for mPropertyName and passes the payload to fillData, which posts the
     * chart building with runOnUiThread.
     */
    private void initData() {
        RxRequestData.getInstance().specialTarget(mHealthApp.getPRIdtoken(), mPropertyName, new Subscriber<SpecialTargetResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SpecialTargetResponse specialTargetResponse) {
                fillData(specialTargetResponse.getData());
            }
        });
    }

    /**
     * Copies the entries into a new TreeMap ordered by MapKeyComparator; null or empty input
     * yields null rather than an empty map, so callers must check for null.
     */
    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }

        Map<String, String> sortMap = new TreeMap<String, String>(new MapKeyComparator());

        sortMap.putAll(map);

        return sortMap;
    }


    private void fillData(SpecialTargetResponse.DataBeanX data) {
        // A null translated name falls back to the generic check-item title and a null description
        // shows the not-available text; otherwise desc1 is rendered as HTML.
        mTvTitle.setText(data.getTranslateProperty()==null?getApplicationContext().getString(R.string.check_item):data.getTranslateProperty());
        String desc1 = data.getDesc1();
        mTvCardView.setText(desc1==null?getApplicationContext().getString(R.string.not_available): Html.fromHtml(desc1));
        List<SpecialTargetMapBean> list = new ArrayList<>();
        for (Map.Entry<String,String>  map: data.getData().entrySet()) {
            SpecialTargetMapBean
                    bean = new SpecialTargetMapBean(map.getKey(),map.getValue());
            // Negative/positive results are plotted as 0
            if (!(bean.getValue() == "") && !(bean.getValue() == null) && !bean.getValue().isEmpty()&&(bean.getValue().equals("阴性")||bean.getValue().equals("阳性"))) {
                bean.setValue("0");
            }
            list.add(bean);
        }
        // Ordering uses only the leading yyyy-MM-dd part of each time, so readings from the same
        // day compare equal; a time that fails to parse prints the stack trace and also compares
        // equal. Collections.sort is stable, so equal items keep the map's iteration order.
        Collections.sort(list, new Comparator<SpecialTargetMapBean>() {
            @Override
            public int compare(SpecialTargetMapBean o1, SpecialTargetMapBean o2) {
                try {
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date dt1 = dateFormat.parse(o1.getTime());
                    Date dt2 = dateFormat.parse(o2.getTime());
                    if (dt1.before(dt2)) {
                        return -1;
                    } else if (dt1.after(dt2)) {
                        return 1;
                    } else {
                        return 0;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        // Both lists are reused across responses and emptied first, so a later response does not
        // append to the previous chart.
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
        // Non-numeric values are removed from list and j steps back, so each kept reading gets x
        // equal to its position among kept readings. Example: values "5", "abc", "6" give entries
        // (0, 5) and (1, 6), labelled with the first and third times. Each label keeps the time
        // text before its first space.
        for (int j = 0; j < list.size(); j++) {
            if (isDouble(list.get(j).getValue())) {
                mValues.add(new Entry(j, Float.parseFloat(list.get(j).getValue())));
                mTimes.add(list.get(j).getTime().split(" ")[0]);
            } else {
                list.remove(j);
                j--;
            }
        }
        mReferenceValue = data.getReferenceValue();

        // Without any numeric reading the chart is never built and stays in its empty state.
        if (mValues != null) {
            if (mValues.size() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initSingleChart(mValues, mTimes);
                    }
                });
            }
        }


    }
    /**
     * True when Double.parseDouble accepts the text; a null key makes the parse throw inside the
     * try, so it yields false, which keeps Float.parseFloat in fillData from seeing null.
     */
    public static boolean isDouble(String key){
        try{
            Double.parseDouble(key);
            return true;
        }catch(Exception e){
            return false;
        }
    }
    /**
     * One blue line data set with drawn values and a red dashed highlight line is set on the chart
     * before the axes are configured, since initYAxis compares the reference range with the Y
     * range derived from this data.
     */
    private void initSingleChart(List<Entry> values1, List<String> times) {
        LineDataSet set1 = new LineDataSet(values1, "测试数据1");

        set1.setColor(Color.BLUE);
        set1.setDrawValues(true);
        set1.setCircleColor(Color.BLUE);
        set1.setCircleColorHole(Color.BLUE);

        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);

        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setHighlightLineWidth(2f);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(Color.RED);

        set1.setValueTextSize(9f);
        set1.setDrawFilled(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData lineData = new LineData(dataSets);
        mLinesChart.setData(lineData);
        initXAxis(times);
        initYAxis();
        initLegend();
        // Fewer than four points fix the visible X range to the point count; otherwise the view is
        // zoomed 15 times horizontally with at least 4 units visible, so a long history opens
        // zoomed in rather than squeezed.
        if (times.size() < 4) {
            mLinesChart.setVisibleXRangeMaximum(times.size());
            mLinesChart.setVisibleXRangeMinimum(times.size());
        } else {
            mLinesChart.getViewPortHandler().getMatrixTouch().postScale(15f, 1f);
            mLinesChart.setVisibleXRangeMinimum(4f);
        }

        // Moving to a very large x scrolls to the right end, so the latest readings are shown
        // after the redraw.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLinesChart.invalidate();
                mLinesChart.moveViewToX(10000000);
            }
        });
    }

    private void initLegend() {
        mLinesChart.getLegend().setEnabled(false);

    }

    /**
     * Only the left axis is shown, with dashed grid lines; mReferenceValue is checked for "-"
     * before "≤", so text containing both is treated as a range.
     */
    private void initYAxis() {
        YAxis axisLeft = mLinesChart.getAxisLeft();
        YAxis axisRight = mLinesChart.getAxisRight();
        axisRight.setEnabled(false);

        axisLeft.setEnabled(true);
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.enableGridDashedLine(60f, 20f, 0);

        if (mReferenceValue != null) {
            // For a range "a-b" both bounds become red limit lines and the axis is widened around
            // them. Example: "3.5-5.5" with a chart Y range of 4.0 to 6.0 gives a maximum of
            // max(5.5, 6.0) * 1.3 = 7.8 and a minimum of min(3.5, 4.0) * 0.7 = 2.45.
            if (mReferenceValue.indexOf("-") != -1) {
                String[] split = mReferenceValue.split("-");
                if (split != null && split.length > 1) {
                    if (isParseDouble(split[0]) && isParseDouble(split[1])) {
                        LimitLine topLimitLine = new LimitLine(Float.parseFloat(split[0]), split[0]);
                        LimitLine bottomLimitLine = new LimitLine(Float.parseFloat(split[1]), split[1]);
                        topLimitLine.setLineColor(Color.RED);
                        topLimitLine.setLineWidth(1f);
                        topLimitLine.setTextColor(Color.BLACK);
                        topLimitLine.setTextSize(12f);

                        bottomLimitLine.setLineColor(Color.RED);
                        bottomLimitLine.setLineWidth(1f);
                        bottomLimitLine.setTextColor(Color.BLACK);
                        bottomLimitLine.setTextSize(12f);
                        axisLeft.addLimitLine(topLimitLine);
                        axisLeft.addLimitLine(bottomLimitLine);

                        yMaxValue = Float.parseFloat(split[1])<mLinesChart.getYChartMax()?mLinesChart.getYChartMax()
                                :Float.parseFloat(split[1]);
                        axisLeft.setAxisMaximum((float) (yMaxValue+yMaxValue*0.3));

                        yMinValue = Float.parseFloat(split[0])>mLinesChart.getYChartMin()?mLinesChart.getYChartMin()
                                        :Float.parseFloat(split[0]);
                        axisLeft.setAxisMinimum((float) (yMinValue-yMinValue*0.3));
                    }
                }
            } else if (mReferenceValue.indexOf("≤") != -1) {
                String[] split = mReferenceValue.split("≤");
                if (split != null && split.length > 1) {
                    boolean parseDouble = isParseDouble(split[1]);
                    if (parseDouble) {
                        LimitLine topLimitLine = new LimitLine(Float.parseFloat(split[1]), split[1]);
                        topLimitLine.setLineColor(Color.RED);
                        topLimitLine.setLineWidth(2f);
                        topLimitLine.setTextColor(Color.BLACK);
                        topLimitLine.setTextSize(12f);
                        axisLeft.addLimitLine(topLimitLine);

                    }

                }

            }

        }


    }
    /**
     * Same test as isDouble; it keeps Float.parseFloat from running on non-numeric range parts, so
     * such a range adds no lines.
     */
    private boolean isParseDouble(String  str){
        try {
            Double.parseDouble(str);
            return true;
        }catch (Exception e){
            return false;
        }

    }

    /**
     * Labels sit below the chart with no vertical grid lines. With four or fewer points the label
     * count equals the point count and is forced; with more, about four labels are drawn. The
     * formatter maps x positions back to the date labels.
     */
    private void initXAxis(List<String> times) {
        XAxis xAxis = mLinesChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        if (times.size() <= 4) {
            xAxis.setLabelCount(times.size(), true);
        } else {
            xAxis.setLabelCount(4);
        }
        xAxis.setValueFormatter(new SpecialTargetActivity.XValueFormatter(times));
    }

    /**
     * Both the back button and the image view close the screen.
     */
    @OnClick({R.id.btn_back, R.id.imageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.imageView:
                finish();
                break;
        }
    }

    /**
     * Turns an x value into the date label at that index. It holds the same list object as mTimes,
     * so clearing or refilling mTimes in fillData also changes what an existing formatter returns.
     */
    class XValueFormatter implements IAxisValueFormatter {
        private List<String> label;

        public XValueFormatter(List<String> label) {
            this.label = label;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            // Out-of-range x values are clamped and fractions truncated. Example with three
            // labels: -1 gives label 0, 5 gives label 2 and 1.7 gives label 1.
            value = (int) value < 0 ? 0 : (value >= label.size()) ? label.size() - 1 : value;

            return label.get((int) value);
        }

        @Override
        public int getDecimalDigits() {
            return 0;
        }
    }
}

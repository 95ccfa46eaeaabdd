/*
 * Shows a two-part table of indicator values: a left column of indicator names and a right grid of
 * report values, colored blue or red against each indicator's reference. onCreate restores the
 * chosen indicator list from SharedPrefUtil, and initData draws the names and starts two requests,
 * one for descriptions and one for report records. When both succeed, affirm runs fillData on a
 * worker thread, which matches headers to descriptions and then rebuilds both columns on the UI
 * thread. mTextViews and datas stay index-aligned, so a tapped name opens SpecialTargetActivity
 * with its own indicator.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.DescriptionsResponse;
import com.belrilin.health.bean.response.FromReportResponse;
import com.belrilin.health.bean.response.IndicatorResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.DensityUtil;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.MapKeyComparator;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.BackActivity;
import com.belrilin.health.views.SyncHorizontalScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import rx.Subscriber;

public class LifeIndexActivity extends BackActivity {


    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_add_life_index)
    TextView mTvAddLifeIndex;
    @InjectView(R.id.tv_use_drug)
    TextView mTvUseDrug;
    @InjectView(R.id.table_layout)
    TableLayout mTableLayout;
    @InjectView(R.id.table_layout_right)
    TableLayout mTableLayoutRight;
    @InjectView(R.id.text_view_index)
    TextView mTextViewIndex;
    @InjectView(R.id.auto_ll_time)
    LinearLayout mAutoLlTime;
    @InjectView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @InjectView(R.id.lin_header_content)
    LinearLayout mLinHeaderContent;
    @InjectView(R.id.hs_tab)
    SyncHorizontalScrollView mHsTab;
    /**
     * Set in initOther. Both requests read the token from it, so it must be set before initData
     * runs.
     */
    private HealthApp mHealthApp;
    private List<DescriptionsResponse.DataBean> mDescriptions;
    /**
     * Holds one entry per matched header, in propertyNames order. An entry is null when the report
     * has no record for that property.
     */
    private List<IdentityHashMap<String, String>> mShowTable;
    /**
     * Reference-value strings, index-aligned with mShowTable, used to pick each value cell's text
     * color.
     */
    private ArrayList<String> mHintList;
    /**
     * Left-column name cells. Entry i belongs to entry i of datas.
     */
    private List<TextView> mTextViews;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_index);
        // Injection follows setContentView because the lookups need the inflated layout. initOther
        // comes before initView because the requests started from initView read mHealthApp.
        ButterKnife.inject(this);
        initOther();
        // The cached list is loaded before initView so initData can draw its names at once. With
        // nothing cached, mHeader stays null, the left column stays empty and fillData stops
        // early.
        Object object = SharedPrefUtil.getObjectFromShare(indicatorCache);
        if (object != null) {
            mHeader = (List<IndicatorResponse.DataBean>) object;
        }
        initView();
    }

    /**
     * Indicators chosen for display, in display order, set either from the cache or from the
     * Indicator screen's result.
     */
    private List<IndicatorResponse.DataBean> mHeader = null;


    /**
     * Must run after mTextViews and datas are rebuilt, because each listener reads both lists by
     * index when tapped.
     */
    private void initEvent() {
        for (int i = 0; i < mTextViews.size(); i++) {
            int finalI = i;
            // finalI is copied per iteration so each listener opens the indicator at its own
            // position in datas.
            mTextViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), SpecialTargetActivity.class);
                    // The lookup happens at tap time, so the listener opens whichever indicator
                    // sits at its index after the latest rebuild.
                    IndicatorResponse.DataBean dataBean = datas.get(finalI);
                    TextView textView = mTextViews.get(finalI);
                    intent.putExtra(getApplicationContext().getString(R.string.bean), dataBean);

                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Indicator behind each name cell, parallel to mTextViews. In initData it mirrors mHeader, and
     * after fillData it holds only the headers that matched a description.
     */
    private List<IndicatorResponse.DataBean> datas;

    /**
     * Draws one 70dp name cell per header, with the reference in parentheses when present: name
     * "A" with reference "1-2" gives "A (1-2)". It then starts both requests, and it runs again
     * whenever the Indicator screen returns a new list.
     */
    private void initData() {
        if (mHeader != null && mHeader.size() > 0) {
            // Clearing the column and both lists together keeps mTextViews and datas the same
            // length as the cells shown.
            mTableLayout.removeAllViews();
            if (mTextViews == null) {
                mTextViews = new ArrayList<>();
                datas = new ArrayList<>();
            } else {
                mTextViews.clear();
                datas.clear();
            }

            for (int j = 0; j < mHeader.size(); j++) {
                TextView header_image_text = (TextView) View.inflate(this, R.layout.item_table_text_index, null);
                header_image_text.setBackgroundResource(R.drawable.table_shape_white);
                header_image_text.setText(mHeader.get(j).getName() + (mHeader.get(j).getReference() == null ? "" : " (" + mHeader.get(j).getReference() + ")"));
                header_image_text.setHeight(DensityUtil.dp2px(getApplicationContext(), 70));
                mTextViews.add(header_image_text);
                datas.add(mHeader.get(j));
                mTableLayout.addView(header_image_text);
            }
            initEvent();
        }

        // The dialog is shown before the requests start. Every failure path below, and fillData,
        // calls hideDialog.
        mLoad1 = false;
        mLoad2 = false;
        showDialog();
        // Both requests are started one after the other from a background thread. Each subscriber
        // sets its own flag, and affirm proceeds only once both are true, whichever response
        // arrives last.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadNetDest();
                loadReport();
            }
        }).start();


    }

    private void showDialog() {
        UIHelper.showDialogForLoading(this, getApplicationContext().getString(R.string.load_up));
    }

    private void hideDialog() {
        UIHelper.destroyDialogForLoading();
    }


    private boolean mLoad1 = false;
    private boolean mLoad2 = false;

    private void loadReport() {

        // On success, onNext stores the record map and sets mLoad1 before calling affirm. A
        // non-zero result or a null response hides the dialog instead.
        RxRequestData.getInstance().fromReport(mHealthApp.getPRIdtoken(), 0, 10000, new Subscriber<FromReportResponse>() {
            @Override
            public void onCompleted() {
                // After a successful response the dialog is left open for fillData to close.
                // Completion hides it only when no success was recorded.
                if (!mLoad1) {
                    hideDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                hideDialog();
            }

            @Override
            public void onNext(FromReportResponse checkRecordMap) {
                if (checkRecordMap != null) {

                    if (checkRecordMap.getResult() == 0) {
                        mCheckRecord = checkRecordMap.getData();
                        mLoad1 = true;
                        affirm();
                    } else {
                        hideDialog();
                    }
                } else {
                    hideDialog();
                }

            }
        });
    }

    /**
     * Report rows keyed by property name, where each row maps a column key to a cell value.
     */
    private Map<String, IdentityHashMap<String, String>> mCheckRecord;

    /**
     * Both subscribers call this after setting their flag. The first call finds the other flag
     * still false and does nothing, and the second starts fillData off the UI thread.
     */
    private void affirm() {
        if (mLoad1 && mLoad2) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    fillData(mCheckRecord, mDescriptions);
                }
            }).start();
        }
    }

    private void loadNetDest() {
        RxRequestData.getInstance().descriptions(mHealthApp.getPRIdtoken(), 0, 1000000, new Subscriber<DescriptionsResponse>() {
            @Override
            public void onCompleted() {
                if (!mLoad2) {
                    hideDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                hideDialog();
            }

            @Override
            public void onNext(DescriptionsResponse descriptionsResponse) {
                if (descriptionsResponse != null) {
                    // A non-zero result leaves mLoad2 false, so onCompleted closes the dialog
                    // rather than onNext.
                    if (descriptionsResponse.getResult() == 0) {
                        mDescriptions = descriptionsResponse.getData();
                        mLoad2 = true;
                        affirm();
                    }
                }
            }
        });
    }


    /**
     * Builds the row data off the UI thread, then posts the view rebuild with runOnUiThread.
     * mHeader must be non-empty; otherwise the method only hides the dialog.
     */
    private void fillData(Map<String, IdentityHashMap<String, String>> data, List<DescriptionsResponse.DataBean> descriptions) {

        if (mShowTable == null) {
            mShowTable = new ArrayList<>();
        } else {

            mShowTable.clear();
        }
        ArrayList<String> propertyNames = new ArrayList<>();
        mHintList = new ArrayList<>();
        mFirstName = new ArrayList<>();
        final ArrayList<IndicatorResponse.DataBean> matched = new ArrayList<>();

        if (mHeader == null || (mHeader != null && mHeader.size() == 0)) {

            hideDialog();
            return;
        }

        // Each header whose name equals a description's translateProperty adds one entry to
        // propertyNames, mHintList and mFirstName at the same index. Row j of the table therefore uses hint j and
        // label j. A header matching two descriptions gives two rows, and one matching none gives
        // no row.
        for (int i = 0; i < mHeader.size(); i++) {
            for (int j = 0; j < descriptions.size(); j++) {
                if (mHeader.get(i).getName().equals(descriptions.get(j).getTranslateProperty())) {
                    propertyNames.add(descriptions.get(j).getPropertyName());
                    mHintList.add(descriptions.get(j).getReferenceValue());
                    // The label puts the description's unit inside the parentheses: name "A",
                    // reference "1-2" and unit "g" give "A (1-2g)". Without a reference the label
                    // is the name alone, even when a unit exists.
                    String first_val = mHeader.get(i).getName() + (mHeader.get(i).getReference() == null ? "" : " (" + mHeader.get(i).getReference() + (descriptions.get(j).getUnit() == null ? "" : descriptions.get(j).getUnit()) + ")");
                    mFirstName.add(first_val);
                    matched.add(mHeader.get(i));
                }
            }
        }

        for (int i = 0; i < propertyNames.size(); i++) {
            // A property missing from the report adds a null row. sortMapByKey turns it into null,
            // and that row is drawn as a single placeholder cell below.
            mShowTable.add(data.get(propertyNames.get(i)));
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Redraws the left column from mFirstName and matched, so only matched headers
                // remain and tapping row j opens the header that produced label j.
                if (mHeader != null && mHeader.size() > 0) {
                    mTableLayout.removeAllViews();
                    if (mTextViews == null) {
                        mTextViews = new ArrayList<>();
                        datas = new ArrayList<>();
                    } else {
                        mTextViews.clear();
                        datas.clear();
                    }

                    for (int j = 0; j < mFirstName.size(); j++) {
                        TextView header_image_text = (TextView) View.inflate(getApplicationContext(), R.layout.item_table_text_index, null);
                        header_image_text.setBackgroundResource(R.drawable.table_shape_white);
                        header_image_text.setText(mFirstName.get(j));
                        header_image_text.setHeight(DensityUtil.dp2px(getApplicationContext(), 70));
                        mTextViews.add(header_image_text);
                        datas.add(matched.get(j));
                        mTableLayout.addView(header_image_text);
                    }
                    initEvent();
                }
                mTableLayoutRight.removeAllViews();
                mAutoLlTime.removeAllViews();
                // With no matched rows, the right side stays empty after being cleared.
                if (mShowTable.size() <= 0) {
                    hideDialog();
                    return;
                }
                for (int j = 0; j < mShowTable.size(); j++) {
                    TableRow tableRow = new TableRow(getApplicationContext());
                    // Column headers come only from the first non-empty row's sorted keys. Later
                    // rows lay out their cells in their own sorted key order.
                    if (mAutoLlTime.getChildCount() == 0 && sortMapByKey(mShowTable.get(j)) != null) {
                        mAutoLlTime.removeAllViews();
                        TableRow tableRowTemp = new TableRow(getApplicationContext());
                        IdentityHashMap<String, String> firstRow = mShowTable.get(j);
                        Map<String, String> map = sortMapByKey(firstRow);
                        List<String> keys = new ArrayList<String>();
                        if (map == null) {
                            continue;
                        }
                        Set<Map.Entry<String, String>> entrySet = map.entrySet();
                        for (Map.Entry<String, String> m : entrySet) {
                            keys.add(m.getKey());
                        }

                        for (int k = 0; k < keys.size(); k++) {
                            TextView textView = (TextView) View.inflate(getApplicationContext(), R.layout.item_table_text_index, null);
                            textView.setBackgroundResource(R.drawable.table_gray_shape);
                            textView.setWidth(DensityUtil.dp2px(getApplicationContext(),150));
                            textView.setHeight(DensityUtil.dp2px(getApplicationContext(), 70));
                            textView.setText("" + keys.get(k));
                            tableRowTemp.addView(textView);
                        }
                        mAutoLlTime.addView(tableRowTemp);
                    }
                    IdentityHashMap<String, String> stringStringIdentityHashMap = mShowTable.get(j);
                    // Each row's cells follow the order of its own sorted map, so a row lines up
                    // with the column headers only when it has the same keys.
                    Map<String, String> map = sortMapByKey(stringStringIdentityHashMap);

                    if (map == null) {
                        TextView textView = (TextView) View.inflate(getApplicationContext(), R.layout.item_table_text_index, null);
                        textView.setBackgroundResource(R.drawable.table_shape_white);
                        textView.setWidth(DensityUtil.dp2px(getApplicationContext(),150));
                        textView.setHeight(DensityUtil.dp2px(getApplicationContext(), 70));
                        textView.setText("/");
                        tableRow.addView(textView);
                        mTableLayoutRight.addView(tableRow);
                        continue;
                    }
                    Set<Map.Entry<String, String>> entrySet = map.entrySet();

                    for (Map.Entry<String, String> m : entrySet) {

                        TextView textView = (TextView) View.inflate(getApplicationContext(), R.layout.item_table_text_index, null);
                        textView.setBackgroundResource(R.drawable.table_shape_white);
                        textView.setWidth(DensityUtil.dp2px(getApplicationContext(),150));
                        textView.setHeight(DensityUtil.dp2px(getApplicationContext(), 70));
                        // Null or empty values are shown as "/".
                        textView.setText(m.getValue() == null ? "/" : TextUtils.isEmpty(m.getValue()) ? "/" : m.getValue());

                        // values inside the reference range are shown in blue, others in red
                        if (mHintList.get(j) != null) {
                            // A range hint such as "3.5-5.5" gives bounds 3.5 and 5.5: a value of
                            // 4.2 is blue, 6 is red, and both bounds count as inside. "%" is
                            // stripped only before the upper-bound parse check, so "10-20%"
                            // qualifies, while "10%-20%" fails the lower-bound check and falls to
                            // the next branch.
                            String[] split = mHintList.get(j).split("-");
                            if (split != null && split.length > 1 && isParseDouble(split[0]) && isParseDouble(m.getValue()) && isParseDouble(split[1].split("%")[0])) {
                                if (m.getValue() != null && !TextUtils.isEmpty(m.getValue())) {
                                    if (Double.parseDouble(m.getValue()) >= Double.parseDouble(split[0].split("%")[0]) && Double.parseDouble(m.getValue()) <= Double.parseDouble(split[1].split("%")[0])) {
                                        textView.setTextColor(Color.BLUE);
                                    } else {
                                        textView.setTextColor(Color.RED);
                                    }
                                }
                            } else {

                                // Hints without a usable range are tried as an upper limit after
                                // "≤": "≤5.2" splits into "" and "5.2", so 5.1 is blue and 5.2 or
                                // more is red. Hints that match neither form keep the default
                                // color.
                                String[] split1 = mHintList.get(j).split("≤");
                                if (split1 != null && split1.length > 0) {
                                    if (split1.length > 1 && isParseDouble(split1[1])) {
                                        if (m.getValue() != null && !TextUtils.isEmpty(m.getValue()) && isParseDouble(m.getValue())) {
                                            if (Double.parseDouble(m.getValue()) < Double.parseDouble(split1[1])) {
                                                textView.setTextColor(Color.BLUE);
                                            } else {
                                                textView.setTextColor(Color.RED);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        tableRow.addView(textView);
                    }
                    mTableLayoutRight.addView(tableRow);
                }

                // Posting defers the scroll until the new cells are laid out, then moves
                // mHeaderHorizontal to its right end.
                mHeaderHorizontal.post(new Runnable() {
                    @Override
                    public void run() {
                        mHeaderHorizontal.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });
                hideDialog();
            }
        });


    }

    /**
     * True when Double.parseDouble accepts the text. Null and strings such as "10%" throw, so they
     * give false.
     */
    private boolean isParseDouble(String content) {
        try {
            Double.parseDouble(content);
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 使用 Map按key进行排序
     *
     * @param map
     * @return
     */
    public Map<String, String> sortMapByKey(Map<String, String> map) {
        // Null and empty maps both give null, which fillData treats as a missing row. Otherwise
        // the entries are copied into a TreeMap ordered by MapKeyComparator, and keys it ranks
        // equal, which an IdentityHashMap can hold, collapse into one entry.
        if (map == null || map.isEmpty()) {
            return null;
        }

        Map<String, String> sortMap = new TreeMap<String, String>(new MapKeyComparator());

        sortMap.putAll(map);

        return sortMap;
    }


    /**
     * Left-column labels built in fillData, index-aligned with mHintList and matched.
     */
    private ArrayList<String> mFirstName;

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    /**
     * Each of the two synchronized scroll views is given the other through setScrollView before
     * any data loads.
     */
    private void initView() {
        mHsTab.setScrollView(mHeaderHorizontal);
        mHeaderHorizontal.setScrollView(mHsTab);
        initData();
    }

    @OnClick({R.id.btn_back, R.id.tv_use_drug, R.id.text_view_index})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_use_drug:
                Intent intent = new Intent(this, UseDrugActivity.class);
                startActivity(intent);
                break;
            case R.id.text_view_index:
                Intent intentS = new Intent(getApplicationContext(), Indicator.class);
                Bundle mBundle = new Bundle();
                // The current list goes to Indicator under the indicatorCache key with request
                // code 1. A null mHeader is passed as null.
                mBundle.putSerializable(indicatorCache, (Serializable) mHeader);
                intentS.putExtras(mBundle);
                startActivityForResult(intentS, 1);
                break;
        }
    }

    /**
     * Used both as the bundle key and as the SharedPrefUtil key for the indicator list.
     */
    public static final String indicatorCache = "indicatorCache";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with result code 1 replaces the list. The new list is saved under
        // indicatorCache so the next onCreate restores it, and initData then redraws and reloads.
        if (requestCode == 1 && resultCode == 1) {
            mHeader = (List<IndicatorResponse.DataBean>) data.getSerializableExtra(getApplicationContext().getString(R.string.data));
            SharedPrefUtil.setObjectToShare(indicatorCache, mHeader);
            initData();
        }
    }
}

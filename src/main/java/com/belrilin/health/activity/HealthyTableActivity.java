/*
 * Shows a two-part table of health report values. The left TableLayout lists the chosen
 * indicators. The right one holds a header row of times plus one row of values per matching report
 * record. The indicator list is read from shared preferences at start and replaced when the picker
 * returns. Each time, refreshTable redraws the left side and initData refetches the report, whose
 * callback feeds fillData.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.FromReportResponse;
import com.belrilin.health.bean.response.IndicatorResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.SharedPrefUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Subscriber;

public class HealthyTableActivity extends AppCompatActivity {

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

    private static final int REQUEST_ = 34;
    /**
     * Indicators chosen by the user, restored from the cache; while null, the left table is not
     * drawn and no report record is selected.
     */
    private List<IndicatorResponse.DataBean> mHeader;
    private HealthApp mHealthApp;
    /**
     * Report records picked for display, each a map from time to value; the list is reused and
     * cleared on every fill.
     */
    private List<Map<String, String>> mShowTable;
    /**
     * Parallel arrays: a display name found at index j in mCheckString selects the report key
     * mChecks[j].
     */
    private String[] mCheckString;
    private String[] mChecks;
    /**
     * Key shared by the shared preference cache, the Bundle extra sent to the picker, and
     * HealthyTableIndexActivity.
     */
    public static final String indicatorCache = "indicatorCache";

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthy_table);

        // Views must be bound and the arrays loaded before the cache is read and the tables drawn,
        // because both draw steps use them.
        ButterKnife.inject(this);
        initOther();

        mHeader = (List<IndicatorResponse.DataBean>) SharedPrefUtil.getObjectFromShare(indicatorCache);
        refreshTable();
        initData();
    }

    //刷新表格
    private void refreshTable() {

        if (mHeader != null) {

            mTableLayout.removeAllViews();

            // Index 0 adds the title cell and index i adds the indicator at i - 1; each TextView
            // added straight to the TableLayout forms its own row.
            for (int i = 0; i < mHeader.size() + 1; i++) {
                TextView tv;
                    if (i == 0) {
                        tv = (TextView) View.inflate(this, R.layout.item_table_text, null);
                        tv.setBackgroundResource(R.drawable.table_shape_white);
                        tv.setText("检查项目");

                        Drawable nav_up = getResources().getDrawable(R.drawable.more);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        tv.setCompoundDrawables(null, null, nav_up, null);

                        // Tapping the title opens the indicator picker with the current list and
                        // request code 1, which onActivityResult waits for.
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getApplicationContext(), Indicator.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(indicatorCache, (Serializable) mHeader);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 1);
                            }
                        });
                        mTableLayout.addView(tv);
                    } else {
                        tv = (TextView) View.inflate(this, R.layout.item_table_text, null);
                        tv.setBackgroundResource(R.drawable.table_shape_white);
                        // The name is followed by its reference in brackets, or by "/" when there
                        // is none: "ALT" with reference "0-40" shows "ALT (0-40)", and without one
                        // it shows "ALT/".
                        tv.setText("" +
                                mHeader.get(i - 1).getName() +
                                (mHeader.get(i - 1).getReference() == null ? "/" : " (" + mHeader.get(i - 1).getReference() + ")"));
                        mTableLayout.addView(tv);
                    }
            }

        }
    }

    /**
     * 填充数据
     */
    private void initData() {

        // Only onNext acts, and only on a non-null response with result 0; onError and onCompleted
        // do nothing, so a failed request leaves the right table as it was.
        RxRequestData.getInstance().fromReport(mHealthApp.getPRIdtoken(), 0, 10000, new Subscriber<FromReportResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FromReportResponse fromReportResponse) {
                if (fromReportResponse != null && fromReportResponse.getResult() == 0)
                    fillData(fromReportResponse.getData());
            }
        });

    }

    private void fillData(Map<String, IdentityHashMap<String, String>> report) {

        mTableLayoutRight.removeAllViews();
        if (mShowTable == null)
            mShowTable = new ArrayList<>();
        else
            mShowTable.clear();

        // Collects the report keys for the chosen indicators; a name with no match in mCheckString
        // adds nothing.
        List<String> arr = new ArrayList<>();
        if (mHeader != null){
            for (int i = 0; i < mHeader.size(); i++) {
                for (int j = 0; j < mCheckString.length; j++) {
                    if (mHeader.get(i).getName().equals(mCheckString[j]))
                        arr.add(mChecks[j]);
                }
            }
        }
        for (Map.Entry<String,IdentityHashMap<String,String>> recordEntry : report.entrySet()) {
            for (int i = 0; i < arr.size(); i++) {
                if (recordEntry.getKey().equals(arr.get(i)))
                    mShowTable.add(recordEntry.getValue());
            }
        }

        // Row 0 is the time header and row i shows mShowTable.get(i - 1); with no records the loop
        // runs once, neither branch fires, and the right table stays empty.
        for (int i = 0; i < mShowTable.size() + 1; i++) {
            // 表头行取第一条记录的时间，无记录时跳过
            if (i == 0 && !mShowTable.isEmpty()) {
                List<String> time = new ArrayList<>();
                // Columns are the first record's times in date order; each value row uses the
                // same order.
                for (Map.Entry<String,String> dataMap : new TreeMap<>(mShowTable.get(i)).entrySet()) {
                    time.add(dataMap.getKey());
                }

                TableRow tableRow = new TableRow(this);
                for (int j = 0; j < time.size(); j++) {
                    TextView tv = (TextView) View.inflate(this, R.layout.item_table_text, null);
                    tv.setBackgroundResource(R.drawable.table_shape_white);
                    tv.setText("" + time.get(j));
                    tableRow.addView(tv);
                }

                mTableLayoutRight.addView(tableRow);
            } else if (i > 0) {
                TableRow tableRow = new TableRow(this);
                // The TreeMap copy orders the values by the same time keys as the header, so each
                // value sits under its column. It also merges equal time strings that the
                // IdentityHashMap kept as separate keys.
                for (Map.Entry<String,String> dataMap : new TreeMap<>(mShowTable.get(i - 1)).entrySet()) {
                    TextView tv = (TextView) View.inflate(this, R.layout.item_table_text, null);
                    tv.setBackgroundResource(R.drawable.table_shape_white);
                    tv.setText("" + dataMap.getValue());
                    tableRow.addView(tv);
                }
                mTableLayoutRight.addView(tableRow);
            }
        }

    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        mChecks = getResources().getStringArray(R.array.check_nature);
        mCheckString = getResources().getStringArray(R.array.check_nature_string);
    }

    @OnClick({R.id.btn_back, R.id.tv_add_life_index})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 1 counts; the new list is cached before both tables are
        // redrawn and the report reloaded.
        if (requestCode == 1 && resultCode == 1) {
            mHeader = (List<IndicatorResponse.DataBean>) data.getSerializableExtra("data");
            SharedPrefUtil.setObjectToShare(indicatorCache, (Serializable) mHeader);
            //表头
            refreshTable();
            initData();
        }
    }
}

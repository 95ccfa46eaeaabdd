/*
 * Shows the chosen health indicators as a two-column table of name and reference value, and lets
 * the user change the list or open one indicator. initOther reads the list from shared preferences
 * under HealthyTableActivity.indicatorCache. initView rebuilds the table from it and then calls
 * initEvent to attach per-row clicks. The title cell opens the indicator picker; a result of code
 * 1 caches the new list and rebuilds the table.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.IndicatorResponse;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.SharedPrefUtil;

import java.io.Serializable;
import java.util.List;

public class HealthyTableIndexActivity extends AppCompatActivity {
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

    /**
     * Chosen indicators, shared with HealthyTableActivity through the same cache key; table row i,
     * counted from 1, shows element i - 1.
     */
    private List<IndicatorResponse.DataBean> mIndicator;
    private HealthApp mHealthApp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_index);

        // Views must be bound and the list loaded before initView clears and fills mTableLayout.
        ButterKnife.inject(this);
        initOther();
        initView();
    }

    private void initEvent() {
        // A null or empty list leaves no indicator rows to wire, and this includes the placeholder
        // row drawn for a null list.
        if (mIndicator == null || mIndicator.size() == 0)
            return;
        for (int i = 0; i < mTableLayout.getChildCount(); i++) {
            TableRow tableRow = (TableRow) mTableLayout.getChildAt(i);
            TextView textView = (TextView) tableRow.getChildAt(0);
            // Row 0 is the title row, whose first cell already has its own listener from
            // loadTitle.
            if (i == 0)
                continue;

            // The click reads mIndicator at click time, so row 3 opens element 2 of whatever list
            // is held then.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), IndicatorActivity.class);
                    IndicatorResponse.DataBean dataBean = mIndicator.get(finalI - 1);
                    intent.putExtra("bean", dataBean);
                    startActivity(intent);
                }
            });
        }
    }

    private void initView() {

        mTableLayout.removeAllViews();

        // Without a cached list the table gets the title and one row showing "/" in both columns;
        // an empty list gets only the title row.
        if (mIndicator == null) {
            for (int i = 0; i < 2; i++) {
                TableRow tableRow;
                if (i == 0)
                    tableRow = loadTitle();
                else
                    tableRow = loadFirstValue("/", "/");
                mTableLayout.addView(tableRow);
            }
        } else {
            for (int i = 0; i < mIndicator.size() + 1; i++) {
                TableRow tableRow;
                if (i == 0)
                    tableRow = loadTitle();
                else
                    tableRow = loadFirstValue(mIndicator.get(i - 1).getName(),
                            mIndicator.get(i - 1).getReference());
                mTableLayout.addView(tableRow);
            }
        }
        initEvent();
    }

    /**
     * Builds one data row of two cells from the same layout: the indicator name on the left and
     * the given value, here the reference, on the right.
     */
    private TableRow loadFirstValue(String indicator, String value) {
        TableRow tableRow = new TableRow(this);
        TextView textView1 = (TextView) LayoutInflater.from(this).inflate(R.layout.item_table_text_index, null);
        TextView textView2 = (TextView) LayoutInflater.from(this).inflate(R.layout.item_table_text_index, null);

        textView1.setBackgroundResource(R.drawable.table_shape_second);
        textView2.setBackgroundResource(R.drawable.table_shape_second);

        textView1.setText(indicator);
        textView2.setText(value);

        tableRow.addView(textView1);
        tableRow.addView(textView2);
        return tableRow;
    }

    private TableRow loadTitle() {
        TableRow tableRow = new TableRow(this);
        TextView textView1 = (TextView) LayoutInflater.from(this).inflate(R.layout.item_table_text_index, null);
        TextView textView2 = (TextView) LayoutInflater.from(this).inflate(R.layout.item_table_text_index, null);

        textView1.setText("检查项目");
        // Opens the picker with the current list, which may be null, and request code 1;
        // onActivityResult handles the answer.
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Indicator.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(HealthyTableActivity.indicatorCache, (Serializable) mIndicator);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
            }
        });

        // Bounds must be set before setCompoundDrawables or the arrow is not drawn; the drawable's
        // own minimum size is used.
        Drawable nav_up = getResources().getDrawable(R.drawable.more);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        textView1.setCompoundDrawables(null, null, nav_up, null);

        textView2.setText(getString(R.string.reference_value));

        tableRow.addView(textView1);
        tableRow.addView(textView2);
        return tableRow;
    }

    @SuppressWarnings("unchecked")
    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        mIndicator = (List<IndicatorResponse.DataBean>) SharedPrefUtil
                .getObjectFromShare(HealthyTableActivity.indicatorCache);
    }

    /**
     * Back closes the screen and use-drug opens UseDrugHealthyTableActivity.
     */
    @OnClick({R.id.btn_back, R.id.tv_add_life_index, R.id.tv_use_drug})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_use_drug:
                Intent intent = new Intent(this, UseDrugHealthyTableActivity.class);
                startActivity(intent);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 1 is handled: the returned "data" list replaces
        // mIndicator, is cached, and the table is rebuilt.
        if (requestCode == 1 && resultCode == 1) {
            mIndicator = (List<IndicatorResponse.DataBean>) data.getSerializableExtra("data");
            SharedPrefUtil.setObjectToShare(HealthyTableActivity.indicatorCache, mIndicator);
            initView();
        }
    }
}

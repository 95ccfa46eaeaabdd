/*
 * Renders one indicator's readings as a two-column table: a header row with the date label and the
 * indicator's name and reference, then one row per date-value pair. setData stores the readings
 * and the indicator and redraws at once, so it needs the table already bound by onCreateView and a
 * non-null indicator.
 */
package com.belrilin.health.fragment.indicator;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.IndicatorResponse;
import com.belrilin.health.bean.response.SpecialTargetResponse;

import java.util.Map;

// 数据记录
public class DataRocordFragment extends Fragment {

    @InjectView(R.id.table_layout)
    TableLayout mTableLayout;

    private IndicatorResponse.DataBean mIndicator;
    private SpecialTargetResponse.DataBeanX mData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, keeping mData and mIndicator; the table itself is
        // filled only by a later setData call.
        setRetainInstance(true);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_data_rocord, null);
        ButterKnife.inject(this, view);
        return view;
    }

    public void setData(SpecialTargetResponse.DataBeanX data, IndicatorResponse.DataBean dataBean) {
        mData = data;
        mIndicator = dataBean;
        initTable();
    }

    private void initTable() {
        // Removing old rows lets setData be called repeatedly without stacking tables.
        mTableLayout.removeAllViews();
        // Null readings, a null map or an empty map all produce the same placeholder: the header
        // plus one row of "/" in both cells.
        if (mData == null || mData.getData() == null || mData.getData().size() == 0) {
            // 构建空表格
            for (int i = 0; i < 2; i++) {
                TableRow tableRow;
                if (i == 0) {
                    tableRow = loadTitle(mIndicator.getName(), mIndicator.getReference());
                } else {
                    tableRow = loadFirstValue("/", "/");
                }
                mTableLayout.addView(tableRow);
            }
        } else {
            // 构建非空表格
            int i = 0;
            for (Map.Entry<String, String> d : mData.getData().entrySet()) {
                // The header goes in before the first entry only, so three readings give four
                // rows; row order follows the map's iteration order.
                if (i == 0) {
                    mTableLayout.addView(loadTitle(mIndicator.getName(), mIndicator.getReference()));
                }
                // Concatenating with "" turns a null key into the text "null", which is not empty
                // and so is shown as is.
                mTableLayout.addView(loadFirstValue("" + d.getKey(), d.getValue()));
                i++;
            }
        }
    }

    /**
     * Body row with the second-row background; an empty or null text in either cell is shown as
     * "/".
     */
    private TableRow loadFirstValue(String indicator, String value) {
        TableRow tableRow = new TableRow(getActivity());
        TextView textView1 = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_table_text_index, null);
        TextView textView2 = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_table_text_index, null);

        textView1.setBackgroundResource(R.drawable.table_shape_second);
        textView2.setBackgroundResource(R.drawable.table_shape_second);

        textView1.setText(TextUtils.isEmpty(indicator) ? "/" : indicator);
        textView2.setText(TextUtils.isEmpty(value) ? "/" : value);

        tableRow.addView(textView1);
        tableRow.addView(textView2);

        return tableRow;
    }

    /**
     * Header row with the default cell background; the second cell reads name(reference), for
     * example "X(0-40)" when name is "X" and reference is "0-40".
     */
    private TableRow loadTitle(String name, String reference) {
        TableRow tableRow = new TableRow(getActivity());
        TextView textView1 = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_table_text_index, null);
        TextView textView2 = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_table_text_index, null);

        textView1.setText(R.string.date);
        textView2.setText(name + "(" + reference + ")");

        tableRow.addView(textView1);
        tableRow.addView(textView2);

        return tableRow;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}

/*
 * Lets the user search the cached hospital list by name and keeps past search terms in an ORMLite
 * table. The tag on mTvCancel, CANCEL or SEARCH, is the mode switch read by the text watcher, the
 * button's onClick, the item click listener and the adapter. In CANCEL mode the list shows stored
 * history and the button closes the screen; in SEARCH mode the list shows matching hospitals and
 * the button runs the search. A search saves the term, filters hospitals by substring and rebinds
 * the list, and picking a result returns its name and id with RESULT_CODE_SEARCH.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.HistroySearchHospitalBean;
import com.belrilin.health.bean.response.HospitalPojo;
import com.belrilin.health.utils.DensityUtil;
import com.belrilin.health.utils.HistoryDBHelper;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RegisterSearchHospitalActivity extends AppCompatActivity {

    /**
     * Values stored as mTvCancel's tag. Every reader casts the tag to int, so the tag must be set
     * before any of them runs; onCreate sets it to CANCEL.
     */
    public static final int CANCEL = 0;
    public static final int SEARCH = 1;
    /**
     * Result code set on the Intent returned when a search result is picked.
     */
    public static final int RESULT_CODE_SEARCH = 998;
    @InjectView(R.id.et_search_hospital)
    EditText mEtSearchHospital;
    @InjectView(R.id.tv_cancel)
    TextView mTvCancel;
    @InjectView(R.id.lv_history_search)
    ListView mLvHistorySearch;
    @InjectView(R.id.history_and_result)
    TextView mHistoryAndResult;
    private HospitalHistoryAdapter mHospitalHistoryAdapter;
    private HospitalPojo.DataBean mHospitalBean;
    private List<HistroySearchHospitalBean> mHistroySearchHospitalBeen; //搜索历史记录的数据库对象实体类
    private Dao<HistroySearchHospitalBean, Integer> mHistroySearchHospitalDao; //搜索历史记录的数据库访问类
    private TextView mTvClean;
    /**
     * Latest text of the search box, refreshed on every change; onClick searches for and stores
     * this value.
     */
    private String mChangText;
    private View mFootView;
    /**
     * Index-aligned with mHospitalIdList: entry i of each belongs to the same hospital, and the
     * clicked list position indexes both.
     */
    private List<String> mHospitalNameList = new ArrayList<>();
    private List<Integer> mHospitalIdList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hospital);
        ButterKnife.inject(this);
        getFooterView();
        mHistoryAndResult.setText(R.string.history);
        mTvCancel.setTag(CANCEL);
        // Read once here; every search filters this cached list, the grouped hospitals that
        // RegisterSelectHospitalActivity1 keeps under "hospital".
        mHospitalBean = (HospitalPojo.DataBean) SharedPrefUtil.getObjectFromShare("hospital");
        showSearchHistory();
        initEvent();
    }

    private void showSearchHistory() {
        mHistoryAndResult.setText(R.string.history);
        // Reloads history from the database on every call and installs a new adapter, so the list
        // reflects the table's current rows.
        HistoryDBHelper historyDBHelper = HistoryDBHelper.getInstance(getApplicationContext());
        try {
            //获取搜索历史记录的数据库访问类
            mHistroySearchHospitalDao = historyDBHelper.getHistroySearchHospitalDao();
            //根据搜索历史记录实体类 获取其数据库访问类 查询数据库中所有历史记录并加载到ListView中
            mHistroySearchHospitalBeen = mHistroySearchHospitalDao.queryForAll();
            // The footer, the clear-history row, is attached only when there is history. The count
            // check keeps it from being added twice when this method runs again.
            if (mHistroySearchHospitalBeen.size() > 0) {
                if (mLvHistorySearch.getFooterViewsCount() == 0)
                    mLvHistorySearch.addFooterView(mFootView);

            }
        } catch (SQLException e) {
            // On a query failure the history list keeps its previous value, which is null on the
            // first call; getCount treats null as zero rows.
            e.printStackTrace();
        }
        mHospitalHistoryAdapter = new HospitalHistoryAdapter();
        mLvHistorySearch.setAdapter(mHospitalHistoryAdapter);
    }

    private void getFooterView() {
        mFootView = View.inflate(getApplicationContext(), R.layout.item_foot_view, null);
        mTvClean = (TextView) mFootView.findViewById(R.id.tv_clean_history);
    }

    private void initEvent() {
        listenerEditText();
        mFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //搜索历史记录listview的脚部是一个TextView,用于点击清空搜索历史记录
                try {//1将数据库存有的搜索历史全部 删除，2将与当前listview关联的数据适配器中存有的历史记录全部删除 3listview去掉脚部
                    // Deletes the rows returned by a fresh query rather than the in-memory list,
                    // then clears that list. Re-setting the adapter makes the ListView redraw from
                    // the now-empty list.
                    mHistroySearchHospitalDao.delete(mHistroySearchHospitalDao.queryForAll());
                    mHistroySearchHospitalBeen.clear();
                    mLvHistorySearch.setAdapter(mHospitalHistoryAdapter);
                    mLvHistorySearch.removeFooterView(mFootView);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
        mLvHistorySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {//设置点击监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In CANCEL mode the row is a history entry, and writing its text into the search
                // box fires the text watcher, which switches to SEARCH mode. In SEARCH mode the
                // position indexes the result lists.
                int mTvCancelTag = (int) mTvCancel.getTag();
                if (mTvCancelTag == CANCEL) {
                    mEtSearchHospital.setText(mHistroySearchHospitalBeen.get(position).getSearchText());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("name",mHospitalNameList.get(position));
                    // The id is a boxed Integer, so it travels as a Serializable extra rather than
                    // an int extra.
                    intent.putExtra("hospitalId", (Serializable) mHospitalIdList.get(position));
                    setResult(RESULT_CODE_SEARCH, intent);
                    finish();
                }
            }
        });
    }

    private void listenerEditText() {
        mEtSearchHospital.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text enters SEARCH mode and redraws the current result lists, which
                // hold the previous search until the button is pressed. Empty text returns to
                // CANCEL mode and reloads history.
                mChangText = mEtSearchHospital.getText().toString();
                if (mChangText.length() > 0) {//如果搜索框中有文字搜索状态开启，取消按钮变成有文字状态
                    mTvCancel.setText(R.string.search);
                    mTvCancel.setTag(SEARCH);
                    mHospitalHistoryAdapter.notifyDataSetChanged();
                } else {
                    mTvCancel.setText(R.string.cancel);//搜索状态关闭
                    mTvCancel.setTag(CANCEL);
                    showSearchHistory(); //搜索状态关闭时.listview显示历史搜索记录
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                mChangText = mEtSearchHospital.getText().toString();
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        // In CANCEL mode the button closes the screen without setting a result.
        int tag = (int) mTvCancel.getTag();
        if (tag == CANCEL) {
            finish();
        } else {
            UIHelper.showDialogForLoading(RegisterSearchHospitalActivity.this, getString(R.string.load_up));
            //创建搜索历史记录的数据库实体类,并且     将当前搜索的文字存入历史记录类
            HistoryDBHelper historyDBHelper = HistoryDBHelper.getInstance(getApplicationContext());
            try {
                // mChangText is non-empty here, because SEARCH mode is set only while the box has
                // text.
                HistroySearchHospitalBean histroySearchHospitalBean = new HistroySearchHospitalBean(mChangText);
                //根据搜索历史记录实体类 获取其数据库访问类 查询数据库中是否存汇有与要存入的搜索文字相同的项，然后判断，，如果有就删除
                mHistroySearchHospitalDao = historyDBHelper.getHistroySearchHospitalDao();
                // Removes the first stored row with the same text before inserting, so repeating a
                // search adds a fresh row instead of a duplicate; only that first match is
                // deleted.
                Where<HistroySearchHospitalBean, Integer> where = mHistroySearchHospitalDao.queryBuilder().where()
                        .eq("searchText", mChangText);

                List<HistroySearchHospitalBean> query = where.query();
                if (query.size() > 0) {
                    mHistroySearchHospitalDao.delete(query.get(0));
                }
                mHistroySearchHospitalDao.create(histroySearchHospitalBean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            //在医院列表中筛选名称包含搜索文字的医院
            mHospitalNameList.clear();
            mHospitalIdList.clear();
            // Matching is a case-sensitive substring test. Searching "City" against "North City
            // Hospital" gives indexOf 6, so that hospital is kept, while "city" gives -1. Results
            // keep the order of the groups and hospitals in the cached data.
            for (HospitalPojo.DataBean.AllBean group : mHospitalBean.all) for (HospitalPojo.DataBean.AllBean.HospotialsBean hospital : group.hospitals) {
                int index = hospital.name.indexOf(mChangText);
                if (index >= 0) {
                    mHospitalNameList.add(hospital.name);
                    mHospitalIdList.add(hospital.id);
                    mHistoryAndResult.setText(R.string.search_result);
                }
            }
            // With no match, the footer is detached and a toast is shown. The list then shows zero
            // rows because both result lists are empty.
            if (mHospitalNameList.size() <= 0) {
                if (mLvHistorySearch.getFooterViewsCount() > 0)//如果没有搜索结果就将脚布局移除
                    mLvHistorySearch.removeFooterView(mFootView);
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.no_search_results));
            }
            mLvHistorySearch.setAdapter(mHospitalHistoryAdapter);
            //在这个地 手动  销毁 Dialog
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UIHelper.destroyDialogForLoading();
                }
            });
        }
    }


    //搜索历史记录listview的数据适配器
    class HospitalHistoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {

            // Row count follows the current mode; a null list counts as zero rows.
            int tagState = (int) mTvCancel.getTag();
            if (tagState == CANCEL) {
                return mHistroySearchHospitalBeen == null ? 0 : mHistroySearchHospitalBeen.size();
            }
            return mHospitalNameList == null ? 0 : mHospitalNameList.size();

        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView is built for every row and convertView is ignored. Both modes style
            // it the same way: 17sp black text with 16dp padding on each side, converted to
            // pixels.
            int cancelState = (int) mTvCancel.getTag();
            if (cancelState == CANCEL) {
                TextView textView = new TextView(getApplicationContext());
                textView.setText(mHistroySearchHospitalBeen.get(position).getSearchText());
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(17);
                int padding = DensityUtil.dp2px(getApplicationContext(), 16);//每个item的内间距为16dp,转换为px
                textView.setPadding(padding, padding, padding, padding);
                return textView;
            } else {
                TextView textView = new TextView(getApplicationContext());
                textView.setText(mHospitalNameList.get(position));
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(17);
                int padding = DensityUtil.dp2px(getApplicationContext(), 16);//每个item的内间距为16dp,转换为px
                textView.setPadding(padding, padding, padding, padding);
                return textView;
            }
        }
    }
}

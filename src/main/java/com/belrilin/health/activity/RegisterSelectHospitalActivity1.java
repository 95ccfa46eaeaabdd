/*
 * Shows a hospital picker in which hospitals are grouped, each group drawn as a header holding its
 * own nested list, with sticky group titles, an index bar and a search fragment for filtering.
 * onCreate first draws whatever copy is cached in shared preferences (initView), then requests
 * fresh data over Retrofit (initData). Each response is written to that cache, and then initView
 * or updateView rebuilds the headers from it. The flattened hospital list is also handed to the
 * search fragment. Picking a listed hospital, or typing a name, returns the name and id with
 * result code 101 and finishes.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.adapter.CommonAdapter;
import com.belrilin.health.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.belrilin.health.adapter.HospitalAdapter1;
import com.belrilin.health.adapter.OnItemClickListener;
import com.belrilin.health.adapter.ViewHolder;
import com.belrilin.health.bean.response.HospitalHeaderBean;
import com.belrilin.health.bean.response.HospitalPojo;
import com.belrilin.health.fragment.SearchFragment1;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.views.AlertDialog;
import com.belrilin.index.IndexBar;
import com.belrilin.index.bean.BaseIndexPinyinBean;
import com.belrilin.index.suspension.SuspensionDecoration;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RegisterSelectHospitalActivity1 extends AppCompatActivity {
    public static final int REQUEST_CODE_SEARCH = 999;
    @InjectView(R.id.img_input_name_back_01)
    ImageView mImgInputNameBack01;
    @InjectView(R.id.rl_select_hospital)
    AutoRelativeLayout mRlSelectHospital;
    @InjectView(R.id.search_view)
    SearchView mSearchView;
    @InjectView(R.id.city_recycle)
    RecyclerView cityList;
    @InjectView(R.id.index_bar)
    IndexBar mIndexBar;
    @InjectView(R.id.side_bar)
    TextView sideBar;
    @InjectView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @InjectView(R.id.ll_select_hospital_one)
    AutoLinearLayout mLlSelectHospitalOne;
    @InjectView(R.id.input_hospital)
    TextView mInputHospital;

    private LinearLayoutManager mManager;
    //数据源
    private List<HospitalPojo.DataBean.AllBean> allHospitalList;
    /**
     * Holds the same header beans as mHeaderDatas, typed for the decoration and the index bar, so
     * index i here matches header position i.
     */
    private List<BaseIndexPinyinBean> mSourceDatas;
    //头部数据源
    private List<HospitalHeaderBean> mHeaderDatas;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private HospitalAdapter1 mHospitalAdapter;
    private SuspensionDecoration mDecoration;
    /**
     * Backing list of HospitalAdapter1; the code here only clears it.
     */
    private List<HospitalPojo.DataBean.AllBean.HospotialsBean> allHospital;

    //Fragment
    SearchFragment1 mSearchFragment;
    private Retrofit mRetrofit;
    private APIServer mApiServer;
    /**
     * Kept so onDestroy can cancel the request if it is still running.
     */
    private Call<HospitalPojo> mHospital;
    private String hospitalName;
    private boolean isInput = false;
    private int mHospitalId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_hospital1);
        // Must come before any injected field is touched below.
        ButterKnife.inject(this);
        mSearchFragment = (SearchFragment1) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        // Without the extra this defaults to false and the manual-entry option stays hidden.
        isInput = getIntent().getBooleanExtra("input_hospital", false);
        if (isInput) {
            mInputHospital.setVisibility(View.VISIBLE);
        } else {
            mInputHospital.setVisibility(View.GONE);
        }
        mManager = new LinearLayoutManager(this);
        cityList.setLayoutManager(mManager);
        // These lists must exist before initView, which clears them first.
        allHospitalList = new ArrayList<>();
        allHospital = new ArrayList<>();
        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();
        // initView shows cached data at once, while initData refreshes it asynchronously;
        // initSearch relies on mSearchFragment found above.
        initView();
        initData();
        initSearch();
        initEvent();
    }

    /**
     * Builds the adapter, decoration and index bar from the cached DataBean; when nothing is
     * cached, only an empty adapter is attached.
     */
    public void initView() {
        allHospitalList.clear();
        allHospital.clear();
        mSourceDatas.clear();
        mHeaderDatas.clear();
        HospitalPojo.DataBean hospitalBean = (HospitalPojo.DataBean) SharedPrefUtil.getObjectFromShare("hospital");
        if (hospitalBean != null) {
            // Replaces the cleared list with the cached object's own list.
            allHospitalList = hospitalBean.all;
            for (int i = 0; i < allHospitalList.size(); i++) {
                List<HospitalPojo.DataBean.AllBean.HospotialsBean> temp = new ArrayList<>();
                temp.clear();
                for (int j = 0; j < allHospitalList.get(i).hospitals.size(); j++) {
                    temp.add(allHospitalList.get(i).hospitals.get(j));
                }
                // One header bean per group, in cache order, so three groups give headers 0, 1 and
                // 2.
                mHeaderDatas.add(new HospitalHeaderBean(temp, allHospitalList.get(i).name, allHospitalList.get(i).name));
            }
            mSourceDatas.addAll(mHeaderDatas);
        }

        mHospitalAdapter = new HospitalAdapter1(RegisterSelectHospitalActivity1.this, R.layout.text_view, allHospital);
        // Each header is bound as a nested RecyclerView that lists that group's hospitals by name.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mHospitalAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object headerData) {
                final HospitalHeaderBean hospital = (HospitalHeaderBean) headerData;
                switch (layoutId) {
                    case R.layout.layout_hospital_choose_header:
                        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycle_hosptial);
                        recyclerView.setAdapter(new CommonAdapter<HospitalPojo.DataBean.AllBean.HospotialsBean>(RegisterSelectHospitalActivity1.this, R.layout.text_view, hospital.getHospotialsList()) {
                            @Override
                            public void convert(ViewHolder holder, final HospitalPojo.DataBean.AllBean.HospotialsBean bean) {
                                TextView name = (TextView) holder.getView(R.id.text_view);
                                name.setText(bean.name);
                                name.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping a name inside a header returns that hospital at
                                        // once.
                                        resultDataForUp(bean.name, bean.id);
                                    }
                                });
                            }
                        });
                        recyclerView.setLayoutManager(new LinearLayoutManager(RegisterSelectHospitalActivity1.this));
                        break;
                }
            }
        };
        // Rows of the inner adapter return their hospital the same way headers do.
        mHospitalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                resultDataForUp(((HospitalPojo.DataBean.AllBean.HospotialsBean) o).name, ((HospitalPojo.DataBean.AllBean.HospotialsBean) o).id);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        if (hospitalBean != null) {
            if (mHeaderDatas != null && mHeaderDatas.size() > 0) {
                for (int i = 0; i < mHeaderDatas.size(); i++) {
                    // Header index i is the group index i, which keeps headers aligned with
                    // mSourceDatas for the decoration and the index bar.
                    mHeaderAdapter.setHeaderView(i, R.layout.layout_hospital_choose_header, mHeaderDatas.get(i));
                }
                mHeaderAdapter.notifyDataSetChanged();
            }
            // The 38dp title height and 15sp font size are converted to pixels for the current
            // screen density.
            mDecoration = new SuspensionDecoration(this, mSourceDatas)
                    .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38, getResources().getDisplayMetrics()))
                    .setColorTitleBg(getResources().getColor(R.color.color_f7f8fa))
                    .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()))
                    .setColorTitleFont(getResources().getColor(R.color.color_666666))
                    .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());
            cityList.addItemDecoration(mDecoration);
            //使用indexBar
            mIndexBar.setPressedShowTextView(sideBar)
                    .setNeedRealIndex(true)
                    .setLayoutManager(mManager)
                    .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());
            //indexbar的数据源
            //更新一下数据源
            mIndexBar.setSourceDatas(mSourceDatas).invalidate();
        }
        // Set even with no cache, so the list is attached before the network data arrives.
        cityList.setAdapter(mHeaderAdapter);
    }

    /**
     * Repeats initView's rebuild from the cache but reuses the existing adapter, decoration and
     * index bar, feeding them new data instead of adding another decoration.
     */
    public void updateView() {
        allHospitalList.clear();
        allHospital.clear();
        mSourceDatas.clear();
        mHeaderDatas.clear();
        HospitalPojo.DataBean hospitalBean = (HospitalPojo.DataBean) SharedPrefUtil.getObjectFromShare("hospital");
        if (hospitalBean != null) {
            allHospitalList = hospitalBean.all;
            for (int i = 0; i < allHospitalList.size(); i++) {
                List<HospitalPojo.DataBean.AllBean.HospotialsBean> temp = new ArrayList<>();
                temp.clear();
                for (int j = 0; j < allHospitalList.get(i).hospitals.size(); j++) {
                    temp.add(allHospitalList.get(i).hospitals.get(j));
                }
                mHeaderDatas.add(new HospitalHeaderBean(temp, allHospitalList.get(i).name, allHospitalList.get(i).name));
            }
            mSourceDatas.addAll(mHeaderDatas);
        }
        // The decoration gets the refreshed list so its titles match the new headers.
        mDecoration.setmDatas(mSourceDatas);
        mIndexBar.setSourceDatas(mSourceDatas).invalidate();
        if (mHeaderDatas != null && mHeaderDatas.size() > 0) {
            for (int i = 0; i < mHeaderDatas.size(); i++) {
                HospitalHeaderBean bean = mHeaderDatas.get(i);
                mHeaderAdapter.setHeaderView(i, R.layout.layout_hospital_choose_header, bean);
            }
            // One full refresh after all headers are set, not one per header.
            mHeaderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The search fragment starts hidden and is shown only while the query has non-blank text.
     */
    public void initSearch() {
        //隐藏fragment
        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Whitespace-only text counts as empty, and the isHidden checks avoid committing a
                // show or hide that changes nothing.
                if (newText.trim().length() > 0) {
                    if (mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(mSearchFragment).commit();
                    }
                } else {
                    if (!mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
                    }
                }
                // The query is passed on even when blank, so the fragment always sees the current
                // text.
                mSearchFragment.bindQueryText(newText);
                return false;
            }
        });
    }

    private void initEvent() {

    }

    /**
     * The caller receives result code 101 with extras "name" and "hospitalId"; typed-in hospitals
     * send id 0.
     */
    private void resultDataForUp(String hospitalName, int hospitalId) {
        Intent intent = new Intent();
        intent.putExtra("name", hospitalName);
        intent.putExtra("hospitalId", hospitalId);
        setResult(101, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {
        if (allHospitalList == null) {
            allHospitalList = new ArrayList<>();
        } else {
            allHospitalList.clear();
        }
        // Uses Gson to convert the response into HospitalPojo.
        mRetrofit = new Retrofit.Builder()
                .baseUrl("http://www.health-service.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mApiServer = mRetrofit.create(APIServer.class);
        // Sorted by "createdDate,asc"; the call is kept in mHospital for cancellation.
        mHospital = mApiServer.getHospitalPojo(1000000, "createdDate,asc");
        // Retrofit on Android delivers these callbacks on the main thread, so the views can be
        // updated directly.
        mHospital.enqueue(new retrofit2.Callback<HospitalPojo>() {
            @Override
            public void onResponse(Call<HospitalPojo> call, Response<HospitalPojo> response) {
                // A response without a body, such as an error status, only shows the net_error
                // toast.
                if (response.body() != null) {
                    allHospitalList = response.body().data.all;
                    // Written to the cache first because initView and updateView read the cache,
                    // not this response.
                    SharedPrefUtil.setObjectToShare("hospital", response.body().data);
                    // The flag is persisted, so only the very first successful load ever takes the
                    // initView branch; every later one, even after a restart, uses updateView.
                    if (!(boolean) SharedPrefUtil.getParam("hosptial_first", false)) {
                        initView();
                        SharedPrefUtil.setParam("hosptial_first", true);
                    } else {
                        updateView();
                    }

                    // Flattens all groups for the search fragment; groups of 2 and 3 hospitals
                    // give 5 entries.
                    List<HospitalPojo.DataBean.AllBean.HospotialsBean> hospotials = new ArrayList<>();
                    hospotials.clear();
                    for (int i = 0; i < allHospitalList.size(); i++) {
                        hospotials.addAll(allHospitalList.get(i).hospitals);
                    }
                    mSearchFragment.bindDatas(hospotials);
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<HospitalPojo> call, Throwable t) {
                // A canceled call, such as one stopped by onDestroy, shows no toast.
                if (call.isCanceled()) {
                    call.cancel();
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search by clearing the query and hiding the fragment; only
        // when the search is hidden does it leave the screen.
        if (!mSearchFragment.isHidden()) {
            mSearchView.setQuery(null, false);
            getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
        } else
            super.onBackPressed();
    }

    @OnClick({R.id.img_input_name_back_01, R.id.input_hospital})
    public void onClick(View view) {
        // The back image mirrors onBackPressed, but it calls finish directly.
        switch (view.getId()) {
            case R.id.img_input_name_back_01:
                if (!mSearchFragment.isHidden()) {
                    mSearchView.setQuery(null, false);
                    getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
                } else {
                    finish();
                }
                break;
            case R.id.input_hospital://输入医院名称
                showInputDialog();
                break;
        }
    }

    public void showInputDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_hospital, null);
        final AlertDialog dialog = AlertDialog.build(this).setView(view)
                .setCancelable(true)
                .create();
        // Not shown while the activity is finishing, since showing a dialog then would fail.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        final EditText hospital = (EditText) view.findViewById(R.id.hospital_name);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = hospital.getText().toString().trim();
                // A blank or whitespace-only name keeps the dialog open and shows a toast instead.
                if (!TextUtils.isEmpty(name)) {
                    dialog.dismiss();
                    resultDataForUp(name, 0);
                } else {
                    ToastUtils.toastSafe(RegisterSelectHospitalActivity1.this, "请输入医院");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending response from rebuilding views after the activity is
        // gone.
        if (mHospital != null && !mHospital.isCanceled()) {
            mHospital.cancel();
        }
    }
}

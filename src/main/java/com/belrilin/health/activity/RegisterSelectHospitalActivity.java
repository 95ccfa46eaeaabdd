/*
 * Shows every hospital in a letter-indexed list and returns the tapped one's name and id to the
 * caller with result code 101. The list comes from the "hospital" value in SPUtils when one is
 * stored, and otherwise from a Retrofit request. Either way, the indexable adapter is filled
 * first; once its indexing callback fires, the progress overlay is hidden and the same list is
 * handed to SearchFragment. The SearchView shows that fragment while the query has non-blank text,
 * back navigation hides it before the screen is left, and onDestroy cancels a request still in
 * flight.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.belrilin.health.R;
import com.belrilin.health.adapter.HospitalAdapter;
import com.belrilin.health.bean.HospitalBean;
import com.belrilin.health.fragment.SearchFragment;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.SPUtils;
import com.belrilin.health.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Deprecated
public class RegisterSelectHospitalActivity extends AppCompatActivity {

    @InjectView(R.id.img_input_name_back_01)
    ImageView mImgInputNameBack01;
    @InjectView(R.id.rl_select_hospital)
    AutoRelativeLayout mRlSelectHospital;
    @InjectView(R.id.search_view)
    SearchView mSearchView;
    @InjectView(R.id.indexableLayout)
    IndexableLayout mIndexableLayout;
    @InjectView(R.id.progress_bar)
    FrameLayout mProgressBar;
    @InjectView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @InjectView(R.id.ll_select_hospital_one)
    AutoLinearLayout mLlSelectHospitalOne;
    SearchFragment mSearchFragment;
    private List<HospitalBean.DataBean.AllBean> allHospitalList;
    private APIServer mApiServer;
    private Retrofit mRetrofit;
    private String hospitalName;


    public static final int REQUEST_CODE_SEARCH = 999;
    private Call<HospitalBean> mHospital;
    /**
     * 设置 选择的医院的 select
     */
    private int mHospitalId = 0;
    private HospitalAdapter mHospitalAdapter;
    private SimpleHeaderAdapter<HospitalBean.DataBean.AllBean> mListGAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_hospital);
        ButterKnife.inject(this);


        // The order of these calls matters: initView creates mHospitalAdapter and finds
        // mSearchFragment, and initData, initSearch and initEvent all use them.
        initView();
        initData();
        initSearch();
        initEvent();

    }

    public void initView() {
        /*
         *获取用于搜索医院的fragment*/
        mSearchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        /**
         * 初始化索引 listview
         * */
        mIndexableLayout.setLayoutManager(new LinearLayoutManager(this));
        /////////////初始化索引
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(this))
        );
        /**
         * 设置索引比较模式
         * */
        mIndexableLayout.setCompareMode(0);
        //设置adapter
        mHospitalAdapter = new HospitalAdapter(this);
        mIndexableLayout.setAdapter(mHospitalAdapter);

        /**
         * 设置索引样式
         * */
        mIndexableLayout.setOverlayStyle_Center();


    }

    /**
     * 搜索对象
     */
    public void initSearch() {
        // 隐藏SearchFragment
        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; results come from text
                // changes alone.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Whitespace-only text counts as empty: a query of two spaces trims to length 0
                // and hides the fragment. The isHidden checks avoid committing a transaction that
                // would change nothing.
                if (newText.trim().length() > 0) {
                    if (mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(mSearchFragment).commit();
                    }
                } else {
                    if (!mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
                    }
                }

                // The fragment receives every query, including an empty one, even while it is
                // hidden.
                mSearchFragment.bindQueryText(newText);
                return false;
            }
        });
    }

    private void initEvent() {
        //添加Indexbar监听
        mHospitalAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<HospitalBean.DataBean.AllBean>() {
            //点击选择的 医院是 TextView绑定的
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, HospitalBean.DataBean.AllBean entity) {
                // Only content rows return a result; the title-row listener below does nothing.
                resultDataForUp(entity.getName(), entity.getId());

            }
        });

        mHospitalAdapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {
            }
        });

    }

    private void resultDataForUp(String hospitalName, int hospitalId) {
        Intent intent = new Intent();
        intent.putExtra("name", hospitalName);
        intent.putExtra("hospitalId", hospitalId);
        // The caller must compare against the literal result code 101.
        setResult(101, intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void initData() {

        // Reuses the list object when one exists, though both branches below replace the field
        // with the stored or fetched list.
        if (allHospitalList == null)
            allHospitalList = new ArrayList<>();
        else
            allHospitalList.clear();
        // SPUtils is read twice, once for the null check and once for use.
        if (SPUtils.getObject(getApplicationContext(), "hospital", HospitalBean.class) != null) {
            HospitalBean hospitalBean = SPUtils.getObject(getApplicationContext(), "hospital", HospitalBean.class);
            allHospitalList = hospitalBean.getData().getAll();
            mHospitalAdapter.setDatas(allHospitalList, new IndexableAdapter.IndexCallback<HospitalBean.DataBean.AllBean>() {
                @Override
                public void onFinished(List<EntityWrapper<HospitalBean.DataBean.AllBean>> datas) {
                    // This runs after the adapter has finished indexing, so the search fragment
                    // gets its data only once the list is ready.
                    mProgressBar.setVisibility(View.GONE);
                    mSearchFragment.bindDatas(allHospitalList);
                }
            });
        } else {
            mRetrofit = new Retrofit.Builder().baseUrl("http://www.health-service.example")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            mApiServer = mRetrofit.create(APIServer.class);
            // The request is made only when nothing is stored. The Call is kept in mHospital so
            // onDestroy can cancel it.
            mHospital = mApiServer.getHospital(1000000);
            mHospital.enqueue(new Callback<HospitalBean>() {
                @Override
                public void onResponse(Call<HospitalBean> call, Response<HospitalBean> response) {
                    // Retrofit gives a null body for a non-2xx response; that case shows the
                    // network-error toast and leaves the progress overlay visible.
                    if (response.body() != null) {
                        allHospitalList = response.body().getData().getAll();
                        //////////////填充索引数据源
                        mHospitalAdapter.setDatas(allHospitalList, new IndexableAdapter.IndexCallback<HospitalBean.DataBean.AllBean>() {
                            @Override
                            public void onFinished(List<EntityWrapper<HospitalBean.DataBean.AllBean>> datas) {
                                // 数据处理完成后回调
                                mProgressBar.setVisibility(View.GONE);
                                ///用于搜索的 fragment 数据传递，，在搜索框中 输入文字后 搜索框的下方就是搜索结果
                                mSearchFragment.bindDatas(allHospitalList);

                            }

                        });

                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                    }
                }

                @Override
                public void onFailure(Call<HospitalBean> call, Throwable t) {
                    // A failure caused by cancellation, as from onDestroy, is silent; any other
                    // failure shows a toast.
                    if (call.isCanceled())
                        call.cancel();
                    else
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search: the query is cleared without submitting and the
        // fragment is hidden. Only a second back leaves the screen.
        if (!mSearchFragment.isHidden()) {
            mSearchView.setQuery(null, false);
            getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
        } else {
            super.onBackPressed();
        }
    }


    @OnClick(R.id.img_input_name_back_01)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_input_name_back_01:
                // Same two-step behavior as onBackPressed, except that leaving calls finish
                // directly.
                if (!mSearchFragment.isHidden()) {
                    mSearchView.setQuery(null, false);
                    getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mHospital stays null when the stored list was used, so in that case there is no request
        // to cancel.
        if (mHospital != null) {
            if (!mHospital.isCanceled()) {
                mHospital.cancel();
            }

        }
    }
}

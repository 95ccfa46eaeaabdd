/*
 * Lets the user pick health indicators from groups fetched from the server and returns the picks
 * to the caller. onCreate builds the Retrofit service, loads any earlier picks from the intent
 * into checkeds and starts the request. onNext stores and caches the group list, then initView
 * draws a header row and a TagFlowLayout of tags for each shown group, preselecting tags whose
 * names appear in checkeds. saveIndicator reads the selection of every layout kept in
 * mTagFlowLayouts and hands the selected items back through setResult. onDestroy cancels a pending
 * request.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.IndicatorResponse;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.DensityUtil;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Indicator extends AppCompatActivity {
    private Retrofit mRetrofit;
    private APIServer mApiServer;
    private Subscription mSubscription;
    /**
     * Group list from the last successful response; it stays null until then, and initView draws
     * nothing while it is null.
     */
    private List<IndicatorResponse.DataBean> dataBeanList = null;
    /**
     * Starts as the intent's cached picks, which initView uses to preselect tags; saveIndicator
     * replaces it with the current selection.
     */
    private List<IndicatorResponse.DataBean> checkeds = new ArrayList<>(); // 所有选中数据
    /**
     * Holds only the layouts of shown groups, in display order, which are exactly the ones
     * saveIndicator reads.
     */
    private List<TagFlowLayout> mTagFlowLayouts = new ArrayList<>();//所有FlowLayout
    /**
     * One set per group in dataBeanList, hidden groups included, so index i lines up with
     * dataBeanList index i in initView.
     */
    private List<Set> mSelectedList;//选中的数据set
    private HashMap<String, IndicatorResponse.DataBean> keyValue = new HashMap<>();
    private HealthApp mHealthApp;
    /**
     * Key under which onNext stores the fetched group list through SharedPrefUtil.
     */
    private static final String dataBeanListKey = "dataBeanList";
    @InjectView(R.id.indicator_all)
    public AutoLinearLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicator);
        ButterKnife.inject(this);

        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://www.health-service.example") //服务器地址
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()) //添加RxJava库
                .addConverterFactory(GsonConverterFactory.create()) //使用GSON解析数据
                .build();
        // mApiServer has to exist before initData runs at the end of onCreate.
        mApiServer = mRetrofit.create(APIServer.class);

        mHealthApp = (HealthApp) getApplication();

        // getExtras() is dereferenced directly, so the starting intent needs an extras bundle; if
        // the indicatorCache entry is absent, checkeds stays the empty list and no tag starts
        // selected.
        List<IndicatorResponse.DataBean> cachedIndicators =
                (List<IndicatorResponse.DataBean>) getIntent().getExtras().getSerializable("indicatorCache");
        if (cachedIndicators != null) {
            checkeds = cachedIndicators;
        }
        initData();
    }

    @OnClick(R.id.tv_add)
    public void saveIndicator() {
        // checkeds is non-null from construction or from the cached extra, so this branch takes a
        // fresh list, and each save rebuilds the picks from the tags' current state.
        if (checkeds != null) {
            checkeds = new ArrayList<>();
        } else {
            checkeds.clear();
        }

        /**
         * 遍历所有的TagFlowLayout，获取选中的状态
         */
        for (int i = 0; i < mTagFlowLayouts.size(); i++) {
            Set<Integer> selectedList = mTagFlowLayouts.get(i).getSelectedList();
            Iterator<Integer> it = selectedList.iterator();
            while (it.hasNext()) {
                // pos indexes the adapter's list of shown indicators, not
                // getSpecialIndicatorsDTOs, so the item has to come from the adapter; e.g. tags A,
                // B, C selected at {0, 2} add A and C.
                int pos = it.next();  //标签在该组数据里面的位置
                TagAdapter<IndicatorResponse.DataBean> adapter = mTagFlowLayouts.get(i).getAdapter();
                IndicatorResponse.DataBean item = adapter.getItem(pos); // 获取单个数据
                checkeds.add(item);
            }
        }
        // An empty selection only shows a toast and keeps the screen open; otherwise the list goes
        // back under "data" with result code 1 and the activity closes.
        if (checkeds.size() == 0){
            ToastUtils.toastSafe(this,"请至少选择一个指标");
        }else{
            Intent intent = new Intent();
            // The cast works because checkeds is an ArrayList here, which is Serializable.
            intent.putExtra("data", (Serializable) checkeds);
            setResult(1, intent);
            finish();
        }
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a late response from calling initView on a destroyed activity's
        // views.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initView() {

        // Runs once per response from onNext; with a null group list, e.g. after a non-zero result
        // code, nothing is drawn.
        if (dataBeanList != null) {

            if (checkeds != null) {
                if (mSelectedList == null) {
                    mSelectedList = new ArrayList<>();
                } else {
                    mSelectedList.clear();
                }
                // For each group, the shown indicators are collected in the same order as the
                // TagAdapter list built below, and the positions whose name matches any cached
                // pick go into the set. E.g. shown indicators A, B, C with checkeds holding B
                // gives {1}; a name repeated in checkeds adds its position once.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    List<IndicatorResponse.DataBean> list = new ArrayList<>();
                    for (int m = 0; m < dataBeanList.get(i).getSpecialIndicatorsDTOs().size(); m++) {
                        if (dataBeanList.get(i).getSpecialIndicatorsDTOs().get(m).getShow()) {
                            list.add(dataBeanList.get(i).getSpecialIndicatorsDTOs().get(m));
                        }
                    }
                    Set<Integer> set = new HashSet<>();
                    for (int j = 0; j < list.size(); j++) {
                        for (int k = 0; k < checkeds.size(); k++) {
                            if (list.get(j).getName().equals(checkeds.get(k).getName())) {
                                set.add(j);
                            }
                        }
                    }
                    mSelectedList.add(set);
                }
            }

            // mTagFlowLayouts is rebuilt here so saveIndicator sees only the layouts of this
            // rendering.
            if (mTagFlowLayouts == null) {
                mTagFlowLayouts = new ArrayList<>();
            } else {
                mTagFlowLayouts.clear();
            }
            /**
             *  按照组数做循环具体处理
             */
            for (int i = 0; i < dataBeanList.size(); i++) {
                // Groups whose show flag is null or false get no views, yet mSelectedList still
                // holds their set, so mSelectedList.get(i) below uses the same index as
                // dataBeanList.
                if (dataBeanList.get(i).getShow() != null) {
                    if (dataBeanList.get(i).getShow()) {
                        AutoLinearLayout autoLinearLayout = new AutoLinearLayout(Indicator.this);
                        autoLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        autoLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        String name = dataBeanList.get(i).getName();
                        TextView textView = new TextView(Indicator.this);
                        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        textView.setText(name + "");
                        // Zero width with weight 1 makes the group name fill the row and pushes
                        // the select-all label to the right edge.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.weight = 1;
                        layoutParams.setMargins(15, 0, 0, 10);
                        textView.setPadding(10, 10, 10, 10);
                        textView.setLayoutParams(layoutParams);
                        textView.setBackgroundResource(R.color.app_background);
                        autoLinearLayout.addView(textView);
                        // The label text doubles as the toggle state that its click listener
                        // reads, so the strings set elsewhere must match the one compared there.
                        final TextView textViewAllSelect;

                        AutoLinearLayout.LayoutParams layoutParams1 = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.WRAP_CONTENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams1.setMargins(0, 0, DensityUtil.dp2px(Indicator.this, 20), 0);
                        textViewAllSelect = new TextView(Indicator.this);
                        textViewAllSelect.setPadding(10, 10, 10, 10);
                        textViewAllSelect.setText("全选");
                        textViewAllSelect.setTextColor(getResources().getColor(R.color.text_view_blue_select));
                        textViewAllSelect.setBackgroundResource(R.color.app_background);
                        textViewAllSelect.setLayoutParams(layoutParams1);
                        autoLinearLayout.addView(textViewAllSelect);

                        content.addView(autoLinearLayout);

                        final TagFlowLayout tagFlowLayout = new TagFlowLayout(Indicator.this);
                        // This list must apply the same show filter as the preselection pass
                        // above, or the saved positions would point at other tags.
                        final List<IndicatorResponse.DataBean> list = new ArrayList<>();
                        for (int j = 0; j < dataBeanList.get(i).getSpecialIndicatorsDTOs().size(); j++) {
                            if (dataBeanList.get(i).getSpecialIndicatorsDTOs().get(j).getShow()) {
                                list.add(dataBeanList.get(i).getSpecialIndicatorsDTOs().get(j));
                            }
                        }
                        tagFlowLayout.setAdapter(new TagAdapter<IndicatorResponse.DataBean>(list) {
                            @Override
                            public View getView(FlowLayout parent, int position, IndicatorResponse.DataBean dataBean) {
                                TextView tv = (TextView) LayoutInflater.from(getApplication()).inflate(R.layout.template_checkbox, parent, false);
                                tv.setText(dataBean.getName());
                                return tv;
                            }

                        });

                        // Any tag click resets the label to the select-all text, even when that
                        // click completes the selection.
                        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                textViewAllSelect.setText("全选");
                                return false;
                            }
                        });

                        textViewAllSelect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Select-all fills the set with every position from 0 to
                                // list.size() - 1; e.g. 4 tags give {0, 1, 2, 3}.
                                if (textViewAllSelect.getText().toString().equals("全选")) {
                                    Set<Integer> set = new HashSet<>();
                                    for (int i = 0; i < list.size(); i++) {
                                        set.add(i);
                                    }
                                    tagFlowLayout.getAdapter().setSelectedList(set);
                                    textViewAllSelect.setText("取消全选");
                                } else {
                                    tagFlowLayout.getAdapter().setUnSelectedAll();
                                    textViewAllSelect.setText("全选");
                                }

                            }
                        });

                        // Restores the cached picks; when every tag of the group is among them the
                        // label starts as the deselect text, e.g. 3 tags with set {0, 1, 2} gives
                        // 3 == 3, and an empty group with an empty set also matches, since 0 == 0.
                        tagFlowLayout.getAdapter().setSelectedList(mSelectedList.get(i));
                        if (tagFlowLayout.getAdapter().getCount() == mSelectedList.get(i).size()) {
                            textViewAllSelect.setText("取消全选");
                        }
                        mTagFlowLayouts.add(tagFlowLayout);
                        // Each tag layout goes directly under its header row in content, so groups
                        // appear in dataBeanList order.
                        content.addView(tagFlowLayout);
                    }
                }
            }
        }
    }

    private void initData() {
        // The request carries the token from HealthApp; it runs on an IO thread and delivers to
        // the main thread, because onNext builds views.
        Observable<IndicatorResponse> indicators = mApiServer.specialIndicator(mHealthApp.getPRIdtoken());
        mSubscription = indicators
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IndicatorResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast, and no groups are drawn.
                        ToastUtils.toastSafe(Indicator.this, "获取指标失败");
                    }

                    @Override
                    public void onNext(IndicatorResponse indicatorResponse) {
                        // A result of 0 marks success, and only then is the list kept and cached;
                        // initView runs either way but draws nothing while dataBeanList is null.
                        if (indicatorResponse.getResult() == 0) {
                            dataBeanList = indicatorResponse.getData();
                            SharedPrefUtil.setObjectToShare(dataBeanListKey, dataBeanList);
                        }
                        initView();
                    }
                });
    }
}

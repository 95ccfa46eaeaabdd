/*
 * Loads a user's check report and the indicator descriptions, then lines the report records up
 * with a cached list of header indicators for display. onCreate reads the header list from shared
 * preferences, then initData shows a loading dialog and starts both requests from a worker thread.
 * Each successful reply stores its data, sets its own flag and calls affirm, and only a call that
 * finds both flags true starts fillData on another thread. fillData maps header names to
 * description property names, collects the matching report records into mShowTable and then hides
 * the dialog. A failed, null or non-zero reply hides the dialog instead.
 */
package com.belrilin.health.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.DescriptionsResponse;
import com.belrilin.health.bean.response.FromReportResponse;
import com.belrilin.health.bean.response.IndicatorResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.NoscrollListView;
import com.belrilin.health.views.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class LifeIndexNewActivity extends AppCompatActivity {
    @InjectView(R.id.lin_header_content)
    LinearLayout mLinHeaderContent;   //表头数据线性布局
    @InjectView(R.id.lv_left)
    NoscrollListView mLvLeft; //左侧固定栏展示
    @InjectView(R.id.lv_data)
    NoscrollListView mLvData; //展示数据区域
    @InjectView(R.id.lin_data_content) //数据区域
            LinearLayout mLinDataContent;
    @InjectView(R.id.scroll_content) //配置允许滑动的区域
            ScrollView mScrollContent;
    @InjectView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal; //表头横向滚动组件
    @InjectView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;   //数据组件
    @InjectView(R.id.text_view_index)
    TextView mTextViewIndex;
    private HealthApp mHealthApp;
    private List<DescriptionsResponse.DataBean> mDescriptions;
    private List<IndicatorResponse.DataBean> mHeader;
    /**
     * Shared-preference key read in onCreate. Whatever is stored under it must be a List of
     * IndicatorResponse.DataBean, or the cast below fails.
     */
    public static final String indicatorCache = "indicatorCache";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_index_new);
        ButterKnife.inject(this);
        initOther();
        // Without a cached value mHeader stays null, and fillData then only hides the dialog and
        // returns.
        Object objectFromShare = SharedPrefUtil.getObjectFromShare(indicatorCache);
        if (objectFromShare != null) {
            mHeader = (List<IndicatorResponse.DataBean>) objectFromShare;
        }
        initView();
        // initData uses mHealthApp for the token, so initOther has to run before it.
        initData();
    }

    /**
     * 加载展示数据
     */
    private void initData() {
        showDialog();
        // Both requests are started from this thread, one after the other. The two readiness flags
        // let fillData wait for whichever reply arrives last.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadNetDest();//加载指标说明文
                loadReport();//加载检测报告
            }
        }).start();
    }

    /**
     * 加载检测的报告
     */
    private void loadReport() {
        RxRequestData.getInstance().fromReport(mHealthApp.getPRIdtoken(), 0, 10000, new Subscriber<FromReportResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideDialog();
            }

            @Override
            public void onNext(FromReportResponse fromReportResponse) {
                if (fromReportResponse != null) {
                    // A result of 0 means success. Any other value, or a null response, ends
                    // loading by hiding the dialog without filling the table.
                    if (fromReportResponse.getResult() == 0) {
                        // The report map is keyed by property name, and fillData looks records up
                        // with the propertyName values taken from the descriptions.
                        mCheckRecord= fromReportResponse.getData();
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
     * mLoad1 is set by the report reply and mLoad2 by the descriptions reply. Neither is cleared,
     * so once both are true any later successful reply calls fillData again.
     */
    private boolean mLoad1 =false;
    private boolean mLoad2 =false;

    private void affirm() {
        // Both success paths call this, and the call that finds the other flag already set is the
        // one that starts the fill.
        if(mLoad1&&mLoad2){
            //说明这是访问信息可以齐全，这时候可以进行数据的填充
            new Thread(new Runnable() {
                @Override
                public void run() {
                    fillData(mCheckRecord,mDescriptions);
                }
            }).start();
        }
    }
    private Map<String, IdentityHashMap<String, String>> mCheckRecord;
    private ArrayList<IdentityHashMap<String, String>> mShowTable;

    /**
     * 对展示的数据根据说明文的结果进行分析
     */
    private void fillData(Map<String, IdentityHashMap<String, String>> checkRecord, List<DescriptionsResponse.DataBean> descriptions) {
        // The table list is reused across fills. It is created once and then cleared, so rows from
        // an earlier fill do not remain.
        if(mShowTable==null){
            mShowTable=new ArrayList<>();
        }else{
            mShowTable.clear();
        }
        ArrayList<String> key=new ArrayList<>(); //搜索到的key值，使用这些key值从checkRecord中检索数据
        ArrayList<String> hintList=new ArrayList<>();  //参考范围展示集
        int i;
        int j;
        // With no header list there is nothing to match against, so the dialog is hidden and
        // mShowTable stays empty.
        if(mHeader ==null|| mHeader.size()==0){
            hideDialog();
            return;
        }else{
            // The outer loop runs over the headers and the inner one over the descriptions, so
            // keys come out in header order. For example, headers "A","B" with descriptions
            // translating "B"→"pb" and "A"→"pa" give key "pa","pb". A header with no matching
            // description adds nothing, and one matched by two descriptions adds two keys. As a
            // result, key and hintList stay the same length, but that length can differ from the
            // number of headers.
            for(i=0;i< mHeader.size();i++){
                for(j=0;j<descriptions.size();j++){
                    if(mHeader.get(i).getName().equals(descriptions.get(j).getTranslateProperty())){
                        key.add(descriptions.get(j).getPropertyName());
                        hintList.add(descriptions.get(j).getReferenceValue());
                    }
                }
            }
            // Each key yields one row from checkRecord, so mShowTable keeps the key order. A
            // property absent from the report still takes a row, holding whatever get returns for
            // it.
            for (i=0;i<key.size();i++){
                mShowTable.add(checkRecord.get(key.get(i)));
            }

        }
        Log.d("LifeIndexNewActivity","暂停");
        // The dialog is part of the UI, so hiding it at the end of the fill is posted to the main
        // thread instead of being done on this worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDialog(); //填充结束后隐藏加载框
            }
        });


    }

    /**
     * 加载指标注释：
     */

    private void loadNetDest(){
        RxRequestData.getInstance().descriptions(mHealthApp.getPRIdtoken(), 0, 1000000, new Subscriber<DescriptionsResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                hideDialog();
            }

            @Override
            public void onNext(DescriptionsResponse descriptionsResponse) {
                if (descriptionsResponse != null) {
                    // Same rule as the report reply: 0 means success. The descriptions kept here
                    // are what fillData matches against each header name through
                    // getTranslateProperty.
                    if (descriptionsResponse.getResult() == 0) { //将返回的这个数据保存下来
                        mDescriptions=descriptionsResponse.getData();
                        mLoad2=true;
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
     * hideDialog passes no dialog reference, so showing and hiding are paired through UIHelper.
     * This method passes the activity and the loading text.
     */
    private void showDialog() {
        UIHelper.showDialogForLoading(this, getApplicationContext().getString(R.string.load_up));
    }

    private void hideDialog() {
        UIHelper.destroyDialogForLoading();
    }


    private void initOther() {
        // The cast relies on the application object being a HealthApp, which supplies the token
        // that both requests send.
        mHealthApp= (HealthApp) getApplication();
    }

    private void initView() {
    }

    @OnClick({R.id.text_view_index, R.id.lin_header_content})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}

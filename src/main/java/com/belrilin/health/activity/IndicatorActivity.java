/*
 * Shows one indicator, passed in as the "bean" extra, on two tabs, a record list and a graph, and
 * loads its data from the server. onCreate titles the screen and maps the indicator's display name
 * to the property name the request needs. It then builds the pager and tabs, and the posted
 * request hands its result to both fragments. The back button closes the screen.
 */
package com.belrilin.health.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.adapter.IndicatorAdapter;
import com.belrilin.health.bean.response.IndicatorResponse;
import com.belrilin.health.bean.response.SpecialTargetResponse;
import com.belrilin.health.fragment.indicator.DataRocordFragment;
import com.belrilin.health.fragment.indicator.GraphFragment;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.DensityUtil;
import com.belrilin.health.utils.HealthApp;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class IndicatorActivity extends AppCompatActivity {
    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_add_life_index)
    TextView mTvAddLifeIndex;
    @InjectView(R.id.tab_layout)
    TabLayout mTabLayout;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    private GraphFragment mGraphFragment;
    private DataRocordFragment mDataRocordFragment;
    private IndicatorAdapter mIndicatorAdapter;
    /**
     * Pager order is the record fragment first and the graph second; setupWithViewPager takes the
     * tab titles from IndicatorAdapter.
     */
    private List<Fragment> mFragments;
    private HealthApp mHealthApp;
    private IndicatorResponse.DataBean mData;
    /**
     * Server property name for the indicator; it stays null when the display name is not in
     * check_nature_string.
     */
    private String mPropertyName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicator_2);
        ButterKnife.inject(this);
        // initOther sends the request once the pager's first layout has given the fragments that
        // onNext writes to their views.
        initOther();
        initView();
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        mData = (IndicatorResponse.DataBean) getIntent().getSerializableExtra("bean");

        String name = mData.getName();
        mTvTitle.setText(name);

        // check_nature and check_nature_string are parallel arrays: the display name's index in
        // the second picks the property name from the first, e.g. a match at index 2 sends
        // check[2].
        String[] check = getResources().getStringArray(R.array.check_nature);
        String[] checkString = getResources().getStringArray(R.array.check_nature_string);
        // With a null name no request is sent, and the fragments never receive data.
        if (name != null) {
            for (int i = 0; i < checkString.length; i++) {
                if (checkString[i].equals(name)) {
                    mPropertyName = check[i];
                    break;
                }
            }

            // initView, called right after initOther returns, assigns both fragment fields before
            // this runnable can run.
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
        }

    }

    private void initData() {
        RxRequestData.getInstance()
                .specialTarget(mHealthApp.getPRIdtoken(), mPropertyName, new Subscriber<SpecialTargetResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(IndicatorActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SpecialTargetResponse specialTargetResponse) {
                        // Only a non-null response with result 0 reaches the fragments, and both
                        // get the same data together with the bean.
                        if (specialTargetResponse != null && specialTargetResponse.getResult() == 0) {
                            mGraphFragment.setData(specialTargetResponse.getData(), mData);
                            mDataRocordFragment.setData(specialTargetResponse.getData(), mData);
                        }
                    }
                });


    }

    private void initView() {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        } else {
            mFragments.clear();
        }
        mDataRocordFragment = new DataRocordFragment();
        mGraphFragment = new GraphFragment();
        mFragments.add(mDataRocordFragment);
        mFragments.add(mGraphFragment);

        mIndicatorAdapter = new IndicatorAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mIndicatorAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The tab indicator inset is a quarter of the screen width minus the first title's width
        // measured with a default Paint; e.g. a 1080 px screen and a 60 px title give 270 - 60 =
        // 210 px, converted to dp and passed as both inset values.
        String trim = mIndicatorAdapter.getPageTitle(0).toString().trim();
        int screenWidth = HealthApp.getScreenWidth();
        Paint paint = new Paint();
        int measureText = (int) paint.measureText(trim.toCharArray(), 0, trim.toCharArray().length);
        mHealthApp.setIndicator(mTabLayout, DensityUtil.px2dp(this, screenWidth / 4 - measureText), DensityUtil.px2dp(this, screenWidth / 4 - measureText));
    }

    @OnClick({R.id.btn_back, R.id.tv_add_life_index})
    public void onClick(View view) {
        // The view id picks the action; btn_back closes the activity.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}

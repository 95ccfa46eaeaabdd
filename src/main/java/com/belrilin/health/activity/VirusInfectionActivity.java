/*
 * A two-tab editor built from BloodFragment and PissFragment. It optionally takes a
 * ViralinfectionBean from the "javabean" extra, and both fragments receive that same bean. Save
 * collects each fragment's data into a new bean and returns it with result code 40040, while the
 * back image just finishes. onCreate must call initOther, initData and initView in that order,
 * because initView needs the bean and the application object.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.adapter.VirusInfectionAdapter;
import com.belrilin.health.bean.request.Viralinfection1;
import com.belrilin.health.bean.request.Viralinfection2;
import com.belrilin.health.bean.request.ViralinfectionBean;
import com.belrilin.health.fragment.virus_infection.BloodFragment;
import com.belrilin.health.fragment.virus_infection.PissFragment;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.views.BackActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class VirusInfectionActivity extends BackActivity {


    @InjectView(R.id.img_input_back)
    ImageView mImgInputBack;
    @InjectView(R.id.tv_input_type)
    TextView mTvInputType;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.tab_layout)
    TabLayout mTabLayout;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    private HealthApp mHealthApp;

    private List<Fragment> mFragments;

    private BloodFragment mBloodFragment;
    private PissFragment mPissFragment;
    /**
     * Shared by both fragments. It is never null after initData.
     */
    private ViralinfectionBean viralinfectionBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_infection);

        ButterKnife.inject(this);
        initOther();
        initData();
        initView();
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viralinfectionBean = (ViralinfectionBean) extras.get("javabean");
        }
        // With no extras or no "javabean" entry, an empty bean is used, so the fragments always
        // get a non-null bean.
        if (viralinfectionBean == null) {
            viralinfectionBean = new ViralinfectionBean();
        }
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    private void initView() {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        } else {
            mFragments.clear();
        }
        mBloodFragment = new BloodFragment();
        mBloodFragment.setViralinfectionBean(viralinfectionBean);
        mPissFragment = new PissFragment();
        mPissFragment.setViralinfectionBean(viralinfectionBean);

        mFragments.add(mBloodFragment);
        mFragments.add(mPissFragment);

        VirusInfectionAdapter virusInfectionAdapter = new VirusInfectionAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(virusInfectionAdapter);
        // setupWithViewPager creates one tab per adapter page, so tabs 0 and 1 exist. Their text
        // is then overwritten from the static mTitle array.
        mTabLayout.setupWithViewPager(mViewPager);
        //设置文字
        mTabLayout.getTabAt(0).setText(VirusInfectionAdapter.mTitle[0]);
        mTabLayout.getTabAt(1).setText(VirusInfectionAdapter.mTitle[1]);

        String title = virusInfectionAdapter.getPageTitle(0).toString().trim();
        int screenWidth = mHealthApp.getScreenWidth();
        Log.d("-------" ,"screenWidth:" + screenWidth);
        Paint paint = new Paint();

        int dp2px = (int) paint.measureText(title.toCharArray(), 0, title.toCharArray().length);
        // Gives each tab a 50 dp margin on each side.
        setIndicator(mTabLayout, 50, 50);

    }

    /**
     * Reaches TabLayout's private "mTabStrip" field through reflection and returns quietly if no
     * such field exists. Each tab view in the strip loses its padding, gets an equal weighted
     * share of the width, and is inset by the given margins after dp-to-px conversion.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // applyDimension multiplies dp by the system display density, and the cast truncates. For
        // example, 50 dp is 150 px at density 3.0 and 75 px at 1.5.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip's width equally among the tabs, after the
            // margins are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    @OnClick({R.id.tv_save, R.id.img_input_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Each fragment builds its part from its own inputs, even though both methods are
                // named getBloodFragmentData.
                Viralinfection1 viralinfection1 = mBloodFragment.getBloodFragmentData();
                Viralinfection2 viralinfection2 = mPissFragment.getBloodFragmentData();
                viralinfectionBean  = new ViralinfectionBean(viralinfection1, viralinfection2);
                Intent intent = new Intent();
                // The caller gets the combined bean under "bean" and the two parts under
                // "viralinfection1" and "viralinfection2".
                intent.putExtra("bean", viralinfectionBean);
                intent.putExtra("viralinfection1", viralinfection1);
                intent.putExtra("viralinfection2", viralinfection2);
                setResult(40040, intent);
                finish();
                break;
            case R.id.img_input_back:
                // No result is set here, so the caller receives the default canceled result.
                finish();
                break;
        }
    }

}

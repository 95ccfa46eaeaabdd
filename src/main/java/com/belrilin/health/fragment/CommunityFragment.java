/*
 * Shows the community screen: a two-page ViewPager holding TopicFragment and GraftIdeaFragment,
 * tied to a TabLayout, with a publish button, a search field and a row of transplant type buttons.
 * ButterKnife binds the views in onCreateView and releases them in onDestroyView; onViewCreated
 * builds the pager first, then adds the page listener that keeps mCurrentId equal to the selected
 * page. mCurrentId is saved in onSaveInstanceState and read back in onActivityCreated. Each type
 * button posts a ClassEvent on the default EventBus with a graft id, its label and which page is
 * showing, while the publish and search controls start other activities.
 */
package com.belrilin.health.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.activity.NewTopicActivity;
import com.belrilin.health.activity.SearchTopicAndKnowledgesActivity;
import com.belrilin.health.adapter.CommunityViewPagerAdapter;
import com.belrilin.health.eventbus.ClassEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 社区
 */

public class CommunityFragment extends Fragment {
    /**
     * Name used for the shared-element transition of the search field; the started activity has to
     * give its view the same name for the animation to link them.
     */
    private static final String SECACH = "search";
    /**
     * Rebuilt each time initViewPager runs, with TopicFragment at index 0 and GraftIdeaFragment at
     * index 1.
     */
    List<Fragment> mFragments;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.tv_publish_topics)
    TextView mTvPublishTopics;
    @InjectView(R.id.toolbar_community)
    Toolbar mToolbarCommunity;
    @InjectView(R.id.et_search_community)
    EditText mEtSearchCommunity;
    @InjectView(R.id.ll_heart_graft)
    LinearLayout mLlHeartGraft;
    @InjectView(R.id.ll_liver_graft)
    LinearLayout mLlLiverGraft;
    @InjectView(R.id.ll_lung_graft)
    LinearLayout mLlLungGraft;
    @InjectView(R.id.ll_kidnet_graft)
    LinearLayout mLlKidnetGraft;
    @InjectView(R.id.view_pager_community)
    ViewPager mViewPagerCommunity;
    @InjectView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @InjectView(R.id.app_bar)
    AppBarLayout mAppBar;
    @InjectView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @InjectView(R.id.ll_other_graft)
    LinearLayout mLlOtherGraft;
    @InjectView(R.id.ll_small_intestine_graft)
    LinearLayout mLlSmallIntestineGraft;
    @InjectView(R.id.ll_pancreas_graft)
    LinearLayout mLlPancreasGraft;
    @InjectView(R.id.tab_layout)
    TabLayout mTabLayout;
    /**
     * Index of the selected page, 0 or 1. It starts at 0, changes in onPageSelected and is stored
     * under the key currentId.
     */
    private int mCurrentId=0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes, so fields such as mCurrentId
        // survive while its view is rebuilt.
        setRetainInstance(true);
    }



    /**
     * Inflates without attaching to the container, then binds the fields through the view
     * injector.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_community, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only reads the value when a saved bundle exists; the key matches the one written in
        // onSaveInstanceState.
        if(savedInstanceState!=null){
            mCurrentId=savedInstanceState.getInt("currentId");

            Log.d("--------------","currentId = "+mCurrentId);
        }
    }

    private void initView() {
        initViewPager();
        mTabLayout.setupWithViewPager(mViewPagerCommunity);
    }

    /**
     * Creates new page fragments each call and gives them to the adapter with the child fragment
     * manager, so the pages belong to this fragment. The titles come from the community_tab array.
     * setCurrentItem then shows the page stored in mCurrentId.
     */
    private void initViewPager() {
        String[] strs = getResources().getStringArray(R.array.community_tab);
        mFragments=new ArrayList<>();
        mFragments.add(new TopicFragment());
        mFragments.add(new GraftIdeaFragment());
        mViewPagerCommunity.setAdapter(new CommunityViewPagerAdapter(getChildFragmentManager(), mFragments, strs));
        mViewPagerCommunity.setCurrentItem(mCurrentId);

    }

    private void onTabSelected(int position) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to come first, because the page listener and the posted indicator layout in
        // initEvent act on the pager and tabs it sets up.
        initView();
        initEvent();

    }

    private void initEvent() {
        mViewPagerCommunity.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onTabSelected(position);
                // Records the new page so that showNewFragment and onSaveInstanceState use it.
                mCurrentId=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // post runs setIndicator on a later turn of the UI thread instead of inline, after
        // setupWithViewPager has made the tab views; each side gets 60 dip.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(mTabLayout,60,60);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references while the retained fragment lives on without its view.
        ButterKnife.reset(this);
    }

    /**
     * Each organ row maps to a fixed graft id for showNewFragment: 1 to 6 for heart, liver, lung,
     * kidnet, small intestine and pancreas in that order, and 101 for the other row. Labels come
     * from string resources.
     */
    @OnClick({R.id.tv_publish_topics, R.id.et_search_community,R.id.ll_heart_graft, R.id.ll_liver_graft, R.id.ll_lung_graft, R.id.ll_kidnet_graft,R.id.ll_small_intestine_graft,R.id.ll_pancreas_graft,R.id.ll_other_graft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_publish_topics:
                //发表新Topic
                Intent publishIntent = new Intent(getActivity().getApplicationContext(), NewTopicActivity.class);
                startActivity(publishIntent);
                break;
            case R.id.et_search_community:
                //搜索
                skipSearch();
                break;
            case R.id.ll_heart_graft://心脏
                showNewFragment(1,getContext().getString(R.string.heart_transplantation));
                break;
            case R.id.ll_liver_graft://肝脏
                showNewFragment(2,getContext().getString(R.string.liver_transplantation));
                break;
            case R.id.ll_lung_graft://肺脏
                showNewFragment(3,getContext().getString(R.string.lung_transplantation));
                break;
            case R.id.ll_kidnet_graft://肾脏
                showNewFragment(4,getContext().getString(R.string.renal_transplant));
                break;
            case R.id.ll_small_intestine_graft://小肠
                showNewFragment(5,getContext().getString(R.string.small_intestine_transplantation));
                break;
            case R.id.ll_pancreas_graft://胰腺
                showNewFragment(6,getContext().getString(R.string.pancreas_transplantation));
                break;

            case R.id.ll_other_graft://其他
                showNewFragment(101,getContext().getString(R.string.other_transplant));
                break;
            default:
                break;
        }
    }

    /*
     * 类型发生改变，进行跳转
     * */
    private void showNewFragment(int graftid,String graftstr) {
        // Posts only when the pager is on page 0 or 1, and with two pages one branch always runs.
        // The first ClassEvent argument is true in both branches, since each runs only when its
        // own test held; the last is true on page 0 and false on page 1. For example, tapping the
        // liver row on page 1 posts (true, 2, liver label, false).
        if (mViewPagerCommunity.getCurrentItem() == 0) {
            EventBus.getDefault().post(new ClassEvent(mViewPagerCommunity.getCurrentItem() == 0, graftid, graftstr,true));
        } else if (mViewPagerCommunity.getCurrentItem() == 1) {
            EventBus.getDefault().post(new ClassEvent(mViewPagerCommunity.getCurrentItem() == 1, graftid, graftstr,false));
        }
    }



    private void skipSearch() {
        // On Lollipop and later, the search activity opens with a shared-element transition on the
        // search field. overridePendingTransition(0, 0) turns off the default window animation, so
        // only that transition plays; older versions open it with no transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(
                    getActivity(), mEtSearchCommunity, SECACH);
            Intent intent = new Intent(getActivity().getApplicationContext(), SearchTopicAndKnowledgesActivity.class);
            startActivity(intent, activityOptions.toBundle());
            getActivity().overridePendingTransition(0, 0);
        } else {
            Intent intent = new Intent(getActivity().getApplicationContext(), SearchTopicAndKnowledgesActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Resizes every tab so all take equal width, with the given margins in dip on each side, which
     * narrows the space each tab and its indicator take up.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads TabLayout's private mTabStrip by reflection. If the field doesn't exist, the
            // exception is printed, tabStrip stays null and the method does nothing.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip != null) {
            tabStrip.setAccessible(true);
            LinearLayout llTab = null;
            try {
                llTab = (LinearLayout) tabStrip.get(tabs);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            // Converts dip to pixels with the system display metrics and truncates. For example,
            // 60 dip is 90 px at density 1.5 and 165 px at density 2.75.
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

            // Each tab gets width 0 and weight 1, so all tabs split the strip evenly, and then the
            // margins inset it. Padding is cleared so only the margins set the gap.
            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the selected page before calling super; onActivityCreated reads the same key.
        outState.putInt("currentId",mCurrentId);
        super.onSaveInstanceState(outState);
    }
}

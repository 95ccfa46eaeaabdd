package com.belrilin.health.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * IndicatorActivity's pager: the records page, then the graph page.
 */
public class IndicatorAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"数据记录", "图表"};
    private List<Fragment> mFragments;

    public IndicatorAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}

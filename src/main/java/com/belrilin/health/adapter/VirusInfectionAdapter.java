package com.belrilin.health.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the virus-infection form: the blood-sample and the urine-sample fragments, titled by
 * mTitle in the same order.
 */
public class VirusInfectionAdapter extends FragmentPagerAdapter {
    public static final String[] mTitle = {"血液", "尿液"};
    private List<Fragment> mFragments;

    public VirusInfectionAdapter(FragmentManager fm, List<Fragment> fragments) {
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
        return mTitle[position];
    }
}

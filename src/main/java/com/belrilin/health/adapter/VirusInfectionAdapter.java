package com.belrilin.health.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages of the virus-infection form: the blood-sample and the urine-sample fragments, titled by
 * mTitle in the same order.
 */
public class VirusInfectionAdapter extends CommunityViewPagerAdapter {

    public static final String[] mTitle = {"血液", "尿液"};

    public VirusInfectionAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, mTitle);
    }
}

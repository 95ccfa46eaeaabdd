package com.belrilin.health.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * IndicatorActivity's pager: the records page, then the graph page.
 */
public class IndicatorAdapter extends CommunityViewPagerAdapter {

    public IndicatorAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, new String[]{"数据记录", "图表"});
    }
}

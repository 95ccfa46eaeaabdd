/*
 * Supplies a two-tab pager: position 0 gives a ConcernFragment and position 1 a PharmacyFragment,
 * each built on its first request and then handed back from its field. Page count and titles both
 * come from the tab-label array, so its length sets how many pages show. Any position other than 0
 * or 1 gets null.
 */
package com.belrilin.health.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belrilin.health.fragment.ConcernFragment;
import com.belrilin.health.fragment.PharmacyFragment;

public class ConsultViewPagerAdapter extends FragmentStatePagerAdapter {
    private ConcernFragment mConcernFragment;
    private PharmacyFragment mPharmacyFragment;
    private String[] mTabData;

    public ConsultViewPagerAdapter(FragmentManager fm, String[] tabData) {
        super(fm);
        mTabData = tabData;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (mConcernFragment == null) {
                    mConcernFragment = new ConcernFragment();
                }
                fragment = mConcernFragment;
                break;

            case 1:
                if (mPharmacyFragment == null) {
                    mPharmacyFragment = new PharmacyFragment();
                }
                fragment = mPharmacyFragment;

            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null label array means zero pages instead of a failure.
        return mTabData == null ? 0 : mTabData.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabData[position];
    }
}

/*
 * Binds IndicatorActivity's views by id into its fields and sends clicks on the back button and on
 * tv_add_life_index to its single onClick, passing the clicked view so onClick can branch on its
 * id; reset sets every bound field back to null.
 */
package com.belrilin.health.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class IndicatorActivity$$ViewInjector
{
  public static void inject(final ButterKnife.Finder finder, final IndicatorActivity target, Object source)
  {
    View view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = ((ImageView)view);
    // Both click targets use a debouncing listener and the same target method, so a burst of quick
    // taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    target.mTvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"));
    View addView = finder.findRequiredView(source, R.id.tv_add_life_index, "field 'mTvAddLifeIndex' and method 'onClick'");
    target.mTvAddLifeIndex = ((TextView)addView);
    addView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    target.mTabLayout = ((TabLayout)finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"));
    target.mViewPager = ((ViewPager)finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"));
  }
  
  public static void reset(IndicatorActivity target)
  {
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvAddLifeIndex = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

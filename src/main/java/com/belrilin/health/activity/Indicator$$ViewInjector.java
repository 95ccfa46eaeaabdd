/*
 * Binds the Indicator screen's views: inject stores the indicator_all container in content and
 * sends clicks on tv_add to saveIndicator and on img_back to back; reset clears content again.
 */
package com.belrilin.health.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;

public class Indicator$$ViewInjector
{
  public static void inject(final ButterKnife.Finder finder, final Indicator target, Object source)
  {
    target.content = ((AutoLinearLayout)finder.findRequiredView(source, R.id.indicator_all, "field 'content'"));
    View view = finder.findRequiredView(source, R.id.tv_add, "method 'saveIndicator'");
    // The debouncing listener ignores taps that arrive in quick succession, so a burst of taps
    // calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.saveIndicator();
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.back();
      }
    });
  }
  
  public static void reset(Indicator target)
  {
    target.content = null;
  }
}

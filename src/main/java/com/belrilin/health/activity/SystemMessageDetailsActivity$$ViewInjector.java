/*
 * Binds the detail screen's seven views to the activity's fields and routes back-button clicks to
 * the activity's onClick through ButterKnife's debouncing listener. Every lookup is required, so
 * the layout must hold each of these ids with the type it is cast to. reset sets the same seven
 * fields back to null.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SystemMessageDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.SystemMessageDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // ButterKnife's debouncing wrapper lets a burst of rapid taps on back reach onClick just once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    // tv_title and tv_system_message_title are separate views, and the activity fills both of them
    // with the message title.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_system_message_title, "field 'mTvSystemMessageTitle'");
    target.mTvSystemMessageTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_system_message_date, "field 'mTvSystemMessageDate'");
    target.mTvSystemMessageDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_system_message, "field 'mIvSystemMessage'");
    target.mIvSystemMessage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_system_message_content, "field 'mTvSystemMessageContent'");
    target.mTvSystemMessageContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_system_message_detials, "field 'mActivitySystemMessageDetials'");
    target.mActivitySystemMessageDetials = (AutoLinearLayout) view;
  }

  public static void reset(com.belrilin.health.activity.SystemMessageDetailsActivity target) {
    target.mImgMeDataBack01 = null;
    target.mTvTitle = null;
    target.mTvSystemMessageTitle = null;
    target.mTvSystemMessageDate = null;
    target.mIvSystemMessage = null;
    target.mTvSystemMessageContent = null;
    target.mActivitySystemMessageDetials = null;
  }
}

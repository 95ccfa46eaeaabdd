/*
 * Binds the feedback screen's four views into a FeedbackActivity and clears them in reset. The
 * back button and the commit text both get debounced listeners that pass the clicked view to the
 * same onClick, which tells the two apart by id. The feedback input and the word counter are only
 * stored.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class FeedbackActivity$$ViewInjector {
  /**
   * Each lookup is required, so a layout that lacks any of the four ids makes inject fail before
   * the activity uses the fields.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.FeedbackActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_backpress, "field 'mBtnBackpress' and method 'onClick'");
    target.mBtnBackpress = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mEtFeedback = (EditText) finder.findRequiredView(source, R.id.et_feedback, "field 'mEtFeedback'");
    view = finder.findRequiredView(source, R.id.tv_word_number, "field 'mTvWordNumber'");
    target.mTvWordNumber = (TextView) view;
  }

  public static void reset(com.belrilin.health.activity.FeedbackActivity target) {
    target.mBtnBackpress = null;
    target.mTvCommit = null;
    target.mEtFeedback = null;
    target.mTvWordNumber = null;
  }
}

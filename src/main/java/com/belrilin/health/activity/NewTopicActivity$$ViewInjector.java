/*
 * Binds the new-topic screen's views to NewTopicActivity fields and routes some of their clicks.
 * inject looks up each view by resource id in the source, casts it to the field's type and stores
 * it on the target. The back button, the publish text and the category item also get a debouncing
 * listener that forwards to target.onClick. reset clears the same fields, so the activity no
 * longer holds the views.
 */
package com.belrilin.health.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.ItemSelectPerfectData;

public class NewTopicActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewTopicActivity target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is absent, so every listed view must
    // exist in the layout the target has set.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (ImageView) view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a rapid double tap calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mToolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_publish_topics, "field 'mTvPublishTopics' and method 'onClick'");
    target.mTvPublishTopics = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mToolbarCommunity = (Toolbar) finder.findRequiredView(source, R.id.toolbar_community, "field 'mToolbarCommunity'");
    view = finder.findRequiredView(source, R.id.item_category, "field 'mItemCategory' and method 'onClick'");
    target.mItemCategory = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mEtTitle = (EditText) finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_word_number, "field 'mTvWordNumber'");
    target.mTvWordNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = (GridView) view;
  }

  /**
   * Nulls all nine fields set by inject, including those without listeners; the listeners
   * themselves stay attached to the views.
   */
  public static void reset(NewTopicActivity target) {
    target.mBtnBack = null;
    target.mToolbarTitle = null;
    target.mTvPublishTopics = null;
    target.mToolbarCommunity = null;
    target.mItemCategory = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mTvWordNumber = null;
    target.mGridView = null;
  }
}

/*
 * Binds the seven annotated view fields of ArticleDetailsActivity to views found in the given
 * source and attaches their click handlers. inject must run before those fields are read, and
 * reset clears the references again.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class ArticleDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ArticleDetailsActivity target, Object source) {
    View view;
    // findRequiredView throws, quoting the field description, when the id is absent, so any layout
    // passed to inject must contain all seven ids.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = (TextView) view;
    // The back button and the title both go to the one-argument onClick, which receives the
    // clicked view and switches on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'mTvArticleTitle'");
    target.mTvArticleTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_content_image, "field 'mIvContentImage'");
    target.mIvContentImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = (ImageView) view;
    // The more icon calls the no-argument onClick overload instead, so the clicked view is not
    // passed on.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Nulls every bound field; the listeners set in inject stay attached to the views.
   */
  public static void reset(ArticleDetailsActivity target) {
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvArticleTitle = null;
    target.mTvCreateDate = null;
    target.mIvContentImage = null;
    target.mIvMore = null;
  }
}

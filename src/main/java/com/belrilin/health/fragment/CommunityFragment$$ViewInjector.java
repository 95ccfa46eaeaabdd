/*
 * Binds CommunityFragment's view fields to views inside a given source and wires their clicks. It
 * also clears those bindings again. inject looks up each view id through the ButterKnife Finder
 * and casts the result to the field's type. For the publish text, the search field and the seven
 * organ rows, it also sets a click listener that forwards the tapped view to
 * CommunityFragment.onClick, which switches on the view id. reset sets every field that inject
 * assigned back to null. CommunityFragment calls the two through ButterKnife in onCreateView and
 * onDestroyView.
 */
package com.belrilin.health.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class CommunityFragment$$ViewInjector {
  /**
   * Assigns sixteen fields in turn. A cast fails if the layout gives an id a different view type
   * from the field. The source is the root view passed from onCreateView, and finder decides how
   * ids are found in it.
   */
  public static void inject(ButterKnife.Finder finder, final CommunityFragment target, Object source) {
    View view;
    // findRequiredView stops binding with an error when the id is absent. The quoted text names
    // the field, or the field and method, so the error message says which binding failed.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_publish_topics, "field 'mTvPublishTopics' and method 'onClick'");
    target.mTvPublishTopics = (TextView) view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a fast double
    // tap triggers onClick once. Every listener here passes its view on unchanged, and onClick
    // tells them apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_community, "field 'mToolbarCommunity'");
    target.mToolbarCommunity = (Toolbar) view;
    // The search EditText is wired for clicks, not text input; tapping it opens a separate search
    // screen.
    view = finder.findRequiredView(source, R.id.et_search_community, "field 'mEtSearchCommunity' and method 'onClick'");
    target.mEtSearchCommunity = (EditText) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_heart_graft, "field 'mLlHeartGraft' and method 'onClick'");
    target.mLlHeartGraft = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_liver_graft, "field 'mLlLiverGraft' and method 'onClick'");
    target.mLlLiverGraft = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_lung_graft, "field 'mLlLungGraft' and method 'onClick'");
    target.mLlLungGraft = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_kidnet_graft, "field 'mLlKidnetGraft' and method 'onClick'");
    target.mLlKidnetGraft = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The pager, toolbar layout, app bar, scroll view and tab layout are bound for layout work
    // only and get no click handler.
    view = finder.findRequiredView(source, R.id.view_pager_community, "field 'mViewPagerCommunity'");
    target.mViewPagerCommunity = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'mToolbarLayout'");
    target.mToolbarLayout = (CollapsingToolbarLayout) view;
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
    target.mAppBar = (AppBarLayout) view;
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'mNestedScrollView'");
    target.mNestedScrollView = (NestedScrollView) view;
    view = finder.findRequiredView(source, R.id.ll_small_intestine_graft, "field 'mLlSmallIntestineGraft' and method 'onClick'");
    target.mLlSmallIntestineGraft = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_pancreas_graft, "field 'mLlPancreasGraft' and method 'onClick'");
    target.mLlPancreasGraft = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_other_graft, "field 'mLlOtherGraft' and method 'onClick'");
    target.mLlOtherGraft = (LinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) view;
  }

  /**
   * Nulls all sixteen fields that inject set. Without this, the fragment keeps references to views
   * that are already destroyed after onDestroyView.
   */
  public static void reset(CommunityFragment target) {
    target.mToolbarTitle = null;
    target.mTvPublishTopics = null;
    target.mToolbarCommunity = null;
    target.mEtSearchCommunity = null;
    target.mLlHeartGraft = null;
    target.mLlLiverGraft = null;
    target.mLlLungGraft = null;
    target.mLlKidnetGraft = null;
    target.mViewPagerCommunity = null;
    target.mToolbarLayout = null;
    target.mAppBar = null;
    target.mNestedScrollView = null;
    target.mLlSmallIntestineGraft = null;
    target.mLlPancreasGraft = null;
    target.mLlOtherGraft = null;
    target.mTabLayout = null;
  }
}

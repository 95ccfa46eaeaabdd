/*
 * Connects MainActivity's layout to its fields and tab handler. inject looks up each pane and
 * container by id and stores it in the matching field, then gives each of the five tab views a
 * listener that calls onTabClick with the tapped view. reset clears the stored fields again, while
 * the listeners stay on the views.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    View view;
    // If an id is absent from the layout, ButterKnife raises an error quoting the description
    // string; fields assigned before that point stay set.
    view = finder.findRequiredView(source, R.id.pane_home, "field 'mPaneHome'");
    target.mPaneHome = view;
    view = finder.findRequiredView(source, R.id.pane_community, "field 'mPaneCommunity'");
    target.mPaneCommunity = view;
    view = finder.findRequiredView(source, R.id.pane_consult, "field 'mPaneConsult'");
    target.mPaneConsult = view;
    view = finder.findRequiredView(source, R.id.pane_health, "field 'mPaneHealth'");
    target.mPaneHealth = view;
    view = finder.findRequiredView(source, R.id.pane_me, "field 'mPaneMe'");
    target.mPaneMe = view;
    view = finder.findRequiredView(source, R.id.health_content, "field 'mHealthContent'");
    // Cast to LinearLayout because MainActivity adds child views to these two containers.
    target.mHealthContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.me_entries, "field 'mMeEntries'");
    target.mMeEntries = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tab_home, "method 'onTabClick'");
    // The debouncing listener drops a second tap that arrives right after the first, so a quick
    // double tap produces a single onTabClick call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_community, "method 'onTabClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_consult, "method 'onTabClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_health, "method 'onTabClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_me, "method 'onTabClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabClick(p0);
        }
      });
  }

  /**
   * Only nulls the fields; the click listeners set by inject remain on the views.
   */
  public static void reset(MainActivity target) {
    target.mPaneHome = null;
    target.mPaneCommunity = null;
    target.mPaneConsult = null;
    target.mPaneHealth = null;
    target.mPaneMe = null;
    target.mHealthContent = null;
    target.mMeEntries = null;
  }
}

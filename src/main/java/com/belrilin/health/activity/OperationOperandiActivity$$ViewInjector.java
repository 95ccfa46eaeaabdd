/*
 * Binds the operation-form activity's views and click handling. inject looks up eleven views by id
 * in the given source and stores each in the matching field of the target. It gives eight of them
 * a click listener that forwards to the target's onClick. reset sets all eleven fields back to
 * null. inject must run after the layout is set, and reset drops the same references that inject
 * filled.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.zhy.autolayout.AutoLinearLayout;

public class OperationOperandiActivity$$ViewInjector {
  /**
   * The target is final so that the anonymous listeners below can call its onClick; source is the
   * object the finder searches for each id.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.OperationOperandiActivity target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted
    // description names the field and method for that error, so a layout missing img_back stops
    // injection at this first lookup.
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = (ImageView) view;
    // Each listener is a DebouncingOnClickListener, which ignores repeat clicks that arrive before
    // the previous one has been dispatched, then hands the clicked view to onClick, which tells
    // the controls apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views with no click handling, here this label and later the two layout containers, are only
    // cast and stored.
    target.mTvInputType = (TextView) finder.findRequiredView(source, R.id.tv_input_type, "field 'mTvInputType'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_operation_type, "field 'mItemOperationType' and method 'onClick'");
    target.mItemOperationType = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_operation_way, "field 'mItemOperationWay' and method 'onClick'");
    target.mItemOperationWay = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_identical_way, "field 'mItemIdenticalWay' and method 'onClick'");
    target.mItemIdenticalWay = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mAutoLiverLl = (AutoLinearLayout) finder.findRequiredView(source, R.id.auto_liver_ll, "field 'mAutoLiverLl'");
    view = finder.findRequiredView(source, R.id.item_renal_1, "field 'mItemRenal1' and method 'onClick'");
    target.mItemRenal1 = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_renal_2, "field 'mItemRenal2' and method 'onClick'");
    target.mItemRenal2 = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_renal_3, "field 'mItemRenal3' and method 'onClick'");
    target.mItemRenal3 = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mAutoRenalLl = (AutoLinearLayout) finder.findRequiredView(source, R.id.auto_renal_ll, "field 'mAutoRenalLl'");
  }

  /**
   * Clears every field that inject filled, so the activity no longer holds its views after they
   * are released; the listeners already set on the views are left in place.
   */
  public static void reset(com.belrilin.health.activity.OperationOperandiActivity target) {
    target.mImgBack = null;
    target.mTvInputType = null;
    target.mTvSave = null;
    target.mItemOperationType = null;
    target.mItemOperationWay = null;
    target.mItemIdenticalWay = null;
    target.mAutoLiverLl = null;
    target.mItemRenal1 = null;
    target.mItemRenal2 = null;
    target.mItemRenal3 = null;
    target.mAutoRenalLl = null;
  }
}

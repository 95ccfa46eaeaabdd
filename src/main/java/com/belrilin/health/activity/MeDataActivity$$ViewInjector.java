/*
 * Connects MeDataActivity's layout to its fields. inject finds twelve views by id, stores each in
 * the matching field, and gives every one a listener that forwards taps to the single
 * target.onClick. That method therefore has to tell the views apart by id. reset nulls the same
 * twelve fields, while the listeners stay attached.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.ItemSelectPerfectData;

public class MeDataActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MeDataActivity target, Object source) {
    View view;
    // If the id is missing, ButterKnife fails with an error that quotes this description; fields
    // bound earlier in the method stay set and later ones stay null.
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // Each view gets its own debouncing listener, which drops a tap arriving right after the
    // previous one, so a quick double tap calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Save is a TextView wired the same way as the rows; what a tap on it does is decided in
    // onClick alone.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here on the views are ItemSelectPerfectData rows; the cast fails at runtime if the
    // layout uses another view type under the id.
    view = finder.findRequiredView(source, R.id.item_me_data_head, "field 'mItemMeDataHead' and method 'onClick'");
    target.mItemMeDataHead = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The name, type and sex rows below repeat the pattern: lookup, cast and forwarding listener.
    view = finder.findRequiredView(source, R.id.item_me_data_name, "field 'mItemMeDataName' and method 'onClick'");
    target.mItemMeDataName = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_me_data_type, "field 'mItemMeDataType' and method 'onClick'");
    target.mItemMeDataType = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_me_data_sex, "field 'mItemMeDataSex' and method 'onClick'");
    target.mItemMeDataSex = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_me_data_birth, "field 'mItemMeDataBirth' and method 'onClick'");
    target.mItemMeDataBirth = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_me_data_hospital, "field 'mItemMeDataHospital' and method 'onClick'");
    target.mItemMeDataHospital = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The case history and diagnose card rows follow the same pattern; adding a row means a new
    // field, a lookup here, and a matching line in reset.
    view = finder.findRequiredView(source, R.id.item_me_data_case_history_id, "field 'mItemMeDataCaseHistoryId' and method 'onClick'");
    target.mItemMeDataCaseHistoryId = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_me_data_diagnose_card_id, "field 'mItemMeDataDiagnoseCardId' and method 'onClick'");
    target.mItemMeDataDiagnoseCardId = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_me_data_area, "field 'mItemMeDataArea' and method 'onClick'");
    target.mItemMeDataArea = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The address row is the last view bound; a failure at any earlier lookup leaves it null.
    view = finder.findRequiredView(source, R.id.item_me_data_address, "field 'mItemMeDataAddress' and method 'onClick'");
    target.mItemMeDataAddress = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the fields; the listeners still hold the activity through target until the views
   * are released.
   */
  public static void reset(MeDataActivity target) {
    target.mImgMeDataBack01 = null;
    target.mTvSave = null;
    target.mItemMeDataHead = null;
    target.mItemMeDataName = null;
    target.mItemMeDataType = null;
    target.mItemMeDataSex = null;
    target.mItemMeDataBirth = null;
    target.mItemMeDataHospital = null;
    target.mItemMeDataCaseHistoryId = null;
    target.mItemMeDataDiagnoseCardId = null;
    target.mItemMeDataArea = null;
    target.mItemMeDataAddress = null;
  }
}

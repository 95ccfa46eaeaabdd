/*
 * Connects RandomVisitActivity's form layout to its fields. inject looks up 43 views by id in a
 * fixed order and stores each in its field, and 25 of them also get a listener that forwards taps
 * to the single target.onClick. The rest are bound as fields only, among them the toolbar views,
 * both containers, both radio groups with their buttons, the two MultiLineRadioGroupB groups and
 * two text views. reset nulls all 43 fields and leaves the listeners on the views.
 */
package com.belrilin.health.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.belrilin.health.views.MultiLineRadioGroupB;
import com.zhy.autolayout.AutoLinearLayout;

public class RandomVisitActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RandomVisitActivity target, Object source) {
    View view;
    // The toolbar title and toolbar are bound as fields only, with no tap handling here.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    // The cast runs at lookup time; a view of another type under toolbar_title throws a
    // ClassCastException.
    target.mToolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_community, "field 'mToolbarCommunity'");
    // Cast to the support library Toolbar, so the layout has to use that class and not the
    // framework one.
    target.mToolbarCommunity = (Toolbar) view;
    // If the id is missing from the layout, ButterKnife raises an error quoting this description;
    // fields bound above stay set and everything below stays null.
    view = finder.findRequiredView(source, R.id.item_name, "field 'mItemName' and method 'onClick'");
    target.mItemName = (ItemSelectPerfectData) view;
    // A separate debouncing listener per view drops a tap that follows the previous one too
    // closely, then calls onClick with the tapped view, so onClick must branch on the view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The rows from here to the surgery date repeat one pattern: lookup, cast to
    // ItemSelectPerfectData, and forwarding listener.
    view = finder.findRequiredView(source, R.id.item_sex, "field 'mItemSex' and method 'onClick'");
    target.mItemSex = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_birth, "field 'mItemBirth' and method 'onClick'");
    target.mItemBirth = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_address, "field 'mItemAddress' and method 'onClick'");
    target.mItemAddress = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_hight, "field 'mItemHight' and method 'onClick'");
    target.mItemHight = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_weight, "field 'mItemWeight' and method 'onClick'");
    target.mItemWeight = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Both phone rows share one handler like every other row, and onClick can only tell them apart
    // by their ids.
    view = finder.findRequiredView(source, R.id.item_phone1, "field 'mItemPhone1' and method 'onClick'");
    target.mItemPhone1 = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_phone2, "field 'mItemPhone2' and method 'onClick'");
    target.mItemPhone2 = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The e-mail and mailing address rows, like the phone rows, differ only in id and field.
    view = finder.findRequiredView(source, R.id.item_e_mail, "field 'mItemEMail' and method 'onClick'");
    target.mItemEMail = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_mailing_address, "field 'mItemMailingAddress' and method 'onClick'");
    target.mItemMailingAddress = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_entity, "field 'mItemEntity' and method 'onClick'");
    target.mItemEntity = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The hospital, AD and date rows below keep the same lookup, cast and listener shape.
    view = finder.findRequiredView(source, R.id.item_surgery_hospital, "field 'mItemSurgeryHospital' and method 'onClick'");
    target.mItemSurgeryHospital = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_AD, "field 'mItemAD' and method 'onClick'");
    target.mItemAD = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The admission, leave and surgery date rows use the same handler; whatever a tap on them does
    // is decided in onClick alone.
    view = finder.findRequiredView(source, R.id.item_admission_date, "field 'mItemAdmissionDate' and method 'onClick'");
    target.mItemAdmissionDate = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_leave_hospital_date, "field 'mItemLeaveHospitalDate' and method 'onClick'");
    target.mItemLeaveHospitalDate = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_surgery_date, "field 'mItemSurgeryDate' and method 'onClick'");
    target.mItemSurgeryDate = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // A container bound without a listener; taps on it reach nothing in this class.
    view = finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    target.mAutoLl = (AutoLinearLayout) view;
    // The back button is bound after the date rows, so a missing date-row id stops injection
    // before it is set.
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
    // Bound after mBtnBack although it is another ItemSelectPerfectData row; the lookup order only
    // matters for which fields are set when a lookup fails.
    view = finder.findRequiredView(source, R.id.item_leave_hospital_time, "field 'mItemLeaveHospitalTime' and method 'onClick'");
    target.mItemLeaveHospitalTime = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Container for the check-result views, bound as a field only.
    view = finder.findRequiredView(source, R.id.auto_ll_check_result, "field 'mAutoLlCheckResult'");
    target.mAutoLlCheckResult = (AutoLinearLayout) view;
    // Both radio groups and their eight buttons get no listeners here; any reaction to checking
    // them has to come from the activity, for example through a RadioGroup listener.
    view = finder.findRequiredView(source, R.id.rg, "field 'mRg'");
    target.mRg = (RadioGroup) view;
    // Each button is cast to RadioButton; a different view type under one of these ids makes the
    // cast throw when the screen opens.
    view = finder.findRequiredView(source, R.id.rb_first_1, "field 'mRbFirst1'");
    target.mRbFirst1 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_first_2, "field 'mRbFirst2'");
    target.mRbFirst2 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_first_3, "field 'mRbFirst3'");
    target.mRbFirst3 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_first_4, "field 'mRbFirst4'");
    target.mRbFirst4 = (RadioButton) view;
    // The second group repeats the first: one RadioGroup and four RadioButtons, all without
    // listeners.
    view = finder.findRequiredView(source, R.id.rg2, "field 'mRg2'");
    target.mRg2 = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.rb_two_1, "field 'mRbTwo1'");
    target.mRbTwo1 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_two_2, "field 'mRbTwo2'");
    target.mRbTwo2 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_two_3, "field 'mRbTwo3'");
    target.mRbTwo3 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_two_4, "field 'mRbTwo4'");
    target.mRbTwo4 = (RadioButton) view;
    // Two MultiLineRadioGroupB groups, held as fields only.
    view = finder.findRequiredView(source, R.id.mlrgb_norm, "field 'mMlrgbNorm'");
    target.mMlrgbNorm = (MultiLineRadioGroupB) view;
    view = finder.findRequiredView(source, R.id.mlrgb_bile_duct, "field 'mMlrgbBileDuct'");
    target.mMlrgbBileDuct = (MultiLineRadioGroupB) view;
    // A plain text view bound as a field only, just before the three radio buttons that take taps.
    view = finder.findRequiredView(source, R.id.tv_transplantation, "field 'mTvTransplantation'");
    target.mTvTransplantation = (TextView) view;
    // For these three radio buttons the click listener runs after the button has toggled its own
    // checked state, so onClick already sees the new state.
    view = finder.findRequiredView(source, R.id.DCD_kidney_transplant, "field 'mDCDKidneyTransplant' and method 'onClick'");
    target.mDCDKidneyTransplant = (RadioButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.living_renal_transplantation, "field 'mLivingRenalTransplantation' and method 'onClick'");
    target.mLivingRenalTransplantation = (RadioButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.double_donor_renal_transplantation, "field 'mDoubleDonorRenalTransplantation' and method 'onClick'");
    target.mDoubleDonorRenalTransplantation = (RadioButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_publish_topics, "field 'mTvPublishTopics' and method 'onClick'");
    target.mTvPublishTopics = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This image view and the result image take taps, while tv_result, bound between them, has no
    // listener.
    view = finder.findRequiredView(source, R.id.iv_leave_hospital, "field 'mIvLeaveHospital' and method 'onClick'");
    target.mIvLeaveHospital = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Bound as a field only, so it takes no taps through this class.
    view = finder.findRequiredView(source, R.id.tv_result, "field 'mTvResult'");
    target.mTvResult = (TextView) view;
    // Unlike the text view bound just before it, this image view forwards taps to onClick.
    view = finder.findRequiredView(source, R.id.iv_result, "field 'mIvResult' and method 'onClick'");
    target.mIvResult = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The last lookup; its row handles taps like the other ItemSelectPerfectData rows.
    view = finder.findRequiredView(source, R.id.item_use_drug_plan, "field 'mItemUseDrugPlan' and method 'onClick'");
    target.mItemUseDrugPlan = (ItemSelectPerfectData) view;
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
   * Only the fields are cleared; each view keeps its listener, which still refers to the activity
   * through target.
   */
  public static void reset(RandomVisitActivity target) {
    target.mToolbarTitle = null;
    target.mToolbarCommunity = null;
    target.mItemName = null;
    target.mItemSex = null;
    target.mItemBirth = null;
    target.mItemAddress = null;
    target.mItemHight = null;
    target.mItemWeight = null;
    target.mItemPhone1 = null;
    target.mItemPhone2 = null;
    target.mItemEMail = null;
    target.mItemMailingAddress = null;
    target.mItemEntity = null;
    target.mItemSurgeryHospital = null;
    target.mItemAD = null;
    target.mItemAdmissionDate = null;
    target.mItemLeaveHospitalDate = null;
    target.mItemSurgeryDate = null;
    // The two containers and all radio views are cleared too, though they had no listeners.
    target.mAutoLl = null;
    target.mBtnBack = null;
    target.mItemLeaveHospitalTime = null;
    target.mAutoLlCheckResult = null;
    target.mRg = null;
    target.mRbFirst1 = null;
    target.mRbFirst2 = null;
    target.mRbFirst3 = null;
    target.mRbFirst4 = null;
    target.mRg2 = null;
    target.mRbTwo1 = null;
    target.mRbTwo2 = null;
    target.mRbTwo3 = null;
    target.mRbTwo4 = null;
    target.mMlrgbNorm = null;
    target.mMlrgbBileDuct = null;
    target.mTvTransplantation = null;
    // The three transplant buttons are nulled along with the rest; reset does not uncheck
    // anything.
    target.mDCDKidneyTransplant = null;
    target.mLivingRenalTransplantation = null;
    target.mDoubleDonorRenalTransplantation = null;
    target.mTvPublishTopics = null;
    target.mIvLeaveHospital = null;
    target.mTvResult = null;
    target.mIvResult = null;
    target.mItemUseDrugPlan = null;
  }
}

/*
 * Wires the operation-information screen's views into OperationInformationActivity and unwires
 * them again. inject looks up each view by id in the given source, stores it in the matching field
 * and, for the clickable rows, forwards clicks to the activity's single onClick. reset clears the
 * same sixteen fields, so it belongs after the views are no longer used. inject must run before
 * any of those fields is read, which the activity does right after setContentView.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.ItemSelectPerfectData;

/**
 * Holds no state: both methods are static and act only on the target passed in.
 */
public class OperationInformationActivity$$ViewInjector {
    /**
     * finder abstracts where views come from, and source is what it searches, here the activity
     * itself; the third argument of each lookup is only text for the error raised when a required
     * id is missing from the layout.
     */
    public static void inject(ButterKnife.Finder finder, final OperationInformationActivity target, Object source) {
        // Reused holder: each clickable view is looked up once, then both cast into its field and
        // given a listener.
        View view;
        // findRequiredView fails instead of returning null, so after inject every field it sets is
        // non-null.
        view = finder.findRequiredView(source, R.id.img_input_name_back_01, "field 'mImgInputNameBack01' and method 'onClick'");
        target.mImgInputNameBack01 = (ImageView) view;
        // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so
        // a quick double tap reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        // All fourteen clickable views share one handler, and the activity tells
                        // them apart by view id.
                        target.onClick(p0);
                    }
                });
        // Display-only view: it is cast and stored but gets no click listener.
        target.mTvInputType = (TextView) finder.findRequiredView(source, R.id.tv_input_type, "field 'mTvInputType'");
        view = finder.findRequiredView(source, R.id.tv_input_save, "field 'mTvInputSave' and method 'onClick'");
        target.mTvInputSave = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.item_current_state, "field 'mItemCurrentState' and method 'onClick'");
        target.mItemCurrentState = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.item_primary_disease, "field 'mItemPrimaryDisease' and method 'onClick'");
        target.mItemPrimaryDisease = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.item_other_illness, "field 'mItemOtherIllness' and method 'onClick'");
        target.mItemOtherIllness = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.item_diagnose, "field 'mItemDiagnose' and method 'onClick'");
        target.mItemDiagnose = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.item_source_of_organs, "field 'mItemSourceOfOrgans' and method 'onClick'");
        target.mItemSourceOfOrgans = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.item_operation_time, "field 'mItemOperationTime' and method 'onClick'");
        target.mItemOperationTime = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.item_operation_doctor, "field 'mItemOperationDoctor' and method 'onClick'");
        target.mItemOperationDoctor = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.item_operation_hospital, "field 'mItemOperationHospital' and method 'onClick'");
        target.mItemOperationHospital = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.item_leave_hospital, "field 'mItemLeaveHospital' and method 'onClick'");
        target.mItemLeaveHospital = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.add_photo, "field 'mAddPhoto' and method 'onClick'");
        target.mAddPhoto = (ImageView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.item_other_diagnosis, "field 'mitemOtherDiagnosis' and method 'onClick'");
        target.mitemOtherDiagnosis = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // The image grid gets no click listener here; the activity sets an item-click listener on
        // it in initEvent.
        target.mGv = (GridView) finder.findRequiredView(source, R.id.gv, "field 'mGv'");
        view = finder.findRequiredView(source, R.id.item_operation_operandi, "field 'mItemOperationOperandi' and method 'onClick'");
        target.mItemOperationOperandi = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Nulls every field set by inject and nothing else; the listeners attached to the views are
     * not removed here.
     */
    public static void reset(OperationInformationActivity target) {
        target.mImgInputNameBack01 = null;
        target.mTvInputType = null;
        target.mTvInputSave = null;
        target.mItemCurrentState = null;
        target.mItemPrimaryDisease = null;
        target.mItemOtherIllness = null;
        target.mItemDiagnose = null;
        target.mItemSourceOfOrgans = null;
        target.mItemOperationTime = null;
        target.mItemOperationDoctor = null;
        target.mItemOperationHospital = null;
        target.mItemLeaveHospital = null;
        target.mAddPhoto = null;
        target.mitemOtherDiagnosis = null;
        target.mGv = null;
        target.mItemOperationOperandi = null;
    }
}

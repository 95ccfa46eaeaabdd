/*
 * Looks up the five views of OtherDiagnosisActivity in source by id and stores them in the
 * activity's fields. Clicks on the back image, the save text and the photo image are routed to the
 * activity's onClick. reset later drops the same five references.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class OtherDiagnosisActivity$$ViewInjector {
    /**
     * Every lookup is required, so the layout must contain all five ids or an error naming the
     * quoted field is raised. Each cast must also match the real class of the view.
     */
    public static void inject(ButterKnife.Finder finder, final OtherDiagnosisActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'imgMeDataBack01' and method 'onClick'");
        target.imgMeDataBack01 = (ImageView) view;
        // The debouncing listener forwards one click and ignores repeats until the main thread
        // re-enables it, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvOtherDiagnosis = (EditText) finder.findRequiredView(source, R.id.tv_other_diagnosis, "field 'mTvOtherDiagnosis'");
        view = finder.findRequiredView(source, R.id.iv_load, "field 'mIvLoad' and method 'onClick'");
        target.mIvLoad = (ImageView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
    
    /**
     * Nulls every field inject set, so the activity no longer holds the views after unbinding.
     */
    public static void reset(OtherDiagnosisActivity target) {
        target.imgMeDataBack01 = null;
        target.mTvName = null;
        target.mTvSave = null;
        target.mTvOtherDiagnosis = null;
        target.mIvLoad = null;
    }
}

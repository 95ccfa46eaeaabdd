/*
 * Binds the four views of the remark input screen to their fields in RemarkActivity. Clicks on the
 * back image and on the save text are routed to its onClick through debouncing listeners, and
 * reset clears the fields again.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class RemarkActivity$$ViewInjector {
    /**
     * Every lookup is required, so a layout missing one of these ids fails here with the quoted
     * field description, and a view of another type fails its cast.
     */
    public static void inject(final ButterKnife.Finder finder, final RemarkActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_input_name_back_01, "field 'mImgInputNameBack01' and method 'onClick'");
        target.mImgInputNameBack01 = (ImageView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_input_save, "field 'mTvInputNameSave' and method 'onClick'");
        target.mTvInputNameSave = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The text field and the type label get no listener; the activity reads and labels them
        // itself.
        view = finder.findRequiredView(source, R.id.et_input_name, "field 'mEtInputNameName'");
        target.mEtInputNameName = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_input_type, "field 'mTvInputType'");
        target.mTvInputType = (TextView) view;
    }

    public static void reset(RemarkActivity target) {
        target.mImgInputNameBack01 = null;
        target.mTvInputNameSave = null;
        target.mEtInputNameName = null;
        target.mTvInputType = null;
    }
}

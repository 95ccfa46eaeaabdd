/*
 * Looks up the five views of OtherImageActivity in source by id and stores them in its fields.
 * Clicks on the back image, the save text and the add-type button go to the activity's onClick.
 * The auto_ll container and the title text are bound without listeners.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;

public class OtherImageActivity$$ViewInjector {
    /**
     * Every lookup is required, so the layout must contain each id or an error naming the quoted
     * field is raised. Each cast must match the actual view class.
     */
    public static void inject(ButterKnife.Finder finder, final OtherImageActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
        target.mImgMeDataBack01 = (ImageView) view;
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
        target.mAutoLl = (AutoLinearLayout) finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
        view = finder.findRequiredView(source, R.id.btn_add_type, "field 'mBtnAddType' and method 'onClick'");
        target.mBtnAddType = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
    
    /**
     * Clears the same five fields inject set, releasing the views.
     */
    public static void reset(OtherImageActivity target) {
        target.mImgMeDataBack01 = null;
        target.mTvName = null;
        target.mTvSave = null;
        target.mAutoLl = null;
        target.mBtnAddType = null;
    }
}

/*
 * Binds UpLoadCheckRecord's back icon, title text, save label and image view from the source root,
 * and fails with the quoted description if any id is missing. The back, save and image views each
 * get a debouncing listener that forwards the clicked view to the single onClick(View), which
 * branches on the view id. reset nulls the four fields.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class UpLoadCheckRecord$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final UpLoadCheckRecord target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
        target.mImgMeDataBack01 = (ImageView) view;
        // Passing p0 through is what lets onClick tell the three views apart by getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The title text gets no listener; it is only bound.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_load, "field 'mIvLoad' and method 'onClick'");
        target.mIvLoad = (ImageView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    public static void reset(UpLoadCheckRecord target) {
        target.mImgMeDataBack01 = null;
        target.mTvName = null;
        target.mTvSave = null;
        target.mIvLoad = null;
    }
}

/*
 * Binds PhoneConsult's back image, title text and call-phone row from source by id. Clicks on the
 * back image and the row are sent to the activity's onClick. reset nulls all three fields.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.ItemSelectPerfectData;

public class PhoneConsult$$ViewInjector {
    /**
     * Each lookup is required, so a layout lacking one of these ids raises an error naming the
     * quoted field.
     */
    public static void inject(ButterKnife.Finder finder, final PhoneConsult target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
        target.mImgMeDataBack01 = (ImageView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.item_call_phone, "field 'mItemCallPhone' and method 'onClick'");
        target.mItemCallPhone = (ItemSelectPerfectData) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases the three view references that inject stored.
     */
    public static void reset(PhoneConsult target) {
        target.mImgMeDataBack01 = null;
        target.mTvName = null;
        target.mItemCallPhone = null;
    }
}

/*
 * Looks up the four views of one hospital row (avatar, name, subtitle and field text) inside the
 * row view passed as source, and stores them on the holder; reset nulls them again. Each lookup is
 * required, so a row layout that lacks any of these ids makes inject fail with the quoted field
 * description.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TransplantHospitalActivity$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, TransplantHospitalActivity.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.civ_avatar, "field 'mCivAvatar'");
        target.mCivAvatar = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'mTvHospitalName'");
        target.mTvHospitalName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_sub_hospital_name, "field 'mTvSubHospitalName'");
        target.mTvSubHospitalName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_field, "field 'mTvField'");
        target.mTvField = (TextView) view;
    }

    public static void reset(TransplantHospitalActivity.ViewHolder target) {
        target.mCivAvatar = null;
        target.mTvHospitalName = null;
        target.mTvSubHospitalName = null;
        target.mTvField = null;
    }
}

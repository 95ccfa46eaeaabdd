/*
 * Binds the six views of one doctor row for ButterKnife. inject finds each view by resource id
 * inside source and assigns it to the matching RandomDoctorsActivity.ViewHolder field, and reset
 * sets those fields back to null.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RandomDoctorsActivity$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RandomDoctorsActivity.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws an exception that names the field when the id is missing from
    // source, so every id listed here must exist in the row layout that the adapter inflates.
    view = finder.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar'");
    target.civAvatar = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName'");
    target.tvDoctorName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_job_title, "field 'tvJobTitle'");
    target.tvJobTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sub_hospital_name, "field 'tvSubHospitalName'");
    target.tvSubHospitalName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_field, "field 'tvField'");
    target.tvField = (TextView) view;
  }

  public static void reset(RandomDoctorsActivity.ViewHolder target) {
    target.civAvatar = null;
    target.tvDoctorName = null;
    target.tvJobTitle = null;
    target.tvSubHospitalName = null;
    target.tvTime = null;
    target.tvField = null;
  }
}

/*
 * Binds the doctor detail screen's views into a DoctorDetailActivity and releases them again.
 * inject looks up each required view by id through the finder, casts it to the type of its field
 * and stores it on the target. Three of the views also get click listeners that call back, like
 * and follow on the target. reset clears the same fields afterwards, and inject must run after the
 * layout is set, since every lookup is required.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoctorDetailActivity$$ViewInjector {
  /**
   * The finder resolves ids against source, which is the activity itself when the activity injects
   * itself. The quoted description names the field and method and is what the finder reports if an
   * id is missing from the layout. A view whose class differs from its field's type fails at the
   * cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.DoctorDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_register_perfect_data_back_01, "field 'imgRegisterPerfectDataBack01' and method 'back'");
    target.imgRegisterPerfectDataBack01 = (ImageView) view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a fast double tap triggers back only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    target.civAvatar = (CircleImageView) finder.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar'");
    view = finder.findRequiredView(source, R.id.tv_click_like, "field 'tvClickLike' and method 'like'");
    target.tvClickLike = (TextView) view;
    // Same debounced wiring as the back button; like sends a network request, so the debounce
    // keeps a quick double tap from sending two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.like();
        }
      });
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_technical_title, "field 'tvTechnicalTitle'");
    target.tvTechnicalTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hospital_name, "field 'tvHospitalName'");
    target.tvHospitalName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_image_text_services, "field 'tvImageTextServices'");
    target.tvImageTextServices = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_image_text_consult, "field 'autoImageTextConsult'");
    target.autoImageTextConsult = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_phone_services, "field 'tvPhoneServices'");
    target.tvPhoneServices = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_phone_consult, "field 'autoPhoneConsult'");
    target.autoPhoneConsult = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_work_time, "field 'tvWorkTime'");
    target.tvWorkTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_work_time, "field 'autoWorkTime'");
    target.autoWorkTime = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_online_time, "field 'tvOnlineTime'");
    target.tvOnlineTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_answer_count, "field 'tvAnswerCount'");
    target.tvAnswerCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'follow'");
    target.tvFollow = (TextView) view;
    // follow also sends a request on each click, and its listener is debounced the same way.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.follow();
        }
      });
  }

  /**
   * Sets all sixteen view fields back to null so the target no longer holds the views; the click
   * listeners set in inject stay on the views themselves.
   */
  public static void reset(com.belrilin.health.activity.DoctorDetailActivity target) {
    target.imgRegisterPerfectDataBack01 = null;
    target.civAvatar = null;
    target.tvClickLike = null;
    target.tvName = null;
    target.tvTechnicalTitle = null;
    target.tvHospitalName = null;
    target.tvImageTextServices = null;
    target.autoImageTextConsult = null;
    target.tvPhoneServices = null;
    target.autoPhoneConsult = null;
    target.tvWorkTime = null;
    target.autoWorkTime = null;
    target.tvOnlineTime = null;
    target.tvAnswerCount = null;
    target.tvDescription = null;
    target.tvFollow = null;
  }
}

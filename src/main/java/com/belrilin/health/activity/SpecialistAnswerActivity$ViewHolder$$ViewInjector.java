/*
 * Fills the chat row holder's fields. inject finds each required view by id inside one inflated
 * item view, casts it and stores it on the holder, and reset nulls the same nineteen fields. Apart
 * from the shared timestamp header, the fields come in two matching sets, one ending in Me and one
 * in Your. Each set has an avatar, an image box, a text box, a date, a divider, a more label, a
 * text container and an outer layout. The adapter shows one set per row and hides the other.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpecialistAnswerActivity$ViewHolder$$ViewInjector {
  /**
   * This runs from the holder's constructor after AutoUtils has scaled the item view. Because
   * source is that item view, ids are resolved within one row rather than the whole activity. A
   * missing id throws, and the quoted field description appears in the error.
   */
  public static void inject(ButterKnife.Finder finder, SpecialistAnswerActivity.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.civ_avatar_me, "field 'mCivAvatarMe'");
    target.mCivAvatarMe = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.image_view_me, "field 'mImageViewMe'");
    target.mImageViewMe = (ImageView) view;
    view = finder.findRequiredView(source, R.id.auto_ll_image_me, "field 'mAutoLlImageMe'");
    target.mAutoLlImageMe = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_content_me, "field 'mTvContentMe'");
    target.mTvContentMe = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date_me, "field 'mTvDateMe'");
    target.mTvDateMe = (TextView) view;
    // The divider is stored as a plain View with no cast, matching its declared type in the
    // holder.
    view = finder.findRequiredView(source, R.id.view_line_me, "field 'mViewLineMe'");
    target.mViewLineMe = view;
    view = finder.findRequiredView(source, R.id.tv_more_me, "field 'mTvMoreMe'");
    target.mTvMoreMe = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_ll_me, "field 'mAutoLlMe'");
    target.mAutoLlMe = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_me, "field 'mAutoMe'");
    target.mAutoMe = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.civ_avatar_your, "field 'mCivAvatarYour'");
    target.mCivAvatarYour = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.image_view_your, "field 'mImageViewYour'");
    target.mImageViewYour = (ImageView) view;
    view = finder.findRequiredView(source, R.id.auto_ll_image_your, "field 'mAutoLlImageYour'");
    target.mAutoLlImageYour = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_content_your, "field 'mTvContentYour'");
    target.mTvContentYour = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date_your, "field 'mTvDateYour'");
    target.mTvDateYour = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_line_your, "field 'mViewLineYour'");
    target.mViewLineYour = view;
    view = finder.findRequiredView(source, R.id.tv_more_your, "field 'mTvMoreYour'");
    target.mTvMoreYour = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_ll_your, "field 'mAutoLlYour'");
    target.mAutoLlYour = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_your, "field 'mAutoYour'");
    target.mAutoYour = (AutoRelativeLayout) view;
  }

  /**
   * Only the references are cleared; the views and any listeners the adapter attached to them stay
   * as they are.
   */
  public static void reset(SpecialistAnswerActivity.ViewHolder target) {
    target.mTvCreateDate = null;
    target.mCivAvatarMe = null;
    target.mImageViewMe = null;
    target.mAutoLlImageMe = null;
    target.mTvContentMe = null;
    target.mTvDateMe = null;
    target.mViewLineMe = null;
    target.mTvMoreMe = null;
    target.mAutoLlMe = null;
    target.mAutoMe = null;
    target.mCivAvatarYour = null;
    target.mImageViewYour = null;
    target.mAutoLlImageYour = null;
    target.mTvContentYour = null;
    target.mTvDateYour = null;
    target.mViewLineYour = null;
    target.mTvMoreYour = null;
    target.mAutoLlYour = null;
    target.mAutoYour = null;
  }
}

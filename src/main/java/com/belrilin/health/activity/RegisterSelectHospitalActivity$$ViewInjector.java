/*
 * Binds the select-hospital screen's views to the activity. inject looks up seven required views
 * by id and casts each one to its field type, and only the back image gets a click handler. reset
 * nulls the same seven fields so the activity no longer holds the views.
 */
package com.belrilin.health.activity;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import me.yokeyword.indexablerv.IndexableLayout;

public class RegisterSelectHospitalActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final RegisterSelectHospitalActivity target, Object source)
  {
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    View view = finder.findRequiredView(source, R.id.img_input_name_back_01, "field 'mImgInputNameBack01' and method 'onClick'");
    target.mImgInputNameBack01 = ((ImageView)view);
    ((ImageView)view).setOnClickListener(new DebouncingOnClickListener() {
		
		@Override
		public void doClick(View arg0) {
			// The clicked view is passed through so the activity's onClick can switch on its id.
			// The debouncing listener drops repeated clicks that arrive in quick succession.
			target.onClick(arg0);
			
		}
	});
    view = finder.findRequiredView(source, R.id.rl_select_hospital, "field 'mRlSelectHospital'");
    target.mRlSelectHospital = ((AutoRelativeLayout)view);
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = ((SearchView)view);
    view = finder.findRequiredView(source, R.id.indexableLayout, "field 'mIndexableLayout'");
    target.mIndexableLayout = ((IndexableLayout)view);
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = ((FrameLayout)view);
    view = finder.findRequiredView(source, R.id.frame_layout, "field 'mFrameLayout'");
    target.mFrameLayout = ((FrameLayout)view);
    // Each cast must match the layout's widget class; a mismatch throws ClassCastException during
    // inject.
    view = finder.findRequiredView(source, R.id.ll_select_hospital_one, "field 'mLlSelectHospitalOne'");
    target.mLlSelectHospitalOne = ((AutoLinearLayout)view);
  }

  public static void reset(RegisterSelectHospitalActivity target)
  {
    target.mImgInputNameBack01 = null;
    target.mRlSelectHospital = null;
    target.mSearchView = null;
    target.mIndexableLayout = null;
    target.mProgressBar = null;
    target.mFrameLayout = null;
    target.mLlSelectHospitalOne = null;
  }
}

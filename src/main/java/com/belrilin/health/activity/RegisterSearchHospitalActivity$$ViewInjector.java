/*
 * Binds the search screen's views to the activity's fields. inject looks up four required views by
 * id and casts each one to its field type. It also sends clicks on the cancel/search text to the
 * activity's no-argument onClick through a debouncing listener. reset clears the same four fields.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class RegisterSearchHospitalActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final RegisterSearchHospitalActivity target, Object source)
  {
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout, so every field set here is non-null after inject.
    View view = finder.findRequiredView(source, R.id.et_search_hospital, "field 'mEtSearchHospital'");
    target.mEtSearchHospital = ((EditText)view);
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = ((TextView)view);
    ((TextView)view).setOnClickListener(new DebouncingOnClickListener() {
		
		@Override
		public void doClick(View arg0) {
			// The debouncing listener drops repeated clicks that arrive in quick succession before
			// calling onClick.
			target.onClick();
			
		}
	});
    view = finder.findRequiredView(source, R.id.lv_history_search, "field 'mLvHistorySearch'");
    target.mLvHistorySearch = ((ListView)view);
    view = finder.findRequiredView(source, R.id.history_and_result, "field 'mHistoryAndResult'");
    target.mHistoryAndResult = ((TextView)view);
  }

  public static void reset(RegisterSearchHospitalActivity target)
  {
    target.mEtSearchHospital = null;
    target.mTvCancel = null;
    target.mLvHistorySearch = null;
    target.mHistoryAndResult = null;
  }
}

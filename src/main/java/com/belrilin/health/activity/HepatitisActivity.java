/*
 * Shows a form of hepatitis test rows, one ItemVirusInfectionView per name in the hepatitis_item
 * array, and returns the entered values as a HepatitisBean. When the intent carries a bean under
 * "javabean", each row is prefilled from that bean's numbered getters, found by reflection,
 * together with a reference hint and unit. Otherwise the rows show only their names. Save reads
 * the rows back by position and finishes with result code 4016.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.request.HepatitisBean;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.views.BackActivity;
import com.belrilin.health.views.ItemVirusInfectionView;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.Method;

public class HepatitisActivity extends BackActivity {

	@InjectView(R.id.img_input_back)
	ImageView mImgInputBack;
	@InjectView(R.id.tv_input_type)
	TextView mTvInputType;
	@InjectView(R.id.tv_save)
	TextView mTvSave;
	@InjectView(R.id.auto_ll)
	AutoLinearLayout mAutoLl;
	@InjectView(R.id.scroll_view)
	ScrollView mScrollView;

	private String[]     mDataNames;
	/**
	 * Hints and units line up by index with mDataNames and with the bean's numbered fields; each
	 * array holds eight entries.
	 */
	private String[]     mHints = {"0-0.05","0-10","0-0.3","0-0.4","0-0.7","<100","阴性","<100"};
	private String[]     mUnits = {"IU/ml","mIU/ml","PEIU/ml","PEIU/ml","PEIU/ml","copies/ml","","copies/ml"};
	private HealthApp mHealthApp;
	private HepatitisBean mHepatitisBean;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hepatitis);

		ButterKnife.inject(this);
		initOther();

		initView();
	}

	private void initView() {

		mAutoLl.removeAllViews();

		if (mHepatitisBean == null) {

			for (int i = 0; i < mDataNames.length; i++) {
				ItemVirusInfectionView itemVirusInfectionView = new ItemVirusInfectionView(HepatitisActivity.this);
				itemVirusInfectionView.setTvDataName(mDataNames[i]);
				mAutoLl.addView(itemVirusInfectionView);
			}

		} else {
			Class clazz = null;
			try {
				clazz = Class.forName("com.belrilin.health.bean.request.HepatitisBean");

				for (int i = 0; i < mDataNames.length; i++) {
					// Row i reads the getter "getHepatitis" + (i + 1), so index 0 maps to
					// getHepatitis1; its result is cast to String.
					Method m = clazz.getDeclaredMethod("get" + captureName("hepatitis" + (i + 1)));
					ItemVirusInfectionView itemVirusInfectionView = new ItemVirusInfectionView(HepatitisActivity.this, (String) m.invoke(mHepatitisBean));
					itemVirusInfectionView.setTvDataName(mDataNames[i]);
					itemVirusInfectionView.setTvHintName("参考值:" + mHints[i]);
					itemVirusInfectionView.setUnit(mUnits[i]);
					mAutoLl.addView(itemVirusInfectionView);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 第一个字母大写
	 */
	public static String captureName(String name) {
		// Subtracting 32 turns a lowercase ASCII letter into its uppercase form: "hepatitis3"
		// starts with 'h' (104), which becomes 'H' (72), giving "Hepatitis3".
		char[] cs = name.toCharArray();
		cs[0] -= 32;
		return String.valueOf(cs);
	}

	private void initOther() {
		mHealthApp = (HealthApp) getApplication();
		mHepatitisBean = getIntent().getParcelableExtra("javabean");
		mDataNames = getResources().getStringArray(R.array.hepatitis_item);
	}

	@OnClick({R.id.tv_save, R.id.img_input_back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_input_back:
				finish();
				break;
			case R.id.tv_save:
				save();
				break;
		}
	}

	private void save() {

		// Children 0 to 7 are read in order to match the bean's eight constructor arguments.
		// mAutoLl holds only the rows initView added, so each child casts to
		// ItemVirusInfectionView.
		mHepatitisBean = new HepatitisBean(((ItemVirusInfectionView) mAutoLl.getChildAt(0)).getData(),
				((ItemVirusInfectionView) mAutoLl.getChildAt(1)).getData(),
				((ItemVirusInfectionView) mAutoLl.getChildAt(2)).getData(),
				((ItemVirusInfectionView) mAutoLl.getChildAt(3)).getData(),
				((ItemVirusInfectionView) mAutoLl.getChildAt(4)).getData(),
				((ItemVirusInfectionView) mAutoLl.getChildAt(5)).getData(),
				((ItemVirusInfectionView) mAutoLl.getChildAt(6)).getData(),
				((ItemVirusInfectionView) mAutoLl.getChildAt(7)).getData());

		Intent intent = new Intent();
		intent.putExtra("bean", mHepatitisBean);
		// The caller receives the new bean under "bean" with result code 4016.
		setResult(4016, intent);
		finish();
	}
}

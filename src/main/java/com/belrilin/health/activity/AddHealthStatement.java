/*
 * Lets the user record one day's health readings and upload them. Butter Knife binds the views in
 * onCreate. Taps on the back icon, date row, time row and save button all reach onClick, which
 * closes the screen, opens a picker or runs save. The two pickers store their formatted choices in
 * mDate and mTime, and save requires both before sending. save also reads the other inputs, checks
 * that paired readings are filled together, and sends everything with the application's token; a
 * successful response sets a result code, posts a refresh event and closes the screen.
 */
package com.belrilin.health.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.belrilin.health.R;
import com.belrilin.health.bean.request.AddDailyIndicatorRequest;
import com.belrilin.health.bean.response.AddDailyIndicatorResponse;
import com.belrilin.health.eventbus.EventBusLifeIndexRefresh;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.ItemInputDataView;
import com.belrilin.health.views.ItemSelectPerfectData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class AddHealthStatement extends AppCompatActivity {

	@InjectView(R.id.img_me_data_back_01)
	ImageView		mImgMeDataBack01;	/* 返回按钮 */
	@InjectView(R.id.tv_name)
	TextView		mTvName;			/* 姓名 */
	@InjectView(R.id.tv_add)
	TextView		mTvAdd;
	@InjectView(R.id.item_date)
	ItemSelectPerfectData mItemDate;	/* 选择日期 */
	@InjectView(R.id.item_time)
	ItemSelectPerfectData mItemTime;	/* 时间选择 */
	@InjectView(R.id.tv_unit)
	TextView		mTvUnit;			/* 单位 */
	@InjectView(R.id.et_high)
	EditText		mEtHigh;			/* 高压 */
	@InjectView(R.id.et_low)
	EditText		mEtLow;				/* 低压 */
	@InjectView(R.id.item_blood_glucose)
	ItemInputDataView mItemBloodGlucose;/* 血糖餐前 */
	@InjectView(R.id.item_blood_glucose_after)
	ItemInputDataView mItemBloodGlucoseAfter;	/* 血糖餐后 */
	@InjectView(R.id.item_urine)
	ItemInputDataView mItemUrine;		/* 尿常规 */
	@InjectView(R.id.item_animal_heat)
	ItemInputDataView mItemAnimalHeat;	/* 动物热 */
	@InjectView(R.id.item_weight)
	ItemInputDataView mItemWeight;		/* 体重 */
	@InjectView(R.id.item_stature)
	ItemInputDataView mItemStature;		/* 身高 */
	@InjectView(R.id.btn_save)
	Button			mBtnSave;			/* 保存 */
	/**
	 * Application object, used by save to get the token passed with the upload request.
	 */
	private HealthApp	mHealthApp;
	private String	mLowPress;
	private String	mHighPress;
	private String	mBloodGlucose;
	private String	mBloodGlucoseAfter;
	private String	mUrine;
	private String	mAnimalHeat;
	private String	mWeight;
	private String	mHeight;
	/**
	 * mTime and mDate are written only by the picker callbacks, so they stay null until the user
	 * picks, and save refuses to send while either is empty.
	 */
	private String	mTime;
	private String	mDate;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_health_statement);
		// Binding must happen after setContentView and before the init methods, since every view
		// field is null until then.
		ButterKnife.inject(this);	// 注入框架
		initOther();
		initView();
		initData();
	}

	private void initOther() {
		mHealthApp = (HealthApp) getApplication();
	}

	private void initData() {

	}

	private void initView() {
	}

	/**
	 * 实现方法
	 * @param view
	 */
	@OnClick({
			 R.id.img_me_data_back_01, R.id.item_date, R.id.item_time, R.id.btn_save })
	public void onClick(View view) {
		// Only the four ids listed in the annotation reach this switch, one case each.
		switch (view.getId()) {
			case R.id.img_me_data_back_01:
				finish();
				break;
			case R.id.item_date:
				showDate();
				break;
			case R.id.item_time:
				showTime();
				break;
			case R.id.btn_save:
				save();
				break;
		}
	}

	/**
	 * 保存实现
	 */
	private void save() {
		// Inputs are re-read on every tap, so these fields hold only the values of the latest
		// attempt. The pressure text is trimmed here, while the item views' text is taken as
		// ItemInputDataView returns it.
		mHighPress = mEtHigh.getText().toString().trim();
		mLowPress = mEtLow.getText().toString().trim();
		mBloodGlucose = mItemBloodGlucose.getInputDataText();
		mBloodGlucoseAfter = mItemBloodGlucoseAfter.getInputDataText();
		mUrine = mItemUrine.getInputDataText();
		mAnimalHeat = mItemAnimalHeat.getInputDataText();
		mWeight = mItemWeight.getInputDataText();
		mHeight = mItemStature.getInputDataText();
		// Checks run in order and only the first failing one is shown. High and low pressure must
		// both be empty or both be filled, and so must the two glucose readings; after that, time
		// and date are required. For example, a high of "120" with the low field empty passes the
		// first test and stops at the second with the low-pressure prompt.
		if (TextUtils.isEmpty(mHighPress) && !TextUtils.isEmpty(mLowPress)) {
			ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_high_press));
		} else if (TextUtils.isEmpty(mLowPress) && !TextUtils.isEmpty(mHighPress)) {
			ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_low_press));
		} else if (TextUtils.isEmpty(mBloodGlucose) && !TextUtils.isEmpty(mBloodGlucoseAfter)) {
			ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_blood_glucose));
		} else if (TextUtils.isEmpty(mBloodGlucoseAfter) && !TextUtils.isEmpty(mBloodGlucose)) {
			ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_after_blood_glucose));
		} else if (TextUtils.isEmpty(mTime)) {
			ToastUtils.toastSafe(getApplicationContext(), getString(R.string.select_time));
		} else if (TextUtils.isEmpty(mDate)) {
			ToastUtils.toastSafe(getApplicationContext(), getString(R.string.select_date));
		} else {
			UIHelper.showDialogForLoading(this, getString(R.string.load_up));
			// A null reading becomes an empty string, so the request never carries null for any of
			// the ten values.
			AddDailyIndicatorRequest addDailyIndicatorRequest = new AddDailyIndicatorRequest(mBloodGlucose == null ? "" : mBloodGlucose, mBloodGlucoseAfter == null ? "" : mBloodGlucoseAfter, mDate == null ? "" : mDate, mHeight == null ? "" : mHeight, mHighPress == null ? "" : mHighPress, mLowPress == null ? "" : mLowPress, mAnimalHeat == null ? "" : mAnimalHeat, mTime == null ? "" : mTime, mUrine == null ? "" : mUrine, mWeight == null ? "" : mWeight);
			// The loading dialog shown just before this is dismissed in both onError and onNext;
			// onCompleted leaves it alone.
			RxRequestData.getInstance().dailyIndicator(mHealthApp.getPRIdtoken(), addDailyIndicatorRequest, new Subscriber<AddDailyIndicatorResponse>() {
				@Override
				public void onCompleted() {
				}

				@Override
				public void onError(Throwable e) {
					// The dismissal and the error message are posted to the UI thread from the error path.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							UIHelper.destroyDialogForLoading();
							ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_error));
						}
					});
				}

				@Override
				public void onNext(AddDailyIndicatorResponse addDailyIndicatorResponse) {
					UIHelper.destroyDialogForLoading();
					// Only a non-null response with result 0 counts as success. Any other result
					// dismisses the dialog and leaves the screen open without a message.
					if (addDailyIndicatorResponse != null && addDailyIndicatorResponse.getResult() == 0) {
						ToastUtils.toastSafe(getApplicationContext(), getString(R.string.add_success));
						// The result code reaches the calling screen, and the refresh event
						// reaches subscribers of that event type, before this screen finishes.
						setResult(0XA14C);
						EventBus.getDefault().post(new EventBusLifeIndexRefresh(true));
						finish();
					}
				}
			});
		}
	}

	/**
	 * 时间选择
	 */
	private void showTime() {
		TimePickerView.Builder builder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(java.util.Date date, View v) {
				// Formats the choice as a 24-hour hour and minute, so 2:05 pm becomes "14:05". It
				// then shows the value in the time row after making that row's input visible.
				SimpleDateFormat format = new SimpleDateFormat("HH:mm");
				mItemTime.setInputVisible(true);
				mTime = format.format(date);
				mItemTime.setInputText(mTime);
			}
		}).setType(TimePickerView.Type.HOURS_MINS);

		TimePickerView timePickerView = builder
				.setCancelText(getString(R.string.cancel))
				.setSubmitText(getString(R.string.enter))
				.setSubmitColor(Color.BLACK)
				.setCancelColor(Color.BLACK)
				.setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.s))
				.build();

		// The time picker opens on the current time and sets no range.
		Calendar calendar = Calendar.getInstance();

		timePickerView.setDate(calendar);
		timePickerView.show();
	}

	/**
	 * 日期选择
	 */
	private void showDate() {
		Calendar startCalendar = Calendar.getInstance();
		// The earliest selectable day is 1 January 1900 (month index 0); set changes only the
		// year, month and day, leaving the current time-of-day fields.
		startCalendar.set(1900, 0, 1);
		Date date = new Date();
		// Today's year, month and day are cut from a yyyyMMdd string at offsets 0–4, 4–6 and 6–8.
		// A month of "03" parses to 3 and is stored as index 2, which makes today the latest
		// selectable day.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		String str = format.format(date);
		Calendar endCalendar = Calendar.getInstance();
		final String year = str.substring(0, 4);
		final String month = str.substring(4, 6);
		final String day = str.substring(6, 8);
		int yearInt = Integer.parseInt(year);
		int monthInt = Integer.parseInt(month);
		int dayInt = Integer.parseInt(day);
		// Calendar months are zero-based
		endCalendar.set(yearInt, monthInt - 1, dayInt);
		TimePickerView.Builder builder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(java.util.Date date, View v) {
				// Stores the choice as a four-digit year with zero-padded month and day, joined by
				// hyphens, and shows it in the date row.
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				mDate = format.format(date);
				mItemDate.setInputVisible(true);
				mItemDate.setInputText(mDate);
			}
		}).setType(TimePickerView.Type.YEAR_MONTH_DAY);

		TimePickerView timePickerView = builder
				.setCancelText(getString(R.string.cancel))
				.setSubmitText(getString(R.string.enter))
				.setRangDate(startCalendar, endCalendar)
				.setSubmitColor(Color.BLACK)
				.setCancelColor(Color.BLACK)
				.setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.s))
				.build();

		// The date picker opens on today, which is the upper end of its range.
		Calendar calendar = Calendar.getInstance();
		timePickerView.setDate(calendar);
		timePickerView.show();
	}

}

/*
 * Shows the latest daily health readings as a row of banner items: blood pressure, two glucose
 * values, urine, temperature, weight, height and a BMI derived from height and weight. Views are
 * bound in onCreateView and released in onDestroyView. Each loaded view first fetches the banner
 * with the app's token, and fetches again whenever a refresh event with its flag set arrives over
 * EventBus. A successful response is turned into text with units and a date by fillData. Tapping
 * either of two layouts opens the health statement screen.
 */
package com.belrilin.health.fragment.health;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.activity.HealthStatementActivity;
import com.belrilin.health.bean.response.DailyIndicatorBannerResponse;
import com.belrilin.health.eventbus.EventBusLifeIndexRefresh;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.views.ItemBannerLiseIndex;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class LifeIndexFragment extends Fragment {

    @InjectView(R.id.pressure)
    ItemBannerLiseIndex mPressure;
    @InjectView(R.id.pressure_after)
    ItemBannerLiseIndex mPressureAfter;
    @InjectView(R.id.glucose)
    ItemBannerLiseIndex mGlucose;
    @InjectView(R.id.urine)
    ItemBannerLiseIndex mUrine;
    @InjectView(R.id.heat)
    ItemBannerLiseIndex mHeat;
    @InjectView(R.id.weight)
    ItemBannerLiseIndex mWeight;
    @InjectView(R.id.high)
    ItemBannerLiseIndex mHigh;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.auto_life_index)
    AutoLinearLayout mAutoLifeIndex;
    @InjectView(R.id.bmi)
    ItemBannerLiseIndex mBmi;
    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;
    private HealthApp mHealthApp;
    /**
     * Holds the subscriber of the latest banner request so that the next request or destruction of
     * the view can unsubscribe it.
     */
    private Subscriber<DailyIndicatorBannerResponse> mBannerSubscriber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, but onCreateView still runs again and
        // builds fresh views.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_life_index, null);
        // Fills the annotated fields through the generated injector; none of them may be read
        // before this line.
        ButterKnife.inject(this, view);
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initOther must run before initData, because the request reads the token from mHealthApp.
        initOther();
        initData();
        initEvent();
        // Registration happens once per created view and is undone in onDestroyView, which keeps
        // register and unregister paired while the retained instance gets new views.
        EventBus.getDefault().register(this);
    }

    private void initEvent() {
        // mAutoLl gets its listener here, while mAutoLifeIndex is wired through @OnClick. Both
        // open the same activity.
        mAutoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HealthStatementActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Delivered on the main thread because a refresh ends in fillData, which writes to views.
     * Events whose flag is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusLifeIndexRefresh eventBusLifeIndexRefresh) {
        if (eventBusLifeIndexRefresh.isRefresh()) {
            initData();
        }
    }

    private void initOther() {
        mHealthApp = (HealthApp) getActivity().getApplication();
    }

    private void initData() {
        // Unsubscribes the previous request's subscriber before starting a new one, so only one
        // banner subscriber is held at a time.
        if (mBannerSubscriber != null) {
            mBannerSubscriber.unsubscribe();
        }
        // The assignment inside the argument stores the new subscriber in the field before the
        // request is made.
        RxRequestData.getInstance().bannerDailyIndicator(mHealthApp.getPRIdtoken(), mBannerSubscriber = new Subscriber<DailyIndicatorBannerResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DailyIndicatorBannerResponse dailyIndicatorBannerResponse) {
                // Only result code 0 updates the screen. A null response or any other code leaves
                // the views unchanged.
                if (null != dailyIndicatorBannerResponse && 0 == dailyIndicatorBannerResponse.getResult()) {
                    fillData(dailyIndicatorBannerResponse.getData());
                }
            }
        });
    }

    /**
     * Every item follows one pattern: a non-empty value gets its unit and the shared date shown,
     * and an empty one shows the no_entry text with the date hidden.
     */
    private void fillData(DailyIndicatorBannerResponse.DataBean data) {
        // Both pressures present gives "120/80mmhg". If only one is present, that one is shown
        // alone with the unit.
        if (!TextUtils.isEmpty(data.getHighPressure()) && !TextUtils.isEmpty(data.getLowPressure())) {
            mPressure.setTvDataText(data.getHighPressure() + "/" + data.getLowPressure() + "mmhg");
            mPressure.setDateGone(false);
            mPressure.setTvDateText(data.getDate());
        } else if (!TextUtils.isEmpty(data.getHighPressure())) {
            mPressure.setTvDataText(data.getHighPressure() + "mmhg");
            mPressure.setDateGone(false);
            mPressure.setTvDateText(data.getDate());
        } else if (!TextUtils.isEmpty(data.getLowPressure())) {
            mPressure.setTvDataText(data.getLowPressure() + "mmhg");
            mPressure.setDateGone(false);
            mPressure.setTvDateText(data.getDate());
        } else {
            mPressure.setTvDataText(getContext().getString(R.string.no_entry));
            mPressure.setDateGone(true);
        }

        if (!TextUtils.isEmpty(data.getBloodSugar())) {
            mGlucose.setTvDataText(data.getBloodSugar() + "mmol/l");
            mGlucose.setDateGone(false);
            mGlucose.setTvDateText(data.getDate());
        } else {
            mGlucose.setTvDataText(getContext().getString(R.string.no_entry));
            mGlucose.setDateGone(true);
        }

        // The second glucose value is shown in mPressureAfter.
        if (!TextUtils.isEmpty(data.getBloodSugar2())) {
            mPressureAfter.setTvDataText(data.getBloodSugar2() + "mmol/l");
            mPressureAfter.setDateGone(false);
            mPressureAfter.setTvDateText(data.getDate());
        } else {
            mPressureAfter.setTvDataText(getContext().getString(R.string.no_entry));
            mPressureAfter.setDateGone(true);
        }

        if (!TextUtils.isEmpty(data.getUrine())) {
            mUrine.setTvDataText(data.getUrine() + "ml");
            mUrine.setDateGone(false);
            mUrine.setTvDateText(data.getDate());
        } else {
            mUrine.setTvDataText(getContext().getString(R.string.no_entry));
            mUrine.setDateGone(true);
        }

        if (!TextUtils.isEmpty(data.getTemperature())) {
            mHeat.setTvDataText(data.getTemperature() + "°C");
            mHeat.setDateGone(false);
            mHeat.setTvDateText(data.getDate());
        } else {
            mHeat.setTvDataText(getContext().getString(R.string.no_entry));
            mHeat.setDateGone(true);
        }

        if (!TextUtils.isEmpty(data.getWeight())) {
            mWeight.setTvDataText(data.getWeight() + "kg");
            mWeight.setDateGone(false);
            mWeight.setTvDateText(data.getDate());
        } else {
            mWeight.setTvDataText(getContext().getString(R.string.no_entry));
            mWeight.setDateGone(true);
        }

        if (!TextUtils.isEmpty(data.getHeight())) {
            mHigh.setTvDataText(data.getHeight() + "cm");
            mHigh.setDateGone(false);
            mHigh.setTvDateText(data.getDate());
        } else {
            mHigh.setTvDataText(getContext().getString(R.string.no_entry));
            mHigh.setDateGone(true);
        }

        // BMI is computed only when both height and weight are present. Height is given in
        // centimetres and divided by 100 to get metres. For example, height "170" and weight "65"
        // give 65 / (1.7 × 1.7) = 22.4913…, shown as "22.49". A value that is not numeric makes
        // parseDouble throw.
        if (!TextUtils.isEmpty(data.getHeight()) && !TextUtils.isEmpty(data.getWeight())) {
            double height = Double.parseDouble(data.getHeight()) / 100;
            double weight = Double.parseDouble(data.getWeight());
            double bmi = weight / (height * height);
            // The pattern keeps at most two decimals and drops trailing zeros, so 22.50 becomes
            // "22.5".
            DecimalFormat df = new DecimalFormat("#.##");
            String format = df.format(bmi);
            // Unlike the other items, BMI gets no unit suffix.
            mBmi.setTvDataText(format + "");
            mBmi.setTvDateText(data.getDate());
            mBmi.setDateGone(false);
        } else {
            mBmi.setTvDataText(getContext().getString(R.string.no_entry));
            mBmi.setDateGone(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any request still running, so its response is not delivered to views that are
        // about to be released.
        if (mBannerSubscriber != null) {
            mBannerSubscriber.unsubscribe();
        }
        // After reset the view fields are null. Unregistering next stops refresh events from
        // reaching fillData for a view that no longer exists.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called through the debouncing listener that the generated injector attaches to
     * auto_life_index.
     */
    @OnClick(R.id.auto_life_index)
    public void onClick() {
        Intent intent = new Intent(getActivity(), HealthStatementActivity.class);
        startActivity(intent);
    }
}

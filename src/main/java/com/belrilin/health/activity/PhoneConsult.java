/*
 * Shows a doctor's phone consultation row and lets the user open the dialer with its hotline.
 * onCreate reads the ids from the intent, then initData requests the consultation state for
 * mDoctorId. A response with result 0 goes to fillData, which shows the hotline and installs a
 * dial listener when the service is enabled, or hides the input when it is not. Until that
 * response arrives, clicks on the row reach onClick.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.TelConsultStateResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.views.ItemSelectPerfectData;

import rx.Subscriber;

public class PhoneConsult extends AppCompatActivity {

    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.item_call_phone)
    ItemSelectPerfectData mItemCallPhone;
    private HealthApp mHealthApp;
    private boolean mEnabled;
    private int mId;
    private int mDoctorId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_phone);
        ButterKnife.inject(this);
        initOther();
        initView();
        initData();
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        // Missing extras yield -1; mDoctorId is what initData sends along with the token.
        mId = intent.getIntExtra("id", -1);
        mDoctorId = intent.getIntExtra("doctorId", -1);
    }

    private void initData() {
        // Completion is ignored; on failure a toast is shown and the row keeps its layout defaults.
        RxRequestData.getInstance().getTelConsult(mHealthApp.getPRIdtoken(), mDoctorId, new Subscriber<TelConsultStateResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.toastSafe(getApplicationContext(), "获取咨询信息失败");
            }

            @Override
            public void onNext(TelConsultStateResponse telConsultStateResponse) {
                // A null response or a nonzero result is dropped without a message, leaving the
                // row as laid out.
                if (telConsultStateResponse != null) {
                    if (telConsultStateResponse.getResult() == 0) {
                        TelConsultStateResponse.DataBean data = telConsultStateResponse.getData();
                        fillData(data);
                    }
                }
            }
        });
    }

    private void fillData(final TelConsultStateResponse.DataBean data) {
        mEnabled = data.isEnabled();
        if (mEnabled) {
            // A null hotline is shown as an empty string instead of being passed through.
            mItemCallPhone.setInputText(data.getHotline() == null ? "" : data.getHotline());
            mItemCallPhone.setInputVisible(true);
            // This replaces the listener installed at injection. After an enabled response, clicks
            // on the row dial directly instead of going to onClick.
            mItemCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the hotline again at click time and shows a toast when it is empty.
                    if(data != null && !TextUtils.isEmpty(data.getHotline())){
                        Intent callIntent = new Intent();
                        String phoneNumber = data.getHotline().toString().trim();
                        callIntent.setData(Uri.parse("tel://" + phoneNumber));
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed and the user still confirms the call.
                        callIntent.setAction(Intent.ACTION_DIAL);
                        startActivity(callIntent);
                    }else{
                        ToastUtils.toastSafe(getApplicationContext(),"无咨询电话");
                    }
                }
            });
            
        } else {
            // When the service is disabled, the listener from injection stays, so clicks still
            // reach onClick.
            mItemCallPhone.setInputVisible(false);
        }
    }

    private void initView() {
    }

    @OnClick({R.id.img_me_data_back_01, R.id.item_call_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.item_call_phone:
                callPhone();
                break;
        }
    }

    private void callPhone() {
    }
}

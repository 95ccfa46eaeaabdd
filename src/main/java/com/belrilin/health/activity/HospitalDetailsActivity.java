/*
 * Shows the details of one hospital, fetched from the server by an id passed in the launching
 * intent. onCreate sets the layout, binds the views, then calls initOther to read the id and the
 * application object that initData needs to send the request. When a response arrives with result
 * 0, fillData writes the address, specialty, grafting names and introduction into the bound text
 * views. The back image closes the screen.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.HospitalDetailsResponse;
import com.belrilin.health.net.NormalRequestData;
import com.belrilin.health.utils.HealthApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HospitalDetailsActivity extends AppCompatActivity {

    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.iv_hospital_image)
    ImageView mIvHospitalImage;
    @InjectView(R.id.tv_hospital_location)
    TextView mTvHospitalLocation;
    @InjectView(R.id.tv_field)
    TextView mTvField;
    @InjectView(R.id.tv_feature)
    TextView mTvFeature;
    @InjectView(R.id.tv_introduce)
    TextView mTvIntroduce;
    /**
     * Holds -1 when the intent carried no id; initData then sends no request.
     */
    private int mId;
    private HealthApp mHealthApp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_details);
        // Views must be bound before any response arrives, because fillData writes straight into
        // these fields.
        ButterKnife.inject(this);
        // initOther has to run before initData, since the request uses mId and mHealthApp, which
        // it sets.
        initOther();
        initView();
        initData();
    }

    private void initData() {

        if (mId != -1) {
            // The request carries the token held by the application object together with the
            // hospital id.
            NormalRequestData.getInstance().getHospitalsDetails(mHealthApp.getPRIdtoken(), mId, new Callback<HospitalDetailsResponse>() {
                @Override
                public void onResponse(Call<HospitalDetailsResponse> call, Response<HospitalDetailsResponse> response) {

                    // Retrofit gives a null body for an unsuccessful HTTP response; in that case
                    // nothing is shown.
                    if (response.body() != null) {

                        // Only result code 0 fills the screen; any other code leaves the views as
                        // laid out.
                        if (response.body().getResult() == 0) {

                            fillData(response.body().getData());
                        }
                    }

                }

                @Override
                public void onFailure(Call<HospitalDetailsResponse> call, Throwable t) {

                }
            });
        }

    }

    private void fillData(HospitalDetailsResponse.DataBean data) {

        // A null address or specialty is shown as the placeholder "无" rather than left blank.
        mTvHospitalLocation.setText(data.getAddress() == null ? "无" : data.getAddress());
        mTvFeature.setText(data.getSpecilSection() == null ? "无" : data.getSpecilSection());
        if (data.getGraftings() != null && data.getGraftings().size() > 0) {

            // Joins the grafting names with "、" between them and none after the last; for example
            // names A, B, C give "A、B、C", and a single name A gives "A".
            String s = "";
            for (int i = 0; i < data.getGraftings().size(); i++) {
                if (i == data.getGraftings().size() - 1) {
                    s = s + data.getGraftings().get(i).getName();
                }else {
                    s = s + data.getGraftings().get(i).getName() + "、";
                }
            }

            mTvField.setText(s == null ? "" : s);
        }else {

            // A null or empty grafting list shows the same "无" placeholder.
            mTvField.setText("无");
        }
        // Unlike the fields above, a null introduction is shown as empty text.
        mTvIntroduce.setText(data.getIntroduce() == null ? "" : data.getIntroduce());
    }

    private void initView() {

    }

    private void initOther() {

        Intent intent = getIntent();
        // The extra's key comes from a string resource, so the sender must use the same resource
        // to pass the id.
        mId = intent.getIntExtra(getApplicationContext().getString(R.string.get_id), -1);
        mHealthApp = (HealthApp) getApplication();
    }

    /**
     * Clicks on the location text also reach this method; they fall to the default case.
     */
    @OnClick({R.id.img_me_data_back_01, R.id.tv_hospital_location})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_me_data_back_01:

                finish();
                break;
            default:
                break;
        }
    }
}

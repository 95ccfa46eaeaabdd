/*
 * Loads one announcement by the id passed from the list screen and fills the title, date and
 * content views with it. onCreate reads the id and the application first, then hides the image,
 * then starts the request. The reply arrives in onNext and fillData shows it. The subscriber is
 * kept in a field so onDestroy can unsubscribe it and stop a late reply from reaching a finished
 * screen.
 */
package com.belrilin.health.activity;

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
import com.belrilin.health.bean.response.SystemMessageDetails;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.zhy.autolayout.AutoLinearLayout;

import rx.Subscriber;

public class SystemMessageDetailsActivity extends AppCompatActivity {

    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_system_message_title)
    TextView mTvSystemMessageTitle;
    @InjectView(R.id.tv_system_message_date)
    TextView mTvSystemMessageDate;
    @InjectView(R.id.iv_system_message)
    ImageView mIvSystemMessage;
    @InjectView(R.id.tv_system_message_content)
    TextView mTvSystemMessageContent;
    @InjectView(R.id.activity_system_message_detials)
    AutoLinearLayout mActivitySystemMessageDetials;
    private int mId;
    private HealthApp mHealthApp;
    private Subscriber<SystemMessageDetails> mSubscriber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message_detials);
        ButterKnife.inject(this);

        initOther();
        initView();
        initData();
        initEvent();
    }

    private void initOther() {
        // With no "id" extra this is -1, and that value is still sent as the message id.
        mId = getIntent().getIntExtra("id", -1);
        mHealthApp = (HealthApp) getApplication();
    }

    private void initView() {
        mIvSystemMessage.setVisibility(View.GONE);
    }

    private void initData() {
        // The assignment inside the call stores the subscriber as the request is made, so
        // onDestroy can reach it later.
        RxRequestData.getInstance().systemMessageDetails(mHealthApp.getPRIdtoken(), mId, mSubscriber = new Subscriber<SystemMessageDetails>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SystemMessageDetails systemMessageDetails) {
                // Only a non-null reply with result 0 is shown; anything else leaves the views
                // empty.
                if (systemMessageDetails != null && systemMessageDetails.getResult() == 0) {
                    fillData(systemMessageDetails.getData());
                }
            }
        });
    }

    private void fillData(SystemMessageDetails.DataBean data) {
        // Null or empty strings are shown as empty text, and the title goes both to the header
        // view and to the message title view.
        mTvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        mTvSystemMessageDate.setText(TextUtils.isEmpty(data.getCreatedDate()) ? "" : data.getCreatedDate());
        mTvSystemMessageContent.setText(TextUtils.isEmpty(data.getContent()) ? "" : data.getContent());
        mTvSystemMessageTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
    }

    private void initEvent() {
    }

    @Override
    protected void onDestroy() {
        // Guards against the case where initData never assigned the subscriber.
        if (mSubscriber != null) {
            mSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.img_me_data_back_01)
    public void onClick() {
        this.finish();
    }
}

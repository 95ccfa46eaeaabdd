/*
 * Lets the user write feedback, send it and keep an unsent draft. onCreate builds the Retrofit
 * service, reads the token and restores any draft stored under the feedback_message key, adding a
 * watcher that keeps the character counter current. Commit posts the trimmed text with a bearer
 * header and finishes on a result of 0; back either finishes at once or asks whether to keep the
 * draft. The stored draft is cleared whenever a response arrives and is set or cleared by the back
 * dialog, and onDestroy cancels a pending request.
 */
package com.belrilin.health.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.FeedbackRequest;
import com.belrilin.health.bean.FeedbacksBean;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.SPUtils;
import com.belrilin.health.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 意见反馈的activity
 */
public class FeedbackActivity extends AppCompatActivity {
    @InjectView(R.id.btn_backpress)
    ImageView mBtnBackpress;
    @InjectView(R.id.tv_commit)
    TextView mTvCommit;
    @InjectView(R.id.et_feedback)
    EditText mEtFeedback;
    @InjectView(R.id.tv_word_number)
    TextView mTvWordNumber;

    private Retrofit mRetrofit;
    private APIServer mApiServer;
    private String mToken;
    private HealthApp mHealthApp;
    /**
     * The last commit request, kept so that onDestroy can cancel it; each commit replaces it.
     */
    private Call<FeedbacksBean> mFeedbacksBeanCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.inject(this);
        // A new activity instance starts with null fields, so the service is built in each
        // onCreate with a Gson converter for the request and response bodies.
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl("https://www.clinic-service.example")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        mApiServer = mRetrofit.create(APIServer.class);
        if (mHealthApp == null) {
            mHealthApp = (HealthApp) getApplication();
        }
        // The token is copied once here, so a token that HealthApp holds later is not seen by this
        // screen.
        mToken = HealthApp.getIdToken();
        initInput();
    }

    private void initInput() {
        // A stored draft is put back into the input, and an empty stored value leaves the input
        // blank.
        String message = SPUtils.getString(FeedbackActivity.this, "feedback_message", "");
        if (!TextUtils.isEmpty(message)) {
            mEtFeedback.setText(message);
        }

        mEtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length out of 500, for example "37/500".
                mTvWordNumber.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.btn_backpress, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_backpress:
                //如果内容编辑框的内容为空，直接退出
                affirm();
                break;
            case R.id.tv_commit:
                commitFeedback();
                break;
            default:
                break;
        }
    }

    private void commitFeedback() {
        String feedBackContent = mEtFeedback.getText().toString().trim();
        if (!TextUtils.isEmpty(feedBackContent)) {
            FeedbackRequest feedbackRequest = new FeedbackRequest(feedBackContent);
            // The token is sent as a Bearer authorization value. The call is stored before enqueue
            // so that onDestroy can cancel it.
            mFeedbacksBeanCall = mApiServer.feedback("Bearer " + mToken, feedbackRequest);
            mFeedbacksBeanCall.enqueue(new Callback<FeedbacksBean>() {
                @Override
                public void onResponse(Call<FeedbacksBean> call, Response<FeedbacksBean> response) {
                    // The stored draft is cleared on any response, even one with an error body or
                    // a non-zero result.
                    SPUtils.putString(FeedbackActivity.this, "feedback_message", "");
                    // Retrofit gives a null body for non-2xx responses, so server errors end up
                    // here with the network error toast.
                    if (response.body() == null) {
                        ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_error));
                    } else {
                        if (response.body().getResult() == 0) {
                            ToastUtils.toastSafe(FeedbackActivity.this, getString(R.string.commit_feedback_success));
                            finish();
                        } else {
                            ToastUtils.toastSafe(FeedbackActivity.this,
                                    "原因：" + response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<FeedbacksBean> call, Throwable t) {
                    // After onDestroy cancels the call, onFailure still runs but isCanceled is
                    // true, so no toast is shown for a screen that has already closed.
                    if (!call.isCanceled()) {
                        ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_error));
                    }
                }
            });
        } else {
            ToastUtils.toastSafe(getApplicationContext(), getString(R.string.please_input_feedback_message));
        }
    }

    private void affirm() {
        String feedbackMessage = mEtFeedback.getText().toString().trim();

        if (TextUtils.isEmpty(feedbackMessage)) {
            FeedbackActivity.this.finish();
        } else {
            // Both buttons finish the screen: the positive one stores the trimmed text as the
            // draft, and the negative one clears the stored draft. Dismissing the dialog any other
            // way keeps the screen open.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.save_hint)
                    .setMessage(R.string.aff_save_input_feedback)
                    .setPositiveButton(getString(R.string.enter), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            SPUtils.putString(FeedbackActivity.this, "feedback_message", mEtFeedback.getText().toString().trim());
                            FeedbackActivity.this.finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            SPUtils.putString(FeedbackActivity.this, "feedback_message", "");
                            FeedbackActivity.this.finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a call that is still pending is cancelled, and the field stays null if no commit
        // was ever made.
        if (mFeedbacksBeanCall != null) {
            if (!mFeedbacksBeanCall.isCanceled()) {
                mFeedbacksBeanCall.cancel();
            }
        }
    }
}

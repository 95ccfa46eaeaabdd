/*
 * Resets a forgotten password in two steps: the user requests a verification code for a phone
 * number, then submits that code with a new password, which is hashed with
 * SecurityUtil.getMd5String before sending. Both requests go through the APIServer built in
 * onCreate, run asynchronously with enqueue, and report back only through toasts. When a code
 * request succeeds, a background thread counts down and posts one tick per second to mHandler,
 * which relabels and locks the get-code button until the count reaches 0. isStop and mCountdownGen
 * are shared between the UI thread and the countdown threads; onDestroy stops the ticks and
 * cancels pending calls.
 */
package com.belrilin.health.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.ResetPasswrodRequest;
import com.belrilin.health.bean.VerifyRequest;
import com.belrilin.health.bean.VerifyResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.SecurityUtil;
import com.belrilin.health.utils.ToastUtils;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ForgetPasswordActivity extends AppCompatActivity {

    @InjectView(R.id.img_forget_password_back_01)
    ImageView mImgForgetPasswordBack01;
    @InjectView(R.id.et_forget_password_phone)
    EditText mEtForgetPasswordPhone;
    @InjectView(R.id.et_forget_password_password)
    EditText mEtForgetPasswordPassword;
    @InjectView(R.id.et_forget_password_verify_code)
    EditText mEtForgetPasswordVerifyCode;
    @InjectView(R.id.btn_forget_password_get_verifyCode)
    TextView mBtnForgetPasswordGetVerifyCode;
    @InjectView(R.id.btn_forget_password_reset_password)
    Button mBtnForgetPasswordResetPassword;
    @InjectView(R.id.activity_froget_password)
    LinearLayout mActivityFrogetPassword;

    /**
     * Both are created once in onCreate, and every request method relies on apiServer already
     * being set.
     */
    private Retrofit retrofit;
    private APIServer apiServer;
    private String mPhone;
    /**
     * The latest code call and reset call are kept so onDestroy can cancel them; each new request
     * replaces the stored reference.
     */
    private  Call<VerifyResponse> mCall;
    private  Call<VerifyResponse> mReset;

    /**
     * 用来控制线程
     */
    volatile boolean isStop = true;
    /**
     * Countdown generation. Each new countdown increments it, and a thread posts only while its
     * captured value still matches, so starting another countdown silences the older threads. Like
     * isStop, it is volatile because the countdown threads read what the UI thread writes.
     */
    volatile int mCountdownGen;
    /**
     * 用来处理接收到的消息
     */
    Handler mHandler = new Handler() {
        // The Handler is created on the UI thread without a Looper, so handleMessage runs on that
        // thread and may touch the button. obtainMessage() leaves what at 0, so every tick lands
        // in case 0, with the seconds left in arg1.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (msg.arg1 == 0) {
                        // 说明倒计时完毕
                        mBtnForgetPasswordGetVerifyCode.setText(getString(R.string.get_code));
                        // 把按钮设置成可点击状态
                        mBtnForgetPasswordGetVerifyCode.setClickable(true);
                    } else {
                        // For example, arg1 42 shows the re_send text followed by (42s) and keeps
                        // the button unclickable.
                        mBtnForgetPasswordGetVerifyCode.setText(getString(R.string.re_send) + "(" + msg.arg1 + "s)");
                        mBtnForgetPasswordGetVerifyCode.setClickable(false);
                    }
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forget_password);
        ButterKnife.inject(this);
        // Requests use Gson for the bean bodies, 30-second connect, read and write timeouts, the
        // logging interceptor from RxRequestData, and HTTP/1.1 only.
        retrofit = new Retrofit.Builder()
                .baseUrl("http://www.service.example")
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(RxRequestData.LogInterceptor())
                        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                        .build())
                .build();
        apiServer = retrofit.create(APIServer.class);
    }

    @OnClick(R.id.img_forget_password_back_01)
    public void onClick() {
        finish();
    }

    @OnClick({R.id.btn_forget_password_get_verifyCode, R.id.btn_forget_password_reset_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_forget_password_get_verifyCode:
                getVerifyCode();
                break;
            case R.id.btn_forget_password_reset_password:
                resetPassword();
                break;
        }
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        String phone = mEtForgetPasswordPhone.getText().toString().trim();
        String verifycode = mEtForgetPasswordVerifyCode.getText().toString().trim();
        String password = mEtForgetPasswordPassword.getText().toString().trim();

        // The fields are checked in the order phone, code, password, after trimming. The first
        // empty one, including one that held only spaces, gets a toast, and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toastSafe(getApplicationContext(), getString(R.string.in_put_phone_info));
        } else if (TextUtils.isEmpty(verifycode)) {
            ToastUtils.toastSafe(getApplicationContext(), getString(R.string.input_verify_code_info));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.toastSafe(getApplicationContext(), getString(R.string.input_password_info));
        } else {
            //MD5PassWord
            String md5PassWord = SecurityUtil.getMd5String(password);
            // Only the password is hashed; the phone and the code are sent as typed.
            ResetPasswrodRequest resetPasswrodRequest = new ResetPasswrodRequest(md5PassWord, phone, verifycode);
            mReset = apiServer.resetPassword(resetPasswrodRequest);
            mReset.enqueue(new Callback<VerifyResponse>() {
                @Override
                public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {
                    // A null body shows no toast. Results 0 and 3 take no separate action, so any
                    // non-null body just shows the server's message.
                    if (response.body() != null) {
                        if (response.body().getResult() == 0) {
                        } else if (response.body().getResult() == 3) {

                        }
                        Toast.makeText(ForgetPasswordActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<VerifyResponse> call, Throwable t) {
                    // Calls cancelled by onDestroy also end here and are skipped, so a closed
                    // screen shows no toast.
                    if (!call.isCanceled()) {
                        ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_error));
                    }
                }
            });

        }
    }

    public void getVerifyCode() {
        // The phone is trimmed but not checked, so an empty field still sends a request.
        mPhone = mEtForgetPasswordPhone.getText().toString().trim();
        VerifyRequest verifyRequest = new VerifyRequest("", mPhone);
        mCall = apiServer.getVerify(verifyRequest);
        mCall.enqueue(new Callback<VerifyResponse>() {
            @Override
            public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {
                // A null body, which Retrofit returns for an unsuccessful HTTP status, is reported
                // as a network error.
                if (response.body() == null) {
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_error));
                } else {
                    // Result 3 only shows the message. Any other result shows it and starts the
                    // countdown.
                    if (response.body().getResult() == 3) {
                        ToastUtils.toastSafe(getApplicationContext(), response.body().getMessage());
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), response.body().getMessage());
                        isStop = false;
                        final int gen = ++mCountdownGen;
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                // Sends 60 ticks, from 59 down to 0, one second apart. The last
                                // tick, with arg1 0, restores the get_code label and makes the
                                // button clickable again.
                                for (int i = 59; i >= 0; i--) {
                                    // 先判断isStop标记，用来手动停止线程
                                    if (!isStop && gen == mCountdownGen) {
                                        // A tick is posted only while the countdown is neither
                                        // stopped nor superseded. Otherwise the remaining
                                        // iterations skip posting and sleeping, so the thread ends
                                        // at once.
                                        Message message = mHandler.obtainMessage();
                                        message.arg1 = i;
                                        mHandler.sendMessage(message);
                                        SystemClock.sleep(1000);
                                    }
                                }
                            }
                        }).start();
                    }
                }
            }

            @Override
            public void onFailure(Call<VerifyResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_error));

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting isStop stops further ticks, and removeCallbacksAndMessages(null) drops any ticks
        // already queued, so none reaches the button after destroy.
        isStop = true;
        mHandler.removeCallbacksAndMessages(null);
        // Cancelling makes onFailure see isCanceled, which keeps these calls from showing a
        // network-error toast.
        if (mCall != null && !mCall.isCanceled()) {
            mCall.cancel();
        }
        if (mReset != null && !mReset.isCanceled()) {
            mReset.cancel();
        }
    }
}

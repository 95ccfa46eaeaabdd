/*
 * Runs the login screen. After ButterKnife binds the views in onCreate, it builds one Retrofit
 * client whose API interface serves both the verification-code request and the login request.
 * Tapping the code button sends the trimmed username as the phone number and, unless the server
 * answers result 3, starts a background thread that posts a countdown from 59 to 0 to mHandler,
 * which relabels and locks the button. Login requires the privacy checkbox, sends an MD5 of the
 * password, and on result 0 stores the token and credentials before opening MainActivity. Both
 * pending calls are cancelled when the screen is left.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.LoginRequest;
import com.belrilin.health.bean.LoginResponse;
import com.belrilin.health.bean.VerifyRequest;
import com.belrilin.health.bean.VerifyResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.SecurityUtil;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends AppCompatActivity {

    @InjectView(R.id.et_username)
    EditText etUsername;
    @InjectView(R.id.et_password)
    EditText etPassword;
    @InjectView(R.id.btn_verifyCode)
    TextView btnVerifyCode;
    @InjectView(R.id.btn_login)
    Button btnLogin;
    @InjectView(R.id.a_register)
    TextView aRegister;
    @InjectView(R.id.a_forgetPassword)
    TextView aForgetPassword;

    private Call<VerifyResponse> mVerifyResponseCall;
    private Retrofit mRetrofit;
    private APIServer mApiServer;
    private Call<LoginResponse> mLoginCall;
    private HealthApp mHealthApp;
    @InjectView(R.id.editText)
    EditText mEtVerifyCode;
    /**
     * True whenever no countdown should run. It is cleared when a countdown starts, set again by
     * the handler at zero or by onDestroy, and read by the worker thread once per second.
     */
    volatile boolean isStop = true;
    /**
     * Generation number of the latest countdown. Each new countdown increments it, so an older
     * thread that sees a different value stops posting and two threads never keep writing the
     * button label.
     */
    volatile int mCountdownGen;
    @InjectView(R.id.activity_login)
    LinearLayout mActivityLogin;
    @InjectView(R.id.check_box_ad)
    CheckBox check_box_ad;
    @InjectView(R.id.check_tv_content)
    TextView check_tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        // Every call gets 30-second connect, read and write timeouts, HTTP/1.1 only, and the
        // logging interceptor from RxRequestData.
        mRetrofit = new Retrofit.Builder()
                .baseUrl("http://www.wellness-portal.example")
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(RxRequestData.LogInterceptor())
                        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                        .build())
                .build();
        mApiServer = mRetrofit.create(APIServer.class);
        SpannableStringBuilder spannable = new SpannableStringBuilder("我已阅读并同意《隐私协议》");
        // Offsets 7 to 13 (end exclusive) cover the six characters of the bracketed agreement
        // title, so only that part of the sentence is tappable.
        spannable.setSpan(new MyClickableSpan(), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan.
        check_tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        check_tv_content.setText(spannable);

    }

    @OnClick(R.id.btn_login)
    public void btnLogin() {
        // The privacy checkbox gates everything; if it is unchecked, a toast is shown and no
        // request is sent.
        if (check_box_ad.isChecked()) {
            String username = etUsername.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            String verifyCode = mEtVerifyCode.getText().toString().trim();
            // Checks stop at the first empty field, and only that field is marked with an error.
            if (TextUtils.isEmpty(username)) {
                etUsername.setError(getApplicationContext().getString(R.string.user_name_not_empty));
            } else if (TextUtils.isEmpty(password)) {
                etPassword.setError(getApplicationContext().getString(R.string.password_not_empty));
            } else {
                // An empty code only puts an error on the code button; login is still sent,
                // carrying the empty code.
                if (TextUtils.isEmpty(verifyCode)) {
                    btnVerifyCode.setError(getString(R.string.code_not_empty));
                }
                login(username, password, verifyCode);
            }

        } else {
            ToastUtils.toastSafe(this, "请先阅读并同意《隐私协议》！");
        }
    }

    /**
     * 登录接口
     *
     * @param username   用户名
     * @param password   密码
     * @param verifyCode 验证码
     */
    public void login(final String username, final String password, String verifyCode) {
        UIHelper.showDialogForLoading(this, getApplicationContext().getString(R.string.logining));
        // The server receives only the MD5 digest, and on success the same digest, not the typed
        // text, is stored under "password".
        String md5password = SecurityUtil.getMd5String(password);
        LoginRequest loginRequest = new LoginRequest(username, md5password, verifyCode);
        mLoginCall = mApiServer.getToken(loginRequest);
        mLoginCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // The dismissal is posted before the body is examined, so the dialog closes on
                // every response, whether or not it succeeded.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UIHelper.destroyDialogForLoading();
                    }
                });
                if (response.body() != null) {
                    // A result of 0 means success. Any other value, or a missing body, shows the
                    // generic login error.
                    if (response.body().getResult() == 0) {
                        // The token is kept both in shared preferences and on the HealthApp
                        // instance, so later screens can read it from either place.
                        SharedPrefUtil.put("id_token", response.body().getData().getId_token());
                        mHealthApp = (HealthApp) getApplication();
                        mHealthApp.setIdToken(response.body().getData().getId_token());
                        SharedPrefUtil.put("username", username);
                        SharedPrefUtil.put("password", md5password);
                        ToastUtils.toastSafe(LoginActivity.this, getString(R.string.login_success));
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        // finish removes this screen from the back stack, so pressing Back in
                        // MainActivity does not return to login.
                        finish();
                    } else {
                        ToastUtils.toastSafe(LoginActivity.this, getApplicationContext().getString(R.string.login_error));
                    }

                } else {
                    ToastUtils.toastSafe(LoginActivity.this, getApplicationContext().getString(R.string.login_error));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Cancellation by onDestroy or onBackPressed also arrives here. Those cases are
                // skipped, so no toast appears for a screen that is being left.
                if (!call.isCanceled()) {
                    UIHelper.destroyDialogForLoading();
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                }
            }
        });


    }

    /**
     * 获取验证接口
     */
    @OnClick(R.id.btn_verifyCode)
    public void getVerifyCode() {
        // The username field doubles as the phone number; no format check is made before it is
        // sent.
        String phone = etUsername.getText().toString().trim();
        VerifyRequest verifyRequest = new VerifyRequest("", phone);
        mVerifyResponseCall = mApiServer.getVerify(verifyRequest);
        mVerifyResponseCall.enqueue(new Callback<VerifyResponse>() {
            @Override
            public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {
                if (response.body() == null) {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                } else {
                    // Result 3 is the only case that shows the server message without starting a
                    // countdown. Every other result locks the button for the countdown.
                    if (response.body().getResult() != 3) {
                        if (response != null && response.body() != null && response.body().getMessage() != null) {
                            ToastUtils.toastSafe(getApplicationContext(), response.body().getMessage());
                        }
                        isStop = false;
                        // Capturing the incremented value ties this thread to this request. For
                        // example, if a second request succeeds while the first thread is at 40,
                        // mCountdownGen becomes 2 and the first thread breaks at its next check.
                        final int gen = ++mCountdownGen;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 59 到 0 为倒计时时间
                                for (int i = 59; i >= 0; i--) {
                                    if (isStop || gen != mCountdownGen) {
                                        break;
                                    }
                                    // obtainMessage leaves what at 0, which is the case
                                    // handleMessage acts on; arg1 carries the seconds left.
                                    Message message = mHandler.obtainMessage();
                                    message.arg1 = i;
                                    mHandler.sendMessage(message);
                                    // Sleeping one second after each post yields 60 messages over
                                    // about a minute, from 59 down to 0.
                                    SystemClock.sleep(1000);
                                }
                            }
                        }).start();
                    } else {
                        if (response != null && response.body() != null && response.body().getMessage() != null) {
                            ToastUtils.toastSafe(getApplicationContext(), response.body().getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VerifyResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                }

            }
        });

    }

    /**
     * 跳转到注册页面的方法
     */
    @OnClick(R.id.a_register)
    public void register() {
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转到忘记密码页面
     */

    @OnClick(R.id.a_forgetPassword)
    public void forgetPassword() {
        Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting isStop makes a running countdown thread exit at its next check. Removing the
        // queued messages keeps handleMessage from touching views after destruction.
        isStop = true;
        mHandler.removeCallbacksAndMessages(null);
        if (mVerifyResponseCall != null && !mVerifyResponseCall.isCanceled()) {
            mVerifyResponseCall.cancel();
        }
        if (mLoginCall != null && !mLoginCall.isCanceled()) {
            mLoginCall.cancel();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also closes the loading dialog and cancels both calls, so their onFailure callbacks
        // see a cancelled call and stay silent.
        UIHelper.destroyDialogForLoading();
        if (mVerifyResponseCall != null && !mVerifyResponseCall.isCanceled()) {
            mVerifyResponseCall.cancel();
        }
        if (mLoginCall != null && !mLoginCall.isCanceled()) {
            mLoginCall.cancel();
        }
    }

    /**
     * 倒计时
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler is created in a field initializer, so it is bound to the main thread's
            // looper and may change the button directly.
            switch (msg.what) {
                case 0:
                    // At zero the button is restored and isStop is set, so the next request can
                    // start a new countdown. Any other value, such as 42, shows the re-send label
                    // followed by "(42s)" and keeps the button unclickable.
                    if (msg.arg1 == 0) {
                        btnVerifyCode.setText(getApplicationContext().getString(R.string.get_code));
                        btnVerifyCode.setClickable(true);
                        isStop = true;
                    } else {
                        btnVerifyCode.setText(getApplicationContext().getString(R.string.re_send) + "(" + msg.arg1 + "s)");
                        btnVerifyCode.setClickable(false);
                    }
                    break;
            }
        }
    };


    /**
     * Serves as the click target for the agreement title: a tap opens the agreement page in
     * H5Activity, and the title is drawn in a fixed color without an underline.
     */
    class MyClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            H5Activity.open(LoginActivity.this, "http://res.wellness-portal.example/user.html");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            paint.setColor(Color.parseColor("#4402ff")); //设置文字颜色
            paint.setUnderlineText(false);      //设置是否有下划线
        }
    }

}

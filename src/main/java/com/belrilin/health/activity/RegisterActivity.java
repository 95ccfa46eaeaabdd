/*
 * Runs the first registration step: the user enters a phone, password and verification code and
 * must tick the agreement box. Asking for a code starts a countdown on the get-code button.
 * onCreate binds the views, registers with EventBus and builds the Retrofit service that getVerify
 * and createAccount both use. Tapping next runs checkInput, which caches the trimmed inputs, and
 * then createAccount. On result 0, next() opens RegisterPerfectDataActivity with the cached
 * values. A background thread and mHandler share isStop and mCountdownGen to drive the countdown,
 * and onDestroy stops it and cancels both pending calls.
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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.VerifyRequest;
import com.belrilin.health.bean.VerifyResponse;
import com.belrilin.health.bean.request.CreateAccountRequest;
import com.belrilin.health.bean.response.RegisterFirstResponse;
import com.belrilin.health.eventbus.EventBusFinish;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.SecurityUtil;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RegisterActivity extends AppCompatActivity {

    @InjectView(R.id.img_register_back_01)
    ImageView mImgRegisterBack01;
    @InjectView(R.id.et_register_phone)
    EditText mEtRegisterPhone;
    @InjectView(R.id.et_register_password)
    EditText mEtRegisterPassword;
    @InjectView(R.id.et_register_verify_code)
    EditText mEtRegisterVerifyCode;
    @InjectView(R.id.btn_register_get_verifyCode)
    TextView mBtnRegisterGetVerifyCode;
    @InjectView(R.id.btn_register_next)
    Button mBtnRegisterNext;
    @InjectView(R.id.activity_register)
    LinearLayout mActivityRegister;
    @InjectView(R.id.check_box_ad)
    CheckBox check_box_ad;
    @InjectView(R.id.check_tv_content)
    TextView  check_tv_content;   //显示文字内容
    /**
     * Kept so that onDestroy can cancel a code request that is still running. onFailure then sees
     * isCanceled and shows no toast.
     */
    private Call<VerifyResponse> mCall;
    private APIServer mApiServer;

    public static final String ACTIVATION_KEY = "activationKey";
    private Call<RegisterFirstResponse> mResponseCall;
    /**
     * mVerifyCode, mPassWord and mPhone are filled by checkInput once every check passes, and
     * next() reads them. getVerify also overwrites mPhone.
     */
    private String mVerifyCode;
    private String mPassWord;
    private String mPhone;
    private Retrofit mRetrofit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);
        // Must be registered before an EventBusFinish is posted, or finishActivity will not close
        // this screen. onDestroy unregisters it.
        EventBus.getDefault().register(this);


        mRetrofit = new Retrofit
                .Builder()
                .baseUrl("https://www.health-app.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit builds the APIServer implementation from its annotated methods, and Gson maps
        // the JSON bodies.
        mApiServer = mRetrofit.create(com.belrilin.health.utils.APIServer.class);

        //点击文字响应事件
        SpannableStringBuilder spannable =new SpannableStringBuilder("我已阅读并同意《隐私协议》");
        // The text has 13 characters. Offsets 7 to 13 cover its last six, the bracketed agreement
        // title, so only that part is clickable. If the text changes, both offsets must be
        // recomputed.
        spannable.setSpan(new MyClickableSpan(), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the span is drawn, but touches never reach
        // MyClickableSpan.onClick.
        check_tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        check_tv_content.setText(spannable);

    }

    private void initContant() {
        mEtRegisterPhone.setText("13800000000");
        mEtRegisterPassword.setText("qq");
        mEtRegisterVerifyCode.setText("045385");
    }

    @OnClick({R.id.img_register_back_01, R.id.btn_register_get_verifyCode, R.id.btn_register_next})
    public void onClick(View view) {
        // Get-code sends a request without checking the inputs. Next submits only after checkInput
        // passes.
        switch (view.getId()) {
            case R.id.img_register_back_01:
                finish();
                break;
            case R.id.btn_register_get_verifyCode:
                getVerify();
                break;
            case R.id.btn_register_next:
                if (checkInput()) {
                    createAccount();
                }
                break;
        }
    }

    private void createAccount() {
        // Both callbacks dismiss this dialog, whatever the result.
        UIHelper.showDialogForLoading(RegisterActivity.this, getString(R.string.load_up));
        String phone = mEtRegisterPhone.getText().toString().trim();
        String password = mEtRegisterPassword.getText().toString().trim();
        String verifyCode = mEtRegisterVerifyCode.getText().toString().trim();
        String md5Password = SecurityUtil.getMd5String(password);

        mResponseCall = mApiServer.createAccount(new CreateAccountRequest(md5Password, phone, verifyCode));
        // On Android, Retrofit delivers onResponse and onFailure on the main thread, so the
        // callbacks can touch views and dialogs directly.
        mResponseCall.enqueue(new Callback<RegisterFirstResponse>() {
            @Override
            public void onResponse(Call<RegisterFirstResponse> call, Response<RegisterFirstResponse> response) {
                // A null body, such as on a non-2xx status, shows no message and only dismisses
                // the dialog. Result 0 moves on, result 3 shows the server's own message, and any
                // other value shows the generic network text.
                if (response.body() != null) {
                    if (response.body().getResult() == 0) {
                        next(response.body());
                    } else if (response.body().getResult() == 3) {
                        ToastUtils.toastSafe(getApplicationContext(), response.body().getMessage());
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                    }
                }
                UIHelper.destroyDialogForLoading();
            }

            @Override
            public void onFailure(Call<RegisterFirstResponse> call, Throwable t) {
                UIHelper.destroyDialogForLoading();
                // Calls that onDestroy cancelled also arrive here. Skipping the toast for them
                // keeps a message from appearing after the screen has gone.
                if (!call.isCanceled()) {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                }
            }
        });
    }

    private void next(RegisterFirstResponse body) {
        // getData() is read without a null check, so a result-0 response must carry data. The
        // extras come from the values cached by checkInput, and the password is hashed in the same
        // way as in the request.
        String activationKey = body.getData().getActivationKey();
        Intent intent = new Intent(RegisterActivity.this, RegisterPerfectDataActivity.class);
        intent.putExtra("phone", mPhone);

        String tempPassword = SecurityUtil.getMd5String(mPassWord);

        intent.putExtra("password", tempPassword);
        intent.putExtra("verifycode", mVerifyCode);
        intent.putExtra(ACTIVATION_KEY, activationKey);
        startActivity(intent);
    }

    private boolean checkInput() {
        // The agreement box is tested first, so when it is unticked only the toast appears. The
        // fields are then checked in the order phone, password, code, and only the first empty one
        // gets an error: an empty phone and an empty code mark only the phone.
        if(check_box_ad.isChecked()){
            if (TextUtils.isEmpty(mEtRegisterPhone.getText().toString().trim())) {
                mEtRegisterPhone.setError(getApplicationContext().getString(R.string.phone_not_empty));
                return false;
            } else if (TextUtils.isEmpty(mEtRegisterPassword.getText().toString().trim())) {
                mEtRegisterPassword.setError(getApplicationContext().getString(R.string.password_not_empty));
                return false;
            }else if (TextUtils.isEmpty(mEtRegisterVerifyCode.getText().toString().trim())) {
                mEtRegisterVerifyCode.setError(getApplicationContext().getString(R.string.code_not_empty));
                return false;
            } else {
                // The values are cached only when all three are non-empty after trimming, which
                // next() relies on.
                mVerifyCode = mEtRegisterVerifyCode.getText().toString().trim();
                mPassWord = mEtRegisterPassword.getText().toString().trim();
                mPhone = mEtRegisterPhone.getText().toString().trim();
            }
        }else {
            ToastUtils.toastSafe(this,"请先阅读并同意《隐私协议》！");
            return false;
        }


        return true;
    }

    private void getVerify() {
        mPhone = mEtRegisterPhone.getText().toString().trim();
        // The phone is sent as entered, and nothing checks here that it is empty.
        VerifyRequest verifyRequest = new VerifyRequest("", mPhone);
        mCall = mApiServer.getVerify(verifyRequest);
        mCall.enqueue(new Callback<VerifyResponse>() {
            @Override
            public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {
                if (response.body() == null) {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                } else {
                    VerifyResponse body = response.body();
                    ToastUtils.toastSafe(getApplicationContext(), body.getMessage());

                    // The server message is shown for every non-null body. Any result other than 3
                    // also starts a countdown.
                    if (response.body().getResult() != 3) {
                        isStop = false;
                        // Each new countdown increments mCountdownGen, so an older thread that is
                        // still looping sees a different generation and stops posting.
                        final int gen = ++mCountdownGen;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Sends 59 down to 0, one value a second, so the button re-enables
                                // about a minute later. Once isStop is set or the generation
                                // changes, the remaining iterations neither send nor sleep, and
                                // the thread ends almost at once.
                                for (int i = 59; i >= 0; i--) {
                                    if (!isStop && gen == mCountdownGen) {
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
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                }
            }
        });


    }

    /**
     * isStop starts true, is cleared when a countdown starts and is set again in onDestroy. Both
     * fields are volatile because the countdown thread reads them while the main thread writes
     * them.
     */
    volatile boolean isStop = true;
    volatile int mCountdownGen;
    /**
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there and can update the button.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // obtainMessage() leaves what at 0, so every countdown message lands in case 0. When
            // arg1 is 0, the get-code text and clickability come back. Otherwise the button shows
            // the re-send text with the seconds left, for example arg1 42 gives "(42s)", and stays
            // unclickable.
            switch (msg.what) {
                case 0:
                    if (msg.arg1 == 0) {
                        mBtnRegisterGetVerifyCode.setText(getApplicationContext().getString(R.string.get_code));
                        mBtnRegisterGetVerifyCode.setClickable(true);
                        break;
                    } else {
                        mBtnRegisterGetVerifyCode.setText(getApplicationContext().getString(R.string.re_send) + "(" + msg.arg1 + "s)");
                        mBtnRegisterGetVerifyCode.setClickable(false);
                        break;
                    }

            }

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(EventBusFinish eventBusFinish) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting isStop makes a running countdown thread stop posting to mHandler.
        isStop = true;
        if (mCall != null) {
            if (!mCall.isCanceled()) {
                mCall.cancel();
            }
        }

        if (mResponseCall != null) {
            if (!mResponseCall.isCanceled()) {
                mResponseCall.cancel();
            }
        }
        EventBus.getDefault().unregister(this);
    }

    class MyClickableSpan extends ClickableSpan{


        @Override
        public void onClick(View widget) {
            // Opens the agreement page in the in-app web activity.
            H5Activity.open(RegisterActivity.this, "http://res.health-app.example/user.html");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Draws the link in a fixed colour without the default underline.
            ds.setColor(Color.parseColor("#4402ff"));
            ds.setUnderlineText(false);
        }
    }

}

/*
 * Shows one doctor's profile and lets the user like or follow that doctor. onCreate sets the
 * layout, injects the views, reads the intent extras in initOther and then calls initData.
 * initData either fetches the doctor by the doctorId extra or uses the Doctor passed in the
 * intent, and in both cases fillData stores the doctor, turns its nullable fields into display
 * strings and fills the views. like and follow send requests built from the stored doctor and the
 * token held by the application object, then update their labels from the reply; follow also
 * reloads through initData.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.request.FollowRequest;
import com.belrilin.health.bean.request.LikeRequest;
import com.belrilin.health.bean.response.Doctor;
import com.belrilin.health.bean.response.DoctorDetailsResponse;
import com.belrilin.health.bean.response.FollowDoctorResponse;
import com.belrilin.health.bean.response.LikeResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.ToastUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.Subscriber;

public class DoctorDetailActivity extends AppCompatActivity {
    @InjectView(R.id.img_register_perfect_data_back_01)
    ImageView imgRegisterPerfectDataBack01;
    @InjectView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @InjectView(R.id.tv_click_like)
    TextView tvClickLike;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_technical_title)
    TextView tvTechnicalTitle;
    @InjectView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @InjectView(R.id.tv_image_text_services)
    TextView tvImageTextServices;
    @InjectView(R.id.auto_image_text_consult)
    AutoRelativeLayout autoImageTextConsult;
    @InjectView(R.id.tv_phone_services)
    TextView tvPhoneServices;
    @InjectView(R.id.auto_phone_consult)
    AutoRelativeLayout autoPhoneConsult;
    @InjectView(R.id.tv_work_time)
    TextView tvWorkTime;
    @InjectView(R.id.auto_work_time)
    AutoLinearLayout autoWorkTime;
    @InjectView(R.id.tv_online_time)
    TextView tvOnlineTime;
    @InjectView(R.id.tv_answer_count)
    TextView tvAnswerCount;
    @InjectView(R.id.tv_description)
    TextView tvDescription;
    @InjectView(R.id.tv_follow)
    TextView tvFollow;

    /**
     * The current doctor: first the one from the intent extra, then replaced on each fillData
     * call. like and follow read from it and do nothing but show a toast while it is null.
     */
    private Doctor doctor;
    /**
     * Whether the user has liked this doctor, as last reported by fillData or by a like reply;
     * like sends its negation as the cancel flag.
     */
    private Boolean mHasLiked;
    private HealthApp mHealthApp;
    private int mId;
    /**
     * Doctor id from the intent; -1, the default when the extra is absent, makes initData use the
     * intent's Doctor instead of fetching one.
     */
    private int mDoctorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_details);
        ButterKnife.inject(this);
        // initOther must run before initData, because initData reads mDoctorId, doctor and
        // mHealthApp, which initOther sets.
        initOther();
        initView();
        initData();
    }

    private void initData() {
        // With an id the doctor is fetched asynchronously, and the views stay as laid out until
        // onNext. A reply is used only when it is non-null with result 0, and errors are dropped.
        if (mDoctorId != -1) {
            RxRequestData.getInstance().doctorForId(mHealthApp.getPRIdtoken(), mDoctorId, new Subscriber<DoctorDetailsResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(DoctorDetailsResponse doctorDetailsResponse) {
                    if (doctorDetailsResponse != null && doctorDetailsResponse.getResult() == 0) {
                        fillData(doctorDetailsResponse.getData());
                    }

                }
            });
        } else {
            // Without an id the Doctor from the intent is shown straight away on the main thread.
            fillData(doctor);
        }
    }

    private void fillData(Doctor doctor) {
        this.doctor = doctor;
        mId = doctor.getId();

        String avatar;
        // The avatar on the nested user object wins, and the doctor's own avatar is the fallback.
        // getUserResponseDto is dereferenced without a check, so it must be non-null.
        if (doctor.getUserResponseDto().getAvatar() == null) {
            avatar = doctor.getAvatar();
        } else {
            avatar = doctor.getUserResponseDto().getAvatar();
        }

        // Picasso shows the head_portrait drawable while a URL loads; with no URL at all it loads
        // that drawable directly.
        if (avatar != null) {
            Picasso.with(getApplicationContext()).load(avatar).placeholder(R.drawable.head_portrait).into(civAvatar);
        } else {
            Picasso.with(getApplicationContext()).load(R.drawable.head_portrait).into(civAvatar);
        }

        String doctorName = doctor.getName();
        String doctorJobTitle = null;
        Doctor.HospitalDTOBean hospitalDTOBean = doctor.getHospitalDTO();
        if (doctorName == null) {
            doctorName = "";
        }
        doctorJobTitle = doctor.getProfessionalTitle();
        String doctorAddress;
        // No hospital object gives an empty hospital line, while a hospital with a null name
        // passes null on to setText.
        if (hospitalDTOBean == null) {
            doctorAddress = "";
        } else {
            doctorAddress = hospitalDTOBean.getName();
        }
        String doctorWorkTime;
        if (doctor.getWorkTime() == null) {
            doctorWorkTime = getString(R.string.not_available);
        } else {
            doctorWorkTime = doctor.getWorkTime();
        }
        String doctorOnLineTime;
        if (doctor.getOnlineTime() == null) {
            doctorOnLineTime = "0";
        } else {
            // Integer division by 60 truncates: an online time of 150 gives "2", and 59 gives "0".
            // The small_hour text is then appended, also to the "0" used when the value is null.
            int minute = doctor.getOnlineTime().intValue() / 60;
            doctorOnLineTime = minute + "";
        }
        doctorOnLineTime = doctorOnLineTime + getString(R.string.small_hour);
        String doctorAnswerCount;
        if (doctor.getAnswerCount() == null) {
            doctorAnswerCount = "0";
        } else {
            doctorAnswerCount = doctor.getAnswerCount() + "";
        }
        // The answer count follows the same pattern: the count or "0", followed by the item text.
        doctorAnswerCount = doctorAnswerCount + getString(R.string.item);
        String doctorImageService;
        // A null flag and a false flag both show pause_service, and only true shows now_service.
        // The telephone flag below follows the same rule.
        if (doctor.isCanPicAsk() == null) {
            doctorImageService = getString(R.string.pause_service);
        } else {
            if (doctor.isCanPicAsk()) {
                doctorImageService = getString(R.string.now_service);
            } else {
                doctorImageService = getString(R.string.pause_service);
            }
        }

        String doctorPhoneService;
        if (doctor.isCanTelAsk() == null) {
            doctorPhoneService = getString(R.string.pause_service);
        } else {
            if (doctor.isCanTelAsk()) {
                doctorPhoneService = getString(R.string.now_service);
            } else {
                doctorPhoneService = getString(R.string.pause_service);
            }
        }

        String goodAt = doctor.getDescription();
        String clickLikeCount = doctor.getLikedCount();
        // A null liked flag counts as not liked, so mHasLiked is non-null after any fillData call.
        if (doctor.getHasLiked() == null) {
            mHasLiked = false;
        } else {
            mHasLiked = doctor.getHasLiked();
        }

        // Follow state 1 shows cancel_follow and 2 shows the fixed literal label. Every other
        // value, including 0, shows _follow.
        if (doctor.getHasFollowed() == 1) {
            tvFollow.setText(getString(R.string.cancel_follow));
        } else if (doctor.getHasFollowed() == 2) {
            tvFollow.setText("待同意");
        } else {
            tvFollow.setText(getString(R.string._follow));
        }

        tvName.setText(doctorName);
        tvTechnicalTitle.setText(doctorJobTitle);
        tvHospitalName.setText(doctorAddress);
        tvWorkTime.setText(doctorWorkTime);
        tvOnlineTime.setText(doctorOnLineTime);
        tvAnswerCount.setText(doctorAnswerCount);
        tvImageTextServices.setText(doctorImageService);
        tvPhoneServices.setText(doctorPhoneService);
        tvDescription.setText(goodAt);
        // An empty or null like count is shown as "0", which keeps the label parseable as a number
        // in like.
        tvClickLike.setText(TextUtils.isEmpty(clickLikeCount) ? "0" : clickLikeCount);
    }

    private void initView() {
    }

    @OnClick(R.id.img_register_perfect_data_back_01)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_click_like)
    public void like() {
        if (doctor != null) {
            LikeRequest likeRequest = new LikeRequest();
            LikeRequest.Liker liker = new LikeRequest.Liker();
            liker.setId(doctor.getUserId());
            likeRequest.setDliked(liker);
            // cancel is the negation of mHasLiked, so a doctor not yet liked is sent cancel true.
            // The reply's isCancel becomes the new mHasLiked, so the next tap sends the opposite
            // flag.
            likeRequest.setCancel(!mHasLiked);

            RxRequestData.getInstance().like(mHealthApp.getPRIdtoken(), likeRequest, new Subscriber<LikeResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(LikeResponse baseResponse) {
                    if (baseResponse != null && baseResponse.getResult() == 0) {
                        mHasLiked = baseResponse.getData().isCancel();
                        int likeCount;
                        //isCancel 为 true 时点赞数加一，否则减一
                        CharSequence currentLike = tvClickLike.getText();
                        try {
                            // The count is taken from the label, not from the doctor. A label of
                            // "12" becomes "13" when isCancel is true and "11" when it is false. A
                            // label that does not parse as an int is reset to "0".
                            likeCount = Integer.parseInt(currentLike + "");
                            if (baseResponse.getData().isCancel()) {
                                likeCount += 1;
                            } else {
                                likeCount -= 1;
                            }
                        } catch (Exception e) {
                            likeCount = 0;
                        }
                        tvClickLike.setText(likeCount + "");
                    }
                }
            });
        } else {
            ToastUtils.toastSafe(DoctorDetailActivity.this, "缺少医生数据");
        }
    }

    @OnClick(R.id.tv_follow)
    public void follow() {
        if (doctor != null) {
            int currentFollowState;
            // An unfollowed doctor (state 0) is sent state 2. Any other state, including the
            // pending 2, is sent 0.
            if (doctor.getHasFollowed() == 0) {
                currentFollowState = 2;
            } else {
                currentFollowState = 0;
            }
            // The target is the doctor's user id, not the doctor id used to fetch the details.
            FollowRequest followRequest = new FollowRequest(currentFollowState, doctor.getUserId());
            RxRequestData.getInstance().follow(mHealthApp.getPRIdtoken(), followRequest, new Subscriber<FollowDoctorResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(FollowDoctorResponse baseResponse) {
                    if (baseResponse == null || baseResponse.getResult() != 0 || baseResponse.getData() == null) {
                        return;
                    }
                    // Any non-zero isCancel is treated as followed. The label is set from the
                    // reply and the doctor keeps the new state, which a reload then refreshes, so
                    // the next tap acts on it even when the screen was opened with a Doctor.
                    doctor.setHasFollowed(baseResponse.getData().isCancel());
                    if (baseResponse.getData().isCancel() != 0) {
                        ToastUtils.toastSafe(DoctorDetailActivity.this, getString(R.string.follow_success));
                        tvFollow.setText(getString(R.string.cancel_follow));
                    } else {
                        ToastUtils.toastSafe(DoctorDetailActivity.this, getString(R.string.cancel_follow_success));
                        tvFollow.setText(getString(R.string._follow));
                    }
                    // When the screen was opened with a Doctor, initData calls fillData at once
                    // with this updated doctor, so the follow label is derived again from the new
                    // state. In that case a reply of 2 ends on the fixed literal label rather than
                    // on cancel_follow.
                    initData();
                }
            });

        } else {
            ToastUtils.toastSafe(DoctorDetailActivity.this, "缺少医生数据");
        }

    }

    /**
     * Reads the extras: doctor is null when that extra is absent, and both ints default to -1. The
     * application object supplies the token for every request.
     */
    private void initOther() {
        Intent intent = getIntent();
        doctor = (Doctor) intent.getSerializableExtra("doctor");
        // mId is overwritten by fillData with the id of the doctor being shown.
        mId = intent.getIntExtra("id", -1);
        mDoctorId = intent.getIntExtra("doctorId", -1);
        mHealthApp = (HealthApp) getApplication();
    }
}

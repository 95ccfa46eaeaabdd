/*
 * Collects one special-event record (a date, re-admission text, other-event text and two images)
 * and sends it to the server, either as a new record or as an update. If the launching intent
 * carries a SpecialEventResponse.Data, the form is prefilled from it and saving goes through
 * updateSpecialEvent; otherwise it goes through addSpecialEvent. Both text fields are edited in
 * RandomVisitInputActivity and come back through onActivityResult; the date comes from a time
 * picker and the images from a single-image gallery picker. Pressing tv_add shows the loading
 * overlay and compresses and encodes newly picked images on a background thread, and affirm calls
 * save only once both image flags are set. A successful response returns
 * SpecialEventActivity.REFRESH and finishes.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrilin.health.R;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.response.SpecialEventResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.Base64Utils;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.views.ItemSelectPerfectData;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * 添加特殊事项记录
 */
public class AddSpecialEventActivity extends AppCompatActivity {

    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.item_time)
    ItemSelectPerfectData mItemTime;
    @InjectView(R.id.item_again_join_hospital)
    ItemSelectPerfectData mItemAgainJoinHospital;
    @InjectView(R.id.iv_leave_hospital)
    ImageView mIvLeaveHospital;
    @InjectView(R.id.item_other_event)
    ItemSelectPerfectData mItemOtherEvent;
    @InjectView(R.id.iv_upload_report)
    ImageView mIvUploadReport;
    @InjectView(R.id.loading)
    FrameLayout mLoading;

    /**
     * The chosen day as "yyyy-MM-dd", or null if none; save adds the time of day.
     */
    private String mTime;
    private String mAgainJoinHospital;
    private String mOtherEvent;
    /**
     * This is set only when an image is picked on this screen. When it is null, save sends
     * whatever mLeaveHospitalBase64 already holds: the prefilled image, or null.
     */
    private String mLeaveHospitalPath;
    private String mUploadReportPath;
    private String mLeaveHospitalBase64;
    private String mUploadReportBase64;
    private HealthApp mHealthApp;
    /**
     * This is decided once in initOther and selects between the update and add requests in save.
     */
    private boolean isUpdate;
    /**
     * In edit mode this is the received record; save writes the form into this same object and
     * sends it.
     */
    private SpecialEventResponse.Data mData;
    /**
     * These are set per image once its Base64 is ready; compressImg clears them before each save
     * attempt.
     */
    private boolean img1 = false;
    private boolean img2 = false;
    /**
     * These request codes tell onActivityResult which text field the input screen edited.
     */
    private static final int OTHER_EVENT = 52;
    private static final int AGAIN_JOIN_HOSPITAL = 54;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_special_event);
        // inject must follow setContentView so the views exist, and initOther must follow inject
        // because it writes to mTvName.
        ButterKnife.inject(this);
        initOther();
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        // 判断是否是更新操作
        mData = (SpecialEventResponse.Data) intent.getSerializableExtra(getString(R.string.bean));
        if(mData != null) {
            isUpdate = true;
            mTvName.setText(R.string.update_event);
            initData();
        } else {
            isUpdate = false;
        }
    }

    /**
     * 需要填写的数据
     */
    private void initData() {
        fillData(mData);
    }

    private void fillData(SpecialEventResponse.Data data) {
        // The stored time is split at the first space so only the day part is shown; a value
        // without a space is shown whole.
        if(data.getEventTime() != null) {
            String[] split = data.getEventTime().split(" ");
            if(split != null && split.length > 0) {
                mItemTime.setInputText("" + split[0]);
            }
        }
        mItemAgainJoinHospital.setInputText(data.getAgainEvent() == null ? "" : data.getAgainEvent());
        mItemOtherEvent.setInputText(data.getOtherEvent() == null ? "" : data.getOtherEvent());
        if(data.getLeaveRecord() != null) {
            // Glide loads the stored image asynchronously. The callback both previews it and
            // re-encodes it to Base64, so an unchanged image is still sent back on save. Until the
            // callback runs, mLeaveHospitalBase64 stays null.
            Glide.with(this).asBitmap().load(data.getLeaveRecord()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mIvLeaveHospital.setImageBitmap(resource);
                    mLeaveHospitalBase64 = Base64Utils.bitmapToBase64(resource);
                }
            });
        }
        if(data.getReprot() != null) {
            Glide.with(this).asBitmap().load(data.getReprot()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mIvUploadReport.setImageBitmap(resource);
                    mUploadReportBase64 = Base64Utils.bitmapToBase64(resource);
                }
            });
        }
        // The day only: save appends the time of day.
        this.mTime = data.getEventTime() == null ? null : data.getEventTime().split(" ")[0];
        this.mAgainJoinHospital = data.getAgainEvent();
        this.mOtherEvent = data.getOtherEvent();
    }

    @OnClick({R.id.img_me_data_back_01, R.id.item_time, R.id.item_again_join_hospital, R.id.item_other_event,
            R.id.iv_leave_hospital, R.id.iv_upload_report, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_add: // 确定添加或修改
                // The overlay stays up until a server callback in save hides it.
                mLoading.setVisibility(View.VISIBLE);
                compressImg();
                break;
            case R.id.item_time: // 选择时间
                selectTime();
                break;
            case R.id.item_again_join_hospital: // 输入再次入院
                // The current text is passed along so the input screen starts from it; the result
                // arrives in onActivityResult under AGAIN_JOIN_HOSPITAL.
                setInput(AGAIN_JOIN_HOSPITAL, mAgainJoinHospital, getString(R.string.again_in_hospital),
                        getString(R.string.again_in_hospital_again));
                break;

            case R.id.iv_leave_hospital: // 选择离院记录
                selectLeaveHospital();
                break;
            case R.id.item_other_event: // 输入其他特殊事件记录
                setInput(OTHER_EVENT, mOtherEvent, getString(R.string.other_event),
                        getString(R.string.other_event_again));
                break;
            case R.id.iv_upload_report: // 选择上传的报告
                selectUploadReport();
                break;
        }
    }

    /**
     * 压缩图片
     */
    private void compressImg() {
        // Clearing both flags makes this press wait for its own encodes, not ones left over from
        // an earlier attempt.
        img1 = false;
        img2 = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A new path means the picked file must be compressed and encoded. Without one,
                // the flag is set at once and the existing Base64 is kept.
                if(mLeaveHospitalPath != null) {
                    mHealthApp.compressImage(mLeaveHospitalPath, new Action1<File>() {
                        @Override
                        public void call(File file) {
                            try {
                                // This replaces any Base64 that fillData produced from the stored
                                // image.
                                mLeaveHospitalBase64 = Base64Utils.encodeBase64FiletoString(file.getPath());
                                img1 = true;
                                affirm();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    img1 = true;
                    // Each of the two branches calls affirm once, and only the call that finds
                    // both flags true saves. For example, with no new images the first call sees
                    // img1 true and img2 false and does nothing, and the second call saves.
                    affirm();
                }
                if(mUploadReportPath != null) {
                    mHealthApp.compressImage(mUploadReportPath, new Action1<File>() {
                        @Override
                        public void call(File file) {
                            try {
                                mUploadReportBase64 = Base64Utils.encodeBase64FiletoString(file.getPath());
                                img2 = true;
                                affirm();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    img2 = true;
                    affirm();
                }
            }
        }).start();
    }

    private void affirm() {
        // This gate is what holds save back until both images are in their final Base64 form.
        if(img1 && img2) {
            save();
        }
    }

    /**
     * 保存事件
     */
    private void save() {
        if(mData == null) {
            // Add mode starts an empty record. In update mode the fields this screen doesn't set
            // keep the values the record arrived with.
            mData = new SpecialEventResponse.Data();
        }
        // mTime is "yyyy-MM-dd" here, so the sent value becomes "yyyy-MM-dd 00:00:00".
        mData.setEventTime(mTime == null ? null : mTime + " 00:00:00");
        mData.setAgainEvent(mAgainJoinHospital);
        mData.setLeaveRecord(mLeaveHospitalBase64);
        mData.setOtherEvent(mOtherEvent);
        mData.setReprot(mUploadReportBase64);
        if(isUpdate) {
            RxRequestData.getInstance().updateSpecialEvent(mHealthApp.getPRIdtoken(), mData, new Subscriber<BaseResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mLoading.setVisibility(View.GONE);
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_error));
                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    mLoading.setVisibility(View.GONE);
                    if(baseResponse != null) {
                        // Only a result of 0 is treated as success; any other value shows the
                        // update error and keeps the screen open.
                        if(baseResponse.getResult() == 0) {
                            ToastUtils.toastSafe(getApplicationContext(), getString(R.string.update_success));
                            closeActivity();
                        } else {
                            ToastUtils.toastSafe(getApplicationContext(), getString(R.string.update_error));
                        }
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), getString(R.string.service_error));
                    }
                }
            });
        } else {
            RxRequestData.getInstance().addSpecialEvent(mHealthApp.getPRIdtoken(), mData,
                    new Subscriber<BaseResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_error));
                            mLoading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            mLoading.setVisibility(View.GONE);
                            if(baseResponse != null) {
                                // This uses the same success rule as the update branch, with
                                // add-specific messages.
                                if(baseResponse.getResult() == 0) {
                                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.add_success));
                                    closeActivity();
                                } else {
                                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.add_error));
                                }
                            } else {
                                ToastUtils.toastSafe(getApplicationContext(), getString(R.string.service_error));
                            }
                        }
                    });
        }
    }

    private void closeActivity() {
        // The REFRESH result code is returned to whichever screen started this one for a result.
        setResult(SpecialEventActivity.REFRESH);
        finish();
    }

    /**
     * 选择报告
     */
    private void selectUploadReport() {
        mHealthApp.selectSingleImg(new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Only the first photo in the list is used. Here it is only previewed; compression
                // and encoding wait until tv_add is pressed.
                mUploadReportPath = resultList.get(0).getPhotoPath();
                Glide.with(getApplicationContext()).load(mUploadReportPath).into(mIvUploadReport);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    /**
     * 离院记录
     */
    private void selectLeaveHospital() {
        mHealthApp.selectSingleImg(new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // This works like the report picker. Storing the path is what makes compressImg
                // encode this image instead of keeping the prefilled one.
                mLeaveHospitalPath = resultList.get(0).getPhotoPath();
                Glide.with(getApplicationContext()).load(mLeaveHospitalPath).into(mIvLeaveHospital);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    /**
     * This passes the current text, title and hint under the keys "name", "title" and "hint". code
     * comes back as requestCode, so onActivityResult knows which field to update.
     */
    private void setInput(int code, String name, String title, String hint) {
        Intent intent = new Intent(AddSpecialEventActivity.this, RandomVisitInputActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("title", title);
        intent.putExtra("hint", hint);
        startActivityForResult(intent, code);
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        mHealthApp.selectTime(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the day is kept, which matches the format fillData extracts from a stored
                // time.
                DateFormat dataForm = new SimpleDateFormat("yyyy-MM-dd");
                mTime = dataForm.format(date);
                mItemTime.setInputText(mTime);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RandomVisitInputActivity.RESULT_CODE is handled, so cancelling the input screen
        // leaves both fields unchanged. The edited text is read under the key R.string.data.
        if(resultCode == RandomVisitInputActivity.RESULT_CODE) {
            switch(requestCode) {
                case OTHER_EVENT: // 其他事件
                    mOtherEvent = data.getStringExtra(getString(R.string.data));
                    mItemOtherEvent.setInputText(mOtherEvent);
                    break;
                case AGAIN_JOIN_HOSPITAL: // 再次入院
                    mAgainJoinHospital = data.getStringExtra(getString(R.string.data));
                    mItemAgainJoinHospital.setInputText(mAgainJoinHospital);
                    break;
            }
        }
    }
}

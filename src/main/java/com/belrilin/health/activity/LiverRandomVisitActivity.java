/*
 * Lets the user enter or edit one follow-up visit record and sends it as one
 * LiverRandomVisitRequest. The record holds a visit date, a follow-up interval, a dozen result
 * forms filled on other screens, up to seven photos, a drug plan and a readmission text. An itemId
 * extra other than -1 switches to edit mode: the stored record is fetched, and its beans and image
 * URLs are copied into the fields. Sub-screens return their beans through onActivityResult, keyed
 * by request and result code, and the matching row is marked. On publish, compress shrinks each
 * newly picked photo off the main thread, Base64-encodes it into its field and sets one of seven
 * flags. judge sends the request, as a new record or an update, once all seven flags are set.
 */
package com.belrilin.health.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.belrilin.health.R;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.request.AbnormalHepticEchoDto;
import com.belrilin.health.bean.request.BloodfatBean;
import com.belrilin.health.bean.request.BloodsugarBean;
import com.belrilin.health.bean.request.ImSupConcentrationDTO;
import com.belrilin.health.bean.request.LifeIndexBean;
import com.belrilin.health.bean.request.LiverBean;
import com.belrilin.health.bean.request.LiverRandomVisitRequest;
import com.belrilin.health.bean.request.LiverTranSonoDto;
import com.belrilin.health.bean.request.MedicinesBean;
import com.belrilin.health.bean.request.OutinebloodBean;
import com.belrilin.health.bean.request.RenalBean;
import com.belrilin.health.bean.request.TumormarkerBean;
import com.belrilin.health.bean.request.UrinalysisBean;
import com.belrilin.health.bean.request.UseDrugRequest;
import com.belrilin.health.bean.request.ViralinfectionBean;
import com.belrilin.health.bean.response.LiverRandomVisitResponse;
import com.belrilin.health.bean.response.RandomVisitListResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.Base64Utils;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class LiverRandomVisitActivity extends AppCompatActivity {

    /**
     * Handed to GalleryFinal for every pick. The seven constants after it are not request codes;
     * they are the slot value setImage receives to decide which field and view a photo fills.
     */
    private static final int REQUEST_CODE_GALLERY = 34;
    private static final int LIVER_OTHER_EXCEPTION = 35;
    private static final int LIVER_CT = 36;
    private static final int LUNG_CT_RABAT = 37;
    private static final int BODY_BONE_SCAN = 38;
    private static final int VISIT_OTHER = 39;
    private static final int LEAVE_HOSPITAL_RECORD = 40;
    private static final int UPLOAD_RECORD = 41;
    /**
     * Request codes for screens opened with startActivityForResult; onActivityResult tells the
     * answers apart by these values.
     */
    private static final int AGAIN_EVENT = 820;
    private static final int ADD_DRUG = 50;
    private static final int LIVER_REQUEST = 49;
    private static final int LIVEREXCEPTION = 48;
    private static final int VIRUS_INFECTION = 51;
    /**
     * Beans for the result forms. Each is null until a sub-screen returns one or fillData copies
     * the stored record, and is passed unchanged into the request either way.
     */
    private AbnormalHepticEchoDto mAbnormalHepticEchoDto;
    private RandomVisitListResponse.Data mData;
    private LifeIndexBean mLifeIndexBean;
    private ImSupConcentrationDTO mImSupConcentrationDTO;
    private LiverTranSonoDto mLiverTranSonoDto;
    private BloodfatBean mBloodfatBean;
    private BloodsugarBean mBloodsugarBean;
    private String mBodyBoneScan;
    private String mAgainEvent;
    private LiverBean mLiverBean;
    private RenalBean mRenalBean;
    private UseDrugRequest mUseDrugRequest;
    private OutinebloodBean mRoutinebloodBean;
    private ViralinfectionBean mViralinfectionBean;
    private UrinalysisBean mUrinalysisBean;
    /**
     * Visit date as yyyy-MM-dd text, from the picker or the stored record; compress refuses to
     * start without it.
     */
    private String mRandomDate;
    /**
     * Follow-up interval: the label of the tapped tag, or the date picked for the last tag.
     */
    private String mVisit;
    /**
     * This and the other image strings, including mBodyBoneScan, start in edit mode as the stored
     * URL. They become the Base64 of the image once Glide has decoded it. At submit time they are
     * overwritten by the encoding of a newly picked, compressed photo. Whatever they hold when
     * judge fires is what gets sent; they are null when nothing was loaded or picked.
     */
    private String mLiverOtherException;
    private String mLiverCT;
    private String mLungCTRabat;
    private String mOther;
    private String mLeaveHospitalRecord;
    private String mUploadRecord;
    private TumormarkerBean mTumormarkerBean;
    private HealthApp mHealthApp;
    /**
     * Rows created by initView in array order. onActivityResult marks them by index, so its
     * indices must match the switch in initView.
     */
    private ArrayList<ItemSelectPerfectData> mItemChecks;
    /**
     * Holds -1 when no itemId extra was passed: create mode, so judge calls commit. Any other
     * value is fetched in initData and sent back by update.
     */
    private int mItemId;
    /**
     * Local file paths chosen in setImage, one per slot. An empty path means no new photo, so
     * compressImage leaves that slot's string as it is.
     */
    private String mOtherPath;
    private String mLiverOtherPath;
    private String mLungCTRabatPath;
    private String mBodyBoneScanPath;
    private String mLiverCTPath;
    private String mUploadRecordPath;
    private String mLeaveHospitalRecordPath;
    /**
     * One completion flag per image slot, indexed in the order compress visits the slots.
     */
    private List<Boolean> mFlag;
    /**
     * The generated injector fills these fields, so they must stay package-visible.
     */
    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.tv_publish_topics)
    TextView mTvPublishTopics;
    @InjectView(R.id.toolbar_community)
    Toolbar mToolbarCommunity;
    @InjectView(R.id.check_time)
    TagFlowLayout mCheckTime;
    @InjectView(R.id.item_random_date)
    ItemSelectPerfectData mItemRandomDate;
    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;
    @InjectView(R.id.iv_liver_other_exception)
    ImageView mIvLiverOtherException;
    @InjectView(R.id.iv_liver_CT)
    ImageView mIvLiverCT;
    @InjectView(R.id.iv_lung_CT_rabat)
    ImageView mIvLungCTRabat;
    @InjectView(R.id.iv_body_bone_scan)
    ImageView mIvBodyBoneScan;
    @InjectView(R.id.iv_other)
    ImageView mIvOther;
    @InjectView(R.id.item_use_drug_plan)
    ItemSelectPerfectData mItemUseDrugPlan;
    @InjectView(R.id.item_again_join_hospital)
    ItemSelectPerfectData mItemAgainJoinHospital;
    @InjectView(R.id.iv_upload_leave_hospital_record)
    ImageView mIvUploadLeaveHospitalRecord;
    @InjectView(R.id.iv_Upload_the_report)
    ImageView mIvUploadTheReport;
    /**
     * Row labels, read in initOther before initView needs them.
     */
    private String[] mCheckRecord;
    /**
     * Interval tag labels. showTime overwrites the last one with the picked date, so the array
     * changes while the screen is open.
     */
    private String[] textTimes = {"每周一次", "两周一次", "一个月一次", "三个月一次", "半年一次", "其它"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liver_random_visit);
        // Must follow setContentView so every injected view exists; initTime and initView use
        // mCheckTime and mAutoLl.
        ButterKnife.inject(this);
        // Runs first because initView reads mCheckRecord, and initData reads mItemId and
        // mHealthApp.
        initOther();
        initTime();
        initView();
        initData();
    }

    /**
     * Loads the saved visit only when editing. A network error closes the screen, so an empty form
     * is never sent as an update.
     */
    private void initData() {
        if (mItemId != -1) {
            RxRequestData.getInstance().liverRandomVisitForId(mHealthApp.getPRIdtoken(), mItemId, new Subscriber<LiverRandomVisitResponse>() {


                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.toastSafe(getApplicationContext(), "网络错误");
                    finish();
                }

                @Override
                public void onNext(LiverRandomVisitResponse liverRandomVisitResponse) {
                    if (liverRandomVisitResponse != null) {
                        // Only a result of 0 fills the form; any other result leaves it as
                        // created.
                        if (liverRandomVisitResponse.getResult() == 0) {
                            fillData(liverRandomVisitResponse.getData());
                        }
                    }
                }
            });
        }
    }

    /**
     * Copies the stored record into the fields so an edit resends the values the user did not
     * touch. Text items are shown at once, and each image is loaded through Glide.
     */
    private void fillData(LiverRandomVisitResponse.DataBean data) {
        mRandomDate = data.getVisitTime();
        mItemRandomDate.setInputText(mRandomDate);
        mVisit = data.getVisitType();
        mTumormarkerBean = data.getTumorMarkerDTO();
        mLifeIndexBean = data.getDailyIndicatorDTO();
        mAbnormalHepticEchoDto = data.getAbnormalHepaticEchoDTO();
        mBloodfatBean = data.getBloodFatDTO();
        mBloodsugarBean = data.getBloodSugarDTO();
        mImSupConcentrationDTO = data.getImSupConcentrationDTO();
        mLiverBean = data.getLiverDTO();
        mLiverTranSonoDto = data.getLiverTranSonoDTO();
        mRenalBean = data.getRenalDTO();
        mRoutinebloodBean = data.getRoutineBloodDTO();
        mUseDrugRequest = data.getSickMedicinePlanDTO();
        mUrinalysisBean = data.getUrinalysisDTO();
        mViralinfectionBean = data.getViralInfectionDTO();
        mLiverOtherException = data.getOtherAbnormalities();
        mAgainEvent = data.getEvent();
        mItemAgainJoinHospital.setInputText(mAgainEvent);
        // Loads the stored URL as a bitmap. The callback shows it and swaps the field's URL for
        // the bitmap's Base64. Until that callback runs, or if the load fails, the field keeps the
        // URL.
        Glide.with(this).asBitmap().load(mLiverOtherException).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mIvLiverOtherException.setImageBitmap(resource);
                mLiverOtherException = Base64Utils.bitmapToBase64(resource);
            }
        });
        mLiverCT = data.getLiverCT();
        Glide.with(this).asBitmap().load(mLiverCT).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mIvLiverCT.setImageBitmap(resource);
                mLiverCT = Base64Utils.bitmapToBase64(resource);
            }
        });
        mLungCTRabat = data.getLungCT();
        Glide.with(this).asBitmap().load(mLungCTRabat).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mIvLungCTRabat.setImageBitmap(resource);
                mLungCTRabat = Base64Utils.bitmapToBase64(resource);

            }
        });
        mBodyBoneScan = data.getBoneImaging();
        Glide.with(this).asBitmap().load(mBodyBoneScan).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mIvBodyBoneScan.setImageBitmap(resource);
                mBodyBoneScan = Base64Utils.bitmapToBase64(resource);
            }
        });
        mOther = data.getOther();
        Glide.with(this).asBitmap().load(mOther).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mIvOther.setImageBitmap(resource);
                mOther = Base64Utils.bitmapToBase64(resource);
            }
        });
        mUseDrugRequest = data.getSickMedicinePlanDTO();
        mItemAgainJoinHospital.setInputText(data.getEvent());
        // The discharge record and report slots below follow the same load-then-encode pattern.
        mLeaveHospitalRecord = data.getLeaveRecord();
        Glide.with(this).asBitmap().load(mLeaveHospitalRecord).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mIvUploadLeaveHospitalRecord.setImageBitmap(resource);
                mLeaveHospitalRecord = Base64Utils.bitmapToBase64(resource);
            }
        });
        mUploadRecord = data.getReport();
        Glide.with(this).asBitmap().load(mUploadRecord).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mIvUploadTheReport.setImageBitmap(resource);
                // Like every image slot, this value is replaced in compressImage if a new photo
                // was picked before publish.
                mUploadRecord = Base64Utils.bitmapToBase64(resource);
            }
        });
    }

    /**
     * Calendar months are zero-based, so set(1900, 0, 1) is the first day of that year. The upper
     * bound is the moment the picker is built, and the picker opens on today.
     */
    private void setDate() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Zero-padded year-month-day text; the same string is stored and shown in the row.
                DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                mRandomDate = dateFormat1.format(date);
                mItemRandomDate.setInputText(mRandomDate);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.enter)).setRangDate(startDate, endDate).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day),
                        getString(R.string.hour), getString(R.string.minute), getString(R.string.s))
                .build();
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * Builds one row per entry of R.array.liver_random_visit except the last. The switch below
     * handles indices 0 to 11, so the array needs at least 13 entries.
     */
    private void initView() {
        if (mItemChecks == null) {
            mItemChecks = new ArrayList<>();
        } else {
            mItemChecks.clear();
        }
        for (int i = 0; i < mCheckRecord.length - 1; i++) {
            final ItemSelectPerfectData itemcheckResult = new ItemSelectPerfectData(this);
            itemcheckResult.setDataNameText(mCheckRecord[i]);
            // A copy of i the listener can capture, so each row knows its index after the loop
            // ends.
            final int finalI = i;
            itemcheckResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ids are InputLiverActivity's; urinalysis has its own screen, and the last
                    // row (the abnormal liver echo) opens LiverExceptionActivity.
                    Intent intent = new Intent(LiverRandomVisitActivity.this, InputLiverActivity.class);
                    switch (finalI) {
                        case 0:
                            intent.putExtra("id", 15);
                            intent.putExtra("name", "日常指标");
                            intent.putExtra("javabean", mLifeIndexBean);
                            break;
                        case 1:
                            intent.putExtra("id", 0);
                            intent.putExtra("name", "血常规");
                            intent.putExtra("javabean", mRoutinebloodBean);
                            break;
                        case 2:
                            // Urinalysis keeps this intent but changes its target class and sends
                            // no id.
                            intent.setClass(LiverRandomVisitActivity.this, UrinalySisActivity.class);
                            intent.putExtra("name", "尿常规");
                            intent.putExtra("javabean", mUrinalysisBean);
                            break;
                        case 3:
                            intent.putExtra("id", 2);
                            intent.putExtra("name", "肝功能");
                            intent.putExtra("javabean", mLiverBean);
                            break;
                        case 4:
                            intent.putExtra("id", 3);
                            intent.putExtra("name", "肾功能");
                            intent.putExtra("javabean", mRenalBean);
                            break;
                        case 5:
                            intent.putExtra("id", 6);
                            intent.putExtra("name", "血糖");
                            intent.putExtra("javabean", mBloodsugarBean);
                            break;
                        case 6:
                            intent.putExtra("id", 5);
                            intent.putExtra("name", "血脂");
                            intent.putExtra("javabean", mBloodfatBean);
                            break;
                        case 7:
                            intent.putExtra("id", 9);
                            intent.putExtra("name", "肿瘤指标");
                            intent.putExtra("javabean", mTumormarkerBean);
                            break;
                        case 8:
                            intent.putExtra("id", 13);
                            intent.putExtra("name", "免疫抑制剂浓度");
                            intent.putExtra("javabean", mImSupConcentrationDTO);
                            break;
                        case 9:
                            // A fresh intent for the virus screen. Its result still arrives under
                            // LIVER_REQUEST, with its own result code.
                            intent = new Intent(LiverRandomVisitActivity.this, VirusInfectionActivity.class);
                            intent.putExtra("id", 10);
                            intent.putExtra("name", "病毒感染");
                            intent.putExtra("javabean", mViralinfectionBean);
                            break;
                        case 10:
                            intent.putExtra("id", 13);
                            intent.putExtra("name", "移植肝超声检查");
                            intent.putExtra("javabean", mLiverTranSonoDto);
                            break;
                        case 11:
                            intent = new Intent(LiverRandomVisitActivity.this, LiverExceptionActivity.class);
                            intent.putExtra("javabean", mAbnormalHepticEchoDto);
                            // Uses its own request code and returns, so the shared start below
                            // does not run a second time.
                            startActivityForResult(intent, LIVEREXCEPTION);
                            return;
                        default:
                            break;
                    }
                    // Every other row shares this request code; the result code tells
                    // onActivityResult which bean came back.
                    startActivityForResult(intent, LIVER_REQUEST);
                }
            });
            mItemChecks.add(itemcheckResult);
            mAutoLl.addView(itemcheckResult);
        }
        if (mData != null) {
            fillUpdateData();
        }
    }

    private void fillUpdateData() {


    }

    private void initOther() {
        mCheckRecord = getResources().getStringArray(R.array.liver_random_visit);
        mHealthApp = (HealthApp) getApplication();
        // A missing extra gives -1, meaning a new record.
        mItemId = getIntent().getIntExtra("itemId", -1);
    }

    /**
     * The tag list for the follow-up interval. A tapped tag's label becomes mVisit; the last tag
     * opens a date picker.
     */
    private void initTime() {
        // The adapter is built from the current textTimes. Calling this again swaps in a new
        // adapter, which is how showTime shows a picked date on the last tag.
        mCheckTime.setAdapter(new TagAdapter<String>(textTimes) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getApplication()).inflate(R.layout.template_checkbox, parent, false);
                tv.setText(s);
                // Only the last tag also opens the date picker when tapped.
                if (position == textTimes.length - 1) {
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showTime();
                        }
                    });
                }
                return tv;
            }
        });
        mCheckTime.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Stores the tapped tag's current label; after a pick, the last label is the
                // chosen date.
                mVisit = textTimes[position];
                return true;
            }
        });
    }

    /**
     * Uses the same picker range as setDate, but the pick becomes the interval instead of the
     * visit date.
     */
    private void showTime() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                mVisit = dateFormat1.format(date);
                // Writes the date into the last label, rebuilds the adapter so the tag shows it,
                // then selects that tag. With six labels, index 5 changes and is selected.
                textTimes[textTimes.length - 1] = mVisit;
                initTime();
                mCheckTime.getAdapter().setSelectedList(new int[]{textTimes.length - 1});
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.enter)).setRangDate(startDate, endDate).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day),
                        getString(R.string.hour), getString(R.string.minute), getString(R.string.s))
                .build();
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    @OnClick({R.id.btn_back, R.id.item_again_join_hospital, R.id.tv_publish_topics,
            R.id.item_random_date, R.id.iv_liver_other_exception,
            R.id.iv_liver_CT, R.id.iv_lung_CT_rabat, R.id.iv_body_bone_scan,
            R.id.iv_other, R.id.item_use_drug_plan, R.id.iv_upload_leave_hospital_record,
            R.id.iv_Upload_the_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.item_again_join_hospital:
                // Opens the text screen with the current text; the result returns under
                // AGAIN_EVENT.
                Intent intentAgain = new Intent(this,RandomVisitInputActivity.class);
                intentAgain.putExtra("name",mAgainEvent);
                intentAgain.putExtra("title", "再次入院事件");
                intentAgain.putExtra("hint","请输入再次入院事件");
                startActivityForResult(intentAgain,AGAIN_EVENT);
                break;
            case R.id.tv_publish_topics:
                // Starts the submit chain: compress, then compressImage for each slot, then judge.
                compress();
                break;
            case R.id.item_random_date:
                setDate();
                break;
            case R.id.iv_lung_CT_rabat:
                setImage(LUNG_CT_RABAT);
                break;
            case R.id.iv_liver_CT:
                setImage(LIVER_CT);
                break;
            case R.id.iv_liver_other_exception:
                setImage(LIVER_OTHER_EXCEPTION);
                break;
            case R.id.iv_body_bone_scan:
                setImage(BODY_BONE_SCAN);
                break;
            case R.id.iv_other:
                setImage(VISIT_OTHER);
                break;
            case R.id.item_use_drug_plan:
                Intent useDrugIntent = new Intent(this, MedicineActivity.class);
                // Hands in the current plan so it can be edited; onActivityResult builds a new
                // plan from the returned extras.
                useDrugIntent.putExtra("bean", mUseDrugRequest);
                startActivityForResult(useDrugIntent, ADD_DRUG);
                break;
            case R.id.iv_upload_leave_hospital_record:
                setImage(LEAVE_HOSPITAL_RECORD);
                break;
            case R.id.iv_Upload_the_report:
                setImage(UPLOAD_RECORD);
                break;
        }
    }

    /**
     * All seven flags are created false before any compressImage call. An empty slot finishes at
     * once and calls judge, which must still see the unfinished slots as false. With no photos
     * picked, each pass of the loop sets one flag synchronously, and the seventh call finds all
     * seven true and sends at once.
     */
    private void compress() {
        // A null or blank date stops here, before any flag is reset.
        if (mRandomDate == null || TextUtils.isEmpty(mRandomDate)) {
            ToastUtils.toastSafe(getApplicationContext(), "请选择随访日期");
            return;
        }
        if (mFlag == null) {
            mFlag = new ArrayList<>();
        } else {
            mFlag.clear();
        }
        for (int k = 0; k < 7; k++) {
            mFlag.add(false);
        }
        for (int i = 0; i < 7; i++) {
            String path = null;
            // Slot order here must match the position branches in compressImage, which write each
            // encoded result back by index.
            switch (i) {
                case 0:
                    path = mLiverOtherPath;
                    break;
                case 1:
                    path = mLiverCTPath;
                    break;
                case 2:
                    path = mLungCTRabatPath;
                    break;
                case 3:
                    path = mBodyBoneScanPath;
                    break;
                case 4:
                    path = mOtherPath;
                    break;
                case 5:
                    path = mLeaveHospitalRecordPath;
                    break;
                case 6:
                    path = mUploadRecordPath;
                    break;
            }
            compressImage(path, i);
        }
    }

    /**
     * Compresses one picked photo and stores its encoding in the slot's field. An empty path marks
     * the slot done at once. Otherwise Luban works on an IO thread, and every callback after
     * observeOn runs on the main thread, so mFlag and judge are only touched there.
     */
    public void compressImage(String path, final int position) {

        if (TextUtils.isEmpty(path)) {
            mFlag.set(position, true);

            Log.d("=========", "没有图片");
            judge();
            return;
        }
        Luban.get(this)
                .load(new File(path))
                .putGear(Luban.THIRD_GEAR)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only prints and flags; the resume step below is what calls judge.
                        throwable.printStackTrace();
                        mFlag.set(position, true);
                        Log.d("=========", "压缩失败");
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                    @Override
                    public Observable<? extends File> call(Throwable throwable) {
                        // A failed compression still counts as done, so the form is sent with the
                        // slot's previous value. Completing empty means the success callback never
                        // runs for this slot.
                        mFlag.set(position, true);
                        judge();
                        Log.d("=========", "压缩失败");
                        return Observable.empty();
                    }
                })
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        // position picks the field, in the same slot order compress uses.
                        try {
                            if (position == 0) {
                                mLiverOtherException = Base64Utils.encodeBase64FiletoString(file.getPath());
                            } else if (position == 1) {
                                mLiverCT = Base64Utils.encodeBase64FiletoString(file.getPath());
                            } else if (position == 2) {
                                mLungCTRabat = Base64Utils.encodeBase64FiletoString(file.getPath());
                            } else if (position == 3) {
                                mBodyBoneScan = Base64Utils.encodeBase64FiletoString(file.getPath());
                            } else if (position == 4) {
                                mOther = Base64Utils.encodeBase64FiletoString(file.getPath());
                            } else if (position == 5) {
                                mLeaveHospitalRecord = Base64Utils.encodeBase64FiletoString(file.getPath());
                            } else if (position == 6) {
                                mUploadRecord = Base64Utils.encodeBase64FiletoString(file.getPath());
                            }
                        } catch (Exception e) {
                            // An encoding failure is only printed. The slot still counts as done
                            // below and keeps its earlier value.
                            e.printStackTrace();
                        }
                        mFlag.set(position, true);
                        Log.d("=========", "压缩一个成功position=" + position + "----");
                        judge();
                    }
                });

    }

    /**
     * Called once after each slot finishes. It returns while any flag is false, so only the call
     * that follows the last flag being set sends the request, and mItemId then picks create or
     * update.
     */
    public void judge() {
        for (int i = 0; i < mFlag.size(); i++) {
            if (!mFlag.get(i)) {
                Log.d("=========", "还有false，压缩没有好呢");
                return;
            }
        }
        if (mItemId == -1) {
            commit();
        } else {
            update();
        }
    }

    private void update() {
        // Built with the same arguments as commit, plus the stored id below.
        LiverRandomVisitRequest liverRandomVisitRequest = new LiverRandomVisitRequest(mAbnormalHepticEchoDto,
                mBloodfatBean, mBloodsugarBean, mBodyBoneScan, null, mLifeIndexBean,
                null, null, mAgainEvent, null,
                mImSupConcentrationDTO, null, mLeaveHospitalRecord, mLiverCT, mLiverBean, mLiverTranSonoDto,
                mLungCTRabat, null, mOther, mLiverOtherException,
                null, mRenalBean, mUploadRecord, mRoutinebloodBean, mUseDrugRequest,
                mTumormarkerBean, null, mUrinalysisBean, mViralinfectionBean, mRandomDate, mVisit);
        // The visit to update.
        liverRandomVisitRequest.setId(mItemId);
        RxRequestData.getInstance().updateLiverGraftingRandomVisit(mHealthApp.getPRIdtoken(), liverRandomVisitRequest, new Subscriber<BaseResponse>() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows a message and keeps the screen open, so publish can be
                // tapped again.
                ToastUtils.toastSafe(getApplicationContext(), "网络错误");
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse != null && baseResponse.getResult() == 0) {
                    ToastUtils.toastSafe(getApplicationContext(), "修改成功");
                    // Success closes the screen; unlike commit, no result code is set.
                    finish();
                }
            }
        });
    }

    private void commit() {
        Log.d("=========", "压缩好了，可以提交了");
        LiverRandomVisitRequest liverRandomVisitRequest = new LiverRandomVisitRequest(mAbnormalHepticEchoDto,
                mBloodfatBean, mBloodsugarBean, mBodyBoneScan, null, mLifeIndexBean,
                null, null, mAgainEvent, null,
                mImSupConcentrationDTO, null, mLeaveHospitalRecord, mLiverCT, mLiverBean, mLiverTranSonoDto,
                mLungCTRabat, null, mOther, mLiverOtherException,
                null, mRenalBean, mUploadRecord, mRoutinebloodBean, mUseDrugRequest,
                mTumormarkerBean, null, mUrinalysisBean, mViralinfectionBean, mRandomDate, mVisit);
        // Writes the request as JSON to the private file test1.txt, replacing its previous
        // content. A failed write is printed, and the request is still sent.
        Gson gson = new Gson();
        String json = gson.toJson(liverRandomVisitRequest);
        try {
            OutputStream fileOutputStream = openFileOutput("test1.txt", Context.MODE_PRIVATE);
            try {
                fileOutputStream.write(json.getBytes());
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RxRequestData.getInstance().liverGraftingRandomVisit(mHealthApp.getPRIdtoken(), liverRandomVisitRequest, new Subscriber<BaseResponse>() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.toastSafe(getApplicationContext(), "网络错误");
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // A null response, a non-zero result and a network error each show a different
                // message; only result 0 closes the screen.
                if (baseResponse != null) {
                    if (baseResponse.getResult() == 0) {

                        ToastUtils.toastSafe(getApplicationContext(), "保存成功");
                        // AddRandomVisitActivity passes this on, so the list reloads.
                        setResult(AddRandomVisitActivity.EXIT);
                        finish();
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), "保存失败");
                    }
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), "网络出现问题");
                }
            }
        });
    }

    /**
     * Opens the gallery for one photo, with editing and the camera enabled. type decides which
     * path field and view the pick fills. Only the path is kept; compression waits for publish.
     */
    public void setImage(final int type) {
        FunctionConfig config = new FunctionConfig.Builder()
                //设置最大选择数量
                .setMutiSelectMaxSize(1)
                .setEnableEdit(true)
                .setEnableCamera(true)
                .build();
        //多选图片
        GalleryFinal.openGalleryMuti(
                REQUEST_CODE_GALLERY, config,
                new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        // Uses the first photo of a successful pick; the list is taken to hold at
                        // least one.
                        if (type == LIVER_OTHER_EXCEPTION) {
                            mLiverOtherPath = resultList.get(0).getPhotoPath();
                            // Glide, with the application context, shows the local file as a
                            // preview.
                            Glide.with(getApplicationContext()).
                                    load(mLiverOtherPath).into(mIvLiverOtherException);
                        } else if (type == LIVER_CT) {
                            mLiverCTPath = resultList.get(0).getPhotoPath();
                            Glide.with(getApplicationContext()).
                                    load(mLiverCTPath).into(mIvLiverCT);
                        } else if (type == LUNG_CT_RABAT) {
                            mLungCTRabatPath = resultList.get(0).getPhotoPath();
                            Glide.with(getApplicationContext()).
                                    load(mLungCTRabatPath).into(mIvLungCTRabat);
                        } else if (type == BODY_BONE_SCAN) {
                            mBodyBoneScanPath = resultList.get(0).getPhotoPath();
                            Glide.with(getApplicationContext()).
                                    load(mBodyBoneScanPath).into(mIvBodyBoneScan);
                        } else if (type == VISIT_OTHER) {
                            mOtherPath = resultList.get(0).getPhotoPath();
                            Glide.with(getApplicationContext()).
                                    load(mOtherPath).into(mIvOther);
                        } else if (type == LEAVE_HOSPITAL_RECORD) {
                            mLeaveHospitalRecordPath = resultList.get(0).getPhotoPath();
                            Glide.with(getApplicationContext()).
                                    load(mLeaveHospitalRecordPath).into(mIvUploadLeaveHospitalRecord);
                        } else if (type == UPLOAD_RECORD) {
                            mUploadRecordPath = resultList.get(0).getPhotoPath();
                            Glide.with(getApplicationContext()).
                                    load(mUploadRecordPath).into(mIvUploadTheReport);

                        }
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch checks both codes and reads data without a null check, so these result codes
        // must come with an intent. Code 88 builds the DTO from four strings, high values before
        // low ones. It marks the last row, which is index 11 when the array has 13 entries.
        if (requestCode == LIVEREXCEPTION && resultCode == 88) {
            String lowcount = data.getStringExtra("lowcount");
            String lowsize = data.getStringExtra("lowsize");
            String highcount = data.getStringExtra("highcount");
            String highsize = data.getStringExtra("highsize");
            mAbnormalHepticEchoDto = new AbnormalHepticEchoDto(highcount, highsize, lowcount, lowsize);
            mItemChecks.get(mItemChecks.size() - 1).setInputText("已填");
        }
        // Result codes map to beans and to the row index used in initView. For example, 4020 fills
        // mUrinalysisBean and marks row 2, and 40040 fills the viral-infection bean and marks row
        // 9.
        if (requestCode == LIVER_REQUEST) {
            if (resultCode == 40060) {
                mLifeIndexBean = data.getParcelableExtra("bean");
                mItemChecks.get(0).setInputText("已填");
            } else if (resultCode == 4020) {
                mUrinalysisBean = data.getParcelableExtra("bean");
                mItemChecks.get(2).setInputText("已填");
            } else if (resultCode == 4000) {
                mLiverBean = data.getParcelableExtra("bean");
                mItemChecks.get(3).setInputText("已填");
            } else if (resultCode == 4032) {
                mBloodsugarBean = data.getParcelableExtra("bean");
                mItemChecks.get(5).setInputText("已填");
            } else if (resultCode == 4024) {
                mBloodfatBean = data.getParcelableExtra("bean");
                mItemChecks.get(6).setInputText("已填");
            } else if (resultCode == 40044) {
                mTumormarkerBean = data.getParcelableExtra("bean");
                mItemChecks.get(7).setInputText("已填");
            } else if (resultCode == 40052) {
                mImSupConcentrationDTO = data.getParcelableExtra("bean");
                mItemChecks.get(8).setInputText("已填");
            } else if (resultCode == 40040) {
                mViralinfectionBean = data.getParcelableExtra("bean");
                mItemChecks.get(9).setInputText("已填");
            } else if (resultCode == 40056) {
                mLiverTranSonoDto = data.getParcelableExtra("bean");
                mItemChecks.get(10).setInputText("已填");
            } else if (resultCode == 4008) {
                mRoutinebloodBean = data.getParcelableExtra("bean");
                mItemChecks.get(1).setInputText("已填");
            } else if (resultCode == 4012) {
                mRenalBean = data.getParcelableExtra("bean");
                mItemChecks.get(4).setInputText("已填");
            }
        }
        if (requestCode == ADD_DRUG && resultCode == MedicineActivity.RESULT_CODE) {
            mItemUseDrugPlan.setInputText("已填");
            // The extra is cast without a check, so it must be a List of MedicinesBean.
            List<MedicinesBean> drugPlanDetails = (List<MedicinesBean>) data.getSerializableExtra("drug");
            String useDrugTime = data.getStringExtra("use_drug_time");
            String remark = data.getStringExtra("remark");
            String useDrugTimeEnd = data.getStringExtra("use_drug_time_end");
            // A new plan object, built from the four returned extras, replaces the old one.
            mUseDrugRequest = new UseDrugRequest(remark, useDrugTime, drugPlanDetails, useDrugTimeEnd);
        }
        if (requestCode == AGAIN_EVENT && resultCode == RandomVisitInputActivity.RESULT_CODE){
            // The returned text replaces the event and is shown in its row.
            mAgainEvent = data.getStringExtra("data");
            mItemAgainJoinHospital.setInputText(mAgainEvent);
        }
    }
}

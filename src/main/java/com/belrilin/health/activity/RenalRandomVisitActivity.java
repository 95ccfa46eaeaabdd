/*
 * Collects one follow-up visit record and sends it to the server, either as a new record or as an
 * edit of the record named by the itemId extra. onCreate reads the extras and row titles, builds
 * the frequency tags and lab-result rows, and then wires the rows; in edit mode it also loads the
 * stored visit. Lab rows open input screens, and onActivityResult stores the returned beans in
 * fields. Image views store picked file paths. Submitting compresses each picked image into a
 * Base64 string, and commit posts only after judge sees all ten flags in mFlag set.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.belrilin.health.bean.request.BloodfatBean;
import com.belrilin.health.bean.request.BloodsugarBean;
import com.belrilin.health.bean.request.HepatitisBean;
import com.belrilin.health.bean.request.HepatitisVirologyIndicatorsDTO;
import com.belrilin.health.bean.request.ImSupConcentrationDTO;
import com.belrilin.health.bean.request.LifeIndexBean;
import com.belrilin.health.bean.request.LiverBean;
import com.belrilin.health.bean.request.LiverTranSonoDto;
import com.belrilin.health.bean.request.MedicinesBean;
import com.belrilin.health.bean.request.OutinebloodBean;
import com.belrilin.health.bean.request.RenalBean;
import com.belrilin.health.bean.request.RenalRandomVisitRequest;
import com.belrilin.health.bean.request.TumormarkerBean;
import com.belrilin.health.bean.request.UrinalysisBean;
import com.belrilin.health.bean.request.UseDrugRequest;
import com.belrilin.health.bean.request.ViralinfectionBean;
import com.belrilin.health.bean.response.ReanlRandomVisitResponse;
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

/**
 * 类名：RenalRandomVisitActivity
 * 功能/作用：肾移植受者随访
 */

public class RenalRandomVisitActivity extends AppCompatActivity {
    /**
     * These image-slot constants are only compared with each other, in onClick and setImage, to
     * tell which picture is being picked. They are never passed to startActivityForResult.
     */
    public static final int ELECTROCARDIOGRAM=44;
    /**
     * Handed to GalleryFinal as the request code; the picked photos come back through the callback
     * in setImage, not through onActivityResult.
     */
    private final static int REQUEST_CODE_GALLERY = 400;
    private static final int ULTRASONIC_CARDIOGRAM = 48;
    private static final int CARDIAC_CT = 52;
    private static final int MBCT = 56;
    private static final int CORONARY_ANGIOGRAM = 60;
    private static final int IUVS = 64;
    private static final int CHEST_RADIOGRAPHY_CT = 80;
    private static final int OTHER = 68;
    private static final int UPLOAD_CHECK_RECORD = 72;
    private static final int UPLOAD_THE_REPORT = 76;
    /**
     * Every lab-result row uses this single request code, so onActivityResult tells the returning
     * screen apart by its result code instead.
     */
    private static final int LIVER_REQUEST = 0x222;
    private static final int ADD_DRUG = 0x3e8;
    private static final int HYPOTENSOR = 0x333;
    private static final int AGAIN_EVENT = 0x334;
    @InjectView(R.id.check_time)
    TagFlowLayout mCheckTime;
    @InjectView(R.id.item_random_date)
    ItemSelectPerfectData mItemRandomDate;
    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.tv_publish_topics)
    TextView mTvPublishTopics;
    @InjectView(R.id.toolbar_community)
    Toolbar mToolbarCommunity;
    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;
    @InjectView(R.id.iv_electrocardiogram)
    ImageView mIvElectrocardiogram;
    @InjectView(R.id.iv_ultrasonic_cardiogram)
    ImageView mIvUltrasonicCardiogram;
    @InjectView(R.id.iv_Cardiac_CT)
    ImageView mIvCardiacCT;
    @InjectView(R.id.iv_MBCT)
    ImageView mIvMBCT;
    @InjectView(R.id.iv_coronary_angiogram)
    ImageView mIvCoronaryAngiogram;
    @InjectView(R.id.iv_IUVS)
    ImageView mIvIUVS;
    @InjectView(R.id.iv_Chest_radiography_CT)
    ImageView mIvChestRadiographyCT;
    @InjectView(R.id.iv_other)
    ImageView mIvOther;
    @InjectView(R.id.item_use_drug_plan)
    ItemSelectPerfectData mItemUseDrugPlan;
    @InjectView(R.id.item_again_join_hospital)
    ItemSelectPerfectData mItemAgainJoinHospital;
    @InjectView(R.id.iv_upload_check_record)
    ImageView mIvUploadCheckRecord;
    @InjectView(R.id.iv_Upload_the_report)
    ImageView mIvUploadTheReport;
    private HealthApp mHealthApp;

    /**
     * Visit-frequency tags. showTime overwrites the last entry with a picked date, so after a pick
     * that tag shows the date in place of its original text.
     */
    private String[] textTimes = {"每周一次", "两周一次", "一个月一次", "三个月一次", "半年一次", "其它"};
    /**
     * Holds one row per entry of mCheckRecord, in the same order. initEvent and onActivityResult
     * address rows by index 0 to 10, so the string array needs at least eleven entries.
     */
    private List<ItemSelectPerfectData> mItemChecks;
    private String[] mCheckRecord;
    /**
     * One completion flag per image slot, 0 to 9. compress rebuilds the list on every submit, and
     * judge reads it.
     */
    private List<Boolean> mFlag; //压缩标志
    //图片保存成字符串
    private String melectrocardiogramString,mUltrasonicCardiogramString,mCardiacCTString,mMBCTString,mCoronaryAngiogramString,mIUVSString,mChestRadiographyCTString;
    /**
     * commit sends these Base64 strings. Each one comes either from saveImage, when an existing
     * visit is loaded, or from a picked image compressed at submit time.
     */
    private String mOtherString,mCheckRecordString,mUploadTheReportString;
    //选择的图片路径
    private String melectrocardiogram,mUltrasonicCardiogram,mCardiacCT,mMBCT,mCoronaryAngiogram,mIUVS,mChestRadiographyCT;
    /**
     * Local file paths returned by the gallery. Only compress reads them; a slot with no path
     * keeps whatever Base64 string it already holds.
     */
    private String mOther,mUploadCheckRecord,mUploadTheReport;
    /**
     * Visit date as yyyy-MM-dd text, set by setDate or by the loaded visit.
     */
    private String mRandomDate;
    private UseDrugRequest mUseDrugRequest;
    /**
     * Readmission event text, set by RandomVisitInputActivity or by the loaded visit.
     */
    private String mAgainEvent;
    /**
     * Stays -1 when no itemId extra was passed, which means a new visit. Any other value loads
     * that visit and later sends an update for it.
     */
    private int mItemId;
    /**
     * Holds either one of the textTimes labels or a yyyy-MM-dd date from showTime, and commit
     * sends it as the visit type.
     */
    private String mVisit;
    //javabean
    private BloodfatBean mBloodfatBean;
    private LifeIndexBean mLifeIndexBean;
    private OutinebloodBean mRoutinebloodBean;
    private UrinalysisBean mUrinalysisBean;
    private LiverBean mLiverBean;
    private RenalBean mRenalBean;
    private BloodsugarBean mBloodsugarBean;
    private TumormarkerBean mTumormarkerBean;
    private ImSupConcentrationDTO mImSupConcentrationDTO;
    private ViralinfectionBean mViralinfectionBean;
    private HepatitisBean mHepatitisBean;
    private LiverTranSonoDto mLiverTranSonoDto;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renal_random_visit);
        // Must follow setContentView, because the injector looks up its views in the inflated
        // layout.
        ButterKnife.inject(this);
        initOther();
        initTime();
        initView();
        initEvent();
    }

    private void initEvent() {
        // finalI copies the loop index because the anonymous listener can only capture a final
        // local.
        for (int i = 0; i < mItemChecks.size(); i++) {
            final int finalI = i;
            mItemChecks.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RenalRandomVisitActivity.this,InputLiverActivity.class);
                    // Rows beyond index 10 fall to default and open the input screen with no
                    // extras. The ids are InputLiverActivity's; urinalysis has its own screen.
                    switch (finalI) {
                        case 0:
                            //日常指标
                            intent.putExtra("id",15);
                            intent.putExtra("name","日常指标");
                            intent.putExtra("javabean",mLifeIndexBean);

                            break;
                        case 1:
                            //血常规
                            intent.putExtra("id",0);
                            intent.putExtra("name","血常规");
                            intent.putExtra("javabean",mRoutinebloodBean);
                            break;
                        case 2:
                            //尿常规
                            intent.setClass(RenalRandomVisitActivity.this,UrinalySisActivity.class);
                            intent.putExtra("name","尿常规");
                            intent.putExtra("javabean",mUrinalysisBean);
                            break;
                        case 3:
                            //肝功能
                            intent.putExtra("id",2);
                            intent.putExtra("name","肝功能");
                            intent.putExtra("javabean",mLiverBean);
                            break;
                        case 4:
                            //肾功能
                            intent.putExtra("id",3);
                            intent.putExtra("name","肾功能");
                            intent.putExtra("javabean",mRenalBean);
                            break;
                        case 5:
                            //血糖
                            intent.putExtra("id",6);
                            intent.putExtra("name","血糖");
                            intent.putExtra("javabean",mBloodsugarBean);
                            break;
                        case 6:
                            //血脂
                            intent.putExtra("id",5);
                            intent.putExtra("name","血脂");
                            intent.putExtra("javabean",mBloodfatBean);
                            break;
                        case 7:
                            //肝炎病毒学指标
                            intent.putExtra("id",4);
                            intent.putExtra("name","肝炎病毒学指标");
                            intent.putExtra("javabean",mHepatitisBean);
                            break;
                        case 8:
                            //肿瘤标志物
                            intent.putExtra("id",9);
                            intent.putExtra("name","肿瘤指标");
                            intent.putExtra("javabean",mTumormarkerBean);
                            break;
                        case 9:
                            //免疫抑制剂浓度检测
                            intent.putExtra("id",13);
                            intent.putExtra("name","免疫抑制剂浓度");
                            intent.putExtra("javabean",mImSupConcentrationDTO);
                            break;
                        case 10:
                            //病毒感染
                            intent=new Intent(RenalRandomVisitActivity.this,VirusInfectionActivity.class);
                            intent.putExtra("id",10);
                            intent.putExtra("name","病毒感染");
                            intent.putExtra("javabean", mViralinfectionBean);
                            break;
                        default:
                            break;
                    }
                    // A bean stays null until fillData or onActivityResult sets it, so opening a
                    // row for the first time passes a null javabean extra.
                    startActivityForResult(intent,LIVER_REQUEST);
                }
            });
        }
        //再次进入改随访
        if (mItemId != -1) {
            // Runs only when an itemId extra was given. The request is asynchronous, so the form
            // stays empty until fillData runs on the response.
            initData();
        }
    }

    /**
     * Loads an existing visit. A network error shows a toast and closes the screen; only result 0
     * fills the form; otherwise it stays empty.
     */
    private void initData() {
        // Sends the token held by HealthApp together with mItemId to fetch the stored visit.
        RxRequestData.getInstance().renalRandomVisit(mHealthApp.getPRIdtoken(), mItemId, new Subscriber<ReanlRandomVisitResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.toastSafe(getApplicationContext(), "加载失败");
                finish();
            }

            @Override
            public void onNext(ReanlRandomVisitResponse reanlRandomVisitResponse) {
                if (reanlRandomVisitResponse!=null&&reanlRandomVisitResponse.getResult()==0){
                    fillData(reanlRandomVisitResponse.getData());
                }
            }
        });
    }

    private void fillData(ReanlRandomVisitResponse.DataBean data) {
        //设置时间
        mRandomDate = data.getVisitTime();
        // A null visit time shows as empty text, but mRandomDate itself stays null and is sent
        // that way unless a new date is picked.
        mItemRandomDate.setInputText(mRandomDate==null?"":mRandomDate);
        mItemRandomDate.setInputVisible(true);
        // mVisit takes the stored type, but no frequency tag is reselected to match it.
        mVisit = data.getVisitType();

        //javabean
        mBloodfatBean = data.getBloodFatDTO();
        mLifeIndexBean = data.getDailyIndicatorDTO();
        mRoutinebloodBean = data.getRoutineBloodDTO();
        mUrinalysisBean = data.getUrinalysisDTO();
        mLiverBean = data.getLiverDTO();
        mRenalBean = data.getRenalDTO();
        mBloodsugarBean = data.getBloodSugarDTO();
        mTumormarkerBean = data.getTumorMarkerDTO();
        mImSupConcentrationDTO = data.getImSupConcentrationDTO();
        mViralinfectionBean = data.getViralInfectionDTO();

        //设置再次入院事件
        mAgainEvent = data.getEvent();
        mItemAgainJoinHospital.setInputVisible(true);
        mItemAgainJoinHospital.setInputText(mAgainEvent==null?"":mAgainEvent);
        //图片加载
        saveImage(data.getEcg(),0);//心电图
        saveImage(data.getUcg(),1);//超声心动图
        saveImage(data.getHeartCT(),2);//心脏CT
        saveImage(data.getMbct(),3);
        saveImage(data.getCag(),4);
        saveImage(data.getIuvs(),5);
        saveImage(data.getDrg(),6);
        saveImage(data.getOther(),7);
        saveImage(data.getLeaveRecord(),8);
        saveImage(data.getReport(),9);

        mItemAgainJoinHospital.setInputText(mAgainEvent);
    }

    //保存某些图片为string
    private void saveImage(String path, final int position) {
        // Glide loads the image asynchronously, so each preview and its string are set only when
        // that image arrives.
        Glide.with(getApplicationContext()).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The decoded bitmap is re-encoded to Base64 here, not the original file bytes.
                String str = Base64Utils.bitmapToBase64(resource);
                // A position outside 0 to 9 still encodes the bitmap but stores nothing.
                switch (position){
                    case 0:
                        mIvElectrocardiogram.setImageBitmap(resource);
                        melectrocardiogramString = str;
                        break;
                    case 1:
                        mIvUltrasonicCardiogram.setImageBitmap(resource);
                        mUltrasonicCardiogramString = str;
                        break;
                    case 2:
                        mIvCardiacCT.setImageBitmap(resource);
                        mCardiacCTString = str;
                        break;
                    case 3:
                        mIvMBCT.setImageBitmap(resource);
                        mMBCTString = str;
                        break;
                    case 4:
                        mIvCoronaryAngiogram.setImageBitmap(resource);
                        mCoronaryAngiogramString = str;
                        break;
                    case 5:
                        mIvIUVS.setImageBitmap(resource);
                        mIUVSString = str;
                        break;
                    case 6:
                        mIvChestRadiographyCT.setImageBitmap(resource);
                        mChestRadiographyCTString = str;
                        break;
                    case 7:
                        mIvOther.setImageBitmap(resource);
                        mOtherString = str;
                        break;
                    case 8:
                        mIvUploadCheckRecord.setImageBitmap(resource);
                        mCheckRecordString = str;
                        break;
                    case 9:
                        mIvUploadTheReport.setImageBitmap(resource);
                        mUploadTheReportString = str;
                        break;
                }
            }
        });
    }

    /**
     * Shows an image from a URL without keeping a Base64 copy, unlike saveImage.
     */
    private void loadImage(String url,ImageView imageView){
        Glide.with(getApplicationContext()).load(url).into(imageView);
    }

    private void initView() {
        //文字
        if (mItemChecks == null) mItemChecks = new ArrayList<>();
        else mItemChecks.clear();
        for (int i = 0; i < mCheckRecord.length; i++) {
            // Each row takes its title from the string array; its input text stays empty until
            // onActivityResult marks it '已填'.
            ItemSelectPerfectData itemcheckResult = new ItemSelectPerfectData(this);
            itemcheckResult.setDataNameText(mCheckRecord[i]);
            mItemChecks.add(itemcheckResult);
            mAutoLl.addView(itemcheckResult);
        }
    }

    /**
     * 设置随访日期
     */
    private void setDate() {
        // The range ends at the current moment, so future dates can't be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the picked day as yyyy-MM-dd text, the form in which commit sends it.
                DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                mRandomDate = dateFormat1.format(date);
                mItemRandomDate.setInputText(mRandomDate);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)//默认全部显示
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getString(R.string.enter))//确认按钮文字
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setSubmitColor(0xFF000000)//确定按钮文字颜色
                .setCancelColor(0xFF000000)//取消按钮文字颜色
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day)
                        , getString(R.string.hour), getString(R.string.minute), getString(R.string.s)).build();
        // The picker opens on today's date.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    private void initTime() {
        // Setting a new adapter redraws every tag from the current textTimes, which is how
        // showTime gets a picked date onto the screen.
        mCheckTime.setAdapter(new TagAdapter<String>(textTimes) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(RenalRandomVisitActivity.this.getApplication())
                        .inflate(R.layout.template_checkbox, parent, false);
                tv.setText(s);
                // Only the last tag opens the date picker; every other tag only sets mVisit
                // through the tag listener below.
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
                // Stores the text of the tapped tag, which after a showTime pick is a date rather
                // than a label.
                mVisit = textTimes[position];
                return true;
            }
        });
    }

    /**
     * Uses the same range and picker setup as setDate, but the picked date goes to mVisit and the
     * last frequency tag instead of the visit date.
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
                // With six tags the date goes into textTimes[5], replacing '其它' or a date picked
                // earlier.
                textTimes[textTimes.length - 1] = mVisit;
                // initTime recreates the adapter and both listeners, and the last tag is then
                // marked selected so the checked tag matches mVisit.
                initTime();
                mCheckTime.getAdapter().setSelectedList(textTimes.length-1);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)//默认全部显示
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getString(R.string.enter))//确认按钮文字
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setSubmitColor(0xFF000000)//确定按钮文字颜色
                .setCancelColor(0xFF000000)//取消按钮文字颜色
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day)
                        , getString(R.string.hour), getString(R.string.minute), getString(R.string.s)).build();
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    private void initOther() {
        // Row titles for the lab-result list. Their order fixes the row indices that initEvent and
        // onActivityResult rely on.
        mCheckRecord = getResources().getStringArray(R.array.kidney_random_visit);
        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        mItemId = intent.getIntExtra("itemId", -1);
    }

    @OnClick({R.id.btn_back, R.id.tv_publish_topics,R.id.item_use_drug_plan,R.id.item_again_join_hospital, R.id.item_random_date,R.id
            .iv_electrocardiogram, R.id.iv_ultrasonic_cardiogram, R.id.iv_Cardiac_CT, R.id.iv_MBCT, R.id.iv_coronary_angiogram, R.id
            .iv_IUVS,R.id.iv_upload_check_record,R.id.iv_Upload_the_report,R.id.iv_Chest_radiography_CT, R.id.iv_other,})
    public void onClick(View view) {
        // One method serves every view the injector bound. Image views open the gallery through
        // setImage with their slot constant. The drug-plan and readmission items open input
        // screens whose results come back through onActivityResult.
        switch (view.getId()) {
            case R.id.item_random_date://随访日期
                setDate();
                break;
            case R.id.iv_electrocardiogram://心电图
                setImage(ELECTROCARDIOGRAM);
                break;
            case R.id.iv_ultrasonic_cardiogram://超声心动图
                setImage(ULTRASONIC_CARDIOGRAM);
                break;
            case R.id.iv_Cardiac_CT://心脏CT
                setImage(CARDIAC_CT);
                break;
            case R.id.iv_MBCT://腹部CT/MRI
                setImage(MBCT);
                break;
            case R.id.iv_coronary_angiogram://冠状动脉造影
                setImage(CORONARY_ANGIOGRAM);
                break;
            case R.id.iv_IUVS://IUVS
                setImage(IUVS);
                break;
            case R.id.iv_Chest_radiography_CT://胸部X线片/CT
                setImage(CHEST_RADIOGRAPHY_CT);
                break;
            case R.id.item_use_drug_plan://药物使用计划
                Intent intent1 = new Intent(RenalRandomVisitActivity.this, MedicineActivity.class);
                // mUseDrugRequest stays null until a plan has been returned from this screen;
                // fillData never sets it.
                intent1.putExtra("bean",mUseDrugRequest);
                startActivityForResult(intent1, ADD_DRUG);
                break;
            case R.id.iv_other://其它
                setImage(OTHER);
                break;
            case R.id.item_again_join_hospital://再次入院事件
                Intent intentAgain = new Intent(this, RandomVisitInputActivity.class);
                intentAgain.putExtra("name",mAgainEvent);
                intentAgain.putExtra("title","再次入院事件");
                intentAgain.putExtra("hint","请输入再次入院事件");
                startActivityForResult(intentAgain, AGAIN_EVENT);
                break;
            case R.id.iv_upload_check_record://上传查看记录
                setImage(UPLOAD_CHECK_RECORD);
                break;
            case R.id.iv_Upload_the_report://上传报告
                setImage(UPLOAD_THE_REPORT);
                break;
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.tv_publish_topics://提交
                // Submitting starts the compress, judge, commit chain; nothing is sent from here
                // directly.
                save();
                break;
        }
    }

    //保存/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void save() {
        //先压缩所有图片
        compress();
    }

    //压缩图片
    private void compress() {
        // All ten flags must be false before the first compressImage call. An empty path calls
        // judge synchronously, and against a partly built list judge could find only true flags
        // and commit early.
        if (mFlag ==null) mFlag= new ArrayList<>();
        else mFlag.clear();
        for (int i = 0; i < 10; i++) {
            mFlag.add(false);
        }
        // If only slot 3 has a path, slots 0 to 2 and 4 to 9 are marked done at once. judge then
        // commits only when slot 3's compression finishes or fails.
        for (int i = 0; i < 10; i++) {
            String path = null;
            switch (i) {
                case 0:
                    path = melectrocardiogram;
                    break;
                case 1:
                    path = mUltrasonicCardiogram;
                    break;
                case 2:
                    path = mCardiacCT;
                    break;
                case 3:
                    path = mMBCT;
                    break;
                case 4:
                    path = mCoronaryAngiogram;
                    break;
                case 5:
                    path = mIUVS;
                    break;
                case 6:
                    path = mChestRadiographyCT;
                    break;
                case 7:
                    path = mOther;
                    break;
                case 8:
                    path = mUploadCheckRecord;
                    break;
                case 9:
                    path = mUploadTheReport;
                    break;
            }
            compressImage(path, i);
        }
    }

    public void compressImage(String path, final int position) {
        // With no picked file, the slot counts as done at once, and any Base64 string that
        // saveImage loaded for it is left unchanged.
        if (TextUtils.isEmpty(path)){
            mFlag.set(position,true);
            Log.d("=========","没有图片");
            judge();
        }else {
            // Luban compresses on an io thread, and the callbacks run on the main thread, where
            // the string fields and mFlag are changed.
            Luban.get(this).
                load(new File(path))//传人要压缩的图片
                .putGear(Luban.THIRD_GEAR)	//设定压缩档次，默认三挡
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mFlag.set(position,true);
                        judge();
                        Log.d("=========","压缩失败");
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                    @Override
                    public Observable<? extends File> call(Throwable throwable) {
                        mFlag.set(position, true);
                        judge();
                        Log.d("=========","压缩失败");
                        // An empty Observable ends the stream without reaching the subscriber, so
                        // the slot keeps its earlier string.
                        return Observable.empty();
                    }
                })
                //压缩完成后回调接口
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        try {
                            // Reads the compressed file back and encodes its bytes as Base64.
                            String image = Base64Utils.encodeBase64FiletoString(file.getPath());
                            if (position == 0){
                                melectrocardiogramString = image;
                            }else if (position == 1){
                                mUltrasonicCardiogramString = image;
                            }else if (position == 2){
                                mCardiacCTString = image;
                            }else if (position == 3){
                                mMBCTString = image;
                            }else if (position == 4){
                                mCoronaryAngiogramString = image;
                            }else if (position==5){
                                mIUVSString = image;
                            }else if (position == 6){
                                mChestRadiographyCTString = image;
                            }else if (position == 7){
                                mOtherString = image;
                            }else if (position == 8){
                                mCheckRecordString = image;
                            }else if (position == 9){
                                mUploadTheReportString = image;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mFlag.set(position, true);
                        Log.d("=========","压缩一个成功"+"position="+position+"----");
                        judge();
                    }
                });
        }

    }

    /**
     * commit runs only when every flag is true; the scan stops at the first false flag.
     */
    public void judge() {
        boolean resultJudge = true;
        for (int i = 0; i < mFlag.size(); i++) {
            if (mFlag.get(i) == false) {
                Log.d("=========","还有false，压缩没有好呢");
                resultJudge = false;
                break;
            }
        }
        if (resultJudge) {
            commit();
            // The reset after commit means a later judge call in the same round finds false flags
            // and cannot commit a second time.
            for (int i = 0; i < mFlag.size(); i++) {
                mFlag.set(i,false);
            }
        }
    }

    private void commit() {
        // Edit mode sends the same fields plus mItemId to the update endpoint; a new visit goes to
        // the add endpoint instead.
        if (mItemId!=-1){
            //修改
            RenalRandomVisitRequest renalRandomVisitRequest = new RenalRandomVisitRequest(mItemId,mBloodfatBean,mBloodsugarBean,mLifeIndexBean,new HepatitisVirologyIndicatorsDTO(),mImSupConcentrationDTO,mLiverBean,mRenalBean,mRoutinebloodBean,mUseDrugRequest,mTumormarkerBean,mUrinalysisBean,mViralinfectionBean,mCoronaryAngiogramString,melectrocardiogramString,mAgainEvent,"",mCardiacCTString,"",mIUVSString,mCheckRecordString,mMBCTString,"",mOtherString,null,null,mUploadTheReportString,null,null,mUltrasonicCardiogramString,mRandomDate,mVisit,mChestRadiographyCTString);
            Gson gson = new Gson();
            String json = gson.toJson(renalRandomVisitRequest);
            try {
                // The request's JSON is also written to a private app file, which MODE_PRIVATE
                // overwrites on each submit. A write failure is only logged and does not stop the
                // upload.
                OutputStream fileOutputStream = openFileOutput("ReanlRandomVisitUpdate.txt", MODE_PRIVATE);
                try {
                    fileOutputStream.write(json.getBytes());
                } finally {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            RxRequestData.getInstance().updateRenalRandomVisit(mHealthApp.getPRIdtoken(), renalRandomVisitRequest, new Subscriber<BaseResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    // Only result 0 counts as success here: the screen shows a toast and closes
                    // without setting a result. Any other result, or a network error, leaves the
                    // screen open.
                    if (baseResponse!=null&&baseResponse.getResult()==0){
                        ToastUtils.toastSafe(getApplicationContext(), "修改成功");
                        finish();
                    }
                }
            });

        }else {
            //添加
            RenalRandomVisitRequest renalRandomVisitRequest = new RenalRandomVisitRequest(mBloodfatBean,mBloodsugarBean,mLifeIndexBean,new HepatitisVirologyIndicatorsDTO(),mImSupConcentrationDTO,mLiverBean,mRenalBean,mRoutinebloodBean,mUseDrugRequest,mTumormarkerBean,mUrinalysisBean,mViralinfectionBean,mCoronaryAngiogramString,melectrocardiogramString,mAgainEvent,"",mCardiacCTString,"",mIUVSString,mCheckRecordString,mMBCTString,"",mOtherString,null,null,mUploadTheReportString,null,null,mUltrasonicCardiogramString,mRandomDate,mVisit,mChestRadiographyCTString);
            Gson gson = new Gson();
            String json = gson.toJson(renalRandomVisitRequest);
            try {
                OutputStream fileOutputStream = openFileOutput("ReanlRandomVisitAdd.txt", MODE_PRIVATE);
                try {
                    fileOutputStream.write(json.getBytes());
                } finally {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            RxRequestData.getInstance().ranalGraftingRandomVisit(mHealthApp.getPRIdtoken(), renalRandomVisitRequest, new Subscriber<BaseResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    if (baseResponse.getResult()==0){
                        ToastUtils.toastSafe(getApplicationContext(), "提交成功");
                        // AddRandomVisitActivity passes this on, so the list reloads.
                        setResult(AddRandomVisitActivity.EXIT);
                        finish();
                    }
                }
            });
        }
    }

    //选择图片//////////////////////////////////////////////////////////////////////////////////////////////////////
    private void setImage(final  int type) {
        // Allows a single selection, with editing and the camera enabled. The slot is decided by
        // the type that the callback captures.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(1)
                .setEnableEdit(true)
                .setEnableCamera(true)
                .build();
        GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Only the first photo is used. Its path is stored for compress and previewed at
                // once; it is not compressed until submit.
                if (type==ELECTROCARDIOGRAM) {
                    //心电图
                    melectrocardiogram = resultList.get(0).getPhotoPath();
                    Glide.with(getApplicationContext()).load(melectrocardiogram).into(mIvElectrocardiogram);
                }else if (type==ULTRASONIC_CARDIOGRAM) {
                    //超声心动图
                    mUltrasonicCardiogram = resultList.get(0).getPhotoPath();
                    Glide.with(getApplicationContext()).load(mUltrasonicCardiogram).into(mIvUltrasonicCardiogram);
                }else if (type==CARDIAC_CT){
                    //心脏CT
                    mCardiacCT = resultList.get(0).getPhotoPath();
                    Glide.with(getApplicationContext()).load(mCardiacCT).into(mIvCardiacCT);
                }else if (type==MBCT){
                    //腹部CT/MRI
                    mMBCT = resultList.get(0).getPhotoPath();
                    Glide.with(getApplicationContext()).load(mMBCT).into(mIvMBCT);
                }else if (type==CORONARY_ANGIOGRAM){
                    //冠状动脉造影
                    mCoronaryAngiogram = resultList.get(0).getPhotoPath();
                    Glide.with(getApplicationContext()).load(mCoronaryAngiogram).into(mIvCoronaryAngiogram);
                }else if (type==IUVS){
                    mIUVS =resultList.get(0).getPhotoPath();
                    Glide.with(getApplicationContext()).load(mIUVS).into(mIvIUVS);
                }else if (type==CHEST_RADIOGRAPHY_CT){
                    //胸部x线片CT
                    mChestRadiographyCT = resultList.get(0).getPhotoPath();
                    Glide.with(getApplicationContext()).load(mChestRadiographyCT).into(mIvChestRadiographyCT);
                }else if (type==OTHER){
                    //其它
                    mOther = resultList.get(0).getPhotoPath();
                    Glide.with(getApplicationContext()).load(mOther).into(mIvOther);
                }else if (type==UPLOAD_CHECK_RECORD){
                    //查看单
                    mUploadCheckRecord = resultList.get(0).getPhotoPath();
                    Glide.with(getApplicationContext()).load(mUploadCheckRecord).into(mIvUploadCheckRecord);
                }else if (type==UPLOAD_THE_REPORT){
                    //报告单
                    mUploadTheReport = resultList.get(0).getPhotoPath();
                    Glide.with(getApplicationContext()).load(mUploadTheReport).into(mIvUploadTheReport);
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
        // The result code tells which input screen returned. Each match stores the Parcelable
        // 'bean' extra and marks its row '已填' by index. Unmatched codes, a cancel included, do
        // nothing, so data is read only when a known code arrives.
        if (requestCode == LIVER_REQUEST) {
            if (resultCode==40060) {
                // 日常指标
                mLifeIndexBean = (LifeIndexBean)data.getParcelableExtra("bean");
                mItemChecks.get(0).setInputText("已填");
            }else if (resultCode == 4020) {
                //尿常规
                mUrinalysisBean= (UrinalysisBean) data.getParcelableExtra("bean");
                mItemChecks.get(2).setInputText("已填");
            }else if (resultCode == 4000) {
                //肝功能
                mLiverBean = (LiverBean)data.getParcelableExtra("bean");
                mItemChecks.get(3).setInputText("已填");
            } else if (resultCode == 4032) {
                //血糖
                mBloodsugarBean = (BloodsugarBean)data.getParcelableExtra("bean");
                mItemChecks.get(5).setInputText("已填");
                //得到血糖java bean
            } else if (resultCode == 4024) {
                //血脂
                mBloodfatBean = (BloodfatBean)data.getParcelableExtra("bean");
                mItemChecks.get(6).setInputText("已填");
            }else if (resultCode==40044){
                //肿瘤标志物
                mTumormarkerBean = (TumormarkerBean) data.getParcelableExtra("bean");
                mItemChecks.get(8).setInputText("已填");
            }else if (resultCode==40052){
                //免疫抑制剂浓度检测
                mImSupConcentrationDTO = (ImSupConcentrationDTO) data.getParcelableExtra("bean");
                mItemChecks.get(9).setInputText("已填");
            }else if (resultCode==40040){
                //病毒感染
                mViralinfectionBean = (ViralinfectionBean) data.getParcelableExtra("bean");
                // The viral infection bean is turned into JSON only for the log line below.
                Gson gson = new Gson();
                String s = gson.toJson(mViralinfectionBean);
                Log.d("-------json", "---------外面的"+s);
                mItemChecks.get(10).setInputText("已填");
            }else if (resultCode==4008){
                //血常规
                mRoutinebloodBean = (OutinebloodBean) data.getParcelableExtra("bean");
                mItemChecks.get(1).setInputText("已填");
            }else if (resultCode==4012){
                //肾功能
                mRenalBean = (RenalBean) data.getParcelableExtra("bean");
                mItemChecks.get(4).setInputText("已填");
            }else if (resultCode==4016){
                //肝炎病毒学指标
                mHepatitisBean = (HepatitisBean) data.getParcelableExtra("bean");
                mItemChecks.get(7).setInputText("已填");
            }
        }
        if (requestCode == ADD_DRUG) {
            // The plan is rebuilt from four extras, with the drug list arriving as a Serializable.
            if (resultCode == MedicineActivity.RESULT_CODE) {
                //设置使用计划
                mItemUseDrugPlan.setInputText("已填");
                List<MedicinesBean> drug = (List<MedicinesBean>) data.getSerializableExtra("drug");
                String useDrugTime = data.getStringExtra("use_drug_time");
                String remark = data.getStringExtra("remark");
                String useDrugTimeEnd = data.getStringExtra("use_drug_time_end");

                // The arguments are remark, start time, drug list and end time, in that order.
                mUseDrugRequest = new UseDrugRequest(remark,useDrugTime,drug,useDrugTimeEnd);
            }
        }
        // Both the request code and the result code must match. The text comes from the 'data'
        // extra and replaces any loaded event.
        if (requestCode==AGAIN_EVENT&&resultCode==RandomVisitInputActivity.RESULT_CODE){
            mAgainEvent = data.getStringExtra("data");
            mItemAgainJoinHospital.setInputText(mAgainEvent);
        }
    }
}

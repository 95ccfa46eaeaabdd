/*
 * Collects and submits a transplant follow-up check record for the lung, liver, kidney or heart
 * type given by the intent's "type" extra, either as a new record or as an edit of the record
 * named by "itemId". onCreate reads the extras and then starts three loads: the user's profile
 * from shared preferences or the network, the province/city/district tree, and, when editing, the
 * stored record. It then builds the check rows for the type and wires the method buttons. Every
 * form value lives in a field that a load, a picker or a sub-screen result in onActivityResult
 * fills, and the views only mirror those fields. Submitting runs compressImage, which turns the
 * chosen images into Base64 text and calls save. save sends an add or update request for the type
 * once both image flags are set.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.belrilin.health.R;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.MeMessageResponse;
import com.belrilin.health.bean.TerritoryBean;
import com.belrilin.health.bean.request.BloodfatBean;
import com.belrilin.health.bean.request.BloodsugarBean;
import com.belrilin.health.bean.request.DistrictsDto;
import com.belrilin.health.bean.request.ElectrolyteDTO;
import com.belrilin.health.bean.request.HepatitisBean;
import com.belrilin.health.bean.request.HospitalDtoBean;
import com.belrilin.health.bean.request.ImSupConcentrationDTO;
import com.belrilin.health.bean.request.LiverBean;
import com.belrilin.health.bean.request.LiverGraftingCheckRequest;
import com.belrilin.health.bean.request.LiverTranSonoDto;
import com.belrilin.health.bean.request.MedicineBean;
import com.belrilin.health.bean.request.MedicinesBean;
import com.belrilin.health.bean.request.OutinebloodBean;
import com.belrilin.health.bean.request.RenalBean;
import com.belrilin.health.bean.request.RenalCheckRequest;
import com.belrilin.health.bean.request.TumormarkerBean;
import com.belrilin.health.bean.request.UpdateLiverGraftingRequest;
import com.belrilin.health.bean.request.UpdateRenalCheckRequest;
import com.belrilin.health.bean.request.UseDrugRequest;
import com.belrilin.health.bean.response.BloodFatDTOBean;
import com.belrilin.health.bean.response.BloodSugarDTOBean;
import com.belrilin.health.bean.response.ElectrolyteDTOBean;
import com.belrilin.health.bean.response.HepatitisDTOBean;
import com.belrilin.health.bean.response.ImSupConcentrationDTOBean;
import com.belrilin.health.bean.response.LiverCheckFromIdResponse;
import com.belrilin.health.bean.response.LiverDTOBean;
import com.belrilin.health.bean.response.LungCheckRequest;
import com.belrilin.health.bean.response.LungGraftingCheckResponse;
import com.belrilin.health.bean.response.Medicines;
import com.belrilin.health.bean.response.RenalCheckFromIdResponse;
import com.belrilin.health.bean.response.RenalDTOBean;
import com.belrilin.health.bean.response.RoutineBloodDTOBean;
import com.belrilin.health.bean.response.SickMedicinePlanDTOBean;
import com.belrilin.health.bean.response.TumorMarkerDTOBean;
import com.belrilin.health.net.NormalRequestData;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.Base64Utils;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.ToggleUtils;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.belrilin.health.views.MultiLineRadioGroupB;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * Add and edit share this screen. save treats mItemId == -1 as an add, while the profile filling
 * and the record loading look at both mId and mItemId.
 */
public class RandomVisitActivity extends AppCompatActivity {
    /**
     * Request code shared by every check-detail screen (InputLiverActivity or HepatitisActivity).
     * Because they all share it, onActivityResult tells the panels apart by the result code they
     * return, e.g. 4012 for the renal bean.
     */
    private static final int REQUEST_CODE = 2833;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar_community)
    Toolbar mToolbarCommunity;
    // 医院数值
    private int mHospitalId = 0;
    /**
     * The string fields below hold the form's text values exactly as they are sent. Each starts
     * null and goes into a request as null when neither a load nor the user filled it.
     */
    private String mLeaveHospitalTime; // 出院时间
    private String mName;
    private String mAddress;
    private String mHeight;
    private String mPhone1;
    private String mPhone2;
    private String mEmail;
    private String mTerritory;
    private String mEntity;
    private String mHospital;
    private String mAdNumber;
    /**
     * Request codes for RandomVisitInputActivity. onActivityResult maps each one back to its field
     * and view, so each must stay distinct from the others and from REQUEST_CODE, HOSPITAL_RESULT,
     * ADD_DRUG, ULTRASONIC_CHECK, LUNG_FUN and REQUEST_CODE_GALLERY.
     */
    private static final int NAME_REQUEST_CODE = 24;    // 姓名请求码
    /**
     * This value and the next four are never passed to startActivityForResult. They only tell
     * selectTime which date field and view its picker fills, so they need to differ only from one
     * another.
     */
    private static final int LEAVEHOSPITALTIME = 4;//出院时间
    private static final int BIRTH = 8;//出生时间
    private static final int ADISSION_DATE = 16;//入院时间
    private static final int SURGERY_DATE = 20;//手术时间
    private static final int LEAVE_HOSPITAL_DATE = 12;//出院日期
    private static final int ADDRESS_REQUEST_CODE = 28;  // 地址请求码
    private static final int HIGHT_REQUEST_CODE = 32;    // 身高的请求码
    private static final int WEIGHT_REQUEST_CODE = 36;   // 体重请求码
    private static final int PHONE1_REQUEST_CODE = 40;   // 电话1
    private static final int PHONE2_REQUEST_CODE = 44;   // 电话2
    private static final int EMAIL_REQUEST_CODE = 48;    // 电子邮箱
    private static final int AD_REQUEST_CODE = 56;       // 住院号请求码
    private static final int ENTITY_REQUEST_CODE = 52;   // 术前诊断
    /**
     * Request code for the free-text lung function entry opened from row 9 of the lung list.
     * onActivityResult writes the answer into the last row of mItemChecks.
     */
    private static final int LUNG_FUN = 72;              // 肺功能
    @InjectView(R.id.item_name)
    ItemSelectPerfectData mItemName;
    @InjectView(R.id.item_sex)
    ItemSelectPerfectData mItemSex;
    @InjectView(R.id.item_birth)
    ItemSelectPerfectData mItemBirth;
    @InjectView(R.id.item_address)
    ItemSelectPerfectData mItemAddress;
    @InjectView(R.id.item_hight)
    ItemSelectPerfectData mItemHight;
    @InjectView(R.id.item_weight)
    ItemSelectPerfectData mItemWeight;
    @InjectView(R.id.item_phone1)
    ItemSelectPerfectData mItemPhone1;
    @InjectView(R.id.item_phone2)
    ItemSelectPerfectData mItemPhone2;
    @InjectView(R.id.item_e_mail)
    ItemSelectPerfectData mItemEMail;
    @InjectView(R.id.item_mailing_address)
    ItemSelectPerfectData mItemMailingAddress;
    @InjectView(R.id.item_entity)
    ItemSelectPerfectData mItemEntity;
    @InjectView(R.id.item_surgery_hospital)
    ItemSelectPerfectData mItemSurgeryHospital;
    @InjectView(R.id.item_AD)
    ItemSelectPerfectData mItemAD;
    @InjectView(R.id.item_admission_date)
    ItemSelectPerfectData mItemAdmissionDate;
    @InjectView(R.id.item_leave_hospital_date)
    ItemSelectPerfectData mItemLeaveHospitalDate;
    @InjectView(R.id.item_surgery_date)
    ItemSelectPerfectData mItemSurgeryDate;
    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;
    /**
     * Shared by selectHuoti and selectMailingAddress. Each of them builds a fresh picker into this
     * field before showing it, so nothing from one picker carries over to the other.
     */
    private OptionsPickerView mPickerView;
    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.item_leave_hospital_time)
    ItemSelectPerfectData mItemLeaveHospitalTime;
    /**
     * Profile read from shared preferences under "me_message"; null when nothing is cached yet.
     */
    private MeMessageResponse mMeMessageResponse;
    /**
     * Intent extra "id", -1 when absent. With mItemId it decides whether the profile fills the
     * form (either one is -1) or a stored record is loaded (neither is -1).
     */
    private int mId;
    /**
     * Intent extra "type". It is expected to be one of the TYPE_ constants below; the -1 used when
     * it is absent matches no branch anywhere in the class.
     */
    private int mType;
    /**
     * Holds the "bean" parcelable from the intent at first. A fetched liver or kidney record then
     * replaces it with its DataBean, which initLiverUpdateView and initUpdateView cast back, so it
     * must hold that type when they run.
     */
    private Object mData;
    /**
     * Check rows in creation order. onActivityResult reaches them by index (0 to 9), so the order
     * of the string-array resource, the row switch and these indices must stay in step.
     */
    private List<ItemSelectPerfectData> mItemChecks;
    @InjectView(R.id.auto_ll_check_result)
    AutoLinearLayout mAutoLlCheckResult;
    /**
     * Row titles from the string-array resource chosen by mType; stays null for any other type.
     * Its length sets how many rows the init*Event methods create.
     */
    private String[] mCheckResult;
    private String mSex;
    private String mBirth;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    /**
     * Intent extra "itemId", the id of the stored record. With -1, save sends an add request;
     * otherwise it sends an update request that carries this id.
     */
    private int mItemId;
    /**
     * mBileDuct and mGraftingStandard hold the button texts of the two MultiLineRadioGroupB
     * groups. setSelect turns loaded values into checked buttons, and save reads the checked
     * buttons back into these strings.
     */
    private String mBileDuct;//手术时胆道情况 选项
    private String mGraftingStandard;//移植标准 选项

    /**
     * Free text returned for the lung function row. It is sent only in the lung add request.
     */
    private String mLungFun;
    /**
     * Free text for the kidney ultrasound row. It comes with a loaded kidney record and goes out
     * in both the kidney add and kidney update requests.
     */
    private String mUltrasonicCheck;
    // 移植方式
    private String operationWay;
    @InjectView(R.id.rg)
    RadioGroup mRg;
    @InjectView(R.id.rb_first_1)
    RadioButton mRbFirst1;
    @InjectView(R.id.rb_first_2)
    RadioButton mRbFirst2;
    @InjectView(R.id.rb_first_3)
    RadioButton mRbFirst3;
    @InjectView(R.id.rb_first_4)
    RadioButton mRbFirst4;
    @InjectView(R.id.rg2)
    RadioGroup mRg2;
    @InjectView(R.id.rb_two_1)
    RadioButton mRbTwo1;
    @InjectView(R.id.rb_two_2)
    RadioButton mRbTwo2;
    @InjectView(R.id.rb_two_3)
    RadioButton mRbTwo3;
    @InjectView(R.id.rb_two_4)
    RadioButton mRbTwo4;
    @InjectView(R.id.mlrgb_norm)
    MultiLineRadioGroupB mMlrgbNorm;
    @InjectView(R.id.mlrgb_bile_duct)
    MultiLineRadioGroupB mMlrgbBileDuct;
    @InjectView(R.id.tv_transplantation)
    TextView mTvTransplantation;

    @InjectView(R.id.DCD_kidney_transplant)
    RadioButton mDCDKidneyTransplant; // DCD移植
    @InjectView(R.id.living_renal_transplantation)
    RadioButton mLivingRenalTransplantation; // 活体肾移植 或 活体肝移植
    @InjectView(R.id.double_donor_renal_transplantation)
    RadioButton mDoubleDonorRenalTransplantation; // 双供肾移植
    @InjectView(R.id.tv_publish_topics)
    TextView mTvPublishTopics;
    /**
     * Request code for the kidney ultrasound text entry. As with LUNG_FUN, the answer lands in the
     * last check row.
     */
    private static final int ULTRASONIC_CHECK = 68;      // 移植肾超声检查

    /**
     * Request code for MedicineActivity. A result carrying MedicineActivity.RESULT_CODE replaces
     * mUseDrugRequest completely.
     */
    private static final int ADD_DRUG = 222;// 添加用药方案
    @InjectView(R.id.iv_leave_hospital)
    ImageView mIvLeaveHospital;
    /**
     * Base64 text of the discharge-summary image. A loaded record fills it by re-encoding the
     * downloaded bitmap, so an unchanged image is sent again on save; compressImage replaces the
     * contents with the newly compressed photo.
     */
    private List<String> mLeaveHospitalList;
    /**
     * Base64 text of the result (pathology) image. It is filled from a loaded record and replaced
     * on submit in the same way as mLeaveHospitalList.
     */
    private List<String> mResultString;
    /**
     * Photo picked through addResult; null until the user picks one. While it is null,
     * compressImage leaves mResultString as loaded, so the earlier image is sent unchanged.
     */
    private PhotoInfo mResultPath;
    /**
     * File path of the photo picked through addLeaveHospital; null until one is picked.
     */
    private String mLeaveHospital;
    @InjectView(R.id.tv_result)
    TextView mTvResult;
    /**
     * Passed to GalleryFinal for both photo pickers. The two are told apart by the callback object
     * each one uses, not by this code.
     */
    private static final int REQUEST_CODE_GALLERY = 60;
    @InjectView(R.id.iv_result)
    ImageView mIvResult;
    /**
     * Request code for RegisterSelectHospitalActivity1. That screen has to answer with
     * HOSPITAL_RESULT_ and the extras "name" and "hospitalId" for the choice to take effect.
     */
    private static final int HOSPITAL_RESULT = 64;
    public static final int HOSPITAL_RESULT_ = 101;

    /**
     * Medication plan sent with the record. It comes from a loaded record (converted from
     * SickMedicinePlanDTOBean) or is rebuilt from MedicineActivity's result, and it is passed back
     * to MedicineActivity as its "bean" extra so that screen opens on the current plan.
     */
    private UseDrugRequest mUseDrugRequest;
    @InjectView(R.id.item_use_drug_plan)
    ItemSelectPerfectData mItemUseDrugPlan;
    private List<Object> javaBeanList;

    /**
     * Application object; its getPRIdtoken value goes with every network request made here.
     */
    private HealthApp mHealthApp;
    private String mSurgeryData;
    private String mAdmissionData;
    private String mLeaveHospitalDate;
    private String mWeight;
    /**
     * One bean per check panel. Each is null until a loaded record or its check screen supplies
     * it. It is passed to that screen as the "javabean" extra and goes into the request as it
     * stands, null included.
     */
    private OutinebloodBean mRoutinebloodBean;
    private RenalBean mRenalBean;
    private HepatitisBean mHepatitisBean;
    private BloodsugarBean mBloodsugarBean;
    private BloodfatBean mBloodfatBean;
    private TumormarkerBean mTumormarkerBean;
    private ElectrolyteDTO mElectrolyteDTO;
    private ImSupConcentrationDTO mImSupConcentrationDTO;
    private LiverTranSonoDto mLiverTranSonoDto;
    private LiverBean mLiverBean;
    /**
     * Data for the two-level liver picker in selectHuoti. liver is fixed from mLiver, and
     * liverLeftSon is rebuilt on every call so that index i lists the sub-lobes of mLiver[i]: two
     * for the left lobe, three for the right.
     */
    private List<String> liver;//肝左右叶
    private List<List<String>> liverLeftSon;//肝子叶
    private String[] mLiver = {"肝左叶", "肝右叶"};
    private String[] mLiverLeftSon = {"左外叶", "左半叶"};
    private String[] mLiverRightSon = {"右前叶", "右后叶", "右半肝"};

    /**
     * territoryId1 and territoryId2 serve only as initial picker positions and stay 0 in the shown
     * code. territoryId3 is the chosen district id, sent as a DistrictsDto in every request.
     */
    private int territoryId1 = 0;//省ID
    private int territoryId2 = 0;//市ID
    private int territoryId3 = 0;//区ID

    /**
     * Raw territory tree from the network; null until initTerritoryData succeeds. parseData
     * derives the three index-parallel name lists below from it.
     */
    private ArrayList<TerritoryBean.DataBean> allDataList;//所有省市区数据
    private ArrayList<String> mProvinceList = new ArrayList<>();//省集合
    private ArrayList<ArrayList<String>> mCitysList = new ArrayList<>();//市级集合
    private ArrayList<ArrayList<ArrayList<String>>> mDistrictsList = new ArrayList<>();//区级集合
    //检查类型
    public static final int TYPE_LUNG = 34;//肺移植检查
    public static final int TYPE_LIVER = 35;//肝移植检查
    public static final int TYPE_KIDNEY = 36;//肾移植检查
    public static final int TYPE_HEART = 37;//心脏移植检查

    // 压缩完成后赋值
    private boolean mResultImageReady = false;
    /**
     * save sends only when both flags are true. compressImage sets each flag once its image is
     * encoded or not needed, and every network reply or compression failure clears both, so a
     * second submit starts over and encodes again.
     */
    private boolean mLeaveHospitalImageReady = false;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_visit);
        // The order matters here. Views have to be injected before initData, because a cached
        // profile fills them at once; initOther has to set mType, both ids, mCheckResult and
        // mHealthApp before anything reads them; and initView must have built the rows before a
        // check screen can report back.
        ButterKnife.inject(this);
        initOther();



        initData();

        initView();

        initEvent();

    }


    /**
     * Starts three loads. The profile may complete at once from the cache, while the other two
     * answer later on the main thread in either order.
     */
    private void initData() {
        initMeData();
        initTerritoryData();//从网络加载省市区
        initGetUpdate();
    }


    /**
     * 取出当前信息
     */
    private void initMeData() {
        // Reads the same "me_message" key that getMeMessageNet writes, so only a first visit or a
        // cleared cache needs the network.
        mMeMessageResponse = (MeMessageResponse) SharedPrefUtil.getObjectFromShare("me_message");
        if (mMeMessageResponse == null) {
            // getMeMessageNet writes the reply to shared preferences and, on an add, fills the
            // form from it.
            getMeMessageNet();
        } else {
            setMeMessage(mMeMessageResponse);
        }
    }

    /**
     * Copies the profile into the form fields every time, but refreshes the views only when either
     * id is -1 (a new record); for an edit, the fetched record fills the views. The nested getters
     * reach the district, city and province names, and territoryId3 keeps the district id for the
     * request.
     */
    private void setMeMessage(MeMessageResponse meMessageResponse) {
        mName = meMessageResponse.getData().getName();
        mProvince = meMessageResponse.getData().getDistrict().getCity().getProvince().getName();
        mCity = meMessageResponse.getData().getDistrict().getCity().getName();
        mDistrict = meMessageResponse.getData().getDistrict().getName();
        territoryId3 = meMessageResponse.getData().getDistrict().getId();
        mSex = meMessageResponse.getData().getGender();
        mBirth = meMessageResponse.getData().getBirthday();
        mAddress = meMessageResponse.getData().getAddress();
        mPhone1 = meMessageResponse.getData().getPhone();
        mEmail = meMessageResponse.getData().getUser().getEmail();
        if (mItemId == -1 || mId == -1) {
            initUI();
        }

    }

    /**
     * 初始化UI的值
     */
    private void initUI() {
        // Pushes every form field into its view. Then it restores the method choice: any button in
        // mRg or mRg2 whose text equals operationWay is checked, and a lobe picker value also
        // checks the living button and is shown in mTvTransplantation.
        mItemLeaveHospitalTime.setInputText(mLeaveHospitalTime);
        mItemName.setInputText(mName);
        mItemSex.setInputText(mSex == null ? "" : ToggleUtils.getInstance().toggleSexName(mSex));
        mItemBirth.setInputText(mBirth);
        mItemAddress.setInputText(mAddress);
        mItemHight.setInputText(mHeight);
        mItemWeight.setInputText(mWeight);
        mItemPhone1.setInputText(mPhone1);
        mItemPhone2.setInputText(mPhone2);
        mItemEMail.setInputText(mEmail);
        mItemMailingAddress.setInputText(mProvince + mCity + mDistrict);
        mItemEntity.setInputText(mEntity);
        mItemSurgeryHospital.setInputText(mHospital);
        mItemAD.setInputText(mAdNumber);
        mItemAdmissionDate.setInputText(mAdmissionData);
        mItemSurgeryDate.setInputText(mSurgeryData);
        mItemLeaveHospitalDate.setInputText(mLeaveHospitalDate);

        if (operationWay != null) {
            for (int i = 0; i < mRg.getChildCount(); i++) {
                if (((RadioButton) mRg.getChildAt(i)).getText().equals(operationWay)) {
                    ((RadioButton) mRg.getChildAt(i)).setChecked(true);
                }
            }
            for (int i = 0; i < mRg2.getChildCount(); i++) {
                if (((RadioButton) mRg2.getChildAt(i)).getText().equals(operationWay)) {
                    ((RadioButton) mRg2.getChildAt(i)).setChecked(true);
                }
            }
            // Lobe picker values have the form "（肝左叶-左外叶）", so the lobe name starts at index 1,
            // after the full-width parenthesis, and indexOf(...) > 0 holds. A plain button text
            // such as "DCD" gives -1 and skips this block.
            if (operationWay.indexOf("肝左叶") > 0 || operationWay.indexOf("肝右叶") > 0) {
                mLivingRenalTransplantation.setChecked(true);
                mTvTransplantation.setText(operationWay);
            }
        }
    }


    /**
     * 从网络获取当前信息
     */
    private void getMeMessageNet() {
        // Retrofit delivers this callback on the main thread, so views can be set directly. A
        // response without a body only shows a toast and caches nothing, leaving the form to the
        // record or the user.
        NormalRequestData.getInstance().getMe(mHealthApp.getPRIdtoken(), new Callback<MeMessageResponse>() {
            @Override
            public void onResponse(Call<MeMessageResponse> call, Response<MeMessageResponse> response) {
                if (response.body() == null) {
                    ToastUtils.toastSafe(getApplicationContext(), "网络异常");
                } else {
                    SharedPrefUtil.setObjectToShare("me_message", response.body());
                    if (mItemId == -1 || mId == -1) {
                        setMeMessage(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<MeMessageResponse> call, Throwable t) {
                // 请求未取消时提示失败
                if (!call.isCanceled()) {
                    ToastUtils.toastSafe(getApplicationContext(), "网络出现了点小问题");
                }
            }
        });
    }

    /**
     * Loads nothing for a new record. For an edit, the switch picks the loader by mType: the heart
     * branch calls initHeart, whose body is empty, and any other value loads nothing.
     */
    private void initGetUpdate() {
        if (mItemId != -1 && mId != -1) {

        } else {
            return;
        }
        switch (mType) {
            case TYPE_LUNG:
                initLung();
                break;
            case TYPE_LIVER:
                initLiver();
                break;
            case TYPE_KIDNEY:
                initKidney();
                break;
            case TYPE_HEART:
                initHeart();
                break;
        }
    }

    private void initLung() {
        // Fetches the lung record by mItemId. Its DataBean getters already return the request bean
        // types, so the check beans are assigned directly, without the analysis step the liver and
        // kidney loaders use.
        RxRequestData.getInstance()
                .lungCheckFromId(mHealthApp.getPRIdtoken(),
                        mItemId,
                        new Subscriber<LungGraftingCheckResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.toastSafe(getApplicationContext(), "网络出现了点小问题");
                            }

                            @Override
                            public void onNext(LungGraftingCheckResponse lungGraftingCheckResponse) {
                                // A result of 0 means success everywhere in this class. A null
                                // reply or any other result is ignored, and onError only shows a
                                // toast, so a failed load leaves the form as it was.
                                if (lungGraftingCheckResponse != null && lungGraftingCheckResponse.getResult() == 0) {
                                    LungGraftingCheckResponse.DataBean data = lungGraftingCheckResponse.getData();
                                    mLeaveHospitalTime = data.getLeaveTime();
                                    mAddress = data.getAddress();
                                    mName = data.getLgcName();
                                    mSex = data.getGender();
                                    mBirth = data.getBirthday();
                                    mProvince = data.getDistrictsDTO().getCitysDTO().getProvinceDTO().getName();
                                    mCity = data.getDistrictsDTO().getCitysDTO().getName();
                                    mDistrict = data.getDistrictsDTO().getName();
                                    territoryId3 = data.getDistrictsDTO().getId();
                                    mHeight = data.getHeight();
                                    mWeight = data.getWeight();
                                    mPhone1 = data.getTel1();
                                    mPhone2 = data.getTel2();
                                    mEmail = data.getEmail();
                                    mEntity = data.getDiagnoseBefore();
                                    mHospital = data.getHospitalDTO().getName();
                                    mHospitalId = data.getHospitalDTO().getId();

                                    mAdNumber = data.getAdmissionNumber();
                                    mAdmissionData = data.getAdmissionDate();
                                    mSurgeryData = data.getOperationDate();

                                    operationWay = data.getOperationWay();
                                    mLeaveHospitalDate = data.getLeaveTime2();

                                    // The list is emptied now, and Glide adds the re-encoded image
                                    // later in onResourceReady, so it stays empty until that
                                    // download completes.
                                    if (mResultString == null) {
                                        mResultString = new ArrayList<>();
                                    } else {
                                        mResultString.clear();
                                    }

                                    String pathologyResult = data.getPathologyResult();

                                    // Loads the stored image URL as a Bitmap, shows it and keeps
                                    // it as Base64, so saving without picking a new photo sends
                                    // this image again.
                                    Glide.with(RandomVisitActivity.this.getApplicationContext()).asBitmap().load(pathologyResult).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            mIvResult.setImageBitmap(resource);
                                            mResultString.add(Base64Utils.bitmapToBase64(resource));
                                        }
                                    });


                                    mRoutinebloodBean = data.getRoutineBloodDTO();
                                    mRenalBean = data.getRenalDTO();
                                    mBloodsugarBean = data.getBloodSugarDTO();
                                    mBloodfatBean = data.getBloodFatDTO();
                                    mHepatitisBean = data.getHepatitisDTO();
                                    mTumormarkerBean = data.getTumorMarkerDTO();
                                    mElectrolyteDTO = data.getElectrolyteDTO();
                                    mImSupConcentrationDTO = data.getImSupConcentrationDTO();
                                    mUseDrugRequest = data.getSickMedicinePlanDTO();


                                    if (mLeaveHospitalList == null) {
                                        mLeaveHospitalList = new ArrayList<>();
                                    } else {
                                        mLeaveHospitalList.clear();
                                    }


                                    Glide.with(RandomVisitActivity.this.getApplicationContext()).asBitmap().load(data.getSummary()).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            mIvLeaveHospital.setImageBitmap(resource);
                                            mLeaveHospitalList.add(Base64Utils.bitmapToBase64(resource));
                                        }
                                    });



                                    // initUI runs after all the fields above are set. mLungFun is
                                    // assigned after it and is not shown in any row; it is only
                                    // kept for the next save.
                                    initUI();

                                    mLungFun = data.getLungsFunction();


                                }

                            }
                        });
    }

    /**
     * 设置Select
     */
    private void setSelect() {

        // Turns stored texts back into checked buttons. A text that matches no case leaves its
        // group unchanged. The bile duct mapping goes through a tag, e.g. "胆肠吻合" gives tag 1 and
        // checks rb_two_2, while an unknown text keeps tag -1 and checks nothing.
        if (mGraftingStandard != null) {
            switch (mGraftingStandard) {
                case "经典原位移植":
                    mMlrgbNorm.setCheckWithoutNotif(R.id.rb_first_1);
                    break;
                case "背驮式":
                    mMlrgbNorm.setCheckWithoutNotif(R.id.rb_first_2);
                    break;
                case "改良背驮式":
                    mMlrgbNorm.setCheckWithoutNotif(R.id.rb_first_3);
                    break;
                case "DCD移植":
                    mMlrgbNorm.setCheckWithoutNotif(R.id.rb_first_4);
                    break;
            }
        }

        if (mBileDuct != null) {
            int tag = -1;
            switch (mBileDuct) {
                case "端端吻合":
                    tag = 0;
                    break;
                case "胆肠吻合":
                    tag = 1;
                    break;
                case "端端吻合放T管":
                    tag = 2;
                    break;
                case "端端吻合无T管":
                    tag = 3;
                    break;
            }
            switch (tag) {
                case 0:
                    mMlrgbBileDuct.setCheckWithoutNotif(R.id.rb_two_1);
                    break;
                case 1:
                    mMlrgbBileDuct.setCheckWithoutNotif(R.id.rb_two_2);
                    break;
                case 2:
                    mMlrgbBileDuct.setCheckWithoutNotif(R.id.rb_two_3);
                    break;
                case 3:
                    mMlrgbBileDuct.setCheckWithoutNotif(R.id.rb_two_4);
                    break;
            }
        }

    }

    /**
     * Fetches the liver record by mItemId. On result 0, its DataBean goes into mData for
     * initLiverUpdateView to cast; any other reply is ignored, and a failure only shows a toast.
     */
    private void initLiver() {
        RxRequestData.getInstance()
                .liverCheckFromId(mHealthApp.getPRIdtoken(),
                        mItemId,
                        new Subscriber<LiverCheckFromIdResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.toastSafe(getApplicationContext(), "网络出现了点小问题");
                            }

                            @Override
                            public void onNext(LiverCheckFromIdResponse liverCheckFromIdResponse) {
                                if (liverCheckFromIdResponse != null && liverCheckFromIdResponse.getResult() == 0) {
                                    LiverCheckFromIdResponse.DataBean data = liverCheckFromIdResponse.getData();
                                    mData = data;
                                    initLiverUpdateView();
                                }
                            }
                        });
    }

    /**
     * 填充肝脏移植检查的数据
     */
    private void initLiverUpdateView() {
        // Fills the form from the liver record in a fixed order: plain fields and the two
        // MultiLineRadioGroupB choices first, then the images, then initUI, then the check beans.
        // setSelect has to run after mBileDuct and mGraftingStandard are read, since it turns them
        // into checked buttons.
        LiverCheckFromIdResponse.DataBean data = (LiverCheckFromIdResponse.DataBean) mData;
        mLeaveHospitalTime = data.getLeaveTime();
        mName = data.getLgcName(); // 姓名
        mSex = data.getGender(); // 性别
        mBirth = data.getBirthday(); // 出生日期
        mAddress = data.getAddress(); // 地址
        mHeight = data.getHeight(); // 身高
        mWeight = data.getWeight(); // 体重
        mPhone1 = data.getTel1();
        mPhone2 = data.getTel2();
        mEmail = data.getEmail(); // 邮箱
        territoryId3 = data.getDistrictsDTO().getId();
        mProvince = data.getDistrictsDTO().getCitysDTO().getProvinceDTO().getName();
        mCity = data.getDistrictsDTO().getCitysDTO().getName();
        mDistrict = data.getDistrictsDTO().getName();
        mEntity = data.getDiagnoseBefore(); // 术前诊断
        mHospital = data.getHospitalDTO().getName(); // 手术医院
        mHospitalId = data.getHospitalDTO().getId();
        mAdNumber = data.getAdmissionNumber(); // 住院号
        mAdmissionData = data.getAdmissionDate(); // 入院日期
        mSurgeryData = data.getOperationDate(); // 手术日期
        mLeaveHospitalDate = data.getLeaveTime2(); // 出院日期
        operationWay = data.getOperationWay();
        mBileDuct = data.getBileDuct();
        mGraftingStandard = data.getGraftingStandard();
        setSelect();

        // Both image lists are emptied before the downloads start, so images from an earlier load
        // are not sent along. Each list is refilled only if its URL is non-null and the download
        // succeeds.
        if (mResultString == null) {
            mResultString = new ArrayList<>();
        } else {
            mResultString.clear();
        }

        if (mLeaveHospitalList == null) {
            mLeaveHospitalList = new ArrayList<>();
        } else {
            mLeaveHospitalList.clear();
        }

        if (data.getSummary() != null) {
            Glide.with(getApplicationContext()).asBitmap().load(data.getSummary()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mLeaveHospitalList.add(Base64Utils.bitmapToBase64(resource));
                    mIvLeaveHospital.setImageBitmap(resource);
                }
            });
        }

        if (data.getPathologyResult() != null) {
            Glide.with(getApplicationContext()).asBitmap().load(data.getPathologyResult()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mResultString.add(Base64Utils.bitmapToBase64(resource));
                    mIvResult.setImageBitmap(resource);
                }
            });
        }

        initUI();

        // Each analysis overload turns one response DTO into the matching request bean. It returns
        // early on null, so the field keeps whatever bean it held before.
        LiverDTOBean liverDTO = data.getLiverDTO();
        analysis(liverDTO);

        RoutineBloodDTOBean routineBloodDTO = data.getRoutineBloodDTO();
        analysis(routineBloodDTO);

        RenalDTOBean renalDTO = data.getRenalDTO();
        analysis(renalDTO);

        BloodSugarDTOBean bloodSugarDTO = data.getBloodSugarDTO();
        analysis(bloodSugarDTO);

        BloodFatDTOBean bloodFatDTO = data.getBloodFatDTO();
        analysis(bloodFatDTO);

        HepatitisDTOBean hepatitisDTO = data.getHepatitisDTO();
        analysis(hepatitisDTO);

        TumorMarkerDTOBean tumorMarkerDTO = data.getTumorMarkerDTO();

        ElectrolyteDTOBean electrolyteDTO = data.getElectrolyteDTO();

        ImSupConcentrationDTOBean imSupConcentrationDTO = data.getImSupConcentrationDTO();

        // These Observable.just chains run synchronously because no scheduler is set, so the
        // fields are set before this method returns. A null DTO makes the map step throw; RxJava
        // routes that to the empty onError, and the field keeps its previous value.
        Observable.just(tumorMarkerDTO).map(new Func1<TumorMarkerDTOBean, TumormarkerBean>() {
            @Override
            public TumormarkerBean call(TumorMarkerDTOBean tumorMarkerDTOBean) {
                return new TumormarkerBean(tumorMarkerDTOBean.getTumormarker1(),
                        tumorMarkerDTOBean.getTumormarker2(),
                        tumorMarkerDTOBean.getTumormarker3(),
                        tumorMarkerDTOBean.getTumormarker4(),
                        tumorMarkerDTOBean.getTumormarker5());
            }
        }).subscribe(new Observer<TumormarkerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(TumormarkerBean tumormarkerBean) {
                mTumormarkerBean = tumormarkerBean;
            }
        });

        Observable.just(electrolyteDTO).map(new Func1<ElectrolyteDTOBean, ElectrolyteDTO>() {
            @Override
            public ElectrolyteDTO call(ElectrolyteDTOBean electrolyteDTOBean) {
                return new ElectrolyteDTO(electrolyteDTOBean.getCa(),
                        electrolyteDTOBean.getCl(),
                        electrolyteDTOBean.getK(),
                        electrolyteDTOBean.getNa(),
                        electrolyteDTOBean.getP());
            }
        }).subscribe(new Observer<ElectrolyteDTO>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ElectrolyteDTO electrolyteDTO) {
                mElectrolyteDTO = electrolyteDTO;
            }
        });

        Observable.just(imSupConcentrationDTO).map(new Func1<ImSupConcentrationDTOBean, ImSupConcentrationDTO>() {
            @Override
            public ImSupConcentrationDTO call(ImSupConcentrationDTOBean imSupConcentrationDTOBean) {
                return new ImSupConcentrationDTO(imSupConcentrationDTOBean.getHCiclosporinA(),
                        imSupConcentrationDTOBean.getLCiclosporinA(),
                        imSupConcentrationDTOBean.getLSirolimus(),
                        imSupConcentrationDTOBean.getLTacrolimus(),
                        imSupConcentrationDTOBean.getLungFunction(),
                        imSupConcentrationDTOBean.getMycophenolicAcid());
            }
        }).subscribe(new Observer<ImSupConcentrationDTO>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ImSupConcentrationDTO imSupConcentrationDTO) {
                mImSupConcentrationDTO = imSupConcentrationDTO;
            }
        });

        SickMedicinePlanDTOBean sickMedicinePlanDTO = data.getSickMedicinePlanDTO();
        // Copies each medicine into a MedicinesBean, passing the medicine name both inside
        // MedicineBean and as a separate argument, then wraps the list with the description and
        // the start and end times. A null plan or a null medicines list ends in the empty onError,
        // and mUseDrugRequest stays as it was.
        Observable.just(sickMedicinePlanDTO).map(new Func1<SickMedicinePlanDTOBean, UseDrugRequest>() {
            @Override
            public UseDrugRequest call(SickMedicinePlanDTOBean sickMedicinePlanDTOBean) {
                List<MedicinesBean> medicines = new ArrayList<MedicinesBean>();
                for (int i = 0; i < sickMedicinePlanDTOBean.getMedicines().size(); i++) {
                    Medicines medicine = sickMedicinePlanDTOBean.getMedicines().get(i);
                    medicines.add(new MedicinesBean(medicine.getDose(), medicine.getFrequency(),
                            new MedicineBean(medicine.getMedicine().getId(), medicine.getMedicine().getName()), medicine.getTimes(), medicine.getUnit(), medicine.getMedicine().getName()));
                }
                return new UseDrugRequest(sickMedicinePlanDTOBean.getDescription(), sickMedicinePlanDTOBean.getStartTime(), medicines, sickMedicinePlanDTOBean.getEndTime());
            }
        }).subscribe(new Observer<UseDrugRequest>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UseDrugRequest useDrugRequest) {
                mUseDrugRequest = useDrugRequest;
            }
        });
    }

    /**
     * Same flow as initLiver: on result 0 the kidney DataBean goes into mData, and initUpdateView
     * fills the form from it.
     */
    private void initKidney() {
        Log.d("---------", "mItemId:" + mItemId);
        RxRequestData.getInstance()
                .renalCheckFromId(mHealthApp.getPRIdtoken(),
                        mItemId,
                        new Subscriber<RenalCheckFromIdResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.toastSafe(getApplicationContext(), "网络出现了点小问题");
                            }

                            @Override
                            public void onNext(RenalCheckFromIdResponse renalCheckFromIdResponse) {
                                if (renalCheckFromIdResponse != null && renalCheckFromIdResponse.getResult() == 0) {
                                    RenalCheckFromIdResponse.DataBean data = renalCheckFromIdResponse.getData();
                                    mData = data;
                                    initUpdateView();

                                }
                            }
                        });
    }

    private void fillData() {

    }

    private void initHeart() {
    }


    /**
     * Reads the four intent extras, using -1 for any missing int, and keeps the application
     * object, before any load or view setup.
     */
    private void initOther() {
        Intent intent = getIntent();
        mId = intent.getIntExtra("id", -1);
        mType = intent.getIntExtra("type", -1);
        mData = intent.getParcelableExtra("bean");
        mItemId = intent.getIntExtra("itemId", -1);

        mHealthApp = (HealthApp) getApplication();

        // 设置检测项目
        if (mType == TYPE_LUNG) {
            // The order of each array must agree with the row switch in the matching init*Event
            // method and with the row indices that onActivityResult uses.
            mCheckResult = getResources().getStringArray(R.array.lung_grafting_check);
        } else if (mType == TYPE_HEART) {
            mCheckResult = getResources().getStringArray(R.array.heart_grafting_check);
        } else if (mType == TYPE_LIVER) {
            mCheckResult = getResources().getStringArray(R.array.liver_grafting_check);
        } else if (mType == TYPE_KIDNEY) {
            mCheckResult = getResources().getStringArray(R.array.kidney_grafting_check);
        }


    }

    private void initView() {
        // Emptying the list first keeps the row indices starting at 0 for onActivityResult.
        if (mItemChecks == null) {
            mItemChecks = new ArrayList<>();
        } else {
            mItemChecks.clear();
        }

        if (mData != null) {

        }
        // 隐藏布局
        mAutoLl.setVisibility(View.GONE);
        // Each type sets its title and builds its rows. The heart branch only sets the title and
        // adds no rows, and mAutoLl is shown only for the liver type.
        if (mType == TYPE_LUNG) {
            mToolbarTitle.setText("肺脏移植检查");
            initLungEvent();
        } else if (mType == TYPE_HEART) {
            mToolbarTitle.setText("心脏移植检查");
        } else if (mType == TYPE_LIVER) {
            mToolbarTitle.setText("肝脏移植检查");
            mAutoLl.setVisibility(View.VISIBLE);
            // The liver type reuses the kidney method buttons under new labels. The DCD button
            // reads "DCD", the living button reads "活体 >" and opens the lobe picker (wired in
            // initEvent), and the fourth standard button and the double-donor button are hidden.
            mDCDKidneyTransplant.setText("DCD");
            mTvTransplantation.setVisibility(View.VISIBLE);
            mRbFirst4.setVisibility(View.GONE);
            mLivingRenalTransplantation.setText("活体 >");
            mTvResult.setText("移植肝病理");
            mDoubleDonorRenalTransplantation.setVisibility(View.GONE);
            initLiverEvent();
        } else if (mType == TYPE_KIDNEY) {
            mToolbarTitle.setText("肾脏移植检查");
            initRenalEvent();


        }

    }

    private void initLungEvent() {
        // The row index i is the case number used in the click handler below. The ids are
        // InputLiverActivity's (0 routine blood, 2 liver, 3 renal, 5 blood fat, 6 blood sugar, 9
        // tumour markers, 13 liver ultrasound); the hepatitis row opens HepatitisActivity.
        for (int i = 0; i < mCheckResult.length; i++) {
            // Each row is a new view added both to the layout and to mItemChecks in index order,
            // so mItemChecks.get(i) is the row titled mCheckResult[i].
            ItemSelectPerfectData itemcheckResult = new ItemSelectPerfectData(this);
            itemcheckResult.setDataNameText(mCheckResult[i]);
            final int finalI = i;
            itemcheckResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RandomVisitActivity.this, InputLiverActivity.class);
                    int id = -1;
                    switch (finalI) {
                        case 0:
                            id = 0;
                            intent.putExtra("javabean", mRoutinebloodBean);
                            break;
                        case 1:
                            id = 2;
                            intent.putExtra("javabean", mLiverBean);
                            break;
                        case 2:
                            id = 3;
                            intent.putExtra("javabean", mRenalBean);
                            break;
                        case 3:
                            id = 6;
                            intent.putExtra("javabean", mBloodsugarBean);
                            break;
                        case 4:
                            id = 5;
                            intent.putExtra("javabean", mBloodfatBean);
                            break;
                        case 5:
                            id = 4;
                            intent.setClass(RandomVisitActivity.this, HepatitisActivity.class);
                            intent.putExtra("javabean", mHepatitisBean);
                            break;
                        case 6:
                            id = 9;
                            intent.putExtra("javabean", mTumormarkerBean);
                            break;
                        case 7:
                            id = 12;
                            intent.putExtra("javabean", mElectrolyteDTO);
                            break;
                        case 8:
                            id = 13;
                            intent.putExtra("javabean", mImSupConcentrationDTO);
                            break;
                        case 9:
                            // Row 9 holds plain text rather than a bean. It opens the text input
                            // with LUNG_FUN and returns before a check screen starts.
                            skipInputActivity(LUNG_FUN, mLungFun, "肺功能", "请输入肺功能");
                            return;
                    }
                    // The check screen gets the panel id, the row title and the current bean
                    // (possibly null). It answers under REQUEST_CODE with a result code specific
                    // to its panel.
                    intent.putExtra("id", id);
                    intent.putExtra("name", mCheckResult[finalI]);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            });
            mItemChecks.add(itemcheckResult);
            mAutoLlCheckResult.addView(itemcheckResult);
        }
    }

    /**
     * Same rows and panel ids as the lung list; only row 9 differs. It opens a text input for the
     * ultrasound result under ULTRASONIC_CHECK, and the answer is written to the last row, which
     * is this row when the array has ten entries.
     */
    private void initRenalEvent() {
        for (int i = 0; i < mCheckResult.length; i++) {
            ItemSelectPerfectData itemcheckResult = new ItemSelectPerfectData(this);
            itemcheckResult.setDataNameText(mCheckResult[i]);
            final int finalI = i;
            itemcheckResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RandomVisitActivity.this, InputLiverActivity.class);
                    int id = -1;
                    switch (finalI) {
                        case 0:
                            id = 0;
                            intent.putExtra("javabean", mRoutinebloodBean);
                            break;
                        case 1:
                            id = 2;
                            intent.putExtra("javabean", mLiverBean);
                            break;
                        case 2:
                            id = 3;
                            intent.putExtra("javabean", mRenalBean);
                            break;
                        case 3:
                            id = 6;
                            intent.putExtra("javabean", mBloodsugarBean);
                            break;
                        case 4:
                            id = 5;
                            intent.putExtra("javabean", mBloodfatBean);
                            break;
                        case 5:
                            id = 4;
                            intent.setClass(RandomVisitActivity.this, HepatitisActivity.class);
                            intent.putExtra("javabean", mHepatitisBean);
                            break;
                        case 6:
                            id = 9;
                            intent.putExtra("javabean", mTumormarkerBean);
                            break;
                        case 7:
                            id = 12;
                            intent.putExtra("javabean", mElectrolyteDTO);
                            break;
                        case 8:
                            id = 13;
                            intent.putExtra("javabean", mImSupConcentrationDTO);
                            break;
                        case 9:
                            skipInputActivity(ULTRASONIC_CHECK, mUltrasonicCheck, "移植肾超声检查", "请移植肾超声检查");
                            return;
                    }
                    intent.putExtra("id", id);
                    intent.putExtra("name", mCheckResult[finalI]);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            });
            mItemChecks.add(itemcheckResult);
            mAutoLlCheckResult.addView(itemcheckResult);
        }
    }

    /**
     * Builds rows with its own set of panel ids, e.g. row 0 sends id 2, row 3 sends id 8 and row 6
     * sends id 11. Rows 9 and 10 do nothing, and any later row starts InputLiverActivity with id
     * -1. Its hepatitis row stays on InputLiverActivity instead of switching to HepatitisActivity.
     */
    private void initHeartEvent() {
        for (int i = 0; i < mCheckResult.length; i++) {
            ItemSelectPerfectData itemcheckResult = new ItemSelectPerfectData(this);
            itemcheckResult.setDataNameText(mCheckResult[i]);
            final int finalI = i;
            itemcheckResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RandomVisitActivity.this, InputLiverActivity.class);
                    int id = -1;
                    switch (finalI) {
                        case 0:
                            id = 2;
                            intent.putExtra("javabean", mRoutinebloodBean);
                            break;
                        case 1:
                            id = 0;
                            intent.putExtra("javabean", mLiverBean);
                            break;
                        case 2:
                            id = 3;
                            intent.putExtra("javabean", mRenalBean);
                            break;
                        case 3:
                            id = 8;
                            intent.putExtra("javabean", mBloodsugarBean);
                            break;
                        case 4:
                            id = 6;
                            intent.putExtra("javabean", mBloodfatBean);
                            break;
                        case 5:
                            id = 4;
                            intent.putExtra("javabean", mHepatitisBean);
                            break;
                        case 6:
                            id = 11;
                            intent.putExtra("javabean", mTumormarkerBean);
                            break;
                        case 7:
                            id = 12;
                            intent.putExtra("javabean", mElectrolyteDTO);
                            break;
                        case 8:
                            id = 13;
                            intent.putExtra("javabean", mImSupConcentrationDTO);
                            break;
                        case 9:
                        case 10:
                            return;
                        default:
                            break;
                    }
                    intent.putExtra("id", id);
                    intent.putExtra("name", mCheckResult[finalI]);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            });
            mItemChecks.add(itemcheckResult);
            mAutoLlCheckResult.addView(itemcheckResult);
        }
    }

    private void initUpdateView() {
        // Kidney counterpart of initLiverUpdateView. Instead of calling initUI, it sets each view
        // right after its field and turns null into an empty string. The mailing address view is
        // built straight from the DTO names, so mProvince, mCity and mDistrict keep their earlier
        // values.
        RenalCheckFromIdResponse.DataBean data = (RenalCheckFromIdResponse.DataBean) mData;
        mLeaveHospitalTime = data.getLeaveTime();
        mItemLeaveHospitalTime.setInputText(mLeaveHospitalTime == null ? "" : mLeaveHospitalTime);

        mName = data.getLgcName(); // 姓名
        mItemName.setInputText(mName == null ? "" : mName);
        mSex = data.getGender(); // 性别
        mItemSex.setInputText(mSex == null ? "" : ToggleUtils.getInstance().toggleSexName(mSex));
        mBirth = data.getBirthday(); // 出生日期
        mItemBirth.setInputText(mBirth == null ? "" : mBirth);
        mAddress = data.getAddress(); // 地址
        mItemAddress.setInputText(mAddress == null ? "" : mAddress);
        mHeight = data.getHeight(); // 身高
        mItemHight.setInputText(mHeight == null ? "" : mHeight);
        mWeight = data.getWeight(); // 体重
        mItemWeight.setInputText(mWeight == null ? "" : mWeight);
        mPhone1 = data.getTel1(); // 电话1
        mItemPhone1.setInputText(mPhone1 == null ? "" : mPhone1);
        mPhone2 = data.getTel2();
        mItemPhone2.setInputText(mPhone2 == null ? "" : mPhone2);
        mEmail = data.getEmail(); // 邮箱
        mItemEMail.setInputText(mEmail == null ? "" : mEmail);
        territoryId3 = data.getDistrictsDTO().getId();
        mItemMailingAddress.setInputText(data.getDistrictsDTO().getCitysDTO().getProvinceDTO().getName()
                + data.getDistrictsDTO().getCitysDTO().getName()
                + data.getDistrictsDTO().getName()); // 通信地址

        mEntity = data.getDiagnoseBefore(); // 术前诊断
        mItemEntity.setInputText(mEntity == null ? "" : mEntity);

        mHospital = data.getHospitalDTO().getName(); // 手术医院
        mItemSurgeryHospital.setInputText(mHospital == null ? "" : mHospital);
        mHospitalId = data.getHospitalDTO().getId();

        mAdNumber = data.getAdmissionNumber(); // 住院号
        mItemAD.setInputText(mAdNumber == null ? "" : mAdNumber);

        mAdmissionData = data.getAdmissionDate(); // 入院日期
        mItemAdmissionDate.setInputText(mAdmissionData == null ? "" : mAdmissionData);

        mSurgeryData = data.getOperationDate(); // 手术日期
        mItemSurgeryDate.setInputText(mSurgeryData == null ? "" : mSurgeryData);

        mLeaveHospitalDate = data.getLeaveTime2(); // 出院日期
        mItemLeaveHospitalDate.setInputText(mLeaveHospitalDate == null ? "" : mLeaveHospitalDate);

        // 移植肾超声检查
        mUltrasonicCheck = data.getUltrasonicCheck();




        // 移植方式
        operationWay = data.getOperationWay();
        // Restores the method only through mRg and mRg2. The kidney type has no lobe picker, so
        // the living-button case from initUI does not apply here.
        if (operationWay != null){
            for (int i = 0; i < mRg.getChildCount(); i++) {
                if (((RadioButton) mRg.getChildAt(i)).getText().equals(operationWay)) {
                    ((RadioButton) mRg.getChildAt(i)).setChecked(true);
                }
            }
            for (int i = 0; i < mRg2.getChildCount(); i++) {
                if (((RadioButton) mRg2.getChildAt(i)).getText().equals(operationWay)) {
                    ((RadioButton) mRg2.getChildAt(i)).setChecked(true);
                }
            }
        }


        if (mResultString == null) {
            mResultString = new ArrayList<>();
        } else {
            mResultString.clear();
        }

        if (mLeaveHospitalList == null) {
            mLeaveHospitalList = new ArrayList<>();
        } else {
            mLeaveHospitalList.clear();
        }



        if (data.getSummary() != null) {
            Glide.with(getApplicationContext()).asBitmap().load(data.getSummary()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mLeaveHospitalList.add(Base64Utils.bitmapToBase64(resource));
                    mIvLeaveHospital.setImageBitmap(resource);
                }
            });
        }

        if (data.getPathologyResult() != null) {
            Glide.with(getApplicationContext()).asBitmap().load(data.getPathologyResult()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mResultString.add(Base64Utils.bitmapToBase64(resource));
                    mIvResult.setImageBitmap(resource);
                }
            });
        }



        // From here on the check beans are converted exactly as in initLiverUpdateView, including
        // mLiverBean from the liver DTO. A null DTO again keeps the bean that was there before.
        LiverDTOBean liverDTO = data.getLiverDTO();

        analysis(liverDTO);

        RoutineBloodDTOBean routineBloodDTO = data.getRoutineBloodDTO();
        analysis(routineBloodDTO);

        RenalDTOBean renalDTO = data.getRenalDTO();
        analysis(renalDTO);

        BloodSugarDTOBean bloodSugarDTO = data.getBloodSugarDTO();
        analysis(bloodSugarDTO);

        BloodFatDTOBean bloodFatDTO = data.getBloodFatDTO();
        analysis(bloodFatDTO);

        HepatitisDTOBean hepatitisDTO = data.getHepatitisDTO();
        analysis(hepatitisDTO);

        TumorMarkerDTOBean tumorMarkerDTO = data.getTumorMarkerDTO();

        ElectrolyteDTOBean electrolyteDTO = data.getElectrolyteDTO();

        ImSupConcentrationDTOBean imSupConcentrationDTO = data.getImSupConcentrationDTO();


        Observable.just(tumorMarkerDTO).map(new Func1<TumorMarkerDTOBean, TumormarkerBean>() {


            @Override
            public TumormarkerBean call(TumorMarkerDTOBean tumorMarkerDTOBean) {
                return new TumormarkerBean(tumorMarkerDTOBean.getTumormarker1(),
                        tumorMarkerDTOBean.getTumormarker2(),
                        tumorMarkerDTOBean.getTumormarker3(),
                        tumorMarkerDTOBean.getTumormarker4(),
                        tumorMarkerDTOBean.getTumormarker5());
            }
        }).subscribe(new Observer<TumormarkerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(TumormarkerBean tumormarkerBean) {
                mTumormarkerBean = tumormarkerBean;
            }
        });

        Observable.just(electrolyteDTO).map(new Func1<ElectrolyteDTOBean, ElectrolyteDTO>() {
            @Override
            public ElectrolyteDTO call(ElectrolyteDTOBean electrolyteDTOBean) {
                return new ElectrolyteDTO(electrolyteDTOBean.getCa(),
                        electrolyteDTOBean.getCl(),
                        electrolyteDTOBean.getK(),
                        electrolyteDTOBean.getNa(),
                        electrolyteDTOBean.getP());
            }
        }).subscribe(new Observer<ElectrolyteDTO>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ElectrolyteDTO electrolyteDTO) {
                mElectrolyteDTO = electrolyteDTO;
            }
        });

        Observable.just(imSupConcentrationDTO).map(new Func1<ImSupConcentrationDTOBean, ImSupConcentrationDTO>() {
            @Override
            public ImSupConcentrationDTO call(ImSupConcentrationDTOBean imSupConcentrationDTOBean) {
                return new ImSupConcentrationDTO(imSupConcentrationDTOBean.getHCiclosporinA(),
                        imSupConcentrationDTOBean.getLCiclosporinA(),
                        imSupConcentrationDTOBean.getLSirolimus(),
                        imSupConcentrationDTOBean.getLTacrolimus(),
                        imSupConcentrationDTOBean.getLungFunction(),
                        imSupConcentrationDTOBean.getMycophenolicAcid());
            }
        }).subscribe(new Observer<ImSupConcentrationDTO>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ImSupConcentrationDTO imSupConcentrationDTO) {
                mImSupConcentrationDTO = imSupConcentrationDTO;
            }
        });


        SickMedicinePlanDTOBean sickMedicinePlanDTO = data.getSickMedicinePlanDTO();
        Observable.just(sickMedicinePlanDTO).map(new Func1<SickMedicinePlanDTOBean, UseDrugRequest>() {
            @Override
            public UseDrugRequest call(SickMedicinePlanDTOBean sickMedicinePlanDTOBean) {
                List<MedicinesBean> medicines = new ArrayList<MedicinesBean>();
                for (int i = 0; i < sickMedicinePlanDTOBean.getMedicines().size(); i++) {
                    Medicines medicine = sickMedicinePlanDTOBean.getMedicines().get(i);
                    medicines.add(new MedicinesBean(medicine.getDose(), medicine.getFrequency(),
                            new MedicineBean(medicine.getMedicine().getId(), medicine.getMedicine().getName()), medicine.getTimes(), medicine.getUnit(), medicine.getMedicine().getName()));
                }
                return new UseDrugRequest(sickMedicinePlanDTOBean.getDescription(), sickMedicinePlanDTOBean.getStartTime(), medicines, sickMedicinePlanDTOBean.getEndTime());
            }
        }).subscribe(new Observer<UseDrugRequest>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UseDrugRequest useDrugRequest) {
                mUseDrugRequest = useDrugRequest;
            }
        });

    }

    /**
     * Passes the fourteen values in getter order 1 to 14, the order the HepatitisBean constructor
     * receives them.
     */
    private void analysis(HepatitisDTOBean hepatitisDTO) {
        if (hepatitisDTO == null) return;
        mHepatitisBean = new HepatitisBean(hepatitisDTO.getHepatitis1(),
                hepatitisDTO.getHepatitis2(),
                hepatitisDTO.getHepatitis3(),
                hepatitisDTO.getHepatitis4(),
                hepatitisDTO.getHepatitis5(),
                hepatitisDTO.getHepatitis6(),
                hepatitisDTO.getHepatitis7(),
                hepatitisDTO.getHepatitis8(),
                hepatitisDTO.getHepatitis9(),
                hepatitisDTO.getHepatitis10(),
                hepatitisDTO.getHepatitis11(),
                hepatitisDTO.getHepatitis12(),
                hepatitisDTO.getHepatitis13(),
                hepatitisDTO.getHepatitis14());
    }

    /**
     * Four values in getter order; a null DTO keeps the current mBloodfatBean.
     */
    private void analysis(BloodFatDTOBean bloodFatDTO) {
        if (bloodFatDTO == null) return;
        mBloodfatBean = new BloodfatBean(bloodFatDTO.getBloodfat1(),
                bloodFatDTO.getBloodfat2(),
                bloodFatDTO.getBloodfat3(),
                bloodFatDTO.getBloodfat4());
    }

    /**
     * Three values in getter order; a null DTO keeps the current mBloodsugarBean.
     */
    private void analysis(BloodSugarDTOBean bloodSugarDTO) {
        if (bloodSugarDTO == null) return;
        mBloodsugarBean = new BloodsugarBean(bloodSugarDTO.getBloodsugar1(),
                bloodSugarDTO.getBloodsugar2(),
                bloodSugarDTO.getBloodsugar3());
    }

    /**
     * Eight values, getRenal first and then getRena2 to getRena8; a null DTO keeps the current
     * mRenalBean.
     */
    private void analysis(RenalDTOBean renalDTO) {
        if (renalDTO == null) return;
        mRenalBean = new RenalBean(renalDTO.getRenal(),
                renalDTO.getRena2(),
                renalDTO.getRena3(),
                renalDTO.getRena4(),
                renalDTO.getRena5(),
                renalDTO.getRena6(),
                renalDTO.getRena7(),
                renalDTO.getRena8());
    }

    /**
     * Twelve routine blood values in getter order go into an OutinebloodBean; a null DTO keeps the
     * current one.
     */
    private void analysis(RoutineBloodDTOBean routineBloodDTO) {
        if (routineBloodDTO == null) return;
        mRoutinebloodBean = new OutinebloodBean(routineBloodDTO.getRoutineBlood1(),
                routineBloodDTO.getRoutineBlood2(),
                routineBloodDTO.getRoutineBlood3(),
                routineBloodDTO.getRoutineBlood4(),
                routineBloodDTO.getRoutineBlood5(),
                routineBloodDTO.getRoutineBlood6(),
                routineBloodDTO.getRoutineBlood7(),
                routineBloodDTO.getRoutineBlood8(),
                routineBloodDTO.getRoutineBlood9(),
                routineBloodDTO.getRoutineBlood10(),
                routineBloodDTO.getRoutineBlood11(),
                routineBloodDTO.getRoutineBlood12()
        );
    }

    /**
     * Fourteen liver values in getter order; a null DTO keeps the current mLiverBean.
     */
    private void analysis(LiverDTOBean liverDTO) {
        if (liverDTO == null) return;
        mLiverBean = new LiverBean(liverDTO.getLiver1(),
                liverDTO.getLiver2(),
                liverDTO.getLiver3(),
                liverDTO.getLiver4(),
                liverDTO.getLiver5(),
                liverDTO.getLiver6(),
                liverDTO.getLiver7(),
                liverDTO.getLiver8(),
                liverDTO.getLiver9(),
                liverDTO.getLiver10(),
                liverDTO.getLiver11(),
                liverDTO.getLiver12(),
                liverDTO.getLiver13(),
                liverDTO.getLiver14()
        );
    }

    /**
     * Rows 0 to 8 match the lung list. Row 9 opens InputLiverActivity with id 13, the same id as
     * row 8, but passes mLiverTranSonoDto as its bean, and its answer (result code 40056) fills
     * row 9.
     */
    private void initLiverEvent() {
        for (int i = 0; i < mCheckResult.length; i++) {
            ItemSelectPerfectData itemcheckResult = new ItemSelectPerfectData(this);
            itemcheckResult.setDataNameText(mCheckResult[i]);
            final int finalI = i;
            itemcheckResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RandomVisitActivity.this, InputLiverActivity.class);
                    int id = -1;
                    switch (finalI) {
                        case 0:
                            id = 0;
                            intent.putExtra("javabean", mRoutinebloodBean);
                            break;
                        case 1:
                            id = 2;
                            intent.putExtra("javabean", mLiverBean);
                            break;
                        case 2:
                            id = 3;
                            intent.putExtra("javabean", mRenalBean);
                            break;
                        case 3:
                            id = 6;
                            intent.putExtra("javabean", mBloodsugarBean);
                            break;
                        case 4:
                            id = 5;
                            intent.putExtra("javabean", mBloodfatBean);
                            break;
                        case 5:
                            id = 4;
                            intent.setClass(RandomVisitActivity.this, HepatitisActivity.class);
                            intent.putExtra("javabean", mHepatitisBean);
                            break;
                        case 6:
                            id = 9;
                            intent.putExtra("javabean", mTumormarkerBean);
                            break;
                        case 7:
                            id = 12;
                            intent.putExtra("javabean", mElectrolyteDTO);
                            break;
                        case 8:
                            id = 13;
                            intent.putExtra("javabean", mImSupConcentrationDTO);
                            break;
                        case 9:
                            id = 13;
                            intent.putExtra("javabean", mLiverTranSonoDto);
                            break;
                    }
                    intent.putExtra("id", id);
                    intent.putExtra("name", mCheckResult[finalI]);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            });
            mItemChecks.add(itemcheckResult);
            mAutoLlCheckResult.addView(itemcheckResult);
        }
    }


    private void initEvent() {
        // Keeps the method choice single across two RadioGroups and the living button. A click in
        // either group clears the other group and unchecks the living button, because a RadioGroup
        // enforces a single choice only among its own children.
        for (int i = 0; i < mRg.getChildCount(); i++) {
            mRg.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRg2.clearCheck();
                    mLivingRenalTransplantation.setChecked(false);
                }
            });
        }
        for (int i = 0; i < mRg2.getChildCount(); i++) {
            mRg2.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRg.clearCheck();
                    mLivingRenalTransplantation.setChecked(false);
                }
            });
        }
        // For the liver type, this listener replaces the one ButterKnife bound to the same button
        // in onCreate, since a view keeps only one click listener. The button then clears both
        // groups and opens the lobe picker instead of copying its own text.
        if (mType == TYPE_LIVER) {
            mLivingRenalTransplantation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRg.clearCheck();
                    mRg2.clearCheck();
                    // 肝脏活体
                    if (mType == TYPE_LIVER) {
                        selectHuoti();
                    }
                }
            });
        }
    }

    @OnClick({R.id.item_name, R.id.btn_back, R.id.iv_leave_hospital, R.id.tv_publish_topics, R.id.item_use_drug_plan, R.id.item_leave_hospital_time, R.id.item_sex, R.id.item_birth, R.id.item_address, R.id.item_hight, R.id.item_phone1, R.id.item_phone2, R.id.item_e_mail, R.id.item_mailing_address, R.id.item_entity, R.id.item_surgery_hospital, R.id.item_AD, R.id.item_admission_date, R.id.item_surgery_date, R.id.item_leave_hospital_date, R.id.DCD_kidney_transplant, R.id.living_renal_transplantation, R.id.double_donor_renal_transplantation, R.id.iv_result, R.id.item_weight})
    public void onClick(View view) {
        // ButterKnife routes clicks on every listed id here. Text fields open
        // RandomVisitInputActivity with their current value, date fields call selectTime with
        // their selector, and the method buttons copy their trimmed text into operationWay.
        switch (view.getId()) {
            case R.id.item_weight: // 体重
                skipInputActivity(WEIGHT_REQUEST_CODE, mWeight, "体重", "请输入体重");

                break;
            case R.id.btn_back: // 返回
                finish();
                break;
            case R.id.iv_leave_hospital: // 上传照片
                addLeaveHospital();
                break;
            case R.id.tv_publish_topics:
                // A positive hospital id is the only check made before submitting; every other
                // field may still be empty.
                if (mHospitalId <= 0) {
                    ToastUtils.toastSafe(getApplicationContext(), "请选择医院");
                    return;
                }
                compressImage();
                break;
            case R.id.item_use_drug_plan: // 用药方案
                Intent useDrugIntent = new Intent(RandomVisitActivity.this, MedicineActivity.class);
                useDrugIntent.putExtra("bean", mUseDrugRequest);
                startActivityForResult(useDrugIntent, ADD_DRUG);
                break;
            case R.id.item_leave_hospital_time: // 出院时间
                selectTime(LEAVEHOSPITALTIME);
                break;
            case R.id.item_name: // 姓名
                skipInputActivity(NAME_REQUEST_CODE, mName, "姓名", "请输入姓名");
                break;
            case R.id.item_sex: // 性别
                setSex();
                break;
            case R.id.item_birth: // 出生日期
                selectTime(BIRTH);
                break;
            case R.id.item_address: // 地址
                skipInputActivity(ADDRESS_REQUEST_CODE, mAddress, "地址", "请输入地址");
                break;
            case R.id.item_hight: // 身高
                skipInputActivity(HIGHT_REQUEST_CODE, mHeight, "身高", "请输入身高");
                break;
            case R.id.item_phone1: // 电话1
                skipInputActivity(PHONE1_REQUEST_CODE, mPhone1, "电话1", "请输入电话1");
                break;
            case R.id.item_phone2: // 电话2
                skipInputActivity(PHONE2_REQUEST_CODE, mPhone2, "电话2", "请输入电话2");
                break;
            case R.id.item_e_mail: // 电子邮箱
                skipInputActivity(EMAIL_REQUEST_CODE, mEmail, "电子邮箱", "请输入电子邮箱");
                break;
            case R.id.item_mailing_address: // 通信地址
                selectMailingAddress();
                break;
            case R.id.item_entity: // 术前诊断
                skipInputActivity(ENTITY_REQUEST_CODE, mEntity, "术前诊断", "请输入术前诊断");
                break;
            case R.id.item_surgery_hospital: // 手术医院
                Intent intent = new Intent(this, RegisterSelectHospitalActivity1.class);
                startActivityForResult(intent, HOSPITAL_RESULT);
                break;
            case R.id.item_AD: // 住院号
                skipInputActivity(AD_REQUEST_CODE, mAdNumber, "住院号", "请输入住院号");
                break;
            case R.id.item_admission_date: // 入院日期
                selectTime(ADISSION_DATE);
                break;
            case R.id.item_surgery_date: // 手术日期
                selectTime(SURGERY_DATE);
                break;
            case R.id.item_leave_hospital_date:
                selectTime(LEAVE_HOSPITAL_DATE);
                break;
            case R.id.DCD_kidney_transplant: //DCD移植
                // save later overwrites this text if a button in mRg or mRg2 is checked.
                operationWay = mDCDKidneyTransplant.getText().toString().trim();
                Log.d("-------", operationWay);
                break;
            case R.id.iv_result: // 结果
                addResult();
                break;
            case R.id.living_renal_transplantation: // 活体肾移植
                operationWay = mLivingRenalTransplantation.getText().toString().trim();
                Log.d("-------", operationWay);
                break;
            case R.id.double_donor_renal_transplantation: // 双供肾移植
                operationWay = mDoubleDonorRenalTransplantation.getText().toString().trim();
                Log.d("-------", operationWay);
                break;
        }
    }

    /**
     * Opens a linked two-level lobe and sub-lobe picker. The choice is wrapped in full-width
     * parentheses, e.g. options1 = 1 and options2 = 2 give "（肝右叶-右半肝）", the form initUI looks for.
     * The initial position reuses territoryId1 and territoryId2, which are 0 here, so the picker
     * opens on the first lobe.
     */
    private void selectHuoti() {
        if (liver == null) {
            liver = Arrays.asList(mLiver);
        }
        if (liverLeftSon == null) {
            liverLeftSon = new ArrayList<>();
        } else {
            liverLeftSon.clear();
        }
        liverLeftSon.add(Arrays.asList(mLiverLeftSon));
        liverLeftSon.add(Arrays.asList(mLiverRightSon));
        //条件选择器
        mPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                operationWay = "（" + liver.get(options1) + "-" + liverLeftSon.get(options1).get(options2) + "）";
                mTvTransplantation.setText(operationWay);
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setLabels("", "", "")//设置选择的三级单位
                .setSelectOptions(territoryId1, territoryId2, 1)
                .setLinkage(true)//设置是否联动，默认true
                .setCyclic(false, false, false)//循环与否
                .build();
        //二级选择器
        mPickerView.setPicker(liver, liverLeftSon);
        mPickerView.show();
    }

    private void compressImage() {
        // Each image branch either compresses its new photo, or, when none was picked, sets its
        // flag at once and calls save. save sends only on the call that finds both flags true.
        // With no new photos, the first call returns because the summary flag is still false, and
        // the second call sends. With a new result photo only, the summary branch's call returns
        // and the finished compression sends.
        showDialog();

        // 两个都没有填写的情况
        if (mResultPath != null && mLeaveHospital != null && TextUtils.isEmpty(mResultPath.getPhotoPath()) && TextUtils.isEmpty(mLeaveHospital)) {
            mResultImageReady = true;
            mLeaveHospitalImageReady = true;
            save();
            return;
        }


        if (mResultPath != null) {
            // The thread only builds and subscribes the chain. subscribeOn moves the compression
            // to the io scheduler, and observeOn brings the result, and with it save, back to the
            // main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Luban.get(RandomVisitActivity.this)
                            .load(new File(mResultPath.getPhotoPath()))
                            .putGear(Luban.THIRD_GEAR)
                            .asObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            }).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                        // A failed compression clears both flags, closes the dialog and emits
                        // nothing, so this branch never reaches save and the user has to submit
                        // again.
                        @Override
                        public Observable<? extends File> call(Throwable throwable) {
                            mResultImageReady = false;
                            mLeaveHospitalImageReady = false;
                            closeDialog();
                            ToastUtils.toastSafe(getApplicationContext(), "图片压缩失败");
                            return Observable.empty();
                        }
                    }).subscribe(new Action1<File>() {
                        @Override
                        public void call(File file) {
                            try {
                                // The list is replaced, not appended to, so exactly one compressed
                                // result image goes into the request.
                                if (mResultString == null) {
                                    mResultString = new ArrayList<>();
                                } else {
                                    mResultString.clear();
                                }
                                String bytes = Base64Utils.encodeBase64FiletoString(file.getPath());
                                mResultString.add(bytes);
                                mResultImageReady = true;
                                save();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).start();
        } else {
            mResultImageReady = true;
            save();
        }

        if (mLeaveHospital != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Luban.get(RandomVisitActivity.this)
                            .load(new File(mLeaveHospital))
                            .putGear(Luban.THIRD_GEAR)
                            .asObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            }).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                        @Override
                        public Observable<? extends File> call(Throwable throwable) {
                            mResultImageReady = false;
                            mLeaveHospitalImageReady = false;
                            closeDialog();
                            ToastUtils.toastSafe(getApplicationContext(), "图片压缩失败");
                            return Observable.empty();
                        }
                    }).subscribe(new Action1<File>() {
                        @Override
                        public void call(File file) {
                            try {
                                // Same replace-then-add step as the result image, so one
                                // compressed summary image is sent.
                                if (mLeaveHospitalList == null) {
                                    mLeaveHospitalList = new ArrayList<>();
                                } else {
                                    mLeaveHospitalList.clear();
                                }
                                String bytes = Base64Utils.encodeBase64FiletoString(file.getPath());
                                mLeaveHospitalList.add(bytes);
                                mLeaveHospitalImageReady = true;
                                save();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).start();

        } else {
            mLeaveHospitalImageReady = true;
            save();
        }
    }

    private void save() {
        // Reads the checked method buttons, then sends one request if both image flags are set.
        // mRg is read before mRg2, so the mRg2 text would win if both had a check. With neither
        // checked, operationWay keeps the value from the method buttons or the lobe picker.
        for (int i = 0; i < mRg.getChildCount(); i++) {
            if (mRg.getCheckedRadioButtonId() == mRg.getChildAt(i).getId()) {
                operationWay = ((RadioButton) mRg.getChildAt(i)).getText().toString().trim();
            }
        }
        for (int i = 0; i < mRg2.getChildCount(); i++) {
            if (mRg2.getCheckedRadioButtonId() == mRg2.getChildAt(i).getId()) {
                operationWay = ((RadioButton) mRg2.getChildAt(i)).getText().toString().trim();
            }
        }
        // 移植标准
        switch (mMlrgbNorm.getCheckedRadioButtonId()) {
            case R.id.rb_first_1:
                Log.d("----------", mRbFirst1.getText().toString().trim());
                mGraftingStandard = mRbFirst1.getText().toString().trim();
                break;
            case R.id.rb_first_2:
                Log.d("----------", mRbFirst2.getText().toString().trim());
                mGraftingStandard = mRbFirst2.getText().toString().trim();
                break;
            case R.id.rb_first_3:
                Log.d("----------", mRbFirst3.getText().toString().trim());
                mGraftingStandard = mRbFirst3.getText().toString().trim();
                break;
            case R.id.rb_first_4:
                Log.d("----------", mRbFirst4.getText().toString().trim());
                mGraftingStandard = mRbFirst4.getText().toString().trim();
                break;
            default:
                Log.d("----------", "没有选");
                break;
        }
        switch (mMlrgbBileDuct.getCheckedRadioButtonId()) {
            case R.id.rb_two_1:
                Log.d("----------", mRbTwo1.getText().toString().trim());
                mBileDuct = mRbTwo1.getText().toString().trim();
                break;
            case R.id.rb_two_2:
                Log.d("----------", mRbTwo2.getText().toString().trim());
                mBileDuct = mRbTwo2.getText().toString().trim();
                break;
            case R.id.rb_two_3:
                Log.d("----------", mRbTwo3.getText().toString().trim());
                mBileDuct = mRbTwo3.getText().toString().trim();
                break;
            case R.id.rb_two_4:
                Log.d("----------", mRbTwo4.getText().toString().trim());
                mBileDuct = mRbTwo4.getText().toString().trim();
                break;
            default:
                Log.d("----------", "没有选");
                break;
        }
        Log.d("----------", operationWay + "");
        // compressImage calls this once per image branch, so the first call usually finds one flag
        // false and only logs.
        if (mResultImageReady && mLeaveHospitalImageReady) {
            // mItemId == -1 picks an add request for liver, kidney or lung. Any other id sends an
            // update for kidney or liver.
            if (mItemId == -1) {
                Log.d("-----------新增", "----新增");
                Log.d("-------压缩完成了", "压缩完成了");

                if (mType == TYPE_LIVER) {
                    Log.d("-----", "新增肝脏移植");

                    LiverGraftingCheckRequest liverGraftingCheckRequest = new LiverGraftingCheckRequest(
                            mAddress,               //  地址
                            mAdmissionData,         // 入院日期
                            mAdNumber,              // 住院号
                            mBirth,                 // 出生日期
                            mBloodfatBean,          // 血脂检查
                            mBloodsugarBean,        // 血糖检查
                            mEntity,                // 术前诊断
                            new DistrictsDto(territoryId3),        // 地区
                            mUseDrugRequest,        // 用药方案
                            mEmail,                 // 邮箱
                            mSex,                   // 男或女
                            mHeight,                 // 身高
                            mHepatitisBean,         // 肝炎检查
                            new HospitalDtoBean(mHospitalId, mHospital),      // 手术所在医院
                            mLeaveHospitalTime,     // 出院时间
                            mLeaveHospitalDate,     // 出院日期
                            mName,                  // 姓名
                            mLiverBean,             // 肝功能
                            mSurgeryData,           // 手术日期
                            operationWay,           // 移植方式
                            mResultString,          // 移植肝病理
                            mRenalBean,             // 肾功能
                            mRoutinebloodBean,      // 血常规
                            mLeaveHospitalList,     // 出院小结
                            mPhone1,                // 电话1
                            mPhone2,
                            mTumormarkerBean,
                            mWeight,
                            mElectrolyteDTO,
                            mImSupConcentrationDTO,
                            mLiverTranSonoDto,
                            "",
                            "",
                            "",
                            "",
                            "",
                            mGraftingStandard,
                            mBileDuct
                    );
                    // Writes the request JSON to the app-private file test.txt before sending. A
                    // write error is only printed and does not stop the request.
                    Gson gson = new Gson();
                    String json = gson.toJson(liverGraftingCheckRequest);
                    try {
                        FileOutputStream fileOutputStream = openFileOutput("test.txt", Context.MODE_PRIVATE);
                        try {
                            fileOutputStream.write(json.getBytes());
                        } finally {
                            fileOutputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The liver add reply is parsed as LungGraftingCheckResponse. Result 0 sets
                    // AddRandomVisitActivity.EXIT as the activity result and closes the screen;
                    // any other reply keeps the form open with a toast. onCompleted closes the
                    // dialog after onNext, and onError closes it itself.
                    RxRequestData.getInstance()
                            .liverGraftingCheck(mHealthApp.getPRIdtoken(),
                                    liverGraftingCheckRequest,
                                    new Subscriber<LungGraftingCheckResponse>() {
                                        @Override
                                        public void onCompleted() {
                                            closeDialog();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            mResultImageReady = false;
                                            mLeaveHospitalImageReady = false;
                                            closeDialog();
                                            ToastUtils.toastSafe(getApplicationContext(), "网络错误");
                                        }

                                        @Override
                                        public void onNext(LungGraftingCheckResponse lungGraftingCheckResponse) {
                                            mResultImageReady = false;
                                            mLeaveHospitalImageReady = false;
                                            if (lungGraftingCheckResponse != null) {
                                                if (lungGraftingCheckResponse.getResult() == 0) {
                                                    ToastUtils.toastSafe(getApplicationContext(), "保存成功");
                                                    setResult(AddRandomVisitActivity.EXIT);
                                                    finish();
                                                } else {
                                                    ToastUtils.toastSafe(getApplicationContext(), "保存失败");
                                                }
                                            } else {
                                                ToastUtils.toastSafe(getApplicationContext(), "网络异常");
                                            }
                                        }
                                    });
                } else if (mType == TYPE_KIDNEY) {
                    Log.d("-----", "新增肾脏移植");
                    RenalCheckRequest renalCheckRequest = new RenalCheckRequest(mAddress,
                            mAdmissionData, mAdNumber,
                            mBirth,
                            mEmail, mSex,
                            mHeight,
                            mEntity,
                            mLeaveHospitalTime,
                            mLeaveHospitalDate,
                            mName,

                            mSurgeryData,
                            operationWay,
                            mPhone1,
                            mPhone2,
                            mWeight,
                            mUltrasonicCheck,
                            mLeaveHospitalList,
                            mResultString,
                            mHepatitisBean,
                            new HospitalDtoBean(mHospitalId, mHospital),
                            mLiverBean,
                            mRenalBean,
                            mRoutinebloodBean,
                            mTumormarkerBean,
                            mBloodfatBean,
                            mBloodsugarBean,
                            new DistrictsDto(territoryId3),
                            mUseDrugRequest,
                            mElectrolyteDTO,
                            mImSupConcentrationDTO,
                            mLiverTranSonoDto
                    );
                    // The kidney add JSON goes to its own app-private file in the same way; a
                    // write error is only printed.
                    Gson gson = new Gson();
                    String json = gson.toJson(renalCheckRequest);
                    try {
                        FileOutputStream fileOutputStream = openFileOutput("renalCheckRequest.txt", Context.MODE_PRIVATE);
                        try {
                            fileOutputStream.write(json.getBytes());
                        } finally {
                            fileOutputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A kidney add reply with a non-zero result, or an error, shows no message.
                    // The dialog closes, the flags are cleared and the form stays open.
                    RxRequestData.getInstance()
                            .renalGraftingCheck(mHealthApp.getPRIdtoken(),
                                    renalCheckRequest,
                                    new Subscriber<BaseResponse>() {
                                        @Override
                                        public void onCompleted() {
                                            closeDialog();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            mResultImageReady = false;
                                            mLeaveHospitalImageReady = false;
                                            closeDialog();
                                        }

                                        @Override
                                        public void onNext(BaseResponse baseResponse) {
                                            mResultImageReady = false;
                                            mLeaveHospitalImageReady = false;
                                            if (baseResponse != null && baseResponse.getResult() == 0) {
                                                ToastUtils.toastSafe(getApplicationContext(), "保存成功");
                                                setResult(AddRandomVisitActivity.EXIT);
                                                finish();
                                            }
                                        }
                                    });


                } else if (mType == TYPE_LUNG) {

                    // Built from the same fields as the other adds; mLungFun is sent only in this
                    // request.
                    LungCheckRequest lungCheckRequest = new LungCheckRequest(mAddress,
                            mAdmissionData,
                            mAdNumber,
                            mBirth,
                            mEntity,
                            mEmail,
                            mSex,
                            mHeight,
                            mLeaveHospitalTime,
                            mLeaveHospitalDate,
                            mName,
                            mLungFun,
                            mSurgeryData,
                            operationWay,
                            mPhone1,
                            mPhone2,
                            mWeight,
                            mResultString,
                            mLeaveHospitalList,
                            mBloodfatBean,
                            mBloodsugarBean,
                            new DistrictsDto(territoryId3),
                            mElectrolyteDTO,
                            mHepatitisBean,
                            new DistrictsDto(mHospitalId),
                            mImSupConcentrationDTO,
                            mLiverBean,
                            mLiverTranSonoDto,
                            mRenalBean,
                            mRoutinebloodBean,
                            mUseDrugRequest,
                            mTumormarkerBean
                    );

                    // Result 0 closes the screen with AddRandomVisitActivity.EXIT, the same as the
                    // other adds. Other replies and errors only close the dialog.
                    RxRequestData.getInstance().lungCheck(mHealthApp.getPRIdtoken(),
                            lungCheckRequest,
                            new Subscriber<BaseResponse>() {
                                @Override
                                public void onCompleted() {
                                    closeDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    mResultImageReady = false;
                                    mLeaveHospitalImageReady = false;
                                    closeDialog();
                                }

                                @Override
                                public void onNext(BaseResponse baseResponse) {
                                    mResultImageReady = false;
                                    mLeaveHospitalImageReady = false;
                                    if (baseResponse != null &&
                                            baseResponse.getResult() == 0) {
                                        ToastUtils.toastSafe(getApplicationContext(), "保存成功");
                                        setResult(AddRandomVisitActivity.EXIT);
                                        finish();
                                    }
                                }
                            });
                } else {
                    // The server has no endpoint for a heart check.
                    closeDialog();
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.save_error));
                }
            } else {
                // Edits send mItemId inside the request. On success they close the screen with a
                // toast but set no activity result, unlike an add.
                Log.d("-----", "修改肾脏移植");
                if (mType == TYPE_KIDNEY) {
                    UpdateRenalCheckRequest updateLiverGraftingRequest = new UpdateRenalCheckRequest(
                            mAddress,
                            mAdmissionData,
                            mAdNumber,
                            mBirth,
                            mEmail, mSex,
                            mHeight,
                            mEntity,
                            mLeaveHospitalTime,
                            mLeaveHospitalDate,
                            mName,
                            mSurgeryData,
                            operationWay,
                            mPhone1,
                            mPhone2,
                            mWeight,
                            mUltrasonicCheck,
                            mLeaveHospitalList,
                            mResultString,
                            mHepatitisBean,
                            new HospitalDtoBean(mHospitalId, mHospital),
                            mLiverBean,
                            mRenalBean,
                            mRoutinebloodBean,
                            mTumormarkerBean,
                            mBloodfatBean,
                            mBloodsugarBean,
                            new DistrictsDto(territoryId3),
                            mUseDrugRequest,
                            mElectrolyteDTO,
                            mImSupConcentrationDTO,
                            mLiverTranSonoDto, mItemId
                    );
                    // The kidney update JSON goes to its own app-private file before sending; a
                    // write error is only printed.
                    Gson gson = new Gson();
                    String json = gson.toJson(updateLiverGraftingRequest);
                    try {
                        FileOutputStream fileOutputStream = openFileOutput("updateLiverGraftingRequest.txt", Context.MODE_PRIVATE);
                        try {
                            fileOutputStream.write(json.getBytes());
                        } finally {
                            fileOutputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RxRequestData.getInstance()
                            .updateRenalGraftingCheck(mHealthApp.getPRIdtoken(),
                                    updateLiverGraftingRequest,
                                    new Subscriber<BaseResponse>() {
                                        @Override
                                        public void onCompleted() {
                                            closeDialog();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            mResultImageReady = false;
                                            mLeaveHospitalImageReady = false;
                                            closeDialog();
                                        }

                                        @Override
                                        public void onNext(BaseResponse baseResponse) {
                                            mResultImageReady = false;
                                            mLeaveHospitalImageReady = false;
                                            if (baseResponse != null && baseResponse.getResult() == 0) {
                                                ToastUtils.toastSafe(getApplicationContext(), "修改成功");
                                                finish();
                                            }
                                        }
                                    });
                } else if (mType == TYPE_LIVER) {
                    Log.d("-----", "修改肝脏移植");
                    // Same arguments as the liver add, with mItemId placed before the grafting
                    // standard and the bile duct.
                    UpdateLiverGraftingRequest updateLiverGraftingRequest = new UpdateLiverGraftingRequest(
                            mAddress,               //  地址
                            mAdmissionData,         // 入院日期
                            mAdNumber,              // 住院号
                            mBirth,                 // 出生日期
                            mBloodfatBean,          // 血脂检查
                            mBloodsugarBean,        // 血糖检查
                            mEntity,                // 术前诊断
                            new DistrictsDto(territoryId3),        // 地区
                            mUseDrugRequest,        // 用药方案
                            mEmail,                 // 邮箱
                            mSex,                   // 男或女
                            mHeight,                 // 身高
                            mHepatitisBean,         // 肝炎检查
                            new HospitalDtoBean(mHospitalId, mHospital),      // 手术所在医院
                            mLeaveHospitalTime,     // 出院时间
                            mLeaveHospitalDate,     // 出院日期
                            mName,                  // 姓名
                            mLiverBean,             // 肝功能
                            mSurgeryData,           // 手术日期
                            operationWay,           // 移植方式
                            mResultString,          // 移植肝病理
                            mRenalBean,             // 肾功能
                            mRoutinebloodBean,      // 血常规
                            mLeaveHospitalList,     // 出院小结
                            mPhone1,                // 电话1
                            mPhone2,
                            mTumormarkerBean,
                            mWeight,
                            mElectrolyteDTO,
                            mImSupConcentrationDTO,
                            mLiverTranSonoDto,
                            "",
                            "",
                            "",
                            "",
                            "",
                            mItemId,
                            mGraftingStandard,
                            mBileDuct
                    );
                    RxRequestData.getInstance()
                            .updateLiverGraftingCheck(mHealthApp.getPRIdtoken(),
                                    updateLiverGraftingRequest,
                                    new Subscriber<BaseResponse>() {
                                        @Override
                                        public void onCompleted() {
                                            closeDialog();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            mResultImageReady = false;
                                            mLeaveHospitalImageReady = false;
                                            closeDialog();
                                        }

                                        @Override
                                        public void onNext(BaseResponse baseResponse) {
                                            mResultImageReady = false;
                                            mLeaveHospitalImageReady = false;
                                            if (baseResponse != null && baseResponse.getResult() == 0) {
                                                ToastUtils.toastSafe(getApplicationContext(), "修改成功");
                                                finish();
                                            }
                                        }
                                    });
                } else {
                    // The server has no update for a lung or heart check.
                    closeDialog();
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.update_error));
                }
            }
        } else {
            // The dialog stays open here. The other image branch closes it through its own save or
            // through a compression failure.
            Log.d("--------压缩没完成", "压缩没完成");
        }
    }


    /**
     * 展示加载的dialog
     */
    private void showDialog() {
        // Opened at the start of every submit. Each network subscriber, a compression failure or
        // an unsupported-type branch in save closes it again.
        UIHelper.showDialogForLoading(this, getString(R.string.load_up));
    }

    /**
     * 取消dialog
     */
    private void closeDialog() {
        UIHelper.destroyDialogForLoading();
    }


    /**
     * 上传出院小结
     */
    private void addLeaveHospital() {
        // 只能接受单个照片
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(1)
                .setEnableEdit(true)
                .setEnableCamera(true)
                .build();
        // Only the first photo in the result list is used. A failed pick is ignored, and any
        // earlier photo stays.
        GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                mLeaveHospital = resultList.get(0).getPhotoPath();
                Glide.with(getApplicationContext()).load(mLeaveHospital).into(mIvLeaveHospital);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    /**
     * 上传结果
     */
    private void addResult() {
        // Uses the same one-photo setup as addLeaveHospital, but results go to the shared
        // mOnHanlderResultCallback, which keeps the whole PhotoInfo rather than just its path.
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(1)
                .setEnableEdit(true)
                .setEnableCamera(true)
                .build();
        GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, config, mOnHanlderResultCallback);
    }


    /**
     * Stores the picked photo for compressImage and shows a preview; a failure only shows a toast.
     */
    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            mResultPath = resultList.get(0);
            Glide.with(RandomVisitActivity.this).load(mResultPath.getPhotoPath()).into(mIvResult);
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtils.toastSafe(RandomVisitActivity.this, "调用相册失败");
        }
    };

    /**
     * 响应输入框点击事件
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results arrive in four groups. Text inputs come back with
        // RandomVisitInputActivity.RESULT_CODE and their request code, the hospital chooser under
        // HOSPITAL_RESULT, check screens under REQUEST_CODE with a result code for each panel, and
        // the drug plan under ADD_DRUG. A text result without a "data" extra changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RandomVisitInputActivity.RESULT_CODE) {
            String dataInput = data.getStringExtra("data");
            if (dataInput == null) {
                Log.d("----------------", "log----");
                return;
            }

            if (requestCode == NAME_REQUEST_CODE) {
                mItemName.setInputText(dataInput);
                mName = dataInput;
            } else if (requestCode == ADDRESS_REQUEST_CODE) {
                mItemAddress.setInputText(dataInput);
                mAddress = dataInput;
            } else if (requestCode == HIGHT_REQUEST_CODE) {
                mItemHight.setInputText(dataInput);
                mHeight = dataInput;
            } else if (requestCode == WEIGHT_REQUEST_CODE) {
                mItemWeight.setInputText(dataInput);
                mWeight = dataInput;
            } else if (requestCode == PHONE1_REQUEST_CODE) {
                mItemPhone1.setInputText(dataInput);
                mPhone1 = dataInput;
                // 电话2
            } else if (requestCode == PHONE2_REQUEST_CODE) {
                mItemPhone2.setInputText(dataInput);
                mPhone2 = dataInput;
                // 电子邮箱
            } else if (requestCode == EMAIL_REQUEST_CODE) {
                mItemEMail.setInputText(dataInput);
                mEmail = dataInput;
                // 术前诊断
            } else if (requestCode == ENTITY_REQUEST_CODE) {
                mItemEntity.setInputText(dataInput);
                mEntity = dataInput;
                // 住院号
            } else if (requestCode == AD_REQUEST_CODE) {
                mItemAD.setInputText(dataInput);
                mAdNumber = dataInput;
            } else if (requestCode == ULTRASONIC_CHECK) {
                mUltrasonicCheck = dataInput;
                // Writes into the last check row, which is the ultrasound row of the kidney list
                // when the array has ten entries.
                mItemChecks.get(mItemChecks.size() - 1).setInputText(mUltrasonicCheck);
            } else if (requestCode == LUNG_FUN) {
                mLungFun = dataInput;
                mItemChecks.get(mItemChecks.size() - 1).setInputText(mLungFun);
            }

        } else if (requestCode == HOSPITAL_RESULT) {
            Log.d("-------------", "22222222");
            if (resultCode == HOSPITAL_RESULT_) {
                mHospital = data.getStringExtra("name");
                Log.d("-------------", mHospital);
                // Defaults to -1 when the extra is missing, which keeps submitting blocked until a
                // valid hospital is picked.
                mHospitalId = data.getIntExtra("hospitalId", -1);
                mItemSurgeryHospital.setInputText(mHospital);
            }
        }
        if (requestCode == REQUEST_CODE) {
            // The result code picks both the bean and the row index. For example, 4012 stores the
            // renal bean and marks row 2, the row whose click sent the renal panel. The row only
            // shows "已填"; the values stay in the bean.
            if (resultCode == 4000) {
                mLiverBean = data.getParcelableExtra("bean");
                mItemChecks.get(1).setInputText("已填");
            } else if (resultCode == 4008) {
                mRoutinebloodBean = data.getParcelableExtra("bean");
                mItemChecks.get(0).setInputText("已填");
            } else if (resultCode == 4012) {
                mRenalBean = data.getParcelableExtra("bean");
                mItemChecks.get(2).setInputText("已填");
            } else if (resultCode == 4016) {
                mHepatitisBean = data.getParcelableExtra("bean");
                mItemChecks.get(5).setInputText("已填");
            } else if (resultCode == 4024) {
                mBloodfatBean = data.getParcelableExtra("bean");
                mItemChecks.get(4).setInputText("已填");
            } else if (resultCode == 4032) {
                mBloodsugarBean = data.getParcelableExtra("bean");
                mItemChecks.get(3).setInputText("已填");
            } else if (resultCode == 40044) {
                mTumormarkerBean = data.getParcelableExtra("bean");
                mItemChecks.get(6).setInputText("已填");
            } else if (resultCode == 40048) {
                mElectrolyteDTO = data.getParcelableExtra("bean");
                mItemChecks.get(7).setInputText("已填");
            } else if (resultCode == 40052) {
                mItemChecks.get(8).setInputText("已填");
                mImSupConcentrationDTO = data.getParcelableExtra("bean");
            } else if (resultCode == 40056) {
                mItemChecks.get(9).setInputText("已填");
                mLiverTranSonoDto = data.getParcelableExtra("bean");
            }
        }
        if (requestCode == ADD_DRUG) {
            // The plan is rebuilt from four extras and replaces any plan loaded with the record.
            if (resultCode == MedicineActivity.RESULT_CODE) {
                mItemUseDrugPlan.setInputText("已填");
                List<MedicinesBean> drugPlanDetails = (List<MedicinesBean>) data.getSerializableExtra("drug");
                String useDrugTime = data.getStringExtra("use_drug_time");
                String remark = data.getStringExtra("remark");
                String useDrugTimeEnd = data.getStringExtra("use_drug_time_end");
                mUseDrugRequest = new UseDrugRequest(remark, useDrugTime, drugPlanDetails, useDrugTimeEnd);
            }
        }
    }


    /**
     * 时间选择器
     */
    private void selectTime(final int select) {
        // The picker range runs from a fixed lower bound to today. Today is formatted as yyyyMMdd
        // and cut at characters 0-4, 4-6 and 6-8 into year, month and day; Calendar counts months
        // from 0, hence the minus one.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Date date = new Date();
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        String time = df.format(date);
        Calendar endDate = Calendar.getInstance();// 最大选择的时间是当前系统时间
        // Calendar 的月份从 0 开始
        endDate.set(Integer.parseInt(time.substring(0, 4)), Integer.parseInt(time.substring(4, 6)) - 1, Integer.parseInt(time.substring(6, 8)));
        // The chosen date is stored as yyyy-MM-dd in the field that select names and is shown in
        // its view. A selector not listed here does nothing.
        TimePickerView pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                if (select == LEAVEHOSPITALTIME) { // 出院时间
                    mLeaveHospitalTime = df.format(date);
                    mItemLeaveHospitalTime.setInputText(mLeaveHospitalTime);
                    mItemLeaveHospitalTime.setInputVisible(true);
                } else if (select == BIRTH) { // 出生时间
                    mBirth = df.format(date);
                    mItemBirth.setInputText(mBirth);
                    mItemBirth.setInputVisible(true);
                } else if (select == LEAVE_HOSPITAL_DATE) { // 出院日期
                    mLeaveHospitalDate = df.format(date);
                    mItemLeaveHospitalDate.setInputText(mLeaveHospitalDate);
                    mItemLeaveHospitalDate.setInputVisible(true);
                } else if (select == ADISSION_DATE) {//入院时间
                    mAdmissionData = df.format(date);
                    mItemAdmissionDate.setInputText(mAdmissionData);
                    mItemAdmissionDate.setInputVisible(true);
                } else if (select == SURGERY_DATE) {//手术时间
                    mSurgeryData = df.format(date);
                    mItemSurgeryDate.setInputText(mSurgeryData);
                    mItemSurgeryDate.setInputVisible(true);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText(getString(R.string.cancel))// 取消按钮文字
                .setSubmitText(getString(R.string.enter))// 确认按钮文字
                .setRangDate(startDate, endDate)//设置范围
                .setSubmitColor(Color.BLACK)// 确认按钮文字颜色
                .setCancelColor(Color.BLACK)// 取消按钮文字颜色
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.s))
                .build();
        // The picker opens on the current date, not on the value the field already holds.
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    /**
     * 性别选项
     */
    List<String> tempSex;

    /**
     * 设置性别的选择框
     */
    private void setSex() {
        // The list is built once, and its order must match selectSex, where index 0 becomes "MALE"
        // and 1 becomes "FEMALE". The view shows the Chinese label, while mSex keeps the English
        // value that requests send and that ToggleUtils turns back into a label on load.
        if (tempSex == null) {
            tempSex = new ArrayList<>();
            tempSex.add("男");
            tempSex.add("女");
        }
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                selectSex(options1);
                mItemSex.setInputText(tempSex.get(options1));
                mItemSex.setInputVisible(true);
            }
        })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setCancelText(" ")
                .setSubmitText("保存")
                .build();

        pickerView.setPicker(tempSex);
        pickerView.show(); //弹出选择器
    }

    /**
     * 根据返回值修改
     *
     * @param select
     */
    private void selectSex(int select) {
        // Any index other than 0 or 1 leaves mSex unchanged.
        switch (select) {
            case 0:
                mSex = "MALE";
                break;
            case 1:
                mSex = "FEMALE";
                break;
        }
    }


    /**
     * 通信地址三级选择器
     */
    private void selectMailingAddress() {
        // Opens a linked three-level picker over the parsed province, city and district names.
        // Each list is indexed by the one before it, so the picker lists must come from parseData.
        mPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A selection is ignored when the tree has not loaded or the chosen city has no
                // districts. For such a city parseData put only a single " " placeholder, so there
                // is no district id to take.
                if (allDataList == null || allDataList.get(options1).getCitys().get(options2).getDistricts().size() == 0) {
                    return;
                }
                // territoryId3 takes the district's id for the request, and the view shows the
                // three names joined with no separator.
                territoryId3 = allDataList.get(options1).getCitys().get(options2).getDistricts().get(options3).getDistrictID(); //获取地区ID
                LogUtils.d("-------", "territoryId3:" + territoryId3);
                mTerritory = mProvinceList.get(options1)
                        + mCitysList.get(options1).get(options2)
                        + mDistrictsList.get(options1).get(options2).get(options3);
                mItemMailingAddress.setInputVisible(true);
                mItemMailingAddress.setInputText(mTerritory);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setLabels("", "", "")//设置选择的三级单位
                .setSelectOptions(territoryId1, territoryId2, 1)
                .setLinkage(true)//设置是否联动，默认true
                .setCyclic(false, false, false)//循环与否
                .build();
        //三级选择器
        mPickerView.setPicker(mProvinceList, mCitysList, mDistrictsList);
        mPickerView.show();
    }


    /**
     * 跳转到输入框界面
     */
    private void skipInputActivity(int requestCode, String data, String title, String hint) {
        // Passes the current value as "name" so the input screen can start from it. The answer
        // comes back through onActivityResult under requestCode with the extra "data".
        Intent intent = new Intent(this, RandomVisitInputActivity.class);
        intent.putExtra("name", data);
        intent.putExtra("title", title);
        intent.putExtra("hint", hint);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 获取省市区数据
     */
    private void initTerritoryData() {
        // Caches the tree under "territory" only when nothing is cached yet, but always builds the
        // picker lists from the fresh reply.
        NormalRequestData.getInstance().getTerrtory(new Callback<TerritoryBean>() {
            @Override
            public void onResponse(Call<TerritoryBean> call, Response<TerritoryBean> response) {
                if (response.body() == null) {
                    ToastUtils.toastSafe(getApplicationContext(), "网络异常");
                } else {
                    if (SharedPrefUtil.getObjectFromShare("territory") == null) {
                        SharedPrefUtil.setObjectToShare("territory", response.body());
                    }
                    allDataList = (ArrayList<TerritoryBean.DataBean>) response.body().getData();
                    parseData();//解析城市三级列表数据
                }
            }

            @Override
            public void onFailure(Call<TerritoryBean> call, Throwable t) {
                // 判断请求是否取消
                if (call.isCanceled()) {
                    call.cancel();
                }
                // This toast appears for every failure, whether the call was cancelled or not.
                ToastUtils.toastSafe(getApplicationContext(), "网络出现了点小问题");
            }
        });
    }

    /**
     * 解析填充城市三级列表数据
     */
    private void parseData() {
        // Clears and rebuilds three index-parallel lists: mCitysList[i] holds province i's cities,
        // and mDistrictsList[i][j] holds city j's districts. A province with two cities, the first
        // with three districts and the second with none, gives cities [c1, c2] and districts [[d1,
        // d2, d3], [" "]]. The placeholder gives every city at least one district entry for the
        // picker.
        mProvinceList.clear();
        mCitysList.clear();
        mDistrictsList.clear();
        for (int i = 0; i < allDataList.size(); i++) {//省
            mProvinceList.add(allDataList.get(i).getProvinceName());
            ArrayList<String> cityList = new ArrayList<String>();//保存每个省的所有市级列表数据
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<ArrayList<String>>();//保存每个省的所有区级列表数据
            for (int j = 0; j < allDataList.get(i).getCitys().size(); j++) {//市
                String cityName = allDataList.get(i).getCitys().get(j).getCityName();
                cityList.add(cityName);//将市级数据放入集合
                ArrayList<String> city_AreaList = new ArrayList<String>();//保存每个市的所有区级列表数据
                if (allDataList.get(i).getCitys().get(j).getDistricts().size() == 0) {//判断如果该市级数据下面有没有对应的区级选择时
                    city_AreaList.add(" ");
                } else {
                    for (int k = 0; k < allDataList.get(i).getCitys().get(j).getDistricts().size(); k++) {//区
                        String districtName = allDataList.get(i).getCitys().get(j).getDistricts().get(k).getDistrictName();
                        city_AreaList.add(districtName);
                    }
                }
                province_AreaList.add(city_AreaList);
            }
            mCitysList.add(cityList);
            mDistrictsList.add(province_AreaList);
        }
    }

}

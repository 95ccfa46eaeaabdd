/*
 * Builds a new medical check record, or edits a stored one, and sends it to the server. A record
 * holds lab-test sections edited in child screens, a check date, a hospital, a report photo, seven
 * fixed imaging groups and a list of free "other" image groups. onCreate reads the intent's type
 * and id, asks the server for the user's operation and, in update mode, loads the stored record
 * through initData and fillData into the bean fields and image lists. Child screens hand their
 * data back through onActivityResult, and loadImage turns each image path or URL into Base64 on
 * every resume. On save, judge submits only once each Base64 list has caught up with its source
 * list, using commitRecord for a new record and updateDataFromFinish for an edit.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrilin.health.R;
import com.belrilin.health.adapter.ImageGridAdapter;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.request.BloodBean;
import com.belrilin.health.bean.request.BloodfatBean;
import com.belrilin.health.bean.request.BloodsugarBean;
import com.belrilin.health.bean.request.CheckRecordImageRequest;
import com.belrilin.health.bean.request.CheckUploadRequest;
import com.belrilin.health.bean.request.CoagulationBean;
import com.belrilin.health.bean.request.ElectrolyteDTO;
import com.belrilin.health.bean.request.HepatitisBean;
import com.belrilin.health.bean.request.HospitalDtoBean;
import com.belrilin.health.bean.request.ImmunologicBean;
import com.belrilin.health.bean.request.KidneyTransonoBean;
import com.belrilin.health.bean.request.LiverBean;
import com.belrilin.health.bean.request.LiverTranSonoDto;
import com.belrilin.health.bean.request.OutinebloodBean;
import com.belrilin.health.bean.request.RenalBean;
import com.belrilin.health.bean.request.TumormarkerBean;
import com.belrilin.health.bean.request.UpdateCheckReportsRequest;
import com.belrilin.health.bean.request.UrinalysisBean;
import com.belrilin.health.bean.request.ViralinfectionBean;
import com.belrilin.health.bean.response.OpertionCheckResponse;
import com.belrilin.health.bean.response.OpertionForIdResponse;
import com.belrilin.health.net.NormalRequestData;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.Base64Utils;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.BackActivity;
import com.belrilin.health.views.GrapeGridView;
import com.belrilin.health.views.ItemOtherImageView;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class NewCheckRecordActivity extends BackActivity {
    /**
     * Request code shared by every lab-section editor, including the extra liver ultrasound row.
     * onActivityResult tells the sections apart by the result code each editor returns, not by the
     * request code.
     */
    private static final int REQUEST_CODE = 412;
    /**
     * Used twice: as the request code for the hospital picker, and as the result code this screen
     * returns to its caller after a successful add or update.
     */
    private static final int HOSPITAL_RESULT = 102;
    /**
     * Request code for the report-image screen opened by startrecordActivity. Its result code 4000
     * is matched only inside the IMAGE_CODE branch, so it does not clash with the liver result
     * 4000 under REQUEST_CODE.
     */
    private static final int IMAGE_CODE = 40088;

    /**
     * Lab-section beans. Each stays null until fillData copies it from the server or an editor
     * returns it. At submit, a null bean is replaced by a new empty bean of its type, so the
     * request always carries every section.
     */
    private LiverBean mLiverBean;
    private BloodBean mBloodBean;
    private HepatitisBean mHepatitisBean;
    private BloodfatBean mBloodfatBean;
    private ImmunologicBean mImmunologicBean;
    private CoagulationBean mCoagulationBean;
    private OutinebloodBean mOutinebloodBean;
    private RenalBean mRenalBean;
    private TumormarkerBean mTumormarkerBean;
    private UrinalysisBean mUrinalysisBean;
    private ViralinfectionBean mViralinfectionBean;
    private BloodsugarBean mBloodsugarBean;
    /**
     * The liver and kidney transplant ultrasound sections are taken straight from the server
     * response object by fillData, not rebuilt field by field like the other sections.
     */
    private LiverTranSonoDto mLiverTranSono;
    private KidneyTransonoBean mKidneyTransono;
    private ElectrolyteDTO mElectrolyteDTO;


    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.item_check_time)
    ItemSelectPerfectData mItemCheckTime;
    @InjectView(R.id.item_hospital)
    ItemSelectPerfectData mItemHospital;
    @InjectView(R.id.item_check_report)
    ItemSelectPerfectData mItemCheckReport;
    @InjectView(R.id.auto_ll_other)
    LinearLayout mAutoLlOther;
    /**
     * One row per entry of the check_record_list array, in array order. initEvent and
     * onActivityResult address rows by fixed index 0 to 14, so the array order must match those
     * indexes and hold at least 15 entries.
     */
    private List<ItemSelectPerfectData> mPerfectDataList;
    /**
     * Holds only the row built last in initView's loop; each iteration overwrites it.
     */
    private ItemSelectPerfectData mPerfectData;
    /**
     * Created only when the user's operation type matches the liver transplant case in initOther;
     * otherwise it stays null and no extra row is shown.
     */
    private ItemSelectPerfectData mItemliverTranSono;
    /**
     * Set as "yyyy-MM-dd" by the date picker, or copied unchanged from the stored record in update
     * mode. commitRecord and save refuse to submit while it is empty.
     */
    private String mCheckTime;
    private String[] mCheckRecordList;
    /**
     * Last response of the operation query in initOther; it is read only inside that callback.
     */
    private OpertionCheckResponse mOpertionCheck;

    /**
     * Hospital name and id from the picker or the stored record. The id starts at 0 and the picker
     * falls back to -1, and a submit needs a non-empty name and an id that is not negative.
     */
    private String mHospital;
    private int mHospitalId;

    /**
     * Rebuilt by fillData from the fourteen section beans in a fixed order; it is cleared, not
     * reallocated, on a second fill.
     */
    private List<Object> javaBeanList;

    /**
     * Record id from the intent, -1 when the extra is missing. initData fetches this record, and
     * the update request sends it back so the server knows which record to replace.
     */
    private int mId;
    /**
     * Holds one of two things: Base64 text of the report image that fillData downloaded, or a file
     * path picked in the report-image screen. isUpdateImage tells which, and reportImage encodes
     * only the path form.
     */
    private String mImage;
    private boolean isUpdateImage = false;
    @InjectView(R.id.auto_ll_image)
    AutoLinearLayout mAutoLlImage;
    @InjectView(R.id.item_B_super)
    ItemSelectPerfectData mItemBSuper;
    @InjectView(R.id.item_CT)
    ItemSelectPerfectData mItemCT;
    @InjectView(R.id.item_MRI)
    ItemSelectPerfectData mItemMRI;
    @InjectView(R.id.item_bone_scanning)
    ItemSelectPerfectData mItemBoneScanning;
    @InjectView(R.id.item_ECG)
    ItemSelectPerfectData mItemECG;
    @InjectView(R.id.item_ultrasonic_cardiogram)
    ItemSelectPerfectData mItemUltrasonicCardiogram;
    @InjectView(R.id.item_PET_CT)
    ItemSelectPerfectData mItemPETCT;
    @InjectView(R.id.item_other)
    ItemSelectPerfectData mItemOther;
    @InjectView(R.id.tv_B_super)
    TextView mTvBSuper;
    @InjectView(R.id.gv_B_super)
    GrapeGridView mGvBSuper;
    @InjectView(R.id.tv_CT)
    TextView mTvCT;
    @InjectView(R.id.gv_CT)
    GrapeGridView mGvCT;
    @InjectView(R.id.tv_MRI)
    TextView mTvMRI;
    @InjectView(R.id.gv_MRI)
    GrapeGridView mGvMRI;
    @InjectView(R.id.tv_bone_scanning)
    TextView mTvBoneScanning;
    @InjectView(R.id.gv_bone_scanning)
    GrapeGridView mGvBoneScanning;
    @InjectView(R.id.tv_ECG)
    TextView mTvECG;
    @InjectView(R.id.gv_ECG)
    GrapeGridView mGvECG;
    @InjectView(R.id.tv_ultrasonic_cardiogram)
    TextView mTvUltrasonicCardiogram;
    @InjectView(R.id.gv_ultrasonic_cardiogram)
    GrapeGridView mGvUltrasonicCardiogram;
    @InjectView(R.id.tv_PET_CT)
    TextView mTvPETCT;
    @InjectView(R.id.gv_PET_CT)
    GrapeGridView mGvPETCT;
    @InjectView(R.id.auto_other_ll)
    AutoLinearLayout mAutoOtherLl;

    /**
     * One grid adapter per fixed imaging group, each capped at three images by initView and bound
     * to its list of paths or URLs.
     */
    private ImageGridAdapter mImageGridBSuperAdapter;
    private ImageGridAdapter mImageGridCTAdapter;
    private ImageGridAdapter mImageGridMRIAdapter;
    private ImageGridAdapter mImageGridBoneScanningAdapter;
    private ImageGridAdapter mImageGridECGAdapter;
    private ImageGridAdapter mImageUltrasonicCardiogramAdapter;
    private ImageGridAdapter mImagePETCTAdapter;
    /**
     * Per-group sources. Each image list holds either http(s) URLs of stored images or local file
     * paths of new picks, and loadImage branches on that. Each description is shown under its grid
     * and sent with the group.
     */
    private ArrayList<String> mBoneScanningImages;
    private String mMRIDesc;
    private ArrayList<String> mMRIImages;
    private String mBoneScanningDesc;
    private ArrayList<String> mUltrasonicCardiogramImages;
    private String mUltrasonicCardiogramDesc;
    private String mPETCTDesc;
    private ArrayList<String> mCTImages;
    private String mCTDesc;
    private ArrayList<String> mBSuperImages;
    private ArrayList<String> mECGImages;
    /**
     * Server ids of the imaging groups from the stored record, null for a new record. Only the
     * update request sends them, so the server can match the groups it already has.
     */
    private Integer mMriId;
    private Integer mBSuperId;
    private Integer mCTId;
    private String mBSuperDesc;
    private Integer mBoneScanningId;
    private Integer mUltrasonicCardiogramId;
    private Integer mPetCtId;
    private Integer mECGId;
    private String mECGDesc;
    private ArrayList<String> mPETCTImages;
    /**
     * The intent's "type" extra. The value "update" switches the title and save labels, loads the
     * stored record and routes saving to updateDataFromFinish; any other value creates a new
     * record.
     */
    private String mType;
    private Integer mBone;
    /**
     * Free-form image groups, each with its own title, description, id and image list. Filled from
     * the stored record or from OtherImageActivity.
     */
    private ArrayList<CheckRecordImageRequest> mOther;
    /**
     * Base64 copies of the group image lists. loadImage swaps in a fresh list on every run and
     * fills it asynchronously, and judge compares each one's size with its source list before
     * submitting.
     */
    private ArrayList<String> mBase64BSuperImages;
    private ArrayList<String> mBase64CTImages;
    private ArrayList<String> mBase64MRIImages;
    private ArrayList<String> mBase64BoneScanningImages;
    private ArrayList<String> mBase64ECGImages;
    private ArrayList<String> mBase64UltrasonicCardiogramImages;
    private ArrayList<String> mBase64PETCTImages;
    private HealthApp mHealthApp;
    private ArrayList<CheckRecordImageRequest> mBase64Other;
    /**
     * Raw report-image URL string from the stored record. startrecordActivity passes it in
     * preference to mImage, so an existing server image is shown before any new pick.
     */
    private String mImageurls;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife must inject before the init calls, because each of them uses the injected
        // views.
        setContentView(R.layout.activity_new_check);
        ButterKnife.inject(this);
        // initOther reads mType and mId before any request that needs them. initView must run
        // before initEvent, because initEvent walks mPerfectDataList, which only initView creates;
        // in the other order the loop would hit a null list.
        initOther();
        initView();
        initEvent();
    }

    /**
     * Fetches the stored record by mId and passes it to fillData only when the server's result
     * code is 0. A failed request or a non-zero result leaves the form empty and only closes the
     * loading dialog.
     */
    private void initData() {
        RxRequestData.getInstance().checkRecordForId(mHealthApp.getPRIdtoken(), mId, new Subscriber<OpertionForIdResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
            }

            @Override
            public void onNext(OpertionForIdResponse opertionForIdResponse) {
                closeDialog();
                if (opertionForIdResponse != null) {
                    if (opertionForIdResponse.result == 0) {
                        fillData(opertionForIdResponse.data);
                    }
                }

            }
        });
    }

    /**
     * Copies a stored record into this screen's state. Each section is rebuilt as a request bean
     * from the response fields, the hospital and date rows are shown, the report image is fetched
     * as Base64, and the imaging and other groups are unpacked into their lists. It ends by
     * restarting loadImage, so the newly filled lists get encoded.
     */
    private void fillData(OpertionForIdResponse.DataBean data) {
        String stringObject;
        //检查时间
        stringObject = data.checkTime == null ? "" : data.checkTime;
        // Shows the date right away; the same row is set again further down from mCheckTime.
        mItemCheckTime.setInputText(stringObject);

        //医院
        stringObject = data.hospitalDTO.name == null ? "" : data.hospitalDTO.name;
        mItemHospital.setInputText(stringObject);

        //初始时间
        mCheckTime = data.checkTime;
        //肝脏
        OpertionForIdResponse.DataBean.LiverBean liver = data.liver;
        // Arguments are passed in constructor order, so reordering the bean's constructor
        // parameters would silently move values between fields.
        mLiverBean = new LiverBean(liver.liver1,
                liver.liver2,
                liver.liver3,
                liver.liver4,
                liver.liver5,
                liver.liver6,
                liver.liver7,
                liver.liver8,
                liver.liver9,
                liver.liver10,
                liver.liver11,
                liver.liver12,
                liver.liver13,
                liver.liver14);
        OpertionForIdResponse.DataBean.BloodBean blood = data.blood;
        // The blood section has five values, copied in order.
        mBloodBean = new BloodBean(blood.blood1, blood.blood2, blood.blood3, blood.blood4, blood.blood5);

        //血常规
        OutinebloodBean outineblood = data.outineblood;
        // Routine blood values come through getters on the request bean type itself, since the
        // response stores that section as OutinebloodBean.
        mOutinebloodBean = new OutinebloodBean(outineblood.getRoutineBlood1(),
                outineblood.getRoutineBlood2(),
                outineblood.getRoutineBlood3(),
                outineblood.getRoutineBlood4(),
                outineblood.getRoutineBlood5(),
                outineblood.getRoutineBlood6(),
                outineblood.getRoutineBlood7(),
                outineblood.getRoutineBlood8(),
                outineblood.getRoutineBlood9(),
                outineblood.getRoutineBlood10(),
                outineblood.getRoutineBlood11(),
                outineblood.getRoutineBlood12());
        //肾功能
        OpertionForIdResponse.DataBean.RenalBean renal = data.renal;
        // The first renal value is read from the field named renal and the rest from rena2 to
        // rena8, copied in order.
        mRenalBean = new RenalBean(renal.renal, renal.rena2,
                renal.rena3,
                renal.rena4,
                renal.rena5,
                renal.rena6,
                renal.rena7,
                renal.rena8);
        //肝炎
        OpertionForIdResponse.DataBean.HepatitisBean hepatitis = data.hepatitis;
        mHepatitisBean = new HepatitisBean(hepatitis.hepatitis1,
                hepatitis.hepatitis2,
                hepatitis.hepatitis3,
                hepatitis.hepatitis4,
                hepatitis.hepatitis5,
                hepatitis.hepatitis6,
                hepatitis.hepatitis7,
                hepatitis.hepatitis8,
                hepatitis.hepatitis9,
                hepatitis.hepatitis10,
                hepatitis.hepatitis11,
                hepatitis.hepatitis12,
                hepatitis.hepatitis13,
                hepatitis.hepatitis14);
        //尿常规
        OpertionForIdResponse.DataBean.UrinalysisBean urinalysis = data.urinalysis;
        // The sixth constructor argument is urinalysis10, placed between urinalysis5 and
        // urinalysis6; keep this order when changing either side.
        mUrinalysisBean = new UrinalysisBean(urinalysis.urinalysis1,
                urinalysis.urinalysis2,
                urinalysis.urinalysis3,
                urinalysis.urinalysis4,
                urinalysis.urinalysis5,
                urinalysis.urinalysis10,
                urinalysis.urinalysis6,
                urinalysis.urinalysis7,
                urinalysis.urinalysis8,
                urinalysis.urinalysis9,
                urinalysis.urinalysis11);
        //血脂
        OpertionForIdResponse.DataBean.BloodfatBean bloodfat = data.bloodfat;
        mBloodfatBean = new BloodfatBean(bloodfat.bloodfat1, bloodfat.bloodfat2, bloodfat.bloodfat3, bloodfat.bloodfat4);
        //免疫
        OpertionForIdResponse.DataBean.ImmunologicBean immunologic = data.immunologic;
        // Only immunologic fields 5 to 8 are copied into the four-value bean.
        mImmunologicBean = new ImmunologicBean(immunologic.immunologic5, immunologic.immunologic6, immunologic.immunologic7, immunologic.immunologic8);
        OpertionForIdResponse.DataBean.BloodsugarBean bloodsugar = data.bloodsugar;
        mBloodsugarBean = new BloodsugarBean(bloodsugar.bloodsugar1, bloodsugar.bloodsugar2, bloodsugar.bloodsugar3);
        //凝血功能
        OpertionForIdResponse.DataBean.CoagulationBean coagulation = data.coagulation;
        mCoagulationBean = new CoagulationBean(coagulation.coagulation1,
                coagulation.coagulation2,
                coagulation.coagulation3,
                coagulation.coagulation4,
                coagulation.coagulation5,
                coagulation.coagulation6,
                coagulation.coagulation7,
                coagulation.coagulation8);
        //病毒感染
        ViralinfectionBean viralinfection = data.viralinfection;
        // Seventeen viral-infection values, read in the order the constructor takes them, with CMV
        // sub-values grouped under the first entry and IgG/IgM pairs under the second.
        mViralinfectionBean = new ViralinfectionBean(viralinfection.getViralinfection1(),
                viralinfection.getViralinfection1_CMV_DNA(),
                viralinfection.getViralinfection1_CMV_DNA_2(),
                viralinfection.getViralinfection1_PP65(),
                viralinfection.getViralinfection1_PP65_2(),
                viralinfection.getViralinfection1_lgG(),
                viralinfection.getViralinfection1_lgG_2(),
                viralinfection.getViralinfection1_lgM(),
                viralinfection.getViralinfection1_lgM_2(),
                viralinfection.getViralinfection2(),
                viralinfection.getViralinfection2_lgG(),
                viralinfection.getViralinfection2_lgG_2(),
                viralinfection.getViralinfection2_lgM(),
                viralinfection.getViralinfection2_lgM_2(),
                viralinfection.getViralinfection3(),
                viralinfection.getViralinfection4(),
                viralinfection.getViralinfection5());
        //肿瘤标志
        TumormarkerBean tumormarker = data.tumormarker;
        mTumormarkerBean = new TumormarkerBean(tumormarker.getTumormarker1(),
                tumormarker.getTumormarker2(),
                tumormarker.getTumormarker3(),
                tumormarker.getTumormarker4(),
                tumormarker.getTumormarker5());
        //肝移植
        mLiverTranSono = data.liverTranSono;
        //肾移植
        mKidneyTransono = data.kidneyTranSono;

        // Clearing instead of appending keeps the list at fourteen entries if fillData runs more
        // than once.
        if (javaBeanList == null) {
            javaBeanList = new ArrayList<>();
        } else {
            javaBeanList.clear();
        }
        //添加bean
        javaBeanList.add(mLiverBean);
        javaBeanList.add(mBloodBean);
        javaBeanList.add(mOutinebloodBean);
        javaBeanList.add(mRenalBean);
        javaBeanList.add(mHepatitisBean);
        javaBeanList.add(mUrinalysisBean);
        javaBeanList.add(mBloodfatBean);
        javaBeanList.add(mImmunologicBean);
        javaBeanList.add(mBloodsugarBean);
        javaBeanList.add(mCoagulationBean);
        javaBeanList.add(mViralinfectionBean);
        javaBeanList.add(mTumormarkerBean);
        javaBeanList.add(mLiverTranSono);
        javaBeanList.add(mKidneyTransono);
        // Setting the id and name here lets a later save pass commitRecord's and save's hospital
        // checks without the user picking again.
        mHospitalId = data.getHospitalDTO().getId();
        mHospital = data.getHospitalDTO().getName();
        mItemHospital.setInputText(TextUtils.isEmpty(mHospital) ? "" : mHospital);
        mItemHospital.setInputVisible(true);
        mItemCheckTime.setInputText(TextUtils.isEmpty(mCheckTime) ? "" : mCheckTime);
        mItemCheckTime.setInputVisible(true);
        // The report image is requested as a bitmap and kept as Base64 in mImage. Until Glide
        // calls back, mImage stays null and reportImage sends no image.
        mImageurls = data.getImageurls();
        if (null != mImageurls) {
            // Only a comma after the first character triggers stripping, and then every comma
            // goes: "a.jpg," loads "a.jpg". A string starting with a comma has indexOf 0 and is
            // loaded unchanged.
            if (mImageurls.indexOf(",") > 0) {
                String replace = mImageurls.replace(",", "");
                Glide.with(this).asBitmap().load(replace).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mImage = Base64Utils.bitmapToBase64(resource);

                    }
                });
            } else {
                Glide.with(this).asBitmap().load(mImageurls).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mImage = Base64Utils.bitmapToBase64(resource);

                    }
                });
            }
        }
        // Each imaging group present in the record stores its description and id, then appends its
        // URLs into the list that initView already bound to the group's adapter.
        if (null != data.getbSuperDTO()) {
            mBSuperDesc = data.getbSuperDTO().getDesc();
            mBSuperId = data.getbSuperDTO().getId();
            showImageAndDesc(data.getbSuperDTO().getImageurls(), mBSuperDesc, mTvBSuper, mBSuperImages, mImageGridBSuperAdapter);
        }
        if (null != data.getCtDTO()) {
            mCTDesc = data.getCtDTO().getDesc();
            mCTId = data.getCtDTO().getId();
            showImageAndDesc(data.getCtDTO().getImageurls(), mCTDesc, mTvCT, mCTImages, mImageGridCTAdapter);
        }
        if (null != data.getMriDTO()) {
            mMRIDesc = data.getMriDTO().getDesc();
            mMriId = data.getMriDTO().getId();
            showImageAndDesc(data.getMriDTO().getImageurls(), mMRIDesc, mTvMRI, mMRIImages, mImageGridMRIAdapter);
        }
        if (null != data.getBoneScanningDTO()) {
            mBoneScanningDesc = data.getBoneScanningDTO().getDesc();
            mBoneScanningId = data.getBoneScanningDTO().getId();
            showImageAndDesc(data.getBoneScanningDTO().getImageurls(), mBoneScanningDesc, mTvBoneScanning, mBoneScanningImages, mImageGridBoneScanningAdapter);
        }
        if (null != data.getEcgDTO()) {
            mECGDesc = data.getEcgDTO().getDesc();
            mECGId = data.getEcgDTO().getId();
            showImageAndDesc(data.getEcgDTO().getImageurls(), mECGDesc, mTvECG, mECGImages, mImageGridECGAdapter);
        }
        if (null != data.getUltrasonicCardiogramDTO()) {
            mUltrasonicCardiogramDesc = data.getUltrasonicCardiogramDTO().getDesc();
            mUltrasonicCardiogramId = data.getUltrasonicCardiogramDTO().getId();
            showImageAndDesc(data.getUltrasonicCardiogramDTO().getImageurls(), mUltrasonicCardiogramDesc, mTvUltrasonicCardiogram, mUltrasonicCardiogramImages, mImageUltrasonicCardiogramAdapter);
        }
        if (null != data.getPetCtDTO()) {
            mPETCTDesc = data.getPetCtDTO().getDesc();
            mPetCtId = data.getPetCtDTO().getId();
            showImageAndDesc(data.getPetCtDTO().getImageurls(), mPETCTDesc, mTvPETCT, mPETCTImages, mImagePETCTAdapter);
        }
        // mOther is replaced by the server's list. Each group's comma-joined URL string is split
        // into its image list, so "u1,u2" becomes two entries. A group with an empty string keeps
        // whatever image list it already had.
        mOther = data.getOtherImagesDTO();
        if (null != data.getOtherImagesDTO()) {
            for (int i = 0; i < mOther.size(); i++) {
                String imageurls = mOther.get(i).getImageurls();
                if (!TextUtils.isEmpty(imageurls)) {
                    String[] split = imageurls.split(",");
                    ArrayList<String> arr = new ArrayList<>();
                    for (int j = 0; j < split.length; j++) {
                        arr.add(split[j]);
                    }
                    mOther.get(i).setImages(arr);
                }

            }
        }
        // fillData runs after onResume's loadImage has already seen empty lists. So the other
        // groups are redrawn, row listeners are set again, and encoding is restarted here over the
        // filled lists.
        otherShow();
        initEvent();
        loadImage();
    }

    /**
     * Appends the split URLs to arr rather than replacing it, so arr should be the list already
     * bound to the adapter. String.split drops trailing empty parts, so "a,b," yields two URLs. An
     * empty description hides the text view.
     */
    private void showImageAndDesc(String imageurls, String desc, TextView textView, ArrayList<String> arr, ImageGridAdapter adapter) {
        if (!TextUtils.isEmpty(imageurls)) {
            String[] split1 = imageurls.split(",");
            if (split1 != null) {
                if (split1.length > 0) {
                    for (int i = 0; i < split1.length; i++) {
                        arr.add(split1[i]);
                    }
                }
            }
        }
        // The single-argument setData is used here, unlike initView's two-argument form that also
        // passes the grid view.
        adapter.setData(arr);
        if (TextUtils.isEmpty(desc)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(desc);
            textView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so every return from a child screen re-encodes
        // all groups with the lists it just updated.
        loadImage();
    }

    /**
     * 附加功能
     */
    private void initOther() {
        // The application object is cast to HealthApp, which supplies the auth token and image
        // compression used throughout.
        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        // The id's extra key comes from a string resource, so callers must use the same resource
        // key; a missing extra gives -1.
        mId = intent.getIntExtra(getApplicationContext().getString(R.string.get_id), -1);
        // The operation query runs on every open. In update mode both its error and success
        // callbacks call initData and relabel the title and save button, so the stored record
        // loads even when this query fails.
        RxRequestData.getInstance().opertionMine(mHealthApp.getPRIdtoken(), new Subscriber<OpertionCheckResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if ("update".equals(mType)) {
                    initData();
                    mTvName.setText(R.string.update_record);
                    mTvSave.setText(R.string.update);

                }
            }

            @Override
            public void onNext(OpertionCheckResponse
                                       opertionCheckResponse) {
                mOpertionCheck = opertionCheckResponse;
                if ("update".equals(mType)) {
                    initData();
                    mTvName.setText(R.string.update_record);
                    mTvSave.setText(R.string.update);
                }
                // A null response asks the user to enter their procedure first; this does not stop
                // the form from being used.
                if (mOpertionCheck == null) {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_procedures));
                } else {
                    // The extra row is considered only on result 0 with an operation record
                    // present; any other operation type adds nothing.
                    if (mOpertionCheck.getResult() == 0) {
                        if (mOpertionCheck.getData().getOperationOperandiDTO() != null) {
                            String operation_type = mOpertionCheck.getData().getOperationOperandiDTO().getOperation_type();
                            // Only the liver transplant operation adds an extra row, placed after
                            // the list rows in mAutoLl. That row opens the generic editor with id
                            // 13, the liver ultrasound, and the liver transplant bean. Its result
                            // comes back under REQUEST_CODE like the other lab sections.
                            switch (operation_type) {
                                case "肝移植":
                                    mItemliverTranSono = new ItemSelectPerfectData(NewCheckRecordActivity.this);
                                    mItemliverTranSono.setDataNameText(getApplicationContext().getString(R.string.transplantation_of_liver_ultrasound));
                                    mAutoLl.addView(mItemliverTranSono);
                                    mItemliverTranSono.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(NewCheckRecordActivity.this, InputLiverActivity.class);
                                            intent.putExtra("name", getApplicationContext().getString(R.string.transplantation_of_liver_ultrasound));
                                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 13);
                                            intent.putExtra("javabean", mLiverTranSono);
                                            startActivityForResult(intent, REQUEST_CODE);
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Wires each lab row to an editor screen. Row i opens InputLiverActivity with id i and the
     * current bean when one exists. Rows 1, 10 and 11 open dedicated screens instead. Every editor
     * starts under REQUEST_CODE.
     */
    private void initEvent() {
        for (int i = 0; i < mPerfectDataList.size(); i++) {
            ItemSelectPerfectData perfectData = mPerfectDataList.get(i);
            // The loop index is copied to a final local so the listener can read it later; it
            // picks both the row's title and its case below.
            final int finalI = i;
            perfectData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Built with the row title first. Cases 1, 10 and 11 replace the whole intent,
                    // which drops that "name" extra and sends no id.
                    Intent intent = new Intent(NewCheckRecordActivity.this, InputLiverActivity.class);
                    intent.putExtra("name", mCheckRecordList[finalI]);
                    switch (finalI) {
                        case 0:
                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 0);
                            if (mOutinebloodBean != null) {
                                intent.putExtra("javabean", mOutinebloodBean);
                            }
                            break;
                        case 1:
                            // Urinalysis and hepatitis pass their bean even when null, unlike the
                            // other rows, which attach it only when set.
                            intent = new Intent(NewCheckRecordActivity.this, UrinalySisActivity.class);
                            intent.putExtra("javabean", mUrinalysisBean);
                            break;
                        case 2:
                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 2);
                            if (mLiverBean != null) {
                                intent.putExtra("javabean", mLiverBean);
                            }
                            break;
                        case 3:
                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 3);
                            if (mRenalBean != null) {
                                intent.putExtra("javabean", mRenalBean);
                            }
                            break;
                        case 4:
                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 4);
                            if (mBloodBean != null) {
                                intent.putExtra("javabean", mBloodBean);
                            }
                            break;
                        case 5:
                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 5);
                            if (mBloodfatBean != null) {
                                intent.putExtra("javabean", mBloodfatBean);
                            }
                            break;
                        case 6:
                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 6);
                            if (mBloodsugarBean != null) {
                                intent.putExtra("javabean", mBloodsugarBean);
                            }
                            break;
                        // Row 7 sends mRenalBean, the same bean as row 3, and its result code
                        // 40064 also writes mRenalBean.
                        case 7:
                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 7);
                            if (mRenalBean != null) {
                                intent.putExtra("javabean", mRenalBean);
                            }
                            break;
                        case 8:
                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 8);
                            if (mCoagulationBean != null) {
                                intent.putExtra("javabean", mCoagulationBean);
                            }
                            break;
                        case 9:
                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 9);
                            if (mTumormarkerBean != null) {
                                intent.putExtra("javabean", mTumormarkerBean);
                            }
                            break;
                        case 10:
                            intent = new Intent(NewCheckRecordActivity.this, HepatitisActivity.class);
                            intent.putExtra("javabean", mHepatitisBean);
                            break;
                        case 11:
                            intent = new Intent(NewCheckRecordActivity.this, VirusInfectionActivity.class);
                            if (mViralinfectionBean != null) {
                                intent.putExtra("javabean", mViralinfectionBean);
                            }
                            break;
                        case 12:
                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 12);
                            if (mImmunologicBean != null) {
                                intent.putExtra("javabean", mImmunologicBean);
                            }
                            break;
                        case 13:
                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 13);
                            if (mLiverTranSono != null) {
                                intent.putExtra("javabean", mLiverTranSono);
                            }
                            break;
                        case 14:
                            intent.putExtra(getApplicationContext().getString(R.string.get_id), 14);
                            if (mKidneyTransono != null) {
                                intent.putExtra("javabean", mKidneyTransono);
                            }
                            break;
                        default:
                            break;
                    }

                    startActivityForResult(intent, REQUEST_CODE);
                }
            });
        }

    }

    /**
     * Builds the lab rows from the string array and sets up the seven image grids. Each list is
     * created, or emptied if it already exists, before it is bound, so a grid never shows stale
     * images. mOther is prepared the same way.
     */
    private void initView() {

        if (mPerfectDataList == null) {
            mPerfectDataList = new ArrayList<>();
        }
        //初始化体检数据ItemSelectPerfect
        mCheckRecordList = getResources().getStringArray(R.array.check_record_list);
        for (int i = 0; i < mCheckRecordList.length; i++) {
            mPerfectData = new ItemSelectPerfectData(this);
            mPerfectData.setDataNameText(mCheckRecordList[i]);
            mPerfectDataList.add(mPerfectData);
            mAutoLl.addView(mPerfectData);
        }
        // Every grid adapter gets false as its second argument and a cap of three images; the same
        // setup repeats for each imaging group.
        mImageGridBSuperAdapter = new ImageGridAdapter(this, false);
        mImageGridBSuperAdapter.setMaxCount(3);
        mGvBSuper.setAdapter(mImageGridBSuperAdapter);
        if (mBSuperImages == null) {
            mBSuperImages = new ArrayList<>();
        } else {
            mBSuperImages.clear();
        }

        mImageGridBSuperAdapter.setData(mBSuperImages, mGvBSuper);
        mImageGridCTAdapter = new ImageGridAdapter(this, false);
        mImageGridCTAdapter.setMaxCount(3);
        mGvCT.setAdapter(mImageGridCTAdapter);
        if (mCTImages == null) {
            mCTImages = new ArrayList<>();
        } else {
            mCTImages.clear();
        }
        mImageGridCTAdapter.setData(mCTImages, mGvCT);
        mImageGridMRIAdapter = new ImageGridAdapter(this, false);
        mImageGridMRIAdapter.setMaxCount(3);
        mGvMRI.setAdapter(mImageGridMRIAdapter);
        if (mMRIImages == null) {
            mMRIImages = new ArrayList<>();
        } else {
            mMRIImages.clear();
        }
        mImageGridMRIAdapter.setData(mMRIImages, mGvMRI);
        mImageGridBoneScanningAdapter = new ImageGridAdapter(this, false);
        mImageGridBoneScanningAdapter.setMaxCount(3);
        mGvBoneScanning.setAdapter(mImageGridBoneScanningAdapter);
        if (mBoneScanningImages == null) {
            mBoneScanningImages = new ArrayList<>();
        } else {
            mBoneScanningImages.clear();
        }
        mImageGridBoneScanningAdapter.setData(mBoneScanningImages, mGvBoneScanning);

        mImageGridECGAdapter = new ImageGridAdapter(this, false);
        mImageGridECGAdapter.setMaxCount(3);
        mGvECG.setAdapter(mImageGridECGAdapter);
        if (mECGImages == null) {
            mECGImages = new ArrayList<>();
        } else {
            mECGImages.clear();
        }
        mImageGridECGAdapter.setData(mECGImages, mGvECG);
        mImageUltrasonicCardiogramAdapter = new ImageGridAdapter(this, false);
        mImageUltrasonicCardiogramAdapter.setMaxCount(3);
        mGvUltrasonicCardiogram.setAdapter(mImageUltrasonicCardiogramAdapter);
        if (mUltrasonicCardiogramImages == null) {
            mUltrasonicCardiogramImages = new ArrayList<>();
        } else {
            mUltrasonicCardiogramImages.clear();
        }
        mImageUltrasonicCardiogramAdapter.setData(mUltrasonicCardiogramImages, mGvUltrasonicCardiogram);
        mImagePETCTAdapter = new ImageGridAdapter(this, false);
        mImagePETCTAdapter.setMaxCount(3);
        mGvPETCT.setAdapter(mImagePETCTAdapter);
        if (mPETCTImages == null) {
            mPETCTImages = new ArrayList<>();
        } else {
            mPETCTImages.clear();
        }
        mImagePETCTAdapter.setData(mPETCTImages, mGvPETCT);
        // mOther is emptied, not replaced, when it already exists, so any reference held elsewhere
        // sees the cleared list.
        if (mOther == null) {
            mOther = new ArrayList<>();
        } else {
            mOther.clear();
        }

    }


    /**
     * One handler for the injected views. Save routes by mType, the header rows open their
     * pickers, each imaging row opens the image editor with its own request code from 5433 to
     * 5439, and "other" opens OtherImageActivity under request code 5441.
     */
    @OnClick({R.id.img_me_data_back_01, R.id.tv_save, R.id.item_check_time, R.id.item_hospital,
            R.id.item_check_report, R.id.item_B_super, R.id.item_CT,
            R.id.item_MRI, R.id.item_bone_scanning, R.id.item_ECG,
            R.id.item_ultrasonic_cardiogram, R.id.item_PET_CT, R.id.item_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_save:
                // Both paths show the loading dialog and go through judge, which decides again by
                // mType which request to build.
                if ("update".equals(mType)) {
                    update();
                } else {
                    commit();
                }
                break;
            case R.id.item_check_time:
                setCheckTime();
                break;
            case R.id.item_hospital:
                startHospitalActivity();
                break;
            case R.id.item_check_report:
                startrecordActivity();
                break;
            case R.id.item_B_super:
                skinSelectImage(5433, mBSuperImages, mBSuperDesc, "B超");
                break;
            case R.id.item_CT:
                skinSelectImage(5434, mCTImages, mCTDesc, "CT");
                break;
            case R.id.item_MRI:
                skinSelectImage(5435, mMRIImages, mMRIDesc, "MRI");
                break;
            case R.id.item_bone_scanning:
                skinSelectImage(5436, mBoneScanningImages, mBoneScanningDesc, "骨扫描");
                break;
            case R.id.item_ECG:
                skinSelectImage(5437, mECGImages, mECGDesc, "心电图");
                break;
            case R.id.item_ultrasonic_cardiogram:
                skinSelectImage(5438, mUltrasonicCardiogramImages, mUltrasonicCardiogramDesc, "超声心动图");
                break;
            case R.id.item_PET_CT:
                skinSelectImage(5439, mPETCTImages, mPETCTDesc, "PET_CT");
                break;
            case R.id.item_other:
                Intent intent = new Intent(this, OtherImageActivity.class);
                // The current list is passed so existing groups appear in the editor; results come
                // back under result code 5442.
                intent.putExtra("list", mOther);
                startActivityForResult(intent, 5441);
                break;
        }
    }

    /**
     * Starts a background thread that rebuilds every Base64 list from its source list. URLs are
     * loaded with Glide on the UI thread; local paths go through HealthApp compression and are
     * encoded from the compressed file. Results arrive later in callbacks, in completion order
     * rather than list order.
     */
    public void loadImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> base64BSuper = new ArrayList<>();
                // The empty list is published to the field before any entry is encoded, so judge
                // sees a partial list and declines to submit until all callbacks have added their
                // entries.
                mBase64BSuperImages = base64BSuper;
                if (mBSuperImages != null && mBSuperImages.size() > 0) {
                    for (int i = 0; i < mBSuperImages.size(); i++) {
                        if (mBSuperImages.get(i).indexOf("http://") != -1 || mBSuperImages.get(i).indexOf("https://") != -1) {
                            final int finalI = i;
                            // Glide's into() is called from the UI thread, because this loop runs
                            // on a plain background thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The source list is read again when the posted task runs, so
                                    // it reads whatever list the field holds at that moment.
                                    Glide.with(getApplicationContext()).asBitmap().load(mBSuperImages.get(finalI)).into(new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            // Callbacks may land on different threads, so every
                                            // add locks the group's list.
                                            synchronized (base64BSuper) {
                                                base64BSuper.add(Base64Utils.bitmapToBase64(resource));
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            // A local path is compressed first, and the callback receives the
                            // compressed file to encode.
                            mHealthApp.compressImage(mBSuperImages.get(i), new Action1<File>() {
                                @Override
                                public void call(File
                                                         file) {
                                    try {
                                        synchronized (base64BSuper) {
                                            base64BSuper.add(Base64Utils.encodeBase64FiletoString(file.getPath()));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));
                                    }
                                }
                            });
                        }
                    }
                }
                // The same scheme as the first group is repeated for CT, MRI, bone scanning, ECG,
                // echocardiogram and PET-CT, each with its own fresh list.
                final ArrayList<String> base64CT = new ArrayList<>();
                mBase64CTImages = base64CT;
                if (mCTImages != null && mCTImages.size() > 0) {
                    for (int i = 0; i < mCTImages.size(); i++) {
                        if (mCTImages.get(i).indexOf("http://") != -1 || mCTImages.get(i).indexOf("https://") != -1) {
                            final int finalI = i;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(getApplicationContext()).asBitmap().load(mCTImages.get(finalI)).into(new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            synchronized (base64CT) {
                                                base64CT.add(Base64Utils.bitmapToBase64(resource));
                                            }
                                        }
                                    });
                                }
                            });

                        } else {
                            mHealthApp.compressImage(mCTImages.get(i), new Action1<File>() {
                                @Override
                                public void call(File file) {
                                    try {
                                        synchronized (base64CT) {
                                            base64CT.add(Base64Utils.encodeBase64FiletoString(file.getPath()));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));
                                    }
                                }
                            });
                        }
                    }
                }
                final ArrayList<String> base64MRI = new ArrayList<>();
                mBase64MRIImages = base64MRI;
                if (mMRIImages != null && mMRIImages.size() > 0) {
                    for (int i = 0; i < mMRIImages.size(); i++) {
                        if (mMRIImages.get(i).indexOf("http://") != -1 || mMRIImages.get(i).indexOf("https://") != -1) {
                            final int finalI = i;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(getApplicationContext()).asBitmap().load(mMRIImages.get(finalI)).into(new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            synchronized (base64MRI) {
                                                base64MRI.add(Base64Utils.bitmapToBase64(resource));
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            mHealthApp.compressImage(mMRIImages.get(i), new Action1<File>() {
                                @Override
                                public void call(File
                                                         file) {
                                    try {
                                        synchronized (base64MRI) {
                                            base64MRI.add(Base64Utils.encodeBase64FiletoString(file.getPath()));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));
                                    }
                                }
                            });
                        }
                    }
                }
                final ArrayList<String> base64BoneScanning = new ArrayList<>();
                mBase64BoneScanningImages = base64BoneScanning;
                if (mBoneScanningImages != null && mBoneScanningImages.size() > 0) {
                    for (int i = 0; i < mBoneScanningImages.size(); i++) {
                        if (mBoneScanningImages.get(i).indexOf("http://") != -1 || mBoneScanningImages.get(i).indexOf("https://") != -1) {
                            final int finalI = i;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(getApplicationContext()).asBitmap().load(mBoneScanningImages.get(finalI)).into(new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            synchronized (base64BoneScanning) {
                                                base64BoneScanning.add(Base64Utils.bitmapToBase64(resource));
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            mHealthApp.compressImage(mBoneScanningImages.get(i), new Action1<File>() {
                                @Override
                                public void call(File
                                                         file) {
                                    try {
                                        synchronized (base64BoneScanning) {
                                            base64BoneScanning.add(Base64Utils.encodeBase64FiletoString(file.getPath()));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));
                                    }
                                }
                            });
                        }
                    }
                }
                final ArrayList<String> base64ECG = new ArrayList<>();
                mBase64ECGImages = base64ECG;
                if (mECGImages != null && mECGImages.size() > 0) {
                    for (int i = 0; i < mECGImages.size(); i++) {
                        if (mECGImages.get(i).indexOf("http://") != -1 || mECGImages.get(i).indexOf("https://") != -1) {
                            final int finalI = i;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(getApplicationContext()).asBitmap().load(mECGImages.get(finalI)).into(new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            synchronized (base64ECG) {
                                                base64ECG.add(Base64Utils.bitmapToBase64(resource));
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            mHealthApp.compressImage(mECGImages.get(i), new Action1<File>() {
                                @Override
                                public void call(File
                                                         file) {
                                    try {
                                        synchronized (base64ECG) {
                                            base64ECG.add(Base64Utils.encodeBase64FiletoString(file.getPath()));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));
                                    }
                                }
                            });
                        }
                    }
                }

                final ArrayList<String> base64UltrasonicCardiogram = new ArrayList<>();
                mBase64UltrasonicCardiogramImages = base64UltrasonicCardiogram;
                if (mUltrasonicCardiogramImages != null && mUltrasonicCardiogramImages.size() > 0) {
                    for (int i = 0; i < mUltrasonicCardiogramImages.size(); i++) {
                        if (mUltrasonicCardiogramImages.get(i).indexOf("http://") != -1 || mUltrasonicCardiogramImages.get(i).indexOf("https://") != -1) {
                            final int finalI = i;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(getApplicationContext()).asBitmap().load(mUltrasonicCardiogramImages.get(finalI)).into(new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            synchronized (base64UltrasonicCardiogram) {
                                                base64UltrasonicCardiogram.add(Base64Utils.bitmapToBase64(resource));
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            mHealthApp.compressImage(mUltrasonicCardiogramImages.get(i), new Action1<File>() {
                                @Override
                                public void call(File
                                                         file) {
                                    try {
                                        synchronized (base64UltrasonicCardiogram) {
                                            base64UltrasonicCardiogram.add(Base64Utils.encodeBase64FiletoString(file.getPath()));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));
                                    }
                                }
                            });
                        }
                    }
                }

                final ArrayList<String> base64PETCT = new ArrayList<>();
                mBase64PETCTImages = base64PETCT;
                if (mPETCTImages != null && mPETCTImages.size() > 0) {
                    for (int i = 0; i < mPETCTImages.size(); i++) {
                        if (mPETCTImages.get(i).indexOf("http://") != -1 || mPETCTImages.get(i).indexOf("https://") != -1) {
                            final int finalI = i;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(getApplicationContext()).asBitmap().load(mPETCTImages.get(finalI)).into(new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            synchronized (base64PETCT) {
                                                base64PETCT.add(Base64Utils.bitmapToBase64(resource));
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            mHealthApp.compressImage(mPETCTImages.get(i), new Action1<File>() {
                                @Override
                                public void call(File
                                                         file) {
                                    try {
                                        synchronized (base64PETCT) {
                                            base64PETCT.add(Base64Utils.encodeBase64FiletoString(file.getPath()));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));
                                    }
                                }
                            });
                        }
                    }
                }
                // Other groups are encoded into a per-group list arr. When arr reaches that
                // group's image count, one request entry with the group's id, description and
                // title is added to base64Other. For example, a group with two images adds its
                // entry on the second callback, when the size becomes 2.
                final ArrayList<CheckRecordImageRequest> base64Other = new ArrayList<>();
                mBase64Other = base64Other;
                if (mOther != null && mOther.size() > 0) {
                    for (int i = 0; i < mOther.size(); i++) {
                        final int finalI = i;
                        // Declared inside the outer loop, so each group collects its own Base64
                        // strings and the lock covers that group only.
                        final ArrayList<String> arr = new ArrayList<>();
                        if (mOther.get(i).getImages() != null && mOther.get(i).getImages().size() > 0) {
                            for (int j = 0; j < mOther.get(i).getImages().size(); j++) {
                                if (mOther.get(i).getImages().get(j).indexOf("http://") != -1 || mOther.get(i).getImages().get(j).indexOf("https://") != -1) {
                                    final int finalJ = j;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Glide.with(getApplicationContext()).asBitmap().load(mOther.get(finalI).getImages().get(finalJ)).into(new SimpleTarget<Bitmap>() {

                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    synchronized (arr) {
                                                        arr.add(Base64Utils.bitmapToBase64(resource));
                                                        // The completion test compares against the live
                                                        // image list. The group entry is added when the last
                                                        // of its images finishes, whichever image that is.
                                                        if (arr.size() == mOther.get(finalI).getImages().size()) {
                                                            synchronized (base64Other) {
                                                                base64Other.add(new CheckRecordImageRequest(mOther.get(finalI).getId(), arr, mOther.get(finalI).getDesc(), mOther.get(finalI).getTitle()));
                                                            }
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    mHealthApp.compressImage(mOther.get(i).getImages().get(j), new Action1<File>() {
                                        @Override
                                        public void call(File
                                                                 file) {
                                            try {
                                                synchronized (arr) {
                                                    arr.add(Base64Utils.encodeBase64FiletoString(file.getPath()));
                                                    if (arr.size() == mOther.get(finalI).getImages().size()) {
                                                        synchronized (base64Other) {
                                                            base64Other.add(new CheckRecordImageRequest(mOther.get(finalI).getId(), arr, mOther.get(finalI).getDesc(), mOther.get(finalI).getTitle()));
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));
                                            }
                                        }
                                    });
                                }
                            }

                        } else {
                            // A group with no images is added at once with an empty list, so it
                            // still counts toward judge's size check against mOther.
                            synchronized (base64Other) {
                                base64Other.add(new CheckRecordImageRequest(mOther.get(finalI).getId(), arr, mOther.get(finalI).getDesc(), mOther.get(finalI).getTitle()));
                            }

                        }
                    }
                }
            }
        }).

                start();
    }

    /**
     * Shows the loading dialog and defers to judge. commit below does the same; the split is kept
     * only at the click site.
     */
    private void update() {
        showDialog();
        judge();
    }

    private void commit() {
        showDialog();
        judge();


    }

    /**
     * Submits only when, for all seven imaging groups and the other groups, both lists exist and
     * the Base64 list has as many entries as its source. For example, two CT paths with one
     * encoded so far gives 1 against 2, so the dialog closes and nothing is sent; the user has to
     * tap save again.
     */
    private void judge() {
        if (mBase64BSuperImages != null && mBSuperImages != null && mBase64BSuperImages.size() == mBSuperImages.size()
                && mBase64CTImages != null && mCTImages != null && mBase64CTImages.size() == mCTImages.size()
                && mBase64MRIImages != null && mMRIImages != null && mBase64MRIImages.size() == mMRIImages.size()
                && mBase64BoneScanningImages != null && mBoneScanningImages != null && mBase64BoneScanningImages.size() == mBoneScanningImages.size()
                && mBase64ECGImages != null && mECGImages != null && mBase64ECGImages.size() == mECGImages.size()
                && mBase64UltrasonicCardiogramImages != null && mUltrasonicCardiogramImages != null && mBase64UltrasonicCardiogramImages.size() == mUltrasonicCardiogramImages.size()
                && mBase64PETCTImages != null && mPETCTImages != null && mBase64PETCTImages.size() == mPETCTImages.size()
                && mBase64Other != null && mOther != null && mBase64Other.size() == mOther.size()) {
            if ("update".equals(mType)) {
                updateDataFromFinish();
            } else {
                commitRecord();
            }
        } else {
            // Closes the dialog on the UI thread so judge can be called from any thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            });

        }
    }

    private void updateRecord() {

    }

    /**
     * Checks the hospital name, hospital id and date in that order, and shows one toast for the
     * first that fails. Then it builds a CheckUploadRequest from the beans, with empty beans
     * standing in for null ones, the Base64 image groups, the other groups and the report image,
     * and posts it.
     */
    private void commitRecord() {
        if (TextUtils.isEmpty(mHospital)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_select_hospital));

                }
            });
        } else if (mHospitalId < 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_select_hospital));
                }
            });
        } else if (TextUtils.isEmpty(mCheckTime)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.select_check_time));
                }
            });
        } else {
            // The transplant beans go in liver first, then kidney. Each imaging group is sent as
            // its Base64 list and description, with no server id, because this request creates a
            // new record.
            CheckUploadRequest checkUploadRequest = new CheckUploadRequest(mBloodBean == null ? new BloodBean() : mBloodBean, mBloodfatBean == null ? new BloodfatBean() : mBloodfatBean, mBloodsugarBean == null ? new BloodsugarBean() : mBloodsugarBean, mCheckTime, mCoagulationBean == null ? new CoagulationBean() : mCoagulationBean, mHepatitisBean == null ? new HepatitisBean() : mHepatitisBean, mImmunologicBean == null ? new ImmunologicBean() : mImmunologicBean, mLiverBean == null ? new LiverBean() : mLiverBean, mOutinebloodBean == null ? new OutinebloodBean() : mOutinebloodBean, mRenalBean == null ? new RenalBean() : mRenalBean, mTumormarkerBean == null ? new TumormarkerBean() : mTumormarkerBean, mUrinalysisBean == null ? new UrinalysisBean() : mUrinalysisBean, mViralinfectionBean == null ? new ViralinfectionBean() : mViralinfectionBean, new HospitalDtoBean(mHospitalId, mHospital), mLiverTranSono == null ? new LiverTranSonoDto() : mLiverTranSono, mKidneyTransono == null ? new KidneyTransonoBean() : mKidneyTransono, new CheckRecordImageRequest(mBase64BSuperImages, mBSuperDesc), new CheckRecordImageRequest(mBase64CTImages, mCTDesc), new CheckRecordImageRequest(mBase64MRIImages, mMRIDesc), new CheckRecordImageRequest(mBase64BoneScanningImages, mBoneScanningDesc), new CheckRecordImageRequest(mBase64ECGImages, mECGDesc), new CheckRecordImageRequest(mBase64UltrasonicCardiogramImages, mUltrasonicCardiogramDesc), new CheckRecordImageRequest(mBase64PETCTImages, mPETCTDesc), mBase64Other);
            // reportImage encodes a picked file here, on the calling thread, at submit time.
            checkUploadRequest.setImageurls(reportImage());
//提交服务器

            NormalRequestData.getInstance().postReports(mHealthApp.getPRIdtoken(), checkUploadRequest, new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // The dialog closes before the body is checked, on every outcome. Only result
                    // 0 counts as success, and a null body is treated as failure.
                    closeDialog();
                    if (response.body() != null) {
                        if (response.body().getResult() == 0) {
                            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_success));
                            Intent intent = new Intent();
                            // On success the caller receives HOSPITAL_RESULT plus the chosen
                            // hospital and date, so it can reuse them.
                            intent.putExtra("isSuccess", true);
                            intent.putExtra("hospital", mHospital);
                            intent.putExtra("hospitalId", mHospitalId);
                            intent.putExtra("checkTime", mCheckTime);
                            setResult(HOSPITAL_RESULT, intent);
                            finish();
                        } else {
                            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));
                        }
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));
                    }

                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    closeDialog();
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));

                }
            });


        }
    }

    /**
     * Passes the group's current list, description and title to CheckRecordImageActivity. That
     * screen returns result code 5432 with "images" and "desc" under the same request code, and
     * onActivityResult uses the request code to pick the group.
     */
    private void skinSelectImage(int requestCode, ArrayList<String> list, String desc, String title) {
        Intent intent = new Intent(this, CheckRecordImageActivity.class);
        intent.putStringArrayListExtra("images", list);
        intent.putExtra("desc", desc);
        intent.putExtra("title", title);
        startActivityForResult(intent, requestCode);
    }


    /**
     * Puts the report image into the B-ultrasound list, then sends the update. With a picked file,
     * it compresses and encodes the file on a background thread, replaces the list with that
     * single string, and on an exception still calls updateDataFromFinish. Otherwise it uses
     * mImage as it is when present.
     */
    private void convImg() {
        if (isUpdateImage) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHealthApp.

                            compressImage(mImage, new Action1<File>() {
                                @Override
                                public void call(File
                                                         file) {
                                    try {
                                        String img = Base64Utils.encodeBase64FiletoString(file.getPath());
                                        if (mBSuperImages == null) {
                                            mBSuperImages = new ArrayList<>();
                                        } else {
                                            mBSuperImages.clear();
                                        }
                                        mBSuperImages.add(img);
                                        updateDataFromFinish();
                                    } catch (Exception e) {
                                        updateDataFromFinish();
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }).

                    start();
        } else {
            if (mImage != null) {
                if (mBSuperImages == null) {
                    mBSuperImages = new ArrayList<>();
                } else {
                    mBSuperImages.clear();
                }
                mBSuperImages.add(mImage);
            }
            updateDataFromFinish();
        }
    }

    /**
     * Builds the update request: beans with empty fallbacks, hospital, the Base64 imaging groups
     * with their server ids, the other groups, and mId. It then attaches the report image and
     * sends the request through the Rx client. Success returns HOSPITAL_RESULT with only
     * isSuccess.
     */
    private void updateDataFromFinish() {
        // Unlike CheckUploadRequest, this constructor takes the kidney bean before the liver bean;
        // the liver bean is also set explicitly on the next line.
        UpdateCheckReportsRequest updateCheckReportsRequest = new UpdateCheckReportsRequest(mBloodBean == null ? new BloodBean() : mBloodBean, mBloodfatBean == null ? new BloodfatBean() : mBloodfatBean, mBloodsugarBean == null ? new BloodsugarBean() : mBloodsugarBean, mCheckTime, mCoagulationBean == null ? new CoagulationBean() : mCoagulationBean, mHepatitisBean == null ? new HepatitisBean() : mHepatitisBean, mImmunologicBean == null ? new ImmunologicBean() : mImmunologicBean, mLiverBean == null ? new LiverBean() : mLiverBean, mOutinebloodBean == null ? new OutinebloodBean() : mOutinebloodBean, mRenalBean == null ? new RenalBean() : mRenalBean, mTumormarkerBean == null ? new TumormarkerBean() : mTumormarkerBean, mUrinalysisBean == null ? new UrinalysisBean() : mUrinalysisBean, mViralinfectionBean == null ? new ViralinfectionBean() : mViralinfectionBean, new HospitalDtoBean(mHospitalId, mHospital), mKidneyTransono == null ? new KidneyTransonoBean() : mKidneyTransono, mLiverTranSono == null ? new LiverTranSonoDto() : mLiverTranSono,
                new CheckRecordImageRequest(mBSuperId, mBase64BSuperImages, mBSuperDesc),
                new CheckRecordImageRequest(mCTId, mBase64CTImages, mCTDesc),
                new CheckRecordImageRequest(mMriId, mBase64MRIImages, mMRIDesc),
                new CheckRecordImageRequest(mBoneScanningId, mBase64BoneScanningImages, mBoneScanningDesc),
                new CheckRecordImageRequest(mECGId, mBase64ECGImages, mECGDesc),
                new CheckRecordImageRequest(mUltrasonicCardiogramId, mBase64UltrasonicCardiogramImages, mUltrasonicCardiogramDesc),
                new CheckRecordImageRequest(mPetCtId, mBase64PETCTImages, mPETCTDesc),
                mBase64Other,
                mId);
        updateCheckReportsRequest.setLiverTranSono(mLiverTranSono);
        updateCheckReportsRequest.setImageurls(reportImage());
        RxRequestData.getInstance().updateReports(mHealthApp.getPRIdtoken(), updateCheckReportsRequest, new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
                // A transport error toasts update_error, while a null response or non-zero result
                // toasts net_error.
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.update_error));
            }

            @Override
            public void onNext(BaseResponse
                                       response) {
                closeDialog();
                if (response != null) {
                    if (response.getResult() == 0) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.update_success));
                        Intent intent = new Intent();
                        intent.putExtra("isSuccess", true);
                        setResult(HOSPITAL_RESULT, intent);
                        finish();
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                    }
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                }
            }
        });
    }


    /**
     * The report photo for the request's images: the picked file encoded (isUpdateImage), or the
     * encoded photo that fillData downloaded; null when there is none.
     */
    private List<String> reportImage() {
        if (mImage == null) {
            return null;
        }
        // The list holds exactly one element. A picked path is read and encoded now, while a
        // downloaded image is already Base64 and is sent unchanged.
        return Collections.singletonList(isUpdateImage ? Base64Utils.encodeBase64FiletoString(mImage) : mImage);
    }

    /**
     * Compresses the path in mImage with Luban on the io scheduler and appends the Base64 result
     * to mBSuperImages on the main thread, then saves. A compression error is replaced by an empty
     * Observable, so the subscriber never runs and save is not called. Without an image it saves
     * at once.
     */
    private void StartactivityFromFinish() {
        if (mImage != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File file = new File(mImage);
                    // THIRD_GEAR chooses Luban's compression level. doOnError only observes the
                    // error, and onErrorResumeNext is what stops it from reaching the subscriber.
                    Luban.get(NewCheckRecordActivity.this).load(file).putGear(Luban.THIRD_GEAR).asObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    }).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                        @Override
                        public Observable<? extends File> call
                                (Throwable throwable) {
                            return Observable.empty();
                        }
                    }).

                            subscribe(new Action1<File>() {
                                @Override
                                public void call(File file) {
                                    // 上传
                                    try {
                                        String image = Base64Utils.encodeBase64FiletoString(file.getPath());
                                        if (mBSuperImages == null) {
                                            mBSuperImages = new ArrayList<>();
                                        }
                                        mBSuperImages.add(image);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            save();
                                        }
                                    });

                                }
                            });
                }
            }).

                    start();
        } else {
            save();


        }
    }

    /**
     * Same checks as commitRecord, but toasts go straight to this activity, so it must run on the
     * UI thread. The request passes mBSuperImages as they are, through a shorter constructor with
     * only that group. A network failure closes the dialog without a message.
     */
    private void save() {
        if (TextUtils.isEmpty(mHospital)) {
            ToastUtils.toastSafe(this, getApplicationContext().getString(R.string.please_select_hospital));

        } else if (mHospitalId < 0) {
            ToastUtils.toastSafe(this, getApplicationContext().getString(R.string.please_select_hospital));

        } else if (TextUtils.isEmpty(mCheckTime)) {
            ToastUtils.toastSafe(this, getApplicationContext().getString(R.string.select_check_time));

        } else {

            CheckUploadRequest checkUploadRequest = new CheckUploadRequest(mBloodBean == null ? new BloodBean() : mBloodBean, mBloodfatBean == null ? new BloodfatBean() : mBloodfatBean, mBloodsugarBean == null ? new BloodsugarBean() : mBloodsugarBean, mCheckTime, mCoagulationBean == null ? new CoagulationBean() : mCoagulationBean, mHepatitisBean == null ? new HepatitisBean() : mHepatitisBean, mImmunologicBean == null ? new ImmunologicBean() : mImmunologicBean, mLiverBean == null ? new LiverBean() : mLiverBean, mOutinebloodBean == null ? new OutinebloodBean() : mOutinebloodBean, mRenalBean == null ? new RenalBean() : mRenalBean, mTumormarkerBean == null ? new TumormarkerBean() : mTumormarkerBean, mUrinalysisBean == null ? new UrinalysisBean() : mUrinalysisBean, mViralinfectionBean == null ? new ViralinfectionBean() : mViralinfectionBean, new HospitalDtoBean(mHospitalId, mHospital), mKidneyTransono == null ? new KidneyTransonoBean() : mKidneyTransono, new CheckRecordImageRequest(mBSuperImages), mBSuperImages, mLiverTranSono == null ? new LiverTranSonoDto() : mLiverTranSono);
            NormalRequestData.getInstance().postReports(mHealthApp.getPRIdtoken(), checkUploadRequest, new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    closeDialog();
                    if (response.body() != null) {
                        if (response.body().getResult() == 0) {
                            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_success));
                            Intent intent = new Intent();
                            intent.putExtra("isSuccess", true);
                            intent.putExtra("hospital", mHospital);
                            intent.putExtra("hospitalId", mHospitalId);
                            intent.putExtra("checkTime", mCheckTime);
                            setResult(HOSPITAL_RESULT, intent);
                            finish();
                        } else {
                            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));
                        }
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.add_error));
                    }

                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    closeDialog();

                }
            });


        }
    }

    private void startrecordActivity() {
        Intent intent = new Intent(this, UpLoadCheckRecord.class);
        // An existing server URL string takes priority; otherwise the picked path or downloaded
        // Base64 in mImage is sent, which may be null.
        intent.putExtra("imageUrls", TextUtils.isEmpty(mImageurls) ? mImage : mImageurls);
        startActivityForResult(intent, IMAGE_CODE);

    }

    private void startHospitalActivity() {
        // The picker runs in input mode and returns result code 101 with "name" and "hospitalId"
        // extras.
        Intent intent = new Intent(this, RegisterSelectHospitalActivity1.class);
        intent.putExtra("input_hospital", true);
        startActivityForResult(intent, HOSPITAL_RESULT);
    }

    /**
     * 选择检查时间
     */
    private void setCheckTime() {
        // The allowed range runs from 1900 to today.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Date date = new Date();
        // Today is formatted as yyyyMMdd and cut into year, month and day. Characters 0 to 4 give
        // the year, 4 to 6 the month, and 6 to 8 the day.
        DateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String m_nowTime = sdf.format(date);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based
        endDate.set(Integer.parseInt(m_nowTime.substring(0, 4)), Integer.parseInt(m_nowTime.substring(4, 6)) - 1, Integer.parseInt(m_nowTime.substring(6, 8)));

        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen day is stored as yyyy-MM-dd, which is the exact string sent to the
                // server, and is shown in the row.
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                mItemCheckTime.setInputVisible(true);
                mCheckTime = sdf.format(date);
                mItemCheckTime.setInputText(mCheckTime);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText(getString(R.string.cancel)).setSubmitText(getString(R.string.enter)).setRangDate(startDate, endDate).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.s)).build();
        // The picker opens on the current date, which is also the range's upper limit.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();

    }

    /**
     * Dispatches every child screen's result by request code and result code. Lab editors return
     * one bean each, the report screen returns a path, the image editor returns a list and
     * description for one group, and the other-images editor returns a whole list. loadImage then
     * re-encodes from onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. A missing "hospitalId" gives -1, which the submit checks reject.
        if (resultCode == 101 && requestCode == HOSPITAL_RESULT) {
            mHospital = data.getStringExtra("name");
            mHospitalId = data.getIntExtra("hospitalId", -1);
            mItemHospital.setInputText(TextUtils.isEmpty(mHospital) ? "" : mHospital);
            mItemHospital.setInputVisible(true);
        }
        // Each result code below reads one bean from the extra named by the R.string.bean resource
        // and marks its row, at a fixed index, as filled.
        if (requestCode == REQUEST_CODE) {
            if (mBSuperImages == null) {
                mBSuperImages = new ArrayList<>();
            }
            if (resultCode == 4008) {
                mOutinebloodBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                // Index 0 matches case 0 in initEvent; each block below uses the index of the row
                // that opened its editor.
                mPerfectDataList.get(0).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(0).setInputVisible(true);
            }
            if (resultCode == 4020) {
                mUrinalysisBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(1).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(1).setInputVisible(true);
                // Logs the returned urinalysis bean through toString.
                LogUtils.d("=====mUrinalysisBean=====" + mUrinalysisBean.toString());

            }
            if (resultCode == 4000) {
                mLiverBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(2).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(2).setInputVisible(true);
            }
            if (resultCode == 4012) {
                mRenalBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(3).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(3).setInputVisible(true);
            }
            if (resultCode == 4004) {
                mBloodBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(4).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(4).setInputVisible(true);
            }
            if (resultCode == 4024) {
                mBloodfatBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(5).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(5).setInputVisible(true);
            }
            if (resultCode == 4032) {
                mBloodsugarBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(6).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(6).setInputVisible(true);
            }
            // 40064 comes back from row 7 and, like 4012 for row 3, overwrites mRenalBean.
            if (resultCode == 40064) {
                mRenalBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(7).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(7).setInputVisible(true);
            }
            if (resultCode == 4036) {
                mCoagulationBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(8).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(8).setInputVisible(true);
            }
            if (resultCode == 40044) {
                mTumormarkerBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(9).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(9).setInputVisible(true);
            }
            if (resultCode == 4016) {
                mHepatitisBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(10).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(10).setInputVisible(true);
            }
            if (resultCode == 40040) {
                mViralinfectionBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(11).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(11).setInputVisible(true);
            }
            if (resultCode == 4028) {
                mImmunologicBean = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(12).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(12).setInputVisible(true);
            }
            // Row 13 also serves the extra liver ultrasound row from initOther, since both send id
            // 13.
            if (resultCode == 40056) {
                //肝移植
                mLiverTranSono = data.getParcelableExtra(getApplicationContext().getString(R.string.bean));
                mPerfectDataList.get(13).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(13).setInputVisible(true);
            }
            if (resultCode == 40068) {
                // This branch reads the literal key "bean" instead of the resource key used by the
                // others.
                mKidneyTransono = data.getParcelableExtra("bean");
                mPerfectDataList.get(14).setInputText(getApplicationContext().getString(R.string.filled));
                mPerfectDataList.get(14).setInputVisible(true);
            }
        }
        if (requestCode == IMAGE_CODE) {
            // A picked report image arrives as a path. isUpdateImage tells reportImage that mImage
            // must be encoded rather than used as it is.
            if (resultCode == 4000) {
                mImage = data.getStringExtra("image");
                // The report row shows a fixed label; the image itself is not previewed here.
                mItemCheckReport.setInputText("已选");
                mItemCheckReport.setInputVisible(true);
                isUpdateImage = true;
            }
        }
        // Result 5432 comes from CheckRecordImageActivity for any imaging group. The request code
        // picks the group, whose list and description are replaced by the returned ones, its
        // description view is shown or hidden, and its grid is rebound to the new list.
        if (resultCode == 5432) {
            switch (requestCode) {
                case 5433:
                    // The field now points at the returned list instead of the one bound in
                    // initView, which is why the adapter is rebound below.
                    mBSuperImages = data.getStringArrayListExtra("images");
                    mBSuperDesc = data.getStringExtra("desc");
                    if (TextUtils.isEmpty(mBSuperDesc)) {
                        mTvBSuper.setVisibility(View.GONE);
                    } else {
                        mTvBSuper.setText(mBSuperDesc);
                        mTvBSuper.setVisibility(View.VISIBLE);
                    }
                    mImageGridBSuperAdapter.setData(mBSuperImages, mGvBSuper);
                    break;
                case 5434:
                    mCTImages = data.getStringArrayListExtra("images");
                    mCTDesc = data.getStringExtra("desc");
                    if (TextUtils.isEmpty(mCTDesc)) {
                        mTvCT.setVisibility(View.GONE);
                    } else {
                        mTvCT.setText(mCTDesc);
                        mTvCT.setVisibility(View.VISIBLE);
                    }
                    mImageGridCTAdapter.setData(mCTImages, mGvCT);
                    break;
                case 5435:
                    mMRIImages = data.getStringArrayListExtra("images");
                    mMRIDesc = data.getStringExtra("desc");
                    if (TextUtils.isEmpty(mMRIDesc)) {
                        mTvMRI.setVisibility(View.GONE);
                    } else {
                        mTvMRI.setVisibility(View.VISIBLE);
                        mTvMRI.setText(mMRIDesc);
                    }
                    mImageGridMRIAdapter.setData(mMRIImages, mGvMRI);
                    break;
                case 5436:
                    mBoneScanningImages = data.getStringArrayListExtra("images");
                    mBoneScanningDesc = data.getStringExtra("desc");
                    if (TextUtils.isEmpty(mBoneScanningDesc)) {
                        mTvBoneScanning.setVisibility(View.GONE);
                    } else {
                        mTvBoneScanning.setVisibility(View.VISIBLE);
                        mTvBoneScanning.setText(mBoneScanningDesc);
                    }
                    mImageGridBoneScanningAdapter.setData(mBoneScanningImages, mGvBoneScanning);
                    break;
                case 5437:
                    mECGImages = data.getStringArrayListExtra("images");
                    mECGDesc = data.getStringExtra("desc");
                    if (TextUtils.isEmpty(mECGDesc)) {
                        mTvECG.setVisibility(View.GONE);
                    } else {
                        mTvECG.setVisibility(View.VISIBLE);
                        mTvECG.setText(mECGDesc);
                    }
                    mImageGridECGAdapter.setData(mECGImages, mGvECG);
                    break;
                case 5438:
                    mUltrasonicCardiogramImages = data.getStringArrayListExtra("images");
                    mUltrasonicCardiogramDesc = data.getStringExtra("desc");
                    if (TextUtils.isEmpty(mUltrasonicCardiogramDesc)) {
                        mTvUltrasonicCardiogram.setVisibility(View.GONE);
                    } else {
                        mTvUltrasonicCardiogram.setVisibility(View.VISIBLE);
                        mTvUltrasonicCardiogram.setText(mUltrasonicCardiogramDesc);
                    }
                    mImageUltrasonicCardiogramAdapter.setData(mUltrasonicCardiogramImages, mGvUltrasonicCardiogram);
                    break;
                case 5439:
                    mPETCTImages = data.getStringArrayListExtra("images");
                    mPETCTDesc = data.getStringExtra("desc");
                    if (TextUtils.isEmpty(mPETCTDesc)) {
                        mTvPETCT.setVisibility(View.GONE);
                    } else {
                        mTvPETCT.setVisibility(View.VISIBLE);
                        mTvPETCT.setText(mPETCTDesc);
                    }
                    mImagePETCTAdapter.setData(mPETCTImages, mGvPETCT);
                    break;
            }

        }
        // 5442 means the other groups were changed; the returned list replaces mOther and the
        // views are rebuilt.
        if (requestCode == 5441) {
            if (resultCode == 5442) {
                mOther = data.getParcelableArrayListExtra("list");
                otherShow();

            }
        }
    }

    /**
     * Removes all views, then adds one read-only ItemOtherImageView per group, with the title not
     * editable, the text input hidden, and the description shown as text. A null mOther leaves the
     * container as it was.
     */
    private void otherShow() {
        if (mOther != null) {
            mAutoOtherLl.removeAllViews();
            for (int i = 0; i < mOther.size(); i++) {
                ItemOtherImageView itemOtherImageView = new ItemOtherImageView(this, false);
                itemOtherImageView.setImage(mOther.get(i).getImages());
                itemOtherImageView.setTitle(mOther.get(i).getTitle());
                itemOtherImageView.setTitleEnable(false);
                itemOtherImageView.setEditTextVisible(false);
                itemOtherImageView.setTextViewDesc(mOther.get(i).getDesc());
                mAutoOtherLl.addView(itemOtherImageView);
            }
        }
    }


    private void showDialog() {
        // The dialog is shown directly, so this must be called on the UI thread, as the save
        // clicks are.
        UIHelper.showDialogForLoading(this, getString(R.string.load_up));
    }

    /**
     * Posts the dismissal to the UI thread, so network callbacks and background threads can call
     * it directly.
     */
    private void closeDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UIHelper.destroyDialogForLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super
                .onDestroy();
    }


}

/*
 * Edits the user's operation record: on start it fetches any saved record and fills each row, each
 * row opens a picker or a child screen, and child results come back through onActivityResult into
 * a matching m* field. Save chooses by isNewUser between posting a new record and updating the
 * existing one. Images are kept as local paths or remote URLs in mImages and shown through
 * ImageGridAdapter. At save time they are compressed and Base64-encoded into mImagesBase64, and
 * the request is sent once the encoded count reaches the image count. onCreate's order matters:
 * views are injected before initView creates mImages and the adapter, and both exist before a
 * fetch answer can reach fillData.
 */
package com.belrilin.health.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.belrilin.health.R;
import com.belrilin.health.adapter.ImageGridAdapter;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.response.OperationDTO;
import com.belrilin.health.bean.response.OperationOperandiDTO;
import com.belrilin.health.bean.response.OpertionCheckResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.Base64Utils;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.ToggleUtils;
import com.belrilin.health.views.BackActivity;
import com.belrilin.health.views.ItemSelectPerfectData;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Holds form state in plain fields between picker callbacks, child-screen results and the save
 * request; nothing here persists it across recreation.
 */
public class OperationInformationActivity extends BackActivity   {

    @InjectView(R.id.img_input_name_back_01)
    ImageView mImgInputNameBack01;
    @InjectView(R.id.tv_input_type)
    TextView mTvInputType;
    @InjectView(R.id.tv_input_save)
    TextView mTvInputSave;
    @InjectView(R.id.item_current_state)
    ItemSelectPerfectData mItemCurrentState;
    @InjectView(R.id.item_primary_disease)
    ItemSelectPerfectData mItemPrimaryDisease;
    @InjectView(R.id.item_other_illness)
    ItemSelectPerfectData mItemOtherIllness;
    @InjectView(R.id.item_diagnose)
    ItemSelectPerfectData mItemDiagnose;
    @InjectView(R.id.item_source_of_organs)
    ItemSelectPerfectData mItemSourceOfOrgans;
    @InjectView(R.id.item_operation_time)
    ItemSelectPerfectData mItemOperationTime;
    @InjectView(R.id.item_operation_doctor)
    ItemSelectPerfectData mItemOperationDoctor;
    @InjectView(R.id.item_operation_hospital)
    ItemSelectPerfectData mItemOperationHospital;
    @InjectView(R.id.item_leave_hospital)
    ItemSelectPerfectData mItemLeaveHospital;
    @InjectView(R.id.add_photo)
    ImageView mAddPhoto;
    @InjectView(R.id.item_other_diagnosis)
    ItemSelectPerfectData mitemOtherDiagnosis;
    @InjectView(R.id.gv)
    GridView mGv;
    @InjectView(R.id.item_operation_operandi)
    ItemSelectPerfectData mItemOperationOperandi;
    private HealthApp mHealthApp;
    /**
     * Request codes that pair each child screen with its branch in onActivityResult;
     * OPERATION_OTHER and REFRESH are also the result codes those branches expect back.
     */
    private static final int PRIMARY_DISEASE = 40004;
    private static final int OTHER_ILLNESS = 40008;
    private static final int DIAGNOSE = 40012;
    private static final int OPERATION_DOCTOR = 40016;
    private static final int LEAVE_HOSPITAL = 40024;
    public static final int OPERATION_OTHER = 40028;
    private static final int SELECT_HOSPITAL = 40020;
    public static final int REFRESH = 40032;
    /**
     * Last photo picked in showSelectAvater; only its path is used.
     */
    private PhotoInfo mPhotoInfo;
    private List<String> currentState;
    /**
     * A failed load or an empty answer (no record yet) sets this to true. A load that answers with
     * a non-zero result or no data leaves it false, so save takes the update path.
     */
    private boolean isNewUser = false;
    /**
     * Value sent to the server, not the label shown; the picker stores the toggleStateString form,
     * and both save paths overwrite it with BEFORE or AFTER from the operation date.
     */
    private String mCurrentState;
    private String mPrimaryDisease;
    private String mOtherIllness;
    private String mDiagnose;
    /**
     * Server-side donor value (from toggleDonorString or the fetched record), while the row shows
     * the translated label.
     */
    private String mSourceOfOrgans;
    /**
     * Kept as yyyy-MM-dd, the pattern both save paths parse; null blocks saving.
     */
    private String mOperationTime;
    private String mOperationDoctor;
    private String mLeaveHospital;
    private List<String> sourceOfOrgansList;
    /**
     * Record id from the fetched data; only the update request carries it.
     */
    private int mId;
    /**
     * Base64 strings of the images, rebuilt before each save from the compressed files.
     */
    private ArrayList<String> mImagesBase64;
    private String mOdImageString;
    private String mHospitalName;
    private String odtext;
    /**
     * odImage is what the other-diagnosis screen last returned under "image", and mOdimgs what it
     * returned under "image_"; odImage is sent back to it when set.
     */
    private String odImage;
    private String mOdimgs;
    private ImageGridAdapter mImageGridAdapter;
    /**
     * 0 means no hospital chosen, which blocks a new record; a hospital result without the id
     * extra stores -1.
     */
    private int mHospitalId;
    /**
     * Mixed list of remote URLs from the saved record and local file paths from the gallery; the
     * grid shows exactly this list.
     */
    private ArrayList<String> mImages;
    /**
     * Stays null until a record with one is fetched or the operandi screen returns one; a new
     * record cannot be saved without it.
     */
    private OperationOperandiDTO mOperationOperandiDTO;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist and be injected before any init step touches mImageGridAdapter, mGv or
        // the item rows.
        setContentView(R.layout.activity_operation_information);
        ButterKnife.inject(this);
        initOther();
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // Grid positions index into mImages; initView must have set the adapter and list before
        // this can fire.
        mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A position at or past the list size is not one of mImages, so the tap starts
                // adding photos rather than opening a viewer.
                if (position >= mImages.size()) {
                    addPhotoAtList();
                } else {
                    // The viewer gets the full list plus the tapped index, and returns the
                    // possibly shortened list with result REFRESH.
                    Intent intent = new Intent(getApplicationContext(), ViewPagerDeleteActivity.class);
                    intent.putStringArrayListExtra("images", mImages);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, REFRESH);
                }
            }
        });
    }


    private void initData() {
        // Fetches the user's saved record with the app's token; the callbacks decide isNewUser,
        // which later picks post or update.
        RxRequestData.getInstance().opertionMine(mHealthApp.getPRIdtoken(), new Subscriber<OpertionCheckResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // With no answer the record is treated as missing, so a later save posts a new
                // one.
                isNewUser = true;
            }

            @Override
            public void onNext(OpertionCheckResponse operationDTO) {
                // The server answers "no record yet" with an empty body.
                isNewUser = operationDTO == null;
                if (operationDTO != null) {
                    if (operationDTO.getData() != null) {
                        // Only a result of 0 with data fills the form; any other non-null answer
                        // leaves the rows blank and isNewUser false.
                        if (operationDTO.getResult() == 0) {
                            isNewUser = false;
                            fillData(operationDTO.getData());
                        }
                    }
                }
            }
        });
    }

    /**
     * Copies each server field into its m* field and row, with null shown as an empty string;
     * stage and donor are translated through ToggleUtils for display while the raw values stay in
     * the fields for sending.
     */
    private void fillData(OpertionCheckResponse.DataBean data) {
        isNewUser = false;
        mCurrentState = data.getStage();
        mItemCurrentState.setInputText((mCurrentState == null) ? "" : ToggleUtils.getInstance().toggleState(mCurrentState));
        mItemCurrentState.setInputVisible(true);
        mPrimaryDisease = data.getPrimDisease();
        mItemPrimaryDisease.setInputText((mPrimaryDisease == null) ? "" : mPrimaryDisease);
        mItemPrimaryDisease.setInputVisible(true);
        mOtherIllness = data.getOtherDiseases();
        mItemOtherIllness.setInputText((mOtherIllness == null) ? "" : mOtherIllness);
        mItemOtherIllness.setInputVisible(true);
        mDiagnose = data.getDiagnosis();
        mItemDiagnose.setInputText((mDiagnose == null) ? "" : mDiagnose);
        mItemDiagnose.setInputVisible(true);
        mSourceOfOrgans = data.getDonor();
        mItemSourceOfOrgans.setInputText((mSourceOfOrgans == null) ? "" : ToggleUtils.getInstance().toggleDonor(mSourceOfOrgans));
        mItemSourceOfOrgans.setInputVisible(true);
        mOperationTime = data.getOpTime();
        mItemOperationTime.setInputText((mOperationTime == null) ? "" : mOperationTime);
        mItemOperationTime.setInputVisible(true);
        mOperationDoctor = data.getDocName();
        mItemOperationDoctor.setInputText((mOperationDoctor == null) ? "" : mOperationDoctor);
        mItemOperationDoctor.setInputVisible(true);
        mHospitalName = data.getHospital_name();
        mHospitalId = data.getHospital_id();
        mItemOperationHospital.setInputText((mHospitalName == null) ? "" : mHospitalName);
        mItemOperationHospital.setInputVisible(true);
        mLeaveHospital = data.getSummary();
        mItemLeaveHospital.setInputText((mLeaveHospital == null) ? "" : mLeaveHospital);
        mItemLeaveHospital.setInputVisible(true);
        mOperationOperandiDTO = data.getOperationOperandiDTO();
        String imgUrl = data.getImgUrl();
        // The saved images come as one comma-separated string; for example "a,b" splits into two
        // entries appended to mImages.
        if (!TextUtils.isEmpty(imgUrl)) {
            String[] imgs = imgUrl.split(",");
            if (imgs != null && imgs.length > 0) {
                List<String> strings = Arrays.asList(imgs);
                mImages.addAll(strings);
                mImageGridAdapter.setData(mImages, mGv);
                for (int i = 0; i < mImages.size(); i++) {
                    // Each saved URL is fetched as a bitmap and encoded into mImagesBase64;
                    // convvUpdate clears and rebuilds that list from the grid before an update is
                    // sent.
                    Glide.with(OperationInformationActivity.this).asBitmap()
                            .load(mImages.get(i))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (mImagesBase64 == null) {
                                        mImagesBase64 = new ArrayList<>();
                                    } else {
                                        mImagesBase64.clear();
                                    }
                                    mImagesBase64.add(Base64Utils.bitmapToBase64(resource));
                                }
                            });
                }

            }
        }
        mId = data.getId();
    }


    private void initOther() {
        // The app object supplies the token, image compression and the multi-select gallery used
        // below.
        mHealthApp = (HealthApp) getApplication();
    }

    private void initView() {
        mImageGridAdapter = new ImageGridAdapter(this);
        mGv.setAdapter(mImageGridAdapter);
        // mImages must be non-null before fillData appends to it and before grid clicks compare
        // against its size.
        if (mImages == null) {
            mImages = new ArrayList<>();
        } else {
            mImages.clear();
        }
        mImageGridAdapter.setData(mImages, mGv);
    }

    @OnClick({R.id.img_input_name_back_01, R.id.tv_input_save, R.id.item_current_state,
            R.id.item_primary_disease, R.id.item_other_illness, R.id.item_diagnose,
            R.id.item_source_of_organs, R.id.item_operation_time, R.id.item_operation_doctor,
            R.id.item_operation_hospital, R.id.item_leave_hospital, R.id.item_other_diagnosis, R.id.add_photo, R.id.item_operation_operandi})

    public void onClick(View view) {
        // Dispatches by view id for every view listed in @OnClick; any other id is ignored.
        switch (view.getId()) {
            case R.id.img_input_name_back_01:
                finish();
                break;
            case R.id.tv_input_save:
                // isNewUser decides the endpoint: post a new record, or update the one fetched in
                // initData using mId.
                if (isNewUser) {
                    comvImgUrl();
                } else {
                    convvUpdate();
                }
                break;
            case R.id.item_current_state:
                currentState();
                break;
            case R.id.item_primary_disease:
                // Text rows go through skipOperationInputActivity; each passes its current value
                // and its own request code so the result lands in the right field.
                skipOperationInputActivity(mPrimaryDisease, getApplicationContext().getString(R.string.primary_disease), getApplicationContext().getString(R.string.please_input_primary_disease), PRIMARY_DISEASE);
                break;
            case R.id.item_other_illness:
                skipOperationInputActivity(mOtherIllness, getApplicationContext().getString(R.string.other_diseases), getApplicationContext().getString(R.string.please_input_other_disease), OTHER_ILLNESS);
                break;
            case R.id.item_diagnose:
                skipOperationInputActivity(mDiagnose, getApplicationContext().getString(R.string.pathological_diagnosis), getApplicationContext().getString(R.string.please_input_pathological_diagnosis), DIAGNOSE);
                break;
            case R.id.item_source_of_organs:
                sourceOfOrgans();
                break;
            case R.id.item_operation_time:
                operationTime();
                break;
            case R.id.item_operation_doctor:
                skipOperationInputActivity(mOperationDoctor, getApplicationContext().getString(R.string.surgeon), getApplicationContext().getString(R.string.please_input_surgeon), OPERATION_DOCTOR);
                break;
            case R.id.item_operation_hospital:
                skipHospital();
                break;
            case R.id.item_operation_operandi:
                operationOperandi();
                break;
            case R.id.item_leave_hospital:
                skipOperationInputActivity(mLeaveHospital, getApplicationContext().getString(R.string.discharge_abstract), getString(R.string.please_input_discharge_abstract), LEAVE_HOSPITAL);
                break;
            case R.id.item_other_diagnosis:
                skipOtherDiagnosisActivity();
                break;
            case R.id.add_photo:
                applyPermission();
                break;
            default:
                break;
        }
    }

    private void operationOperandi() {
        Intent intent = new Intent(this, OperationOperandiActivity.class);
        // Passes the current operandi (null before one exists); the edited copy returns under the
        // same "bean" key with request and result code 2833.
        intent.putExtra("bean",mOperationOperandiDTO);
        startActivityForResult(intent, 2833);
    }

    /**
     * Builds mImagesBase64 for a new record, then posts it. With images, compression runs from a
     * background thread, and each compressed file is encoded and appended in its callback. The
     * post fires when the count equals mImages.size(); for three images it happens after the third
     * callback. With no images it posts at once.
     */
    private void comvImgUrl() {

        if (mImages != null && mImages.size() > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (mImagesBase64 == null) {
                        mImagesBase64 = new ArrayList<>();
                    } else {
                        mImagesBase64.clear();
                    }
                    for (int i = 0; i < mImages.size(); i++) {
                        mHealthApp.compressImage(mImages.get(i), new Action1<File>() {
                            @Override
                            public void call(File file) {
                                try {
                                    mImagesBase64.add(Base64Utils.encodeBase64FiletoString(file.getPath()));
                                    if (mImagesBase64.size() == mImages.size()) {
                                        commitOperationInfo();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A failed encoding shows an error, and that image is never
                                    // counted, so the size check above is not reached for it.
                                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.save_error));
                                }

                            }
                        });
                    }


                }
            }).start();
        } else {
            commitOperationInfo();
        }
    }

    /**
     * Validates and posts a new record: the operation time must be set and parse as yyyy-MM-dd, an
     * operandi must exist and a hospital must be chosen. Any failure shows a toast, or for a parse
     * error only logs, and sends nothing.
     */
    private void commitOperationInfo() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date2 = null;

        try {
            if (mOperationTime == null) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_enter_the_operation_time));
                return;
            } else {
                date2 = simpleDateFormat.parse(mOperationTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        // The parsed date is midnight of the operation day, so a day after today gives BEFORE,
        // while the operation day itself and any earlier day give AFTER.
        if (date.before(date2)) {
            mCurrentState = "BEFORE";
        } else {
            mCurrentState = "AFTER";
        }
        if(mOperationOperandiDTO==null) {
            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_select_modus_operandi));
            return;
        }
        if (mHospitalId==0){
            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_select_hospital));
            return;
        }
        //补充operationDTO
        OperationDTO operationDTO = new OperationDTO(mDiagnose, mOperationDoctor, mSourceOfOrgans, mHospitalId, mOperationTime, mOtherIllness, mPrimaryDisease, mImagesBase64 == null ? new ArrayList<String>() : mImagesBase64, mCurrentState, mOperationOperandiDTO);
        //更新operationOperandiDTO
        operationDTO.setOperationOperandiDTO(mOperationOperandiDTO);
        operationDTO.setSummary(mLeaveHospital);
        RxRequestData.getInstance().opertionPost(mHealthApp.getPRIdtoken(), operationDTO, new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.save_error));
            }

            @Override
            public void onNext(BaseResponse operationDTO) {
                if (operationDTO != null) {
                    // Success is shown only for result 0; any other result shows nothing.
                    if (operationDTO.getResult() == 0) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.save_success));
                    }
                }
            }
        });
    }

    /**
     * Update counterpart of commitOperationInfo: it applies the same time check and BEFORE/AFTER
     * rule but has no operandi or hospital checks, and it adds mId so the server updates the
     * fetched record.
     */
    private void updateCommit() {
                Date date = new Date();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date2 = null;
                try {
                    if (mOperationTime == null) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_enter_the_operation_time));
                        return;
                    }
                    date2 = simpleDateFormat.parse(mOperationTime);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                    return;
                }
                if (date.before(date2)) {
                    mCurrentState = "BEFORE";
                } else {
                    mCurrentState = "AFTER";
                }
                // mImagesBase64 is passed as it stands, without the empty-list substitution the
                // post path uses.
                OperationDTO operationDTO = new OperationDTO(mDiagnose, mOperationDoctor, mSourceOfOrgans, mHospitalId, mOperationTime, mOtherIllness, mPrimaryDisease, mImagesBase64,
                        mCurrentState, mOperationOperandiDTO, mId);
                operationDTO.setOperationOperandiDTO(mOperationOperandiDTO);
                operationDTO.setSummary(mLeaveHospital);
                RxRequestData.getInstance().updateOpertion(mHealthApp.getPRIdtoken(), operationDTO, new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.update_error));
                    }

                    @Override
                    public void onNext(BaseResponse operationDTO) {
                        if (operationDTO != null) {
                            if (operationDTO.getResult() == 0) {
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.update_success));
                            }
                        }
                    }
                });
            }

    //更新接口
    private void convvUpdate() {
        // Rebuilds mImagesBase64 from the grid's current list, then updates. Entries containing
        // "http" load as URLs and the rest as local files; Glide delivers each as a file, which is
        // compressed and encoded. updateCommit runs once the encoded count reaches the grid's
        // size; for two images that is the second callback. Order follows completion, not grid
        // position.
        final List<String> data = mImageGridAdapter.getData();
        if (data != null && data.size() > 0) {
            if (mImagesBase64 == null) {
                mImagesBase64 = new ArrayList<>();
            } else {
                mImagesBase64.clear();
            }
            for (int i = 0; i < data.size(); i++) {
                Glide.with(this).asFile()
                        .load(data.get(i).indexOf("http")!= -1?data.get(i):new File(data.get(i)))
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                mHealthApp.compressImage(resource.getPath(), new Action1<File>() {
                                    @Override
                                    public void call(File file) {
                                        try {
                                            //压缩后的图片转成64进制串
                                            mImagesBase64.add(Base64Utils.encodeBase64FiletoString(file.getPath()));
                                            //当位图图片size大于等于data.getsize时 执行更新
                                            if (mImagesBase64.size() >= mImageGridAdapter.getData().size()) {
                                                    updateCommit();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.update_error));
                                        }
                                    }
                                });
                            }
                        });
            }
        } else {
            //无图片情况 执行commit
            updateCommit();
        }
    }


    private void applyPermission() {
        //申请CAMERA权限
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            // The rationale check has no effect; the permission is requested either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

            }
            //进行权限请求
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            showSelectAvater();
        }
    }

    private static final int REQUEST_CODE_GALLERY = 164216832;

    /**
     * Opens a single-photo pick. Only the first result is used; it is shown in mAddPhoto and added
     * to the images.
     */
    private void showSelectAvater() {
        // Camera is enabled, with square crop and preview, for the single-photo gallery.
        FunctionConfig.Builder builder = new FunctionConfig.Builder();
        builder.setMutiSelectMaxSize(10);
        builder.setEnableCamera(true);
        //设置裁剪成方形
        builder.setCropSquare(true);
        //设置开启预览功能
        builder.setEnablePreview(true);
        FunctionConfig functionConfig = builder.build();
        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Only the first picked photo is used; it is also added to the grid list, so it is
                // saved with the rest.
                mPhotoInfo = resultList.get(0);
                Glide.with(getApplication()).load(new File(mPhotoInfo.getPhotoPath())).into(mAddPhoto);
                mImages.add(mPhotoInfo.getPhotoPath());
                mImageGridAdapter.setData(mImages, mGv);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, counts as a denial and
            // shows the error toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showSelectAvater();
            } else {
                Toast.makeText(this, getApplicationContext().getString(R.string.get_permission_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 选择手术医院
     */
    private void skipHospital() {
        Intent intent = new Intent(this, RegisterSelectHospitalActivity1.class);
        startActivityForResult(intent, SELECT_HOSPITAL);
    }

    /**
     * 其他诊断
     */
    private void skipOtherDiagnosisActivity() {
        Intent intent = new Intent(this, OtherDiagnosisActivity.class);
        intent.putExtra("other_diagnosis_text", odtext);
        // Sends the "image" value the other-diagnosis screen last returned, or its "image_" value
        // when "image" was null.
        intent.putExtra("other_diagnosis_img", odImage == null ? mOdimgs : odImage);
        startActivityForResult(intent, OPERATION_OTHER);
    }

    private void operationTime() {
        //时间选择器，月份默认从0开始
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so month 0 is January; the picker allows dates from 1900
        // onward.
        startDate.set(1900, 0, 1);

        Date date = new Date();
        DateFormat format = new SimpleDateFormat("yyyyMMdd");
        String format1 = format.format(date);
        Calendar endDate = Calendar.getInstance();
        // Today's date is rebuilt from its yyyyMMdd text with the time cleared; month text "03"
        // becomes 2 for Calendar. This end of range keeps future days out of the picker.
        endDate.set(Integer.parseInt(format1.substring(0, 4)), Integer.parseInt(format1.substring(4, 6)) - 1, Integer.parseInt(format1.substring(6, 8)));
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Stored in the yyyy-MM-dd form that both save paths parse.
                mOperationTime = dateFormat.format(date);
                LogUtils.d("-=-=-=-=", mOperationTime);
                mItemOperationTime.setInputVisible(true);
                mItemOperationTime.setInputText(mOperationTime);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.enter))
                .setRangDate(startDate, endDate)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.s))
                .build();
        // Opens with today preselected.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private void sourceOfOrgans() {
        //器官来源
        if (sourceOfOrgansList == null) {
            sourceOfOrgansList = new ArrayList<>();
        } else {
            sourceOfOrgansList.clear();
        }

        // The two fixed labels are rebuilt on each open; the chosen label is shown on the row and
        // converted by toggleDonorString for sending.
        sourceOfOrgansList.add("活体");
        sourceOfOrgansList.add("DCD");
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = sourceOfOrgansList.get(options1);
                mItemSourceOfOrgans.setInputText(sourceOfOrgansList.get(options1));
                mItemSourceOfOrgans.setInputVisible(true);
                mSourceOfOrgans = ToggleUtils.getInstance().toggleDonorString(sourceOfOrgansList.get(options1));
            }
        })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setCancelText(" ")
                .setSubmitText(getApplicationContext().getString(R.string.save))
                .build();
        // Single-level picker: only options1 is used as the index into the list.
        pvOptions.setPicker(sourceOfOrgansList);
        pvOptions.show();
    }


    /**
     * Opens the shared text-input screen with the current value, title and hint; the code given is
     * the request code, so onActivityResult knows which field the returned "name" belongs to.
     */
    private void skipOperationInputActivity(String text, String title, String hint, int OPERATIONCODE) {
        Intent intent = new Intent(this, OperationInputActivity.class);
        intent.putExtra("name", text);
        intent.putExtra("title", title);
        intent.putExtra("hint", hint);
        startActivityForResult(intent, OPERATIONCODE);
    }

    private void currentState() {
        if (currentState == null) {
            currentState = new ArrayList<>();
        } else {
            currentState.clear();
        }
        // Index 0 is preoperative and index 1 postoperation; the chosen label is shown and
        // converted by toggleStateString for the stored value.
        currentState.add(getApplicationContext().getString(R.string.preoperative));
        currentState.add(getApplicationContext().getString(R.string.postoperation));
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = currentState.get(options1);
                mItemCurrentState.setInputText(currentState.get(options1));
                mItemCurrentState.setInputVisible(true);
                mCurrentState = ToggleUtils.getInstance().toggleStateString(currentState.get(options1));
            }
        })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setCancelText(" ")
                .setSubmitText(getApplicationContext().getString(R.string.save))
                .build();
        pvOptions.setPicker(currentState);
        pvOptions.show();
    }

    private void addPhotoAtList() {
        // hasPermission and requestCamera come from BackActivity; after a grant, doYourNeedDo
        // opens the picker.
        if (hasPermission(Manifest.permission.CAMERA)) {
            selectImg();
        } else {
            requestCamera();
        }
    }

    @Override
    public void doYourNeedDo() {
        selectImg();
    }

    private void selectImg() {
        // Passes the current list along with the limit of 9 to the app's multi-select helper.
        mHealthApp.selectMoreImg(9, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                if (mImages == null) {
                    mImages = new ArrayList<>();
                } else {
                    // Drops every local path but keeps remote URLs, then appends the new picks;
                    // for example, a remote URL and one local path, with one new pick, become the
                    // remote URL and the new path. The i-- keeps the index on the element that
                    // slid into the removed slot.
                    for (int i = 0; i < mImages.size(); i++) {
                        if (mImages.get(i).indexOf("http://") == -1 && mImages.get(i).indexOf("https://") == -1) {
                            mImages.remove(i);
                            i--;
                        }
                    }
                }
                for (int i = 0; i < resultList.size(); i++) {
                    mImages.add(resultList.get(i).getPhotoPath());
                }
                mImageGridAdapter.setData(mImages, mGv);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        }, mImages);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any text-input result is read here; a missing "name" becomes an empty string, so the row
        // shows it as cleared.
        if (resultCode == OperationInputActivity.RESULT_CODE) {
            String s;
            if (data.getStringExtra("name") == null) {
                s = "";
            } else {
                s = data.getStringExtra("name");
            }
            // The request code names the field; one result updates exactly one row and its m*
            // value.
            if (requestCode == DIAGNOSE) {
                mItemDiagnose.setInputText(s);
                mItemDiagnose.setInputVisible(true);
                mDiagnose = s;
            }
            if (requestCode == OPERATION_DOCTOR) {
                mItemOperationDoctor.setInputText(s);
                mItemOperationDoctor.setInputVisible(true);
                mOperationDoctor = s;
            }
            if (requestCode == OTHER_ILLNESS) {
                mItemOtherIllness.setInputText(s);
                mItemOtherIllness.setInputVisible(true);
                mOtherIllness = s;
            }
            if (requestCode == PRIMARY_DISEASE) {
                mItemPrimaryDisease.setInputText(s);
                mItemPrimaryDisease.setInputVisible(true);
                mPrimaryDisease = s;
            }
            if (requestCode == LEAVE_HOSPITAL) {
                mItemLeaveHospital.setInputText(s);
                mItemLeaveHospital.setInputVisible(true);
                mLeaveHospital = s;
            }
        }
        // Both codes must be OPERATION_OTHER; the text is shown on the row and the two image
        // strings are kept for the next visit to that screen.
        if (requestCode == OPERATION_OTHER && resultCode == OPERATION_OTHER) {
            odtext = data.getStringExtra("text");
            odImage = data.getStringExtra("image");
            mOdimgs = data.getStringExtra("image_");
            mitemOtherDiagnosis.setInputText(odtext);
            mitemOtherDiagnosis.setInputVisible(true);
        }
        // Hospital screen result code 101 carries both id and name; the id later decides whether a
        // new record may be saved.
        if (requestCode == SELECT_HOSPITAL && resultCode == 101) {
            mHospitalId = data.getIntExtra("hospitalId", -1);
            mHospitalName = data.getStringExtra("name");
            mItemOperationHospital.setInputText(mHospitalName);
            mItemOperationHospital.setInputVisible(true);
        }
        if (requestCode == REFRESH && resultCode == REFRESH) {
            // A missing list counts as size 0.
            int size = data.getStringArrayListExtra("images") == null ? 0 : data.getStringArrayListExtra("images").size();
            // Equal sizes are taken as no change; otherwise the returned list replaces mImages.
            // Three images with one deleted give a two-item list that replaces the old one and
            // refreshes the grid.
            if (mImages.size() == size) {
                return;
            } else {
                mImages = data.getStringArrayListExtra("images");
                mImageGridAdapter.setData(mImages, mGv);
            }
        }
        // The returned operandi replaces the stored one, and the row shows only a fixed "filled"
        // label rather than its contents.
        if (requestCode==2833&&resultCode==2833){
            mOperationOperandiDTO = data.getParcelableExtra("bean");
            mItemOperationOperandi.setInputText(getApplicationContext().getString(R.string.filled));
            mItemOperationOperandi.setInputVisible(true);
        }
    }
}

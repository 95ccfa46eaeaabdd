/*
 * Collects a patient's profile after the phone and password step and sends it to activate the
 * account. On creation it loads two lookup lists, the regions and the transplant types, either
 * from the SharedPrefUtil cache or from the API, and flattens them into the string lists the
 * pickers show. Tapping a row opens a picker, a text-input screen or the hospital picker, and each
 * choice is written into a field and echoed onto its row. The finish button validates those fields
 * in a fixed order and posts them, with a Base64 avatar and the activation key from the launching
 * intent. On success it posts EventBusFinish and closes; onDestroy cancels the pending lookup and
 * register calls.
 */
package com.belrilin.health.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.belrilin.health.R;
import com.belrilin.health.bean.GraftingsBean;
import com.belrilin.health.bean.RegisterResultBean;
import com.belrilin.health.bean.TerritoryBean;
import com.belrilin.health.bean.request.RegisterFillDataRequest;
import com.belrilin.health.bean.response.RegisterFirstResponse;
import com.belrilin.health.eventbus.EventBusFinish;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.Base64Utils;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.views.ItemSelectPerfectData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RegisterPerfectDataActivity extends AppCompatActivity {

    /**
     * Request code handed to GalleryFinal when opening the avatar picker; it is echoed back to the
     * callback rather than to onActivityResult.
     */
    public static final int REQUEST_CODE_GALLERY = 1001;
    public static final int REQUEST_CODE_EDIT = 1002;
    /**
     * Values of the "code" extra sent to RegisterInputActivity, telling that screen which field it
     * is editing.
     */
    public static final int NAME_CODE = 1;
    public static final int CASE_NUMBER_CODE = 2;
    public static final int ID_CARD_CODE = 3;
    public static final int DIAGNOSE_CARD_CODE = 4;
    public static final int ADDRESS_CODE = 5;
    /**
     * Used as request codes for startActivityForResult, not result codes; onActivityResult tells
     * the returned field apart by these, and case-history input travels under DISEASE_RESULT.
     */
    public static final int NAME_RESULT = 101;
    public static final int HOSPITAL_RESULT = 102;
    public static final int DISEASE_RESULT = 103;
    public static final int ID_CARD_RESULT = 104;
    public static final int DIAGNOSE_CARD_NO_RESULT = 105;
    public static final int ADDRESS_RESULT = 106;
    private String mHospital;//医院
    /**
     * Transplant type id sent as the disease field; -1 means none chosen yet, and activateRegister
     * rejects it.
     */
    private int disease = -1;
    private String mTerritory;
    private String mImagePath;
    private OptionsPickerView mPickerView;
    /**
     * 0 means no hospital chosen; activateRegister blocks submission until onActivityResult
     * replaces it.
     */
    private int mHospitalId = 0;
    @InjectView(R.id.btn_finish)
    Button mBtnFinish;
    @InjectView(R.id.img_register_perfect_data_back_01)
    ImageView mImgRegisterPerfectDataBack01;
    @InjectView(R.id.item_register_perfect_data_head)
    ItemSelectPerfectData mItemRegisterPerfectDataHead;
    @InjectView(R.id.item_register_perfect_data_type)
    ItemSelectPerfectData mItemRegisterPerfectDataType;
    @InjectView(R.id.item_register_perfect_data_sex)
    ItemSelectPerfectData mItemRegisterPerfectDataSex;
    @InjectView(R.id.item_register_perfect_data_birth)
    ItemSelectPerfectData mItemRegisterPerfectDataBirth;
    @InjectView(R.id.item_register_perfect_data_id_card_no)
    ItemSelectPerfectData mItemRegisterPerfectDataIdCardNo;
    @InjectView(R.id.item_register_perfect_data_hospital)
    ItemSelectPerfectData mItemRegisterPerfectDataHospital;
    @InjectView(R.id.item_register_perfect_data_case_history_id)
    ItemSelectPerfectData mItemRegisterPerfectDataCaseHistoryId;
    @InjectView(R.id.item_register_perfect_data_diagnose_card_id)
    ItemSelectPerfectData mItemRegisterPerfectDataDiagnoseCardId;
    @InjectView(R.id.item_register_perfect_data_area)
    ItemSelectPerfectData mItemRegisterPerfectDataArea;
    @InjectView(R.id.item_register_perfect_data_address)
    ItemSelectPerfectData mItemRegisterPerfectDataAddress;
    @InjectView(R.id.item_register_perfect_data_name)
    ItemSelectPerfectData mItemRegisterPerfectDataName;
    @InjectView(R.id.activity_register_second)
    LinearLayout mActivityRegisterSecond;
    /**
     * mPhone, mPassword and mVerifyCode come only from the launching intent and are never edited
     * here, so if one is empty the finish button can only show its toast.
     */
    private String mPhone;
    private String mPassword;
    private String mVerifyCode;
    private Call<RegisterResultBean> mRegister;
    private byte[] mImageBytes;
    private List<String> tempSex;
    /**
     * Raw picker result; activateRegister formats it to yyyy-MM-dd into mBirthday at submit time.
     */
    private Date mBirth;
    private String mName;//姓名
    private String mSex;
    /**
     * Holds the full number for submission, while the row only shows a masked copy.
     */
    private String mIdCard;//身份证
    private String mCasenumber;//病历号
    private String mDiagnoseCardNo;//诊卡号
    private String mAddress;
    private String mBirthday;
    private Retrofit mRetrofit;
    private Call<TerritoryBean> mTerrtorys;
    private Call<GraftingsBean> mGraftingsCall;
    private APIServer mApiServer;
    /**
     * Raw region tree (province, city, district) whose indices match the three string lists built
     * by parseData, so picker positions can be mapped back to district IDs.
     */
    private ArrayList<TerritoryBean.DataBean> allDataList;
    /**
     * Passed alongside the request body to activateAccount; it is never checked for emptiness
     * before sending.
     */
    private String mActivationKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_perfect_data);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        mPhone = intent.getStringExtra("phone");
        mPassword = intent.getStringExtra("password");
        mVerifyCode = intent.getStringExtra("verifycode");
        mActivationKey = intent.getStringExtra("activationKey");

        // The API service must exist before the lookup loads below, since both go through
        // mApiServer.
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.registry.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mApiServer = mRetrofit.create(APIServer.class);
        // A cached region tree skips the network call; otherwise initTerritoryData fetches it,
        // caches it and then runs parseData.
        TerritoryBean territory = (TerritoryBean) SharedPrefUtil.getObjectFromShare("territory");
        if (territory == null) {
            initTerritoryData();
        } else {
            //取出地区信息
            allDataList = (ArrayList<TerritoryBean.DataBean>) territory.getData();
            parseData();
        }

        //取出移植信息
        mGraftings = (GraftingsBean) SharedPrefUtil.getObjectFromShare("graftings");
        if (mGraftings == null) {
            transplantType();
        } else {
            addGraftingList(mGraftings);
        }
    }

    private void initConstant() {
        mName = "nihao";
        mIdCard = "450411111111111111";
        mBirthday = "19980101";
        mSex = "FEMALE";
        disease = 1;
        mCasenumber = "110";
        mDiagnoseCardNo = "120";
        mAddress = "不知道";
        mHospitalId = 5;
    }

    /**
     * Fetches transplant types asynchronously; until it succeeds graftingList stays empty and
     * mGraftings stays null, so the type picker shows no options and ignores selections.
     */
    private void transplantType() {
        mGraftingsCall = mApiServer.getGraftings();
        mGraftingsCall.enqueue(new Callback<GraftingsBean>() {
            @Override
            public void onResponse(Call<GraftingsBean> call, Response<GraftingsBean> response) {
                // A null body (Retrofit leaves it null for non-2xx replies) is reported as a
                // network error and nothing is cached, so the next launch of this screen tries
                // again.
                if (response.body() == null) {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                } else {
                    // Cached before use so later launches take the cached branch in onCreate.
                    SharedPrefUtil.setObjectToShare("graftings", response.body());
                    mGraftings = response.body();
                    addGraftingList(response.body());
                }
            }

            @Override
            public void onFailure(Call<GraftingsBean> call, Throwable t) {
                if (call.isCanceled()) {
                    call.cancel();
                }
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
            }
        });
    }

    private GraftingsBean mGraftings;

    /**
     * Appends names in server order without clearing, so index i in graftingList always names
     * mGraftings.getData().get(i); setTransplantType relies on that to turn a picker index into an
     * id.
     */
    private void addGraftingList(GraftingsBean graftings) {
        for (int i = 0; i < graftings.getData().size(); i++) {
            graftingList.add(graftings.getData().get(i).getName());
        }
    }

    /**
     * Fetches the region tree; on success it is cached, kept as allDataList and flattened by
     * parseData so the area picker has data.
     */
    private void initTerritoryData() {
        mTerrtorys = mApiServer.getTerrtory();
        mTerrtorys.enqueue(new Callback<TerritoryBean>() {
            @Override
            public void onResponse(Call<TerritoryBean> call, Response<TerritoryBean> response) {
                if (response.body() == null) {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                } else {
                    SharedPrefUtil.setObjectToShare("territory", response.body());
                    allDataList = (ArrayList<TerritoryBean.DataBean>) response.body().getData();

                    parseData();
                }
            }

            @Override
            public void onFailure(Call<TerritoryBean> call, Throwable t) {
                if (call.isCanceled()) {
                    call.cancel();
                }
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
            }
        });
    }

    /**
     * Bound to the back image; onClick(View) handles the same id as well, and both just call
     * finish().
     */
    @OnClick(R.id.img_register_perfect_data_back_01)
    public void onClick() {
        finish();
    }

    @OnClick({R.id.img_register_perfect_data_back_01, R.id.item_register_perfect_data_head, R.id.item_register_perfect_data_name, R.id.item_register_perfect_data_type, R.id.item_register_perfect_data_sex, R.id.item_register_perfect_data_birth, R.id.item_register_perfect_data_id_card_no,
            R.id.item_register_perfect_data_hospital, R.id.item_register_perfect_data_case_history_id, R.id.item_register_perfect_data_diagnose_card_id, R.id.item_register_perfect_data_area, R.id.item_register_perfect_data_address, R.id.btn_finish})
    public void onClick(View view) {
        // Text fields go through startResultforActivity with their current value so the input
        // screen can prefill it; the answer returns via onActivityResult under the request code
        // given here.
        switch (view.getId()) {
            case R.id.img_register_perfect_data_back_01:
                finish();
                break;
            case R.id.item_register_perfect_data_head:
                selectHead();
                break;
            case R.id.item_register_perfect_data_name:
                startResultforActivity(mName, NAME_CODE, NAME_RESULT);
                break;
            case R.id.item_register_perfect_data_type:
                setTransplantType();
                break;
            case R.id.item_register_perfect_data_sex:
                setSex();
                break;
            case R.id.item_register_perfect_data_birth:
                setBirth();
                break;
            case R.id.item_register_perfect_data_id_card_no:
                startResultforActivity(mIdCard, ID_CARD_CODE, ID_CARD_RESULT);
                break;
            case R.id.item_register_perfect_data_hospital:
                // The hospital screen's result carries both a display name and a numeric
                // hospitalId.
                Intent intent = new Intent(this, RegisterSelectHospitalActivity1.class);
                startActivityForResult(intent, HOSPITAL_RESULT);
                break;
            case R.id.item_register_perfect_data_case_history_id:
                startResultforActivity(mCasenumber, CASE_NUMBER_CODE, DISEASE_RESULT);
                break;
            case R.id.item_register_perfect_data_diagnose_card_id:
                startResultforActivity(mDiagnoseCardNo, DIAGNOSE_CARD_CODE, DIAGNOSE_CARD_NO_RESULT);
                break;
            case R.id.item_register_perfect_data_area:
                selectTerritory();
                break;
            case R.id.item_register_perfect_data_address:
                startResultforActivity(mAddress, ADDRESS_CODE, ADDRESS_RESULT);
                break;
            case R.id.btn_finish:
                activateRegister();
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and stops, so with both
     * name and ID card empty only the name prompt appears. Birth date is checked first because
     * mBirthday is derived from mBirth right here.
     */
    private void activateRegister() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (mBirth == null) {
            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.select_birthday));
        } else {
            // Always reformatted from mBirth, so any earlier value of mBirthday is overwritten
            // before sending.
            mBirthday = simpleDateFormat.format(mBirth);
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_phone));
            } else if (TextUtils.isEmpty(mName)) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_name));
            } else if (TextUtils.isEmpty(mIdCard)) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_id_card_no));
            } else if (TextUtils.isEmpty(mDiagnoseCardNo)) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_medical_card_number));
            } else if (TextUtils.isEmpty(mAddress)) {
                // An empty address shows the plain R.string.address text as its prompt.
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.address));
            } else if (TextUtils.isEmpty(mCasenumber)) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_medical_record_no));
            } else if (disease == -1) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_select_transplant_type));
            } else if (TextUtils.isEmpty(mSex)) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_select_sex));
            } else if (territoryId3 == 0) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_select_area));
            } else if (mHospitalId == 0) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_select_hospital));
            } else if (TextUtils.isEmpty(mPassword)) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_password));
            } else if (TextUtils.isEmpty(mVerifyCode)) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_code));
            } else {

                // The avatar is optional: with no path fileStr stays null, and an encoding
                // exception is only printed, so the request is still sent without an image.
                String fileStr = null;
                if (!TextUtils.isEmpty(mImagePath)) {
                    try {
                        fileStr = Base64Utils.encodeBase64FiletoString(mImagePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                //post
                RegisterFillDataRequest registerFillDataRequest = new RegisterFillDataRequest(mAddress, fileStr, mBirthday, mCasenumber, territoryId3, mSex, disease, mHospitalId, mIdCard, mDiagnoseCardNo, mName);
                // The activation key goes as a separate argument next to the request body.
                Call<RegisterFirstResponse> registerFirstResponseCall = mApiServer.activateAccount(registerFillDataRequest, mActivationKey);
                registerFirstResponseCall.enqueue(new Callback<RegisterFirstResponse>() {
                    @Override
                    public void onResponse(Call<RegisterFirstResponse> call, Response<RegisterFirstResponse> response) {
                        if (response.body() != null) {
                            // Result 0 is the only success; the EventBusFinish post lets any
                            // subscriber react before this screen closes.
                            if (response.body().getResult() == 0) {
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.activate_success));
                                EventBus.getDefault().post(new EventBusFinish());
                                finish();
                            } else {
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.unknown_error));
                            }
                        } else {
                            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.service_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterFirstResponse> call, Throwable t) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.register_error));
                    }
                });
            }
        }
    }

    private void registerFinish() {
        //格式化
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (mBirth == null) {
            ToastUtils.toastSafe(getApplicationContext(), "选择出生日期");
        } else {
            mBirthday = simpleDateFormat.format(mBirth);
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.toastSafe(getApplicationContext(), "请输入电话号码");
            } else if (TextUtils.isEmpty(mName)) {
                ToastUtils.toastSafe(getApplicationContext(), "请输入姓名");
            } else if (TextUtils.isEmpty(mIdCard)) {
                ToastUtils.toastSafe(getApplicationContext(), "请输入身份证号码");
            } else if (TextUtils.isEmpty(mDiagnoseCardNo)) {
                ToastUtils.toastSafe(getApplicationContext(), "请输入诊卡号");
            } else if (TextUtils.isEmpty(mAddress)) {
                ToastUtils.toastSafe(getApplicationContext(), "输入地址");
            } else if (TextUtils.isEmpty(mCasenumber)) {
                ToastUtils.toastSafe(getApplicationContext(), "请输入病历号");
            } else if (TextUtils.isEmpty(disease + "")) {
                ToastUtils.toastSafe(getApplicationContext(), "请选择移植类型");
            } else if (TextUtils.isEmpty(mSex)) {
                ToastUtils.toastSafe(getApplicationContext(), "请选择性别");
            } else if (TextUtils.isEmpty(territoryId3 + "")) {
                ToastUtils.toastSafe(getApplicationContext(), "请选择地区");
            } else if (TextUtils.isEmpty(mHospitalId + "")) {
                ToastUtils.toastSafe(getApplicationContext(), "请选择医院");
            } else if (TextUtils.isEmpty(mPassword)) {
                ToastUtils.toastSafe(getApplicationContext(), "请输入密码");
            } else if (TextUtils.isEmpty(mVerifyCode)) {
                ToastUtils.toastSafe(getApplicationContext(), "请输入验证码");
            } else {

                File file = new File(mImagePath);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
                String descriptionString = "hello, this is description speaking";
                RequestBody description =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"), descriptionString);
                mRegister = mApiServer.
                        register(mPhone, mName, mIdCard, mBirthday, mSex, disease + "", mCasenumber, mDiagnoseCardNo, mAddress, territoryId3 + "", mHospitalId, mPassword, mVerifyCode, description, body);

                mRegister.enqueue(new Callback<RegisterResultBean>() {
                    @Override
                    public void onResponse(Call<RegisterResultBean> call, Response<RegisterResultBean> response) {

                        if (response.body() == null) {
                            ToastUtils.toastSafe(getApplicationContext(), "网络异常");
                        } else {
                            LogUtils.d("-----", "请求成功了吧？");
                            LogUtils.d("--------", response.message());
                            LogUtils.d("----------", response.body().getResult() + "");
                            LogUtils.d("---------", response.body().getMessage());

                            if (response.body().getResult() == 0) {
                                ToastUtils.toastSafe(getApplicationContext(), "注册成功");
                            } else
                                ToastUtils.toastSafe(getApplicationContext(), "失败");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterResultBean> call, Throwable t) {
                        if (call.isCanceled()) {
                            call.cancel();
                        }
                        ToastUtils.toastSafe(getApplicationContext(), "网络出现了点小问题");
                    }
                });
            }
        }
    }

    /**
     * territoryId1 and territoryId2 only serve as the picker's initial province and city positions
     * and stay 0 here; territoryId3 holds the chosen district ID, where 0 means none.
     */
    private int territoryId1 = 0;
    private int territoryId2 = 0;
    private int territoryId3 = 0;
    private String tempId = "1000004";

    /**
     * Builds a new three-column picker on every tap from the lists parseData filled; if the region
     * data has not loaded yet those lists are empty.
     */
    private void selectTerritory() {//条件选择器初始化
        mPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Ignores the choice when data is missing or the city has no districts; such
                // cities show the " " placeholder from parseData, and the previous territoryId3 is
                // kept.
                if (allDataList == null
                        || allDataList.get(options1).getCitys().get(options2).getDistricts().size() == 0) {
                    return;
                }
                // Reads the ID from the raw tree at the same indices, which works because
                // parseData builds the string lists in the same order.
                territoryId3 = allDataList.get(options1).getCitys().get(options2).getDistricts().get(options3).getDistrictID();
                LogUtils.d("-------", "territoryId3:" + territoryId3);
                // Names are joined with no separator, so province "A", city "B" and district "C"
                // display as "ABC".
                mTerritory = mProvinceList.get(options1) + mCitysList.get(options1).get(options2)
                        + mDistrictsList.get(options1).get(options2).get(options3);
                mItemRegisterPerfectDataArea.setInputVisible(true);
                mItemRegisterPerfectDataArea.setInputText(mTerritory);
            }
        }).setSubmitText(getApplicationContext().getString(R.string.enter))//确定按钮文字
                .setCancelText(getApplicationContext().getString(R.string.cancel))//取消按钮文字
                .setSubCalSize(18)
                .setTitleSize(20)//标题文字大小
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setLabels("", "", "") //设置选择的三级单位
                .setSelectOptions(territoryId1, territoryId2, 1) //设置默认选中项
                .setLinkage(true)
                .setCyclic(false, false, false) //循环与否
                .build();

        mPickerView.setPicker(mProvinceList, mCitysList, mDistrictsList);//三级选择器
        mPickerView.show();
    }

    private ArrayList<String> mProvinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> mCitysList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mDistrictsList = new ArrayList<>();

    /**
     * Clears and rebuilds three parallel lists so mProvinceList[i], mCitysList[i][j] and
     * mDistrictsList[i][j][k] name allDataList's province i, city j and district k.
     */
    private void parseData() {
        mProvinceList.clear();
        mCitysList.clear();
        mDistrictsList.clear();

        for (int i = 0; i < allDataList.size(); i++) {
            mProvinceList.add(allDataList.get(i).getProvinceName());

            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();

            for (int j = 0; j < allDataList.get(i).getCitys().size(); j++) {
                String cityName = allDataList.get(i).getCitys().get(j).getCityName();
                cityList.add(cityName);
                ArrayList<String> city_AreaList = new ArrayList<>();
                // A city with no districts gets one " " entry so its third column isn't empty; for
                // a province whose second city has none, mDistrictsList[i] becomes [[d1, d2], ["
                // "]].
                if (allDataList.get(i).getCitys().get(j).getDistricts().size() == 0) {
                    city_AreaList.add(" ");
                } else {
                    for (int k = 0; k < allDataList.get(i).getCitys().get(j).getDistricts().size(); k++) {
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

    /**
     * Limits birth dates to the range from 1 January 1900 to today.
     */
    private void setBirth() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Date date = new Date();
//创建日期转换对象，格式为yyyyMMdd
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
//当前日期，只有年月日
        String time = simpleDateFormat.format(date);
        // Today's date is rebuilt from the yyyyMMdd string: characters 0–4 are the year, 4–6 the
        // month less 1 (so "03" becomes index 2), and 6–8 the day; time-of-day fields keep the
        // current clock.
        Calendar endDate = Calendar.getInstance();
        // Calendar 的月份从 0 开始
        endDate.set(Integer.parseInt(time.substring(0, 4)), Integer.parseInt(time.substring(4, 6)) - 1, Integer.parseInt(time.substring(6, 8)));
//时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // Only mBirth is stored here; activateRegister derives the string it sends later.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                LogUtils.d("-=-=-=-=", simpleDateFormat.format(date));
                mBirth = date;
                mItemRegisterPerfectDataBirth.setInputVisible(true);
                mItemRegisterPerfectDataBirth.setInputText(simpleDateFormat.format(mBirth));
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
        // Opens the wheels on today's date.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Sends the current value as "name" (it may be null) and the field id as "code"; the edited
     * text comes back in the "name" extra of onActivityResult under request code resltCode.
     */
    private void startResultforActivity(String name, int code, int resltCode) {
        Intent intent = new Intent(this, RegisterInputActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        startActivityForResult(intent, resltCode);
    }

    private void setSex() {
        // Built once and reused; index 0 is the localized male label and index 1 the female one,
        // the order selectSex depends on.
        if (tempSex == null) {
            tempSex = new ArrayList<String>();
            tempSex.add(getApplicationContext().getString(R.string.MALE));
            tempSex.add(getApplicationContext().getString(R.string.FEMALE));
        }

        // The picker shows localized labels, but selectSex stores the API values "MALE" or
        // "FEMALE".
        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectSex(options1);
                mItemRegisterPerfectDataSex.setInputText(tempSex.get(options1));
                mItemRegisterPerfectDataSex.setInputVisible(true);
            }
        }).setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setCancelText(" ")
                .setSubmitText(getApplicationContext().getString(R.string.save))
                .build();
        build.setPicker(tempSex);
        build.show();
    }

    /**
     * Any index other than 0 or 1 leaves mSex unchanged.
     */
    private void selectSex(int select) {
        switch (select) {
            case 0:
                mSex = "MALE";
                break;
            case 1:
                mSex = "FEMALE";
                break;
        }
    }

    private void setTransplantType() {
        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (mGraftings == null) {
                    return;
                }
                // The picker index maps to the same position in mGraftings, because
                // addGraftingList filled graftingList in that order.
                disease = mGraftings.getData().get(options1).getId();
                mItemRegisterPerfectDataType.setInputVisible(true);
                mItemRegisterPerfectDataType.setInputText(graftingList.get(options1));
            }
        }).setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitText(getApplicationContext().getString(R.string.enter))
                .setCancelText(getApplicationContext().getString(R.string.cancel))
                .build();
        build.setPicker(graftingList);
        build.show();
    }

    private List<String> graftingList = new ArrayList<String>();

    /**
     * Opens the gallery at once when camera access is granted; otherwise it asks with request code
     * 1 and onRequestPermissionsResult continues from there.
     */
    private void applyPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            showSelectAvater();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // grantResults can be empty when the request is interrupted, so length is checked
                // before reading index 0.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showSelectAvater();
                } else {
                    Toast.makeText(this, getApplicationContext().getString(R.string.get_permission_error), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Tapping the avatar row always goes through the camera permission check first.
     */
    private void selectHead() {
        applyPermission();
    }

    private void showSelectAvater() {
        FunctionConfig.Builder built = new FunctionConfig.Builder();
        // Single selection with camera, edit and preview on, and a forced square crop of 560 by
        // 560.
        FunctionConfig functionConfig = built.setEnableEdit(true).setEnableCamera(true).setForceCrop(true).setCropSquare(true).setCropWidth(560).setCropHeight(560).setEnableCrop(true).setEnablePreview(true).build();

        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Only the first result is used; its path is shown on the row and stored for
                // Base64 encoding at submit.
                mItemRegisterPerfectDataHead.setImage(getApplicationContext(), resultList.get(0).getPhotoPath(), 0);
                mImagePath = resultList.get(0).getPhotoPath();
            }

            // Failure and cancel are ignored, so any earlier mImagePath stays.
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results whose resultCode is the literal 101 are read; any other result code,
        // including a cancel, leaves the fields unchanged.
        if (resultCode == 101) {

            if (requestCode == NAME_RESULT) {
                mName = data.getStringExtra("name");
                mItemRegisterPerfectDataName.setInputVisible(true);
                mItemRegisterPerfectDataName.setInputText(mName);
            }

            if (requestCode == DISEASE_RESULT) {
                mCasenumber = data.getStringExtra("name");
                mItemRegisterPerfectDataCaseHistoryId.setInputText(mCasenumber);
                mItemRegisterPerfectDataCaseHistoryId.setInputVisible(true);
            }

            if (requestCode == ID_CARD_RESULT) {
                // 设置身份证号码显示 前面6位窗口显示，之后的字符用星号显示
                mIdCard = data.getStringExtra("name");
                // The display keeps the first 6 characters and puts one asterisk for each of the
                // rest, so an 18-character number shows 6 characters and 12 stars. Input of 6
                // characters or fewer is still stored in mIdCard, but the row is not updated.
                if (!TextUtils.isEmpty(mIdCard) && mIdCard.length() > 6) {
                    String tempIdCard = "";
                    for (int i = 0; i < mIdCard.length() - 6; i++) {
                        tempIdCard += "*";
                    }
                    mItemRegisterPerfectDataIdCardNo.setInputText(mIdCard.substring(0, 6) + tempIdCard);
                    mItemRegisterPerfectDataIdCardNo.setInputVisible(true);
                }
            }

            if (requestCode == DIAGNOSE_CARD_NO_RESULT) {
                mDiagnoseCardNo = data.getStringExtra("name");
                mItemRegisterPerfectDataDiagnoseCardId.setInputVisible(true);
                mItemRegisterPerfectDataDiagnoseCardId.setInputText(mDiagnoseCardNo);
            }

            if (requestCode == ADDRESS_RESULT) {
                mAddress = data.getStringExtra("name");
                mItemRegisterPerfectDataAddress.setInputText(mAddress);
                mItemRegisterPerfectDataAddress.setInputVisible(true);
            }

            if (requestCode == HOSPITAL_RESULT) {
                mHospital = data.getStringExtra("name");
                // Defaults to -1 when the extra is absent.
                mHospitalId = data.getIntExtra("hospitalId", -1);
                mItemRegisterPerfectDataHospital.setInputText(mHospital);
                mItemRegisterPerfectDataHospital.setInputVisible(true);
            }
        }
    }

    /**
     * Cancels the lookups and the mRegister call if still pending, so their callbacks do not
     * update this finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGraftingsCall != null && !mGraftingsCall.isCanceled()) {
            mGraftingsCall.cancel();
        }

        if (mTerrtorys != null && !mTerrtorys.isCanceled()) {
            mTerrtorys.cancel();
        }

        if (mRegister != null && !mRegister.isCanceled()) {
            mRegister.cancel();
        }
    }
}

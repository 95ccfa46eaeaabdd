/*
 * Shows the signed-in user's profile as a form and lets the user edit and save it. The profile
 * comes from the shared-preference entry "me_message", or is fetched with a bearer token, and
 * fillData copies it into the member fields and the injected rows. Transplant types and the
 * province/city/district tree are also read from the cache or the network. parseData flattens the
 * tree into three parallel lists that the area picker needs. Each edit reaches the same member
 * fields through a picker, the GalleryFinal cropper, or RegisterInputActivity results in
 * onActivityResult. Saving may first compress and Base64-encode the avatar, then sends every field
 * in one update; on success it drops the cached profile and posts an EventBus event.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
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
import com.belrilin.health.R;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.GraftingsBean;
import com.belrilin.health.bean.MeMessageResponse;
import com.belrilin.health.bean.TerritoryBean;
import com.belrilin.health.bean.request.DistrictsDto;
import com.belrilin.health.bean.request.UpdateMeDataRequest;
import com.belrilin.health.eventbus.EventBusUpdateInfo;
import com.belrilin.health.net.NormalRequestData;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.Base64Utils;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.views.ItemSelectPerfectData;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * Request codes tie each launched screen to the field its result updates: 101 name, 102 hospital,
 * 103 case number, 105 diagnose card, 106 address, and 1001 for the avatar gallery.
 */
public class MeDataActivity extends AppCompatActivity {

    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.item_me_data_head)
    ItemSelectPerfectData mItemMeDataHead;
    @InjectView(R.id.item_me_data_name)
    ItemSelectPerfectData mItemMeDataName;
    @InjectView(R.id.item_me_data_type)
    ItemSelectPerfectData mItemMeDataType;
    @InjectView(R.id.item_me_data_sex)
    ItemSelectPerfectData mItemMeDataSex;
    @InjectView(R.id.item_me_data_birth)
    ItemSelectPerfectData mItemMeDataBirth;
    @InjectView(R.id.item_me_data_hospital)
    ItemSelectPerfectData mItemMeDataHospital;
    @InjectView(R.id.item_me_data_case_history_id)
    ItemSelectPerfectData mItemMeDataCaseHistoryId;
    @InjectView(R.id.item_me_data_diagnose_card_id)
    ItemSelectPerfectData mItemMeDataDiagnoseCardId;
    @InjectView(R.id.item_me_data_area)
    ItemSelectPerfectData mItemMeDataArea;
    @InjectView(R.id.item_me_data_address)
    ItemSelectPerfectData mItemMeDataAddress;
    /**
     * Built on the first call to setSex. Index 0 is male and index 1 is female, the same order
     * selectSex uses to map a picked index.
     */
    private List<String> tempSex;
    /**
     * Holds the server value "MALE" or "FEMALE", not the display text; getSex turns it into
     * localized text for the row.
     */
    private String mSex;
    /**
     * Transplant type names in the same order as mGraftings.getData(), so a picker index picks
     * both the name here and the id there.
     */
    private List<String> graftingList = new ArrayList<>();
    /**
     * Created in initOther during onCreate, before any click can open the birth picker that reads
     * it.
     */
    private DateFormat mDateFormat1;
    private String mBirth;
    private String mCasenumber;
    private String mDiagnoseCardNo;
    private String mHospital;
    /**
     * territoryId3 is the district id sent on save. territoryId1 and territoryId2 are only read as
     * the area picker's starting indices and stay 0 in this class.
     */
    private int territoryId1 = 0;
    private int territoryId2 = 0;
    private int territoryId3 = 0;
    /**
     * Holds the remote avatar URL after fillData, or the local path of a cropped photo after
     * showSelectAvater; compress reads it as a file path.
     */
    private String mImageHead;
    private OptionsPickerView mPickerView;
    private String mTerritory;
    private String mName;
    private String mAddress;
    /**
     * Transplant type data whose getData() order matches graftingList; setTransplantType reads ids
     * from it by picker index.
     */
    private GraftingsBean mGraftings;
    private Call<MeMessageResponse> mMessageResponseCall;
    /**
     * Id of the chosen transplant type, -1 until the profile or the picker sets it; save wraps it
     * in a DistrictsDto.
     */
    private int disease = -1;
    private APIServer mApiServer;
    private HealthApp mHealthApp;
    private Retrofit mRetrofit;
    private Call<TerritoryBean> mTerrtorys;
    /**
     * Raw province tree kept next to the flattened lists, because district ids are read from it by
     * the same indices the picker returns.
     */
    private ArrayList<TerritoryBean.DataBean> allDataList;
    /**
     * Parallel picker lists: mCitysList.get(i).get(j) is city j of province i, and
     * mDistrictsList.get(i).get(j).get(k) is district k of that city.
     */
    private ArrayList<String> mProvinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> mCitysList = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> mDistrictsList = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Base64 avatar sent on save. It is set when Glide finishes loading the current avatar, and
     * replaced by the compressed file's encoding in compress.
     */
    private String mHeadString;
    /**
     * Not editable on this screen, but copied from the profile so that save sends it back
     * unchanged.
     */
    private String mPhone;
    private int mHospitalId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_data);
        // Views must be injected before initData, because a cached profile makes fillData write
        // into the rows at once.
        ButterKnife.inject(this);
        mHealthApp = (HealthApp) getApplication();
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://www.service.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // mApiServer must exist before initData and initOther, since both may call it when the
        // cache is empty.
        mApiServer = mRetrofit.create(APIServer.class);
        initData();
        initOther();
    }

    private void initOther() {
        // Used by the birth picker to store mBirth in the same text form that fillData reads from
        // the profile.
        mDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        mGraftings = (GraftingsBean) SharedPrefUtil.getObjectFromShare("graftings");
        // A cached type list is used as is; otherwise transplantType fetches it. Both paths end in
        // addGraftingList.
        if (mGraftings == null) {
            transplantType();
        } else {
            addGraftingList(mGraftings);
        }
        // Same cache-or-fetch choice for the province tree. Both paths set allDataList and then
        // call parseData.
        TerritoryBean territory = (TerritoryBean) SharedPrefUtil.getObjectFromShare("territory");
        if (territory == null) {
            initTerritoryData();
        } else {
            allDataList = (ArrayList<TerritoryBean.DataBean>) territory.getData();
            parseData();
        }
    }

    private void initTerritoryData() {
        mTerrtorys = mApiServer.getTerrtory();
        mTerrtorys.enqueue(new Callback<TerritoryBean>() {

            @Override
            public void onResponse(Call<TerritoryBean> call, Response<TerritoryBean> response) {
                // An empty body leaves allDataList null, and selectTerritory checks for that
                // before reading ids.
                if (response.body() == null) {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                } else {
                    // Writes the cache only when it is empty, so an existing cached tree is not
                    // replaced by this response.
                    if (SharedPrefUtil.getObjectFromShare("territory") == null) {
                        SharedPrefUtil.setObjectToShare("territory", response.body());
                    }
                    // Assumes the parsed list is an ArrayList, as the cast from the cached copy in
                    // initOther also does.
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
     * Rebuilds all three lists from allDataList. Clearing first keeps them from doubling if the
     * tree is parsed again. For example, one province whose first city has districts a and b and
     * whose second city has none gives provinces [P], cities [[c1, c2]] and districts [[[a, b], ["
     * "]]].
     */
    private void parseData() {
        //    二维数组保存省份数据
        mProvinceList.clear();
        mCitysList.clear();
        mDistrictsList.clear();
        for (int i = 0; i < allDataList.size(); i++) {
//遍历省份并添加至集合
            mProvinceList.add(allDataList.get(i).getProvinceName());
//    该省的城市列表（第二级）
            ArrayList<String> cityList = new ArrayList<>();
//    该省的所有地区列表（第三级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<ArrayList<String>>();
            for (int j = 0; j < allDataList.get(i).getCitys().size(); j++) {
                String cityName = allDataList.get(i).getCitys().get(j).getCityName();
                cityList.add(cityName);
                ArrayList<String> city_AreaList = new ArrayList<>();
                // The single-space placeholder keeps every city's third column non-empty for the
                // linked picker. selectTerritory checks the real district list for emptiness, so
                // picking the placeholder changes nothing.
                if (allDataList.get(i).getCitys().get(j).getDistricts().size() == 0) {
//地区为空时添加一个空格占位
                    city_AreaList.add(" ");
                } else {
                    for (int k = 0; k < allDataList.get(i).getCitys().get(j).getDistricts().size(); k++) {
                        String districtName = allDataList.get(i).getCitys().get(j).getDistricts().get(k).getDistrictName();
                        city_AreaList.add(districtName);
                    }
                }
                // Appended in the same order as cityList, so index j in both lists refers to the
                // same city.
                province_AreaList.add(city_AreaList);
            }
            mCitysList.add(cityList);
            mDistrictsList.add(province_AreaList);
        }
    }

    private void transplantType() {
        NormalRequestData.getInstance().getGraftings(new Callback<GraftingsBean>() {

            @Override
            public void onResponse(Call<GraftingsBean> call, Response<GraftingsBean> response) {
                // With no body, graftingList stays empty and the type picker opens with nothing to
                // choose.
                if (response.body() == null) {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                } else {
                    // Only fills the cache when it is empty, as initTerritoryData does for the
                    // province tree.
                    if (SharedPrefUtil.getObjectFromShare("graftings") == null) {
                        SharedPrefUtil.setObjectToShare("graftings", response.body());
                    }
                    // mGraftings must be set as well, because the type picker reads ids from it by
                    // the index of a name in graftingList.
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

    /**
     * Appends without clearing, keeping the server's order so that picker indices line up with
     * getData().
     */
    private void addGraftingList(GraftingsBean graftings) {
        for (int i = 0; i < graftings.getData().size(); i++) {
            graftingList.add(graftings.getData().get(i).getName());
        }

    }

    private void initData() {
        // A cached profile is shown without a network call. save removes this entry after a
        // successful update, so the next open fetches fresh data.
        MeMessageResponse meMessageResponse = (MeMessageResponse) SharedPrefUtil.getObjectFromShare("me_message");
        if (meMessageResponse != null) {
            // A cached entry with no data leaves the form empty and does not fall back to the
            // network.
            if (meMessageResponse.getData() != null) {
                fillData(meMessageResponse);
            }
        } else {
            // The profile request uses the id token as a Bearer credential. The call is kept so
            // that onDestroy can cancel it.
            mMessageResponseCall = mApiServer.getMe("Bearer " + mHealthApp.getIdToken());
            mMessageResponseCall.enqueue(new Callback<MeMessageResponse>() {

                @Override
                public void onResponse(Call<MeMessageResponse> call, Response<MeMessageResponse> response) {
                    // The response is cached before it is checked, so later opens of this screen
                    // read it from preferences.
                    SharedPrefUtil.setObjectToShare("me_message", response.body());
                    if (response.body() != null) {
                        if (response.body().getData() != null) {
                            fillData(response.body());
                        }
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), getString(R.string.service_has_issue));
                    }
                }

                @Override
                public void onFailure(Call<MeMessageResponse> call, Throwable t) {

                    // A call cancelled by onDestroy also ends here, and stays silent instead of
                    // showing a toast.
                    if (!call.isCanceled()) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                    }
                }
            });
        }
    }

    //用个人资料填充表单
    private void fillData(MeMessageResponse meMessageResponse) {
        // Here mImageHead is the remote avatar URL. compress later reads whatever this field holds
        // as a file path.
        mImageHead = meMessageResponse.getData().getUser().getAvatar();
        mItemMeDataHead.setImage(getApplicationContext(), mImageHead, 1);
        // The same avatar is also loaded as a bitmap so that mHeadString holds a Base64 copy even
        // if the user never picks a new photo. It arrives asynchronously, after fillData returns.
        Glide.with(this).asBitmap().load(mImageHead).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mItemMeDataHead.setBitmap(resource);
                mHeadString = Base64Utils.bitmapToBase64(resource);
            }
        });
        mName = meMessageResponse.getData().getName();
        mItemMeDataName.setInputText(mName);
        mItemMeDataName.setInputVisible(true);
        // Only the type id is kept for saving; the name is just shown.
        disease = meMessageResponse.getData().getGrafting().getId();
        mItemMeDataType.setInputText(meMessageResponse.getData().getGrafting().getName());
        mItemMeDataType.setInputVisible(true);
        mSex = meMessageResponse.getData().getGender();
        mItemMeDataSex.setInputText(getSex(mSex));
        mItemMeDataSex.setInputVisible(true);
        mBirth = meMessageResponse.getData().getBirthday();
        mItemMeDataBirth.setInputText(mBirth);
        mItemMeDataBirth.setInputVisible(true);
        mHospital = meMessageResponse.getData().getHospital().getName();
        // The hospital id is kept next to the name, because save sends the id and a picked
        // hospital later replaces both.
        mHospitalId=meMessageResponse.getData().getHospital().getId();
        mItemMeDataHospital.setInputText(mHospital);
        mItemMeDataHospital.setInputVisible(true);
        mCasenumber = meMessageResponse.getData().getCasenumber();
        mItemMeDataCaseHistoryId.setInputText(mCasenumber);
        mItemMeDataCaseHistoryId.setInputVisible(true);
        mDiagnoseCardNo = meMessageResponse.getData().getMedicalnumber();
        mItemMeDataDiagnoseCardId.setInputText(mDiagnoseCardNo);
        mItemMeDataDiagnoseCardId.setInputVisible(true);
        // Only the district id is stored. The row shows province, city and district names joined
        // with no separator, the same way selectTerritory builds mTerritory.
        territoryId3 = meMessageResponse.getData().getDistrict().getId();
        mItemMeDataArea.setInputText(meMessageResponse.getData().getDistrict().getCity().getProvince().getName()
                + meMessageResponse.getData().getDistrict().getCity().getName()
                + meMessageResponse.getData().getDistrict().getName());
        mItemMeDataArea.setInputVisible(true);
        mAddress = meMessageResponse.getData().getAddress();
        mItemMeDataAddress.setInputText(mAddress);
        mItemMeDataAddress.setInputVisible(true);
        // Reads several nested objects (grafting, hospital, district chain) with no null checks,
        // so the profile must contain all of them.
        mPhone = meMessageResponse.getData().getPhone();
    }

    /**
     * Maps the server value to localized text; any value other than "MALE" or "FEMALE" gives an
     * empty string.
     */
    private String getSex(String sex) {
        String gender="";
        switch (sex) {
            case "MALE":
                gender = getApplicationContext().getString(R.string.MALE);
                break;
            case "FEMALE":
                gender = getApplicationContext().getString(R.string.FEMALE);
                break;

        }
        return gender;
    }

    @OnClick({R.id.img_me_data_back_01, R.id.tv_save, R.id.item_me_data_head, R.id.item_me_data_type
            , R.id.item_me_data_sex, R.id.item_me_data_birth, R.id.item_me_data_hospital
            , R.id.item_me_data_case_history_id, R.id.item_me_data_diagnose_card_id, R.id.item_me_data_area
            , R.id.item_me_data_address, R.id.item_me_data_name})
    public void onClick(View view) {
        Intent Intent1;
        // Text fields open RegisterInputActivity with a mode code (name 1, case number 2, diagnose
        // card 4, address 5) and a request code that onActivityResult matches. The hospital row
        // opens a separate selection screen.
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_save:
                // Saving always goes through compress, which decides whether the avatar needs
                // compressing first.
                compress();
                break;
            case R.id.item_me_data_head:
                showSelectAvater();
                break;
            case R.id.item_me_data_name:
                startResultforActivity(mName, 1, 101);
                break;
            case R.id.item_me_data_type:
                setTransplantType();
                break;
            case R.id.item_me_data_sex:
                setSex();
                break;
            case R.id.item_me_data_birth:
                setBirth();
                break;
            case R.id.item_me_data_hospital:
                Intent1 = new Intent(this, RegisterSelectHospitalActivity1.class);
                startActivityForResult(Intent1, 102);
                break;
            case R.id.item_me_data_case_history_id:
                startResultforActivity(mCasenumber, 2, 103);
                break;
            case R.id.item_me_data_diagnose_card_id:
                startResultforActivity(mDiagnoseCardNo, 4, 105);
                break;
            case R.id.item_me_data_area:
                selectTerritory();
                break;
            case R.id.item_me_data_address:
                startResultforActivity(mAddress, 5, 106);
                break;

        }
    }

    private void compress() {
        // With an avatar path, Luban compresses it at THIRD_GEAR on an io thread, and the result
        // is encoded and saved on the main thread; without one, save runs at once with mHeadString
        // as it stands.
        if (mImageHead != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File file = new File(mImageHead);
                    Luban.get(MeDataActivity.this)
                            .load(file)
                            .putGear(Luban.THIRD_GEAR)
                            .asObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            //压缩异常时直接保存
                            .doOnError(new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // On a compression error save still runs, using the previous
                                    // mHeadString.
                                    save();
                                }
                            })
                            //异常时跳过，继续执行别的操作
                            .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                                @Override
                                public Observable<? extends File> call(Throwable throwable) {
                                    // Turning the error into an empty stream means the subscriber
                                    // below never runs, so save is not called a second time for
                                    // the same tap.
                                    return Observable.empty();
                                }
                            })
                            .subscribe(new Action1<File>() {
                                @Override
                                public void call(File file) {
                                    // If encoding throws, the trace is printed and save does not
                                    // run for this tap.
                                    try {
                                        mHeadString = Base64Utils.encodeBase64FiletoString(file.getPath());
                                        save();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                }
            }).start();
        } else {
            // No avatar path means mHeadString is whatever Glide produced in fillData, or null if
            // it never finished.
            save();
        }
    }

    private void save() {
        // All three ids are wrapped in DistrictsDto: territoryId3 for the district, disease for
        // the transplant type and mHospitalId for the hospital.
        UpdateMeDataRequest updateMeDataRequest = new UpdateMeDataRequest(mAddress, mHeadString,
                mCasenumber, mBirth, new DistrictsDto(territoryId3), mSex, new DistrictsDto(disease)
                , new DistrictsDto(mHospitalId), mDiagnoseCardNo,mName,mPhone);
        // This update authenticates with getPRIdtoken, not with the "Bearer " string built in
        // initData.
        RxRequestData.getInstance()
                .updateMeData(mHealthApp.getPRIdtoken(), updateMeDataRequest, new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.update_error));
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            // A result of 0 counts as success; any other result, a null response
                            // or onError all show the same update_error toast and keep the screen
                            // open.
                            if (baseResponse.getResult() == 0) {
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.update_success));
                                // Sets result code 546 for the caller and drops the cached profile
                                // so it is fetched again. It then posts "updateMeInfo" so other
                                // EventBus subscribers can refresh before this screen finishes.
                                setResult(546);
                                SharedPrefUtil.remove("me_message");
                                EventBus.getDefault().post(new EventBusUpdateInfo("updateMeInfo"));
                                finish();
                            } else {
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.update_error));
                            }
                        } else {
                            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.update_error));
                        }
                    }
                });

    }

    private void selectTerritory() {
        // A new picker is built on each tap over the lists that parseData filled; if the tree has
        // not loaded, those lists are empty.
        mPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Returns without a change while the tree is missing, or when the chosen city has
                // only the " " placeholder.
                if (allDataList == null || allDataList.get(options1).getCitys().get(options2).getDistricts().isEmpty()) {
                    return;
                }
                // The id comes from allDataList while the text comes from the parallel lists. This
                // works because parseData built both in the same order. For example, options (0,
                // 1, 2) pick the third district of the second city of the first province.
                territoryId3 = allDataList.get(options1).getCitys().get(options2).getDistricts().get(options3).getDistrictID();
                LogUtils.d("-------", "territoryId3:" + territoryId3);
                // Names are joined with no separator, matching how fillData shows the stored area.
                mTerritory = mProvinceList.get(options1) + mCitysList.get(options1).get(options2) + mDistrictsList.get(options1).get(options2).get(options3);
                mItemMeDataArea.setInputVisible(true);
                mItemMeDataArea.setInputText(mTerritory);
            }
        })
                .setSubmitText(getApplicationContext().getString(R.string.enter))
                .setCancelText(getApplicationContext().getString(R.string.cancel))
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setLabels("", "", "")
                .setSelectOptions(territoryId1, territoryId2, 1)  //设置选择的三级单位
                .setLinkage(true)//设置联动
                .setCyclic(false, false, false)
                .build();
        // The three levels must be given together, so linkage can show each province's cities and
        // each city's districts.
        mPickerView.setPicker(mProvinceList, mCitysList, mDistrictsList);
        mPickerView.show();
    }

    private void setSex() {
        if (tempSex == null) {
            tempSex = new ArrayList<String>();
            tempSex.add(getApplicationContext().getString(R.string.MALE));
            tempSex.add(getApplicationContext().getString(R.string.FEMALE));
        }

        OptionsPickerView pickerView = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // selectSex turns the index into the server value, and the row shows the
                        // localized text at the same index.
                        selectSex(options1);
                        mItemMeDataSex.setInputText(tempSex.get(options1));
                        mItemMeDataSex.setInputVisible(true);
                    }
                }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setCancelText(" ")
                .setSubmitText(getApplicationContext().getString(R.string.save)).build();
        pickerView.setPicker(tempSex);
        pickerView.show();
    }

    /**
     * Only indices 0 and 1 exist in tempSex; any other index would leave mSex unchanged.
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

    /**
     * 选择出生日期
     *
     */
    private void setBirth() {
        //控制时间范围
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is January and the range starts on the
        // first day of 1900.
        startDate.set(1900, 0, 1);
        Date date = new Date();
        DateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Today is formatted as yyyyMMdd so that substrings 0-4, 4-6 and 6-8 give year, month and
        // day.
        String today = format.format(date);
        Calendar endDate = Calendar.getInstance();
        //Calendar的月份从0开始
        endDate.set(Integer.parseInt(today.substring(0, 4)), Integer.parseInt(today.substring(4, 6)) - 1, Integer.parseInt(today.substring(6, 8)));

        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Stored as yyyy-MM-dd through mDateFormat1, the same text form save sends and
                // fillData shows.
                mBirth = mDateFormat1.format(date);
                mItemMeDataBirth.setInputVisible(true);
                mItemMeDataBirth.setInputText(mBirth);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getString(R.string.enter))//确认按钮文字
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.s))
                .build();

        // The picker opens on today, the last day of the range.
        pvTime.setDate(Calendar.getInstance());//弹出时选中当前时间
        pvTime.show();
    }

    private void setTransplantType() {

        OptionsPickerView pickerView = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Reads the id by the same index from mGraftings, whose order matches
                        // graftingList. Both are empty until the type list has loaded.
                        disease = mGraftings.getData().get(options1).getId();
                        mItemMeDataType.setInputVisible(true);
                        mItemMeDataType.setInputText(graftingList.get(options1));
                    }
                })
                .setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setSubmitText(getApplicationContext().getString(R.string.enter))
                .setCancelText(getApplicationContext().getString(R.string.cancel))
                .build();

        pickerView.setPicker(graftingList);
        pickerView.show();
    }

    /**
     * Passes the current value as the "name" extra, along with the mode code. resltCode is really
     * the request code, and onActivityResult expects the edited value back under "name" with
     * result code 101.
     */
    private void startResultforActivity(String name, int code, int resltCode) {
        Intent Intent1 = new Intent(this, RegisterInputActivity.class);
        Intent1.putExtra("name", name);
        Intent1.putExtra("code", code);
        startActivityForResult(Intent1, resltCode);
    }

    /**
     * 从相册选择头像
     */
    private void showSelectAvater() {
        // The user may pick or take one photo, and it is force-cropped to a 560 by 560 square
        // before being returned.
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableEdit(true)
                .setEnableCamera(true)
                .setForceCrop(true)
                .setCropSquare(true)
                .setCropWidth(560)
                .setCropHeight(560)
                .setEnableCrop(true)
                .setEnablePreview(true)
                .build();
        int requestCode = 1001;
        GalleryFinal.openGallerySingle(requestCode, config, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Only the first photo is used. mImageHead becomes its local path, so the next
                // save compresses and uploads this file.
                mItemMeDataHead.setImage(getApplicationContext(), resultList.get(0).getPhotoPath(), 0);
                mImageHead = resultList.get(0).getPhotoPath();
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 is handled, so a cancelled input screen leaves every field
        // unchanged. Each request code updates both the field used by save and its row.
        if (resultCode == 101) {
            if (requestCode == 101) {
                mName = data.getStringExtra("name");
                mItemMeDataName.setInputVisible(true);
                mItemMeDataName.setInputText(mName);
            }
            if (requestCode == 105) {
                mDiagnoseCardNo = data.getStringExtra("name");
                mItemMeDataDiagnoseCardId.setInputVisible(true);
                mItemMeDataDiagnoseCardId.setInputText(mDiagnoseCardNo);
            }
            if (requestCode == 106) {
                mAddress = data.getStringExtra("name");
                mItemMeDataAddress.setInputText(mAddress);
                mItemMeDataAddress.setInputVisible(true);
            }
            if (requestCode == 102) {
                mHospital = data.getStringExtra("name");
                // A missing hospitalId extra gives -1, which save would then send.
                mHospitalId=data.getIntExtra("hospitalId",-1);
                mItemMeDataHospital.setInputText(mHospital);
                mItemMeDataHospital.setInputVisible(true);
            }
            if (requestCode == 103) {
                mCasenumber = data.getStringExtra("name");
                mItemMeDataCaseHistoryId.setInputText(mCasenumber);
                mItemMeDataCaseHistoryId.setInputVisible(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending profile fetch so its callback does not update a finished screen;
        // onFailure then sees the call as cancelled and shows no toast.
        if (mMessageResponseCall != null && mMessageResponseCall.isCanceled() == false) {
            mMessageResponseCall.cancel();
        }
    }
}

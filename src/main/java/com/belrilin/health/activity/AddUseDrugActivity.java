/*
 * Loads an existing medication record by the id passed in the intent and pre-fills a form with it:
 * the remark, the end date, today as the start date and one drug row per medicine. The user can
 * then add and delete drug rows, pick dates, and pick drug names and the remark in other
 * activities, before everything is validated and uploaded as a new UseDrugRequest.
 * mItemUseDrugViewList is kept in step with the rows in mAutoAddDrug. The marker value mViewTag
 * records which row is waiting for the drug picker's result. Picker results come back through
 * onActivityResult under the shared REQUEST_CODE.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.belrilin.health.R;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.request.MedicineBean;
import com.belrilin.health.bean.request.MedicinesBean;
import com.belrilin.health.bean.request.UseDrugRequest;
import com.belrilin.health.bean.response.UseDrugForIdResponse;
import com.belrilin.health.net.NormalRequestData;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.belrilin.health.views.ItemUseDrugView;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

public class AddUseDrugActivity extends AppCompatActivity {
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.item_use_drug_time)
    ItemSelectPerfectData mItemUseDrugTime;
    @InjectView(R.id.auto_add_use_drug)
    AutoLinearLayout mAutoAddUseDrug;
    @InjectView(R.id.btn_add_drug)
    Button mBtnAddDrug;
    @InjectView(R.id.item_remark)
    ItemSelectPerfectData mItemRemark;
    @InjectView(R.id.item_use_drug_time_end)
    ItemSelectPerfectData mItemUseDrugTimeEnd;
    @InjectView(R.id.auto_add_drug)
    AutoLinearLayout mAutoAddDrug;

    /**
     * Both dates are "yyyy-MM-dd" strings sent as the record's start and end. Each stays null
     * until the server data or the picker sets it.
     */
    private HealthApp mHealthApp;
    private String mUseDrugTime = null;
    private String mUseDrugTimeEnd = null;

    //服药备注
    private String mRemark;
    /**
     * Rebuilt from the rows on every commit attempt.
     */
    private List<MedicinesBean> mMedicinesList;
    public static final int REQUEST_CODE = 4404;
    /**
     * Result code handed back to the caller after a successful upload.
     */
    public static final int REFRESH = 41292;
    /**
     * Created lazily by whichever of addDrug or updateDrug makes the first row.
     */
    private List<ItemUseDrugView> mItemUseDrugViewList;
    /**
     * Marker placed on the drug-name view that opened the picker, so the returned drug can be
     * matched to its row.
     */
    private int mViewTag = 900;
    private int mDrugId;
    public static final String MEDICINE = "medicine";
    /**
     * Counter given to each row built by addDrug. Rows built from server data get no index.
     */
    private int index = 0;
    /**
     * Id of the record to load. It is -1 when the intent carries no "id" extra.
     */
    private int mId;

    /**
     * The order matters: injection must come before initData, because fillData writes to the
     * injected views. initOther must also come first, because initData reads mId and mHealthApp.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_use_drug);
        ButterKnife.inject(this);
        initOther();
        initData();
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        mId = intent.getIntExtra("id", -1);
    }

    /**
     * 添加新药
     */
    private void addDrug() {
        if (mItemUseDrugViewList == null) {
            mItemUseDrugViewList = new ArrayList<>();
        }
        final ItemUseDrugView itemUseDrugView = new ItemUseDrugView(this);
        itemUseDrugView.setIndex(index);
        mItemUseDrugViewList.add(itemUseDrugView);
        mAutoAddDrug.addView(itemUseDrugView);
        // Clears the marker on every row and then sets mViewTag on the tapped view.
        // onActivityResult updates whichever row reports that tag.
        itemUseDrugView.itemDrugNameSetOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                    mItemUseDrugViewList.get(i).setItemDrugNameTag(0);
                }
                v.setTag(mViewTag);
                Intent intent = new Intent(AddUseDrugActivity.this, AllDrugActivity.class);
                //如果dragId等于初始值-1，代表用户输入的垂信息，否则是从adapter选择的
                if (itemUseDrugView.getDrugId() == -1) {
                    intent.putExtra(MEDICINE, itemUseDrugView.getmUseDrugName());
                }
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        // Removing the row from both the list and the container keeps the two aligned. Delete
        // buttons are then re-evaluated for the rows left.
        itemUseDrugView.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemUseDrugViewList.remove(itemUseDrugView);
                mAutoAddDrug.removeView(itemUseDrugView);
                checkDeleteBtn();
            }
        });
        // Incremented after use, so successive added rows get 0, 1, 2 and so on.
        index++;
        // Adding a second row makes the delete button visible on both rows.
        checkDeleteBtn();
    }

    /**
     * 开始加载对话框
     */
    private void showDialog() {
        UIHelper.showDialogForLoading(this, getString(R.string.load_up));
    }

    /**
     * 关闭对话框
     */
    private void closeDialog() {
        UIHelper.destroyDialogForLoading();
    }


    /**
     * 按ID请求用药记录并填充界面
     */
    private void initData() {
        showDialog();
        // Sends the token and mId. The loading dialog opened above closes on either completion or
        // error.
        RxRequestData.getInstance().useDrugForId(mHealthApp.getPRIdtoken(), mId, new Subscriber<UseDrugForIdResponse>() {
            @Override
            public void onCompleted() {
                closeDialog();
            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
                ToastUtils.toastSafe(getApplicationContext(), getString(R.string.service_error));
            }

            @Override
            public void onNext(UseDrugForIdResponse useDrugForIdResponse) {
                // Result 0 is success. Any other result leaves the form empty; an error also shows
                // service_error.
                if (useDrugForIdResponse != null && useDrugForIdResponse.getResult() == 0) {
                    fillData(useDrugForIdResponse.getData());
                }
            }
        });
    }


    private void fillData(UseDrugForIdResponse.DataBean data) {
        mRemark = data.getDescription();
        // These keep the server values until the date picker replaces them, except that the
        // start is set to today below, the date the form shows for the copy.
        mUseDrugTime = data.getStartTime();
        mUseDrugTimeEnd = data.getEndTime();
        // A missing description is shown as an empty string, but mRemark keeps the null.
        mItemRemark.setInputText(data.getDescription() == null ? "" : data.getDescription());
        mItemRemark.setInputVisible(true);
        // Formats the device's current date as "yyyy-MM-dd".
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String time = dateFormat.format(date);
        mItemUseDrugTime.setInputText(time == null ? "" : time);
        mUseDrugTime = time;
        mItemUseDrugTime.setInputVisible(true);

        // One row per medicine, in the order the server returned them.
        for (int i = 0; i < data.getMedicines().size(); i++) {
            updateDrug(data.getMedicines().get(i));
        }
    }

    /**
     * 添加赋值了的药物
     */
    private void updateDrug(final UseDrugForIdResponse.DataBean.MedicinesBean dataBean) {
        if (mItemUseDrugViewList == null) {
            mItemUseDrugViewList = new ArrayList<>();
        }
        final ItemUseDrugView itemUseDrugView = new ItemUseDrugView(this);
        itemUseDrugView.itemDrugNameSetOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                    mItemUseDrugViewList.get(i).setItemDrugNameTag(0);
                }
                v.setTag(mViewTag);
                Intent intent = new Intent(AddUseDrugActivity.this, AllDrugActivity.class);
                // The medicine's own name takes priority. The free-text medicineName is passed
                // only when the linked medicine has no name.
                if (dataBean.getMedicine().getName() == null) {//如果不为空的话，不传值
                    intent.putExtra(MEDICINE, dataBean.getMedicineName());
                }
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        itemUseDrugView.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemUseDrugViewList.remove(itemUseDrugView);
                mAutoAddDrug.removeView(itemUseDrugView);
                checkDeleteBtn();
            }
        });
        // Uses the same fallback for display: if the linked medicine has no name, the row shows
        // medicineName, and it shows "" when both are null.
        String name = dataBean.getMedicine().getName();
        if (name == null) {
            name = dataBean.getMedicineName();
        }
        itemUseDrugView.setDrugName(name == null ? "" : name);
        itemUseDrugView.setDrugId(dataBean.getMedicine().getId());
        itemUseDrugView.setItemNumber(dataBean.getFrequency() == null ? "" : dataBean.getFrequency());

        // Splits the comma-separated times into at most four slots. For example, "08:00,20:00"
        // fills slots one and two and passes null for three and four. Any parts after the fourth
        // are ignored.
        String[] arr = dataBean.getTimes().split(",");
        itemUseDrugView.setItemUseDrugTime(arr.length > 0 ? arr[0] : null, arr.length > 1 ? arr[1] : null, arr.length > 2 ? arr[2] : null, arr.length > 3 ? arr[3] : null);

        // Doses are split into the four slots the same way as times.
        String[] arrDose = dataBean.getDose().split(",");
        itemUseDrugView.setDosage(arrDose.length > 0 ? arrDose[0] : null, arrDose.length > 1 ? arrDose[1] : null, arrDose.length > 2 ? arrDose[2] : null, arrDose.length > 3 ? arrDose[3] : null);

        itemUseDrugView.setUnit(dataBean.getUnit() == null ? "" : dataBean.getUnit());
        mItemUseDrugViewList.add(itemUseDrugView);
        mAutoAddDrug.addView(itemUseDrugView);
    }

    /**
     * 多于一个药时显示删除按钮，否则隐藏
     */
    private void checkDeleteBtn() {
        // Counts the container's children rather than the list. With only one row its delete
        // button is hidden, so the last remaining row cannot be removed this way.
        if (mAutoAddDrug.getChildCount() > 1) {
            for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                mItemUseDrugViewList.get(i).setDeleteVisible(true);
            }
        } else {
            for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                mItemUseDrugViewList.get(i).setDeleteVisible(false);
            }
        }
    }


    /**
     * One handler serves all six bound views and dispatches on the view id.
     */
    @OnClick({R.id.img_me_data_back_01,R.id.item_use_drug_time_end,R.id.tv_add, R.id.item_use_drug_time, R.id.item_remark, R.id.btn_add_drug})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_add:
                commit();
                break;
            case R.id.item_use_drug_time:
                useDrugTime(true);
                break;
                case R.id.item_use_drug_time_end:
                    useDrugTime(false);
                break;
            case R.id.item_remark:
                skipRemark();
                break;
            case R.id.btn_add_drug:
                // A new row is added only when the last row passes isOk; otherwise that row's
                // message is shown. getAllData is called first, in the same order commit uses, and
                // its return value is discarded here. With no rows yet, the first row is added
                // directly.
                if (mItemUseDrugViewList != null && mItemUseDrugViewList.size() > 0) {
                    mItemUseDrugViewList.get(mItemUseDrugViewList.size() - 1).getAllData();
                    if (mItemUseDrugViewList.get(mItemUseDrugViewList.size() - 1).isOk()) {
                        addDrug();
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), "" + mItemUseDrugViewList.get(mItemUseDrugViewList.size() - 1).getNoOkMessage());
                    }
                } else {
                    addDrug();
                }
                break;

        }
    }

    /**
     * 跳转备注
     */
    private void skipRemark() {
        // Type 22 opens the remark editor with the current remark. The edited text comes back with
        // result code 101.
        Intent intent = new Intent(this, RegisterNameActivity.class);
        intent.putExtra("type", 22);
        intent.putExtra("name", mRemark);
        startActivityForResult(intent, REQUEST_CODE);//备注，是22
    }

    /**
     * 提交
     */
    private void commit() {
        // Clearing the list stops a repeated commit from sending rows twice.
        if (mMedicinesList == null) {
            mMedicinesList = new ArrayList<>();
        } else {
            mMedicinesList.clear();
        }

        if (mItemUseDrugViewList == null || mItemUseDrugViewList.isEmpty()) {
            ToastUtils.toastSafe(getApplicationContext(), getString(R.string.please_select_drug));
            return;
        }
        // The first row that fails validation aborts the whole commit with that row's message, and
        // nothing is uploaded.
        for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
            MedicinesBean medicinesBean = mItemUseDrugViewList.get(i).getAllData();


            if (!mItemUseDrugViewList.get(i).isOk()) {
                ToastUtils.toastSafe(getApplicationContext(), "" + mItemUseDrugViewList.get(i).getNoOkMessage());
                return;
            }

            // Whether or not the medicine's id is 0, a row with an empty medicine name is rejected
            // with please_select_drug.
            MedicineBean medicine = medicinesBean.getMedicine();
            if (medicine!=null&&medicine.getId().intValue() == 0) {
                if (TextUtils.isEmpty(medicinesBean.getMedicineName())) {
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.please_select_drug));
                    return;
                }
            } else {
                if (TextUtils.isEmpty(medicinesBean.getMedicineName())) {
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.please_select_drug));
                    return;
                }
            }
            mMedicinesList.add(medicinesBean);
        }
        // The end date may still be null if neither the server nor the picker supplied it.
        UseDrugRequest useDrugRequest = new UseDrugRequest(mRemark, mUseDrugTime, mMedicinesList,mUseDrugTimeEnd);
        NormalRequestData.getInstance().upLoadUseDrug(mHealthApp.getPRIdtoken(), useDrugRequest, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, and that case falls
                // to service_error. Result 0 returns REFRESH to the caller and closes the screen.
                // Any other result shows the server's message.
                if (response.body() != null) {
                    if (response.body().getResult() == 0) {
                        ToastUtils.toastSafe(getApplicationContext(), getString(R.string.add_use_drug_success));
                        setResult(REFRESH);
                        finish();
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), "" + response.body().getMessage());
                    }
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.service_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtils.toastSafe(getApplicationContext(), getString(R.string.service_error));
            }
        });
    }

    //时间选择器
    private void useDrugTime(final boolean isStartTime) {

        // The picker's range runs from January 1, 1900 to today, so future dates cannot be chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String time = dateFormat.format(date);
        Calendar endDate = Calendar.getInstance();
        // Calendar 的月份从 0 开始
        endDate.set(Integer.parseInt(time.substring(0, 4)), Integer.parseInt(time.substring(4, 6)) - 1, Integer.parseInt(time.substring(6, 8)));
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // isStartTime picks which field is updated. Both the stored string and the
                // displayed text get the chosen date in "yyyy-MM-dd".
                if (isStartTime) {
                    DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                    mItemUseDrugTime.setInputVisible(true);
                    mUseDrugTime = dateFormatter.format(date);
                    mItemUseDrugTime.setInputText(mUseDrugTime);
                } else {
                    DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                    mItemUseDrugTimeEnd.setInputVisible(true);
                    mUseDrugTimeEnd = dateFormatter.format(date);
                    mItemUseDrugTimeEnd.setInputText(mUseDrugTimeEnd);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)//只显示年月日
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getString(R.string.enter))//确认按钮文字
                .setRangDate(startDate, endDate)
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.s))//默认设置为年月日时分秒
                .build();
        // The picker opens with the current date selected.
        pvTime.setDate(Calendar.getInstance());//默认选中当前日期
        pvTime.show();
    }


    /**
     * ActivityForResult 方法，这里只要从AllDrugActivity返回的值，备注要从RegisterNameActivity返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE is shared by the remark and drug pickers. The result code tells them apart:
        // 101 is a remark, 4008 is a drug.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == 101) {
                mRemark = data.getStringExtra("name");
                mItemRemark.setInputText(mRemark);
                mItemRemark.setInputVisible(true);
            }
            if (resultCode == AllDrugActivity.RESULT_CODE) {
                String drugName = data.getStringExtra("name");
                mDrugId = data.getIntExtra("id", -1);
                // Every row whose tag equals mViewTag gets the returned name and id, and its
                // marker is reset to 0 so a later result cannot update it again.
                for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                    int tag = mItemUseDrugViewList.get(i).getItemDrugNameTag();
                    if (mViewTag == tag) {
                        mItemUseDrugViewList.get(i).setDrugName(drugName);
                        mItemUseDrugViewList.get(i).setItemDrugNameTag(0);
                        mItemUseDrugViewList.get(i).setDrugId(mDrugId);
                    }
                }
            }
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * Changes the index that the next row built by addDrug receives.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}

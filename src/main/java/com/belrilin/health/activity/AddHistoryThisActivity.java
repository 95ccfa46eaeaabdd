/*
 * Lets the user build a medication record from one or more drug rows, a start date, an end date
 * and a remark, then uploads it. Rows are ItemUseDrugView instances kept in mItemUseDrugViewList
 * and also added as children of mAutoAddDrug. addDrug creates the rows, and checkDeleteBtn keeps
 * their delete buttons in step with the row count. Drug names and the remark come back from other
 * screens through onActivityResult, and dates come from a picker in useDrugTime. commit checks
 * every row and the end date before sending one UseDrugRequest, and on success hands REFRESH back
 * to the caller.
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
import com.belrilin.health.net.NormalRequestData;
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

/**
 * 描述：新增用药记录
 */
public class AddHistoryThisActivity extends AppCompatActivity {
    /**
     * Result code handed back to the calling screen after a successful upload.
     */
    public static final int REFRESH = 41292;
    /**
     * Shared by the remark screen and the drug picker. onActivityResult tells them apart by result
     * code: 101 for the remark and AllDrugActivity.RESULT_CODE for a drug.
     */
    public static final int REQUEST_CODE = 4404;
    public static final String MEDICINE = "medicine";
    private List<MedicinesBean> mMedicinesList;
    private String mRemark;
    /**
     * Start date in yyyy-MM-dd. initView sets it to today, so at commit only the end date can
     * still be missing.
     */
    private String mUseDrugTime = null;
    /**
     * Stays null until the user picks an end date, and commit will not send while it is null.
     */
    private String mUseDrugTimeEnd = null;
    private List<ItemUseDrugView> mItemUseDrugViewList;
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
    private HealthApp mHealthApp;
    /**
     * Marker put on the tapped drug-name view so the matching row can be found when the picker
     * returns.
     */
    private int mViewTag = 900;
    /**
     * Id of the last drug picked; -1 when the result carries no id.
     */
    private int mDrugId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_use_drug);
        ButterKnife.inject(this);
        mHealthApp = (HealthApp) getApplication();
        initView();
    }

    /**
     * One empty drug row is added first so the form never starts without a row, then the start
     * date defaults to today.
     */
    private void initView() {
          addDrug();
        //初始化用药时间
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String dateTime = format1.format(date);
        mItemUseDrugTime.setInputText("" + dateTime);
        mUseDrugTime = dateTime;
    }


    /**
     * Goes up by one for each added row and is not lowered on delete, so indices stay unique but
     * can have gaps. Adding rows 0, 1 and 2 and then deleting row 1 leaves 0 and 2.
     */
    private int index = 0;
    private void addDrug() {

        if (mItemUseDrugViewList == null) {
            mItemUseDrugViewList = new ArrayList<>();
        }
        final ItemUseDrugView itemUseDrugView = new ItemUseDrugView(this);
        itemUseDrugView.setIndex(index);
        mItemUseDrugViewList.add(itemUseDrugView);
        // The row goes into both the list and the layout. checkDeleteBtn counts the layout's
        // children but updates the list, so the two must change together.
        mAutoAddDrug.addView(itemUseDrugView);
        itemUseDrugView.itemDrugNameSetOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every row's tag first makes sure only the row tapped now carries the
                // marker when the result arrives.
                for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                    mItemUseDrugViewList.get(i).setItemDrugNameTag(0);
                }
                v.setTag(mViewTag);
                Intent intent = new Intent(AddHistoryThisActivity.this, AllDrugActivity.class);
                // Only a row whose drug id is -1 passes its current name to the picker under
                // MEDICINE.
                if (itemUseDrugView.getDrugId() == -1) {
                    intent.putExtra(MEDICINE, itemUseDrugView.getmUseDrugName());
                }
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        itemUseDrugView.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // List and layout lose the row together, and then the delete buttons are
                // refreshed, which hides the last one when a single row remains.
                mItemUseDrugViewList.remove(itemUseDrugView);
                mAutoAddDrug.removeView(itemUseDrugView);
                checkDeleteBtn();
            }
        });
        index++;
        checkDeleteBtn();
    }

    private void showDialog() {
        UIHelper.showDialogForLoading(this, getString(R.string.load_up));
    }

    private void closeDialog() {
        UIHelper.destroyDialogForLoading();
    }


    //决定是否删除按钮显示
    private void checkDeleteBtn() {
        if (mAutoAddDrug.getChildCount() > 1) {//如果子View的数量大于1,显示删除按钮
            for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                mItemUseDrugViewList.get(i).setDeleteVisible(true);
            }
        } else {//等于1保证最少有一边能写入信息
            for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                mItemUseDrugViewList.get(i).setDeleteVisible(false);
            }
        }
    }

    @OnClick({R.id.img_me_data_back_01, R.id.tv_add, R.id.item_use_drug_time, R.id.item_use_drug_time_end, R.id.item_remark,R.id.btn_add_drug})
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
                // A new row is added only when the list is empty or the last row passes its check;
                // otherwise that row's message is shown and no row is added. As in commit,
                // getAllData runs before isOk is read.
                if ( mItemUseDrugViewList == null || mItemUseDrugViewList.size() <= 0) {
                    addDrug();
                } else {
                    mItemUseDrugViewList.get(mItemUseDrugViewList.size() - 1).getAllData();
                    if (mItemUseDrugViewList.get(mItemUseDrugViewList.size() - 1).isOk()) {
                        addDrug();
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), ""+mItemUseDrugViewList.get(mItemUseDrugViewList.size() - 1).getNoOkMessage());
                    }
                }
                break;
            default:
                break;
        }
    }

    private void skipRemark() {
        Intent intent = new Intent(AddHistoryThisActivity.this, RegisterNameActivity.class);
        // Passes type 22 and the current remark under "name". onActivityResult reads the edited
        // text back from "name" when the result code is 101.
        intent.putExtra("type", 22);
        intent.putExtra("name", mRemark);
        startActivityForResult(intent, REQUEST_CODE);
    }

    //向服务器提交用药数据
    private void commit() {
        // The list is rebuilt on each attempt, so a retry after a failed check or a failed upload
        // does not send rows twice.
        if (mMedicinesList == null) {
            mMedicinesList = new ArrayList<>();
        } else {
            mMedicinesList.clear();
        }
        // Rows are checked in order. The first failure shows its message and returns, so nothing
        // is sent unless every row is valid and the end date is set.
        for (int i = 0; i < mItemUseDrugViewList.size(); i++) {

            MedicinesBean dataBean = mItemUseDrugViewList.get(i).getAllData();
            if (!mItemUseDrugViewList.get(i).isOk()) {
                ToastUtils.toastSafe(getApplicationContext(), ""+mItemUseDrugViewList.get(i).getNoOkMessage());
                return;
            }

            // Both branches reject an empty medicine name, so every row needs a name whether or
            // not its medicine id is 0.
            MedicineBean medicine = dataBean.getMedicine();
            if (medicine != null && medicine.getId().intValue() == 0) {
                if (TextUtils.isEmpty(dataBean.getMedicineName())) {
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.please_select_drug));
                    return;
                }
            } else {
                if (TextUtils.isEmpty(dataBean.getMedicineName())) {
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.please_select_drug));
                    return;
                }
            }
            if (mUseDrugTimeEnd == null) {
                ToastUtils.toastSafe(getApplicationContext(), "请设置结束时间");
                return;
            }
            mMedicinesList.add(dataBean);
        }
        // The remark is still null here if the user never returned from the remark screen with a
        // result.
        UseDrugRequest useDrugRequest = new UseDrugRequest(mRemark, mUseDrugTime, mMedicinesList,mUseDrugTimeEnd);
        NormalRequestData.getInstance().upLoadUseDrug(mHealthApp.getPRIdtoken(), useDrugRequest, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so those fall through to the
                // service error message.
                if (response.body() != null) {
                    // A result of 0 means success: the caller receives REFRESH and this screen
                    // closes. Any other value shows the server's message and keeps the form open.
                    if (response.body().getResult() == 0) {
                        ToastUtils.toastSafe(getApplicationContext(), getString(R.string.add_use_drug_success));
                        setResult(REFRESH);
                        finish();
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), ""+response.body().getMessage());
                    }
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.service_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Network or conversion failures show the generic service error and leave the form
                // open for another try.
                ToastUtils.toastSafe(getApplicationContext(), getString(R.string.service_error));
            }
        });
    }


    /**
     * Opens a year-month-day picker limited to the range from the start of 1900 to today.
     * isStartTime chooses whether the picked date fills the start field or the end field.
     */
    private void useDrugTime(final boolean isStartTime) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Date date = new Date();
        DateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Today is formatted as yyyyMMdd and split by position: characters 0–4 give the year, 4–6
        // the month and 6–8 the day. Month digits 03 therefore become Calendar month 2.
        String time = format.format(date);
        //结束时间 (Calendar 月份从 0 开始)
        Calendar endDate = Calendar.getInstance();
        endDate.set(Integer.parseInt(time.substring(0, 4)),
                Integer.parseInt(time.substring(4, 6)) - 1,
                Integer.parseInt(time.substring(6, 8)));

        // Both branches format with yyyy-MM-dd, the same pattern initView uses, so start and end
        // reach the request in one format.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStartTime) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    mItemUseDrugTime.setInputVisible(true);
                    mUseDrugTime = format.format(date);
                    mItemUseDrugTime.setInputText(mUseDrugTime);
                } else {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    mItemUseDrugTimeEnd.setInputVisible(true);
                    mUseDrugTimeEnd = format.format(date);
                    mItemUseDrugTimeEnd.setInputText(mUseDrugTimeEnd);
                }

            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.enter))
                .setRangDate(startDate, endDate)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.s)).build();
        // The picker always opens on the current date, whatever date was picked before.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == 101) {
                mRemark = data.getStringExtra("name");
                mItemRemark.setInputText(mRemark);
                mItemRemark.setInputVisible(true);
            }
            // For a picked drug, the row still carrying mViewTag gets the name and id and then has
            // its tag cleared, so a later pick cannot update it by mistake.
            if (resultCode == AllDrugActivity.RESULT_CODE) {
                String drugName = data.getStringExtra("name");
                mDrugId = data.getIntExtra("id", -1);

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

    /**
     * Accessors for the row counter. Setting it changes the index the next addDrug gives its row.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

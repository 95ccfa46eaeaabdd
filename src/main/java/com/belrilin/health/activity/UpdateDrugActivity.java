/*
 * Edits an existing medication-use record. It loads the record by the intent's "id", fills the
 * start date, end date, remark and one ItemUseDrugView row per medicine, and then posts the edited
 * form as an UpdateUseDrugRequest. Rows live in two places that are kept in step:
 * mItemUseDrugViewList and the children of mAutoAddDrug. Every add or delete changes both. Drug
 * names and the remark are picked in other activities started with REQUEST_CODE. onActivityResult
 * tells them apart by result code and uses the mViewTag marker to find the row that asked. Views
 * must be injected before initData, because its response writes into them.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.belrilin.health.R;
import com.belrilin.health.bean.request.MedicinesBean;
import com.belrilin.health.bean.request.UpdateUseDrugRequest;
import com.belrilin.health.bean.response.UpdateUseDrugResponse;
import com.belrilin.health.bean.response.UseDrugForIdResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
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

import rx.Subscriber;

public class UpdateDrugActivity extends AppCompatActivity {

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
     * Record id from the "id" extra, or -1 when absent; it is sent back unchanged in the update
     * request.
     */
    private int mId;
    private HealthApp mHealthApp;
    /**
     * Start and end dates as "yyyy-MM-dd" text. They stay null until the server data or the date
     * picker sets them, and are sent as-is.
     */
    private String mUseDrugTime = null;
    private String mUseDrugTimeEnd = null;
    private String mRemark;
    /**
     * Holds the same rows, in the same order, as mAutoAddDrug's children. update() reads this
     * list, not the container.
     */
    private List<ItemUseDrugView> mItemUseDrugViewList = new ArrayList<>();
    private List<MedicinesBean> mMedicinesList;
    private int mDrugId;

    public static final String MEDICINE = "medicine";


    /**
     * Counter passed to setIndex on rows made by addDrug. Rows made from server data by updateDrug
     * neither receive it nor advance it.
     */
    private int index = 0;
    /**
     * Marker written as the tag of the drug-name view that opened the picker. onActivityResult
     * applies the picked drug to the row whose getItemDrugNameTag() equals this value.
     */
    private int mViewTag = 900;


    /**
     * Shared by the remark screen and the drug picker; the result code decides which one answered.
     */
    public static final int REQUEST_CODE = 4404;

    /**
     * Result code given to the caller after a successful update.
     */
    public static final int REFRESH = 41292;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_drug);
        ButterKnife.inject(this);
        // initOther must come before initData, because the request needs mHealthApp and mId.
        initOther();
        initData();
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        mId = getIntent().getIntExtra("id", -1);
    }

    /**
     * Appends an empty row, wires its name-pick and delete handlers, advances index, then
     * refreshes the delete buttons. The child count already includes the new row: a first row
     * gives 1 and its delete stays hidden, while a second gives 2 and every row shows delete.
     */
    private void addDrug() {
        if (mItemUseDrugViewList == null) {
            mItemUseDrugViewList = new ArrayList<>();
        }
        final ItemUseDrugView itemUseDrugView = new ItemUseDrugView(this);
        itemUseDrugView.setIndex(index);
        mItemUseDrugViewList.add(itemUseDrugView);
        mAutoAddDrug.addView(itemUseDrugView);

        itemUseDrugView.itemDrugNameSetOnclick(new View.OnClickListener() {/*设置獲取使用藥的名稱*/
            @Override
            public void onClick(View v) {
                // Clears every row's tag before marking the clicked view. This leaves one row
                // marked for the picker's result.
                for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                    mItemUseDrugViewList.get(i).setItemDrugNameTag(0);
                }
                v.setTag(mViewTag);
                Intent intent = new Intent(UpdateDrugActivity.this, AllDrugActivity.class);
                // Only a row with no drug id (-1), i.e. a typed-in name, passes that text to the
                // picker.
                if (itemUseDrugView.getDrugId() == -1) {
                    String useDrugName = itemUseDrugView.getmUseDrugName();
                    intent.putExtra(MEDICINE, useDrugName);
                }

                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        // Removes the row from both the list and the container, then rechecks. Going from two rows
        // to one hides the last row's delete.
        itemUseDrugView.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在這裏加入刪除項
                mItemUseDrugViewList.remove(itemUseDrugView);
                mAutoAddDrug.removeView(itemUseDrugView);
                checkDeleteBtn();
            }
        });
        index++;
        checkDeleteBtn();
    }

    private void showDialog() {
        UIHelper.showDialogForLoading(UpdateDrugActivity.this, getString(R.string.load_up));
    }

    private void closeDialog() {
        UIHelper.destroyDialogForLoading();
    }


    /**
     * Shows the loading dialog and closes it on completion or error. The form is filled only when
     * the response is non-null with result 0; otherwise it stays empty and no message is shown.
     */
    private void initData() {
        showDialog();

        RxRequestData.getInstance().useDrugForId(mHealthApp.getPRIdtoken(), mId, new Subscriber<UseDrugForIdResponse>() {
            @Override
            public void onCompleted() {
                closeDialog();
            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
            }

            @Override
            public void onNext(UseDrugForIdResponse useDrugForIdResponse) {
                if (useDrugForIdResponse != null) {
                    if (useDrugForIdResponse.getResult() == 0) {
                        fillData(useDrugForIdResponse.getData());
                    }

                }
            }
        });
    }

    private void fillData(UseDrugForIdResponse.DataBean data) {
        //填充已经填写的数据
        mRemark = data.getDescription();
        mUseDrugTime = data.getStartTime();
        mUseDrugTimeEnd = data.getEndTime();

        // A null description is shown as an empty string, while mRemark keeps the raw value that
        // update() will send.
        mItemRemark.setInputText(data.getDescription() == null ? "" : data.getDescription());
        mItemRemark.setInputVisible(true);

        mItemUseDrugTime.setInputText(mUseDrugTime == null ? "" : mUseDrugTime);
        mItemUseDrugTimeEnd.setInputText(mUseDrugTimeEnd == null ? "" : mUseDrugTimeEnd);
        mItemUseDrugTime.setInputVisible(true);

        // Builds one row per server medicine, in server order.
        for (int i = 0; i < data.getMedicines().size(); i++) {
            updateDrug(data.getMedicines().get(i));
        }

    }


    /**
     * Builds a pre-filled row for one medicine from the server. Its name falls back from
     * medicine.getName() to getMedicineName() and then to "". Unlike addDrug, it does not call
     * checkDeleteBtn, so delete visibility is only refreshed by the next add or delete.
     */
    private void updateDrug(final UseDrugForIdResponse.DataBean.MedicinesBean dataBean) {
        if (mItemUseDrugViewList == null) {
            mItemUseDrugViewList = new ArrayList<>();
        }
        final ItemUseDrugView itemUseDrugView = new ItemUseDrugView(this);
        itemUseDrugView.itemDrugNameSetOnclick(new View.OnClickListener() {/*设置獲取使用藥的名稱*/
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                    mItemUseDrugViewList.get(i).setItemDrugNameTag(0);
                }
                v.setTag(mViewTag);
                Intent intent = new Intent(UpdateDrugActivity.this, AllDrugActivity.class);
                // When the linked medicine has no name, the free-text medicineName is handed to
                // the picker instead.
                if (dataBean.getMedicine().getName() == null) {
                    intent.putExtra(MEDICINE, dataBean.getMedicineName());
                }
                startActivityForResult(intent, REQUEST_CODE);

            }
        });

        itemUseDrugView.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在這裏加入刪除項
                mItemUseDrugViewList.remove(itemUseDrugView);
                mAutoAddDrug.removeView(itemUseDrugView);
                checkDeleteBtn();
            }
        });


        String name = dataBean.getMedicine().getName();
        if (name == null) {
            name = dataBean.getMedicineName();
        }
        if (name == null) {
            name = "";
        }

        itemUseDrugView.setDrugName(name);
        itemUseDrugView.setDrugId(dataBean.getMedicine().getId());
        itemUseDrugView.setItemNumber(dataBean.getFrequency() == null ? "" : dataBean.getFrequency());

        String timesAll = dataBean.getTimes();
        // times and dose are comma-separated and fill at most four slots, with null for any
        // missing slot. For example, "08:00,12:00" gives "08:00", "12:00", null, null; a fifth
        // value is ignored.
        String[] split = timesAll.split(",");


        itemUseDrugView.setItemUseDrugTime(split.length > 0 ? split[0] : null,
                split.length > 1 ? split[1] : null,
                split.length > 2 ? split[2] : null,
                split.length > 3 ? split[3] : null);
        String doseAll = dataBean.getDose();
        String[] split1 = doseAll.split(",");

        itemUseDrugView.setDosage(split1.length > 0 ? split1[0] : null,
                split1.length > 1 ? split1[1] : null,
                split1.length > 2 ? split1[2] : null,
                split1.length > 3 ? split1[3] : null);

        itemUseDrugView.setUnit(dataBean.getUnit() == null ? "" : dataBean.getUnit());

        // Added to the list and the container together to keep them in step.
        mItemUseDrugViewList.add(itemUseDrugView);
        mAutoAddDrug.addView(itemUseDrugView);

    }

    /**
     * Counts the container's children, not the list. Delete is shown on all rows when there are
     * two or more and hidden otherwise, so the last remaining row cannot be removed.
     */
    private void checkDeleteBtn() {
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

    @OnClick({R.id.img_me_data_back_01, R.id.item_use_drug_time, R.id.item_use_drug_time_end,
            R.id.item_remark, R.id.btn_add_drug, R.id.tv_add})
    public void onClick(View view) {
        // Entry point for every bound click, set up by the view binder.
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_add:
                update();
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
                // With no rows yet, a row is added without any check.
                if (mItemUseDrugViewList.isEmpty()) {
                    addDrug();
                    break;
                }
                // Otherwise a new row is added only when the last row passes its own check.
                // getAllData() is called first so that isOk() and getNoOkMessage() see the current
                // input.
                mItemUseDrugViewList.get(mItemUseDrugViewList.size() - 1).getAllData();
                if (mItemUseDrugViewList.get(mItemUseDrugViewList.size() - 1).isOk()) {
                    addDrug();
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), mItemUseDrugViewList.get(mItemUseDrugViewList.size() - 1).getNoOkMessage() + "");
                }
                break;
        }
    }

    /**
     * Rebuilds the medicine list from every row's getAllData(), skipping rows that return null. It
     * then sends it with the remark, dates and record id. Result 0 shows success, returns REFRESH
     * and closes the screen. Any other result, or a null response, shows an error and stays open.
     */
    private void update() {

       // Reused and cleared so that repeated taps don't send the same medicines twice.
       if (mMedicinesList == null) {
            mMedicinesList = new ArrayList<>();
        } else {
            mMedicinesList.clear();
        }
        for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
            MedicinesBean allData = mItemUseDrugViewList.get(i).getAllData();
            if (allData != null) {
                mMedicinesList.add(allData);
            }
        }


       UpdateUseDrugRequest updateUseDrugRequest = new UpdateUseDrugRequest(mRemark, mUseDrugTimeEnd, mId, mUseDrugTime, mMedicinesList);
        RxRequestData.getInstance().updateUseDrug(mHealthApp.getPRIdtoken(), updateUseDrugRequest, new Subscriber<UpdateUseDrugResponse>() {
            @Override
            public void onCompleted() {
                LogUtils.d("defeated----------", "onCompleted()+=========>");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("defeated----------", e == null ? "---错误" : e.getMessage());
                ToastUtils.toastSafe(UpdateDrugActivity.this.getApplicationContext(), getString(R.string.update_use_drug_error));
            }

            @Override
            public void onNext(UpdateUseDrugResponse updateUseDrugResponse) {
                LogUtils.d("defeated----------", "onNext()+=========>");
                if (updateUseDrugResponse != null) {
                    if (updateUseDrugResponse.getResult() == 0) {
                        ToastUtils.toastSafe(UpdateDrugActivity.this.getApplicationContext(), getString(R.string.update_use_drug_success));
                        setResult(REFRESH);
                        finish();
                    } else {
                        ToastUtils.toastSafe(UpdateDrugActivity.this.getApplicationContext(), getString(R.string.update_use_drug_error));
                    }
                } else {
                    ToastUtils.toastSafe(UpdateDrugActivity.this.getApplicationContext(), getString(R.string.service_error));
                }


            }

        });

    }

    /*  填写备注*/
    private void skipRemark() {
        Intent intent = new Intent(UpdateDrugActivity.this, RegisterNameActivity.class);
        intent.putExtra("type", 22);
        intent.putExtra("name", mRemark);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /*使用藥的時間日歷*/
    private void useDrugTime(final boolean isStartTime) {
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January because Calendar months are zero-based.
        startDate.set(1900, 0, 1);

        //结束时间
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String nowTime = simpleDateFormat.format(date);
        Calendar endDate = Calendar.getInstance();
        // Today is read back from a "yyyyMMdd" string: characters 0-4 are the year, 4-6 the month,
        // and 6-8 the day. For example, month digits "03" become 2.
        int year = Integer.parseInt(nowTime.substring(0, 4));
        // Calendar months are zero-based
        int month = Integer.parseInt(nowTime.substring(4, 6)) - 1;
        int day = Integer.parseInt(nowTime.substring(6, 8));
        endDate.set(year, month, day);

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (isStartTime) {
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    mItemUseDrugTime.setInputVisible(true);
                    // Both the stored field and the shown text use "yyyy-MM-dd", which is the form
                    // update() sends.
                    mUseDrugTime = simpleDateFormat.format(date);
                    mItemUseDrugTime.setInputText(mUseDrugTime);
                } else {
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    mItemUseDrugTimeEnd.setInputVisible(true);
                    mUseDrugTimeEnd = simpleDateFormat.format(date);
                    mItemUseDrugTimeEnd.setInputText(mUseDrugTimeEnd);
                }

            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.enter))
                .setRangDate(startDate, endDate)
                .setSubmitColor(0xFF000000)
                .setCancelColor(0xFF000000)
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.s))
                .build();
        // The picker always opens on the current date, not on the value already stored.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            // 101 is the remark screen's answer; its text replaces mRemark and is shown.
            if (resultCode == 101) {
                mRemark = data.getStringExtra("name");
                mItemRemark.setInputText(mRemark);
                mItemRemark.setInputVisible(true);
            }

            //处理获取使用药的名称
            if (resultCode == AllDrugActivity.RESULT_CODE) {
                String drugName = data.getStringExtra("name");
                mDrugId = data.getIntExtra("id", -1);
                for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                    int itemDrugNameTag = mItemUseDrugViewList.get(i).getItemDrugNameTag();
                    if (mViewTag == itemDrugNameTag) {
                        mItemUseDrugViewList.get(i).setDrugName(drugName);
                        mItemUseDrugViewList.get(i).setItemDrugNameTag(0);
                        mItemUseDrugViewList.get(i).setDrugId(mDrugId);
                    }
                }

            }
        }
    }

    /**
     * Exposes the next index that addDrug will give a row.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

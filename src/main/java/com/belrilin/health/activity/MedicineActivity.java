/*
 * Edits a medication plan made of a start date, an end date, a remark and a list of drug rows,
 * then returns it to the caller. onCreate reads the intent first: with no id extra the form is
 * filled from a parcelable request or given one blank row, and otherwise the plan is fetched from
 * the server by that id. Each drug row is kept in mItemUseDrugViewList and added to
 * mAutoAddUseDrug in the same order. Tapping a row's drug name marks it and opens AllDrugActivity,
 * and onActivityResult writes the chosen drug into the marked row. save collects the rows, dates
 * and remark into a result intent and closes the screen without sending anything to the server.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.belrilin.health.bean.request.UseDrugRequest;
import com.belrilin.health.bean.response.UseDrugForIdResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.belrilin.health.views.ItemUseDrugView;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * 用药计划
 */
public class MedicineActivity extends AppCompatActivity {
    /**
     * Result code that save passes to setResult; callers check it before reading the
     * USE_DRUG_TIME, USE_DRUG_TIME_END, DRUG and REMARK extras.
     */
    public static final int RESULT_CODE = 0x0409;
    /**
     * Used to launch both the drug picker and the remark screen, so onActivityResult has to tell
     * them apart by result code.
     */
    public static final int REQUEST_CODE = 0x1134;
    public static final String USE_DRUG_TIME = "use_drug_time"; //药品使用时间
    public static final String USE_DRUG_TIME_END = "use_drug_time_end"; //药品使用截止时间
    public static final String DRUG = "drug"; //药品
    public static final String REMARK = "remark"; //备注
    public static final int REFRESH = 0xa14c;
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.item_use_drug_time)
    ItemSelectPerfectData mItemUseDrugTime;
    /**
     * Holds the drug rows in the order they were added to mAutoAddUseDrug; save reads them in this
     * order and onActivityResult searches them.
     */
    private List<ItemUseDrugView> mItemUseDrugViewList = new ArrayList<>();
    @InjectView(R.id.auto_add_use_drug)
    AutoLinearLayout mAutoAddUseDrug;
    private HealthApp mHealthApp;
    private UseDrugRequest mUseDrugRequest;
    @InjectView(R.id.btn_add_drug)
    Button mBtnAddDrug;
    /**
     * Filled either from a picker as "yyyy-MM-dd" or as received from the request or server.
     */
    private String mUseDrugTime; // 开始时间
    private String mUseDrugTimeEnd; // 结束时间
    /**
     * -1 when the intent carries no id extra, which makes onCreate build the form locally instead
     * of loading it.
     */
    private int mId;
    @InjectView(R.id.item_remark)
    ItemSelectPerfectData mItemRemark;
    private String mRemark;
    /**
     * Rebuilt on every save from the current rows.
     */
    private List<MedicinesBean> mMedicinesList;
    /**
     * Marker placed on the drug-name view that launched the picker; all other rows are reset to 0
     * before it is set.
     */
    private int mViewTag = 900;
    @InjectView(R.id.item_use_drug_time_end)
    ItemSelectPerfectData mItemUseDrugTimeEnd;
    /**
     * Id of the drug last chosen in the picker, or -1 when the result had no "id" extra.
     */
    private int mDrugId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_use_drug);
        // Views must be bound before initView or initData runs, because both write into the
        // injected items.
        ButterKnife.inject(this);
        // Must come before the branch, because it sets mId.
        initOther();
        if (mId == -1) {
            initView();
        } else {
            initData();
        }
        // The end-time item is left out of the @OnClick list, so its listener is attached here.
        initEvent();
    }

    private void initEvent() {
        mItemUseDrugTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndTime();
            }
        });
    }

    /**
     * 结束时间
     */
    private void showEndTime() {
        // The picker range runs from 1 January 1900 to today.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Date date = new Date();
        // Today is formatted as yyyyMMdd and cut into year (0-4), month (4-6) and day (6-8); the
        // month loses 1 because Calendar months start at 0, so month "03" is set as 2.
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        String dstr = df.format(date);
        Calendar endDate = Calendar.getInstance();// 控件中的结束时间
        endDate.set(Integer.parseInt(dstr.substring(0, 4)), Integer.parseInt(dstr.substring(4, 6)) - 1, Integer.parseInt(dstr.substring(6, 8)));
        // On confirm the chosen day is stored as "yyyy-MM-dd" in mUseDrugTimeEnd and shown in the
        // end-time item.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
                mItemUseDrugTimeEnd.setInputVisible(true);
                mUseDrugTimeEnd = df1.format(date);
                mItemUseDrugTimeEnd.setInputText(mUseDrugTimeEnd);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText(getString(R.string.cancel)).setSubmitText(getString(R.string.enter)).setRangDate(startDate, endDate)
                .setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.s)).build();
        // The picker opens on the current date.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private void showDialog() {
        UIHelper.showDialogForLoading(MedicineActivity.this, getString(R.string.load_up));
    }

    private void closeDialog() {
        // Posting to the UI thread lets the subscriber callbacks close the dialog whatever thread
        // they are delivered on.
        MedicineActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                UIHelper.destroyDialogForLoading();
            }
        });
    }

    private void initData() {
        showDialog();
        // Loads the plan for mId with the user's token. onNext fills the form only when result is
        // 0; onError closes the dialog, shows a network error and finishes the activity.
        RxRequestData.getInstance().useDrugForId(mHealthApp.getPRIdtoken(), mId, new Subscriber<UseDrugForIdResponse>() {
            @Override
            public void onCompleted() {
                closeDialog();
            }

            @Override
            public void onError(Throwable e) {
                closeDialog();
                ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_error));
                finish();
            }

            @Override
            public void onNext(UseDrugForIdResponse useDrugForIdResponse) {
                // A null response or a non-zero result leaves the form empty and shows no message.
                if (useDrugForIdResponse != null && useDrugForIdResponse.getResult() == 0) {
                    fillData(useDrugForIdResponse.getData());
                }
            }
        });
    }

    /**
     * Copies only the remark, the start time and the drugs; the end-time item and mUseDrugTimeEnd
     * are not touched.
     */
    private void fillData(UseDrugForIdResponse.DataBean data) {
        mRemark = data.getDescription();
        mUseDrugTime = data.getStartTime();
        mItemRemark.setInputText(data.getDescription() == null ? "" : data.getDescription());
        mItemRemark.setInputVisible(true);
        mItemUseDrugTime.setInputText(data.getStartTime() == null ? "" : data.getStartTime()); //开始时间
        mItemUseDrugTime.setInputVisible(true);
        // Each medicine becomes one row, appended in the order the server sent them.
        for (int i = 0; i < data.getMedicines().size(); i++) {
            updateDrug(data.getMedicines().get(i));
        }
    }

    private void updateDrug(UseDrugForIdResponse.DataBean.MedicinesBean dataBean) {
        if (mItemUseDrugViewList == null) {
            mItemUseDrugViewList = new ArrayList<>();
        }
        // Every row gets the same drug-name listener, so any row can reopen the picker.
        ItemUseDrugView itemUseDrugView = new ItemUseDrugView(MedicineActivity.this);
        itemUseDrugView.itemDrugNameSetOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //代表跳转
                for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                    mItemUseDrugViewList.get(i).setItemDrugNameTag(0);
                }
                v.setTag(mViewTag);
                Intent intent = new Intent(MedicineActivity.this, AllDrugActivity.class);
                MedicineActivity.this.startActivityForResult(intent, REQUEST_CODE);
            }
        });
        itemUseDrugView.setDrugName(dataBean.getMedicine().getName() == null ? "" : dataBean.getMedicine().getName());
        itemUseDrugView.setDrugId(dataBean.getMedicine().getId());
        itemUseDrugView.setItemNumber(dataBean.getFrequency() == null ? "" : dataBean.getFrequency()); //频率
        // Times arrive comma-separated, and the first four pieces fill the row's four time slots;
        // "08:00,20:00" gives "08:00", "20:00", null, null, and a fifth piece would be dropped.
        String[] arr = dataBean.getTimes().split(",");
        itemUseDrugView.setItemUseDrugTime(arr.length > 0 ? arr[0] : null, arr.length > 1 ? arr[1] : null, arr.length > 2 ? arr[2] : null, arr.length > 3 ? arr[3] : null);
        itemUseDrugView.setUseDrugDosage(dataBean.getDose() == null ? "" : dataBean.getDose()); //用量
        itemUseDrugView.setUnit(dataBean.getUnit() == null ? "" : dataBean.getUnit()); //单位
        // The row is added to the list and to the container together, which keeps their indexes in
        // step.
        mItemUseDrugViewList.add(itemUseDrugView);
        mAutoAddUseDrug.addView(itemUseDrugView);
    }

    /**
     * Both extras are keyed by string resources, so a caller must use the same R.string.bean and
     * R.string.get_id values.
     */
    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        mUseDrugRequest = intent.getParcelableExtra(this.getApplicationContext().getString(R.string.bean));
        mId = intent.getIntExtra(this.getApplicationContext().getString(R.string.get_id), -1);
    }

    /**
     * With a request, one row is added per medicine. The plan-level fields are set again on each
     * pass with the same values, so an empty medicine list shows no row and no dates. Without a
     * request, one blank row is added.
     */
    private void initView() {
        if (mUseDrugRequest != null) {
            List<MedicinesBean> medicines = mUseDrugRequest.getMedicines();
            for (int i = 0; i < medicines.size(); i++) {
                String name = medicines.get(i).getMedicine().getName();
                mRemark = mUseDrugRequest.getDescription();
                mUseDrugTime = mUseDrugRequest.getStartTime();
                mUseDrugTimeEnd = mUseDrugRequest.getEndTime();
                mItemRemark.setInputText(mUseDrugRequest.getDescription() == null ? "" : mUseDrugRequest.getDescription());
                mItemRemark.setInputVisible(true);
                mItemUseDrugTime.setInputText(mUseDrugRequest.getStartTime() == null ? "" : mUseDrugRequest.getStartTime()); //开始时间
                mItemUseDrugTimeEnd.setInputText(mUseDrugRequest.getEndTime() == null ? "" : mUseDrugRequest.getEndTime());
                mItemUseDrugTime.setInputVisible(true);
                updateDrug(medicines.get(i));
            }
        } else {
            addDrug();
        }
    }

    /**
     * 填充数据
     */
    private void updateDrug(MedicinesBean dataBean) {
        if (mItemUseDrugViewList == null) {
            mItemUseDrugViewList = new ArrayList<>();
        }
        ItemUseDrugView itemUseDrugView = new ItemUseDrugView(MedicineActivity.this);
        itemUseDrugView.itemDrugNameSetOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //代表跳转
                for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                    mItemUseDrugViewList.get(i).setItemDrugNameTag(0);
                }
                v.setTag(mViewTag);
                Intent intent = new Intent(MedicineActivity.this, AllDrugActivity.class);
                MedicineActivity.this.startActivityForResult(intent, REQUEST_CODE);
            }
        });
        itemUseDrugView.setDrugName(dataBean.getMedicine().getName() == null ? "" : dataBean.getMedicine().getName());
        itemUseDrugView.setDrugId(dataBean.getMedicine().getId());
        itemUseDrugView.setItemNumber(dataBean.getFrequency() == null ? "" : dataBean.getFrequency()); //频率
        String[] arr = dataBean.getTimes().split(",");
        itemUseDrugView.setItemUseDrugTime(arr.length > 0 ? arr[0] : null, arr.length > 1 ? arr[1] : null, arr.length > 2 ? arr[2] : null, arr.length > 3 ? arr[3] : null);
        itemUseDrugView.setUseDrugDosage(dataBean.getDose() == null ? "" : dataBean.getDose()); //用量
        itemUseDrugView.setUnit(dataBean.getUnit() == null ? "" : dataBean.getUnit()); //单位
        mItemUseDrugViewList.add(itemUseDrugView);
        mAutoAddUseDrug.addView(itemUseDrugView);
    }

    /**
     * 添加视图数据
     */
    private void addDrug() {
        if (mItemUseDrugViewList == null) {
            mItemUseDrugViewList = new ArrayList<>();
        }
        ItemUseDrugView itemUseDrugView = new ItemUseDrugView(MedicineActivity.this);
        itemUseDrugView.itemDrugNameSetOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //代表跳转
                for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                    mItemUseDrugViewList.get(i).setItemDrugNameTag(0);
                }
                v.setTag(mViewTag);
                Intent intent = new Intent(MedicineActivity.this, AllDrugActivity.class);
                MedicineActivity.this.startActivityForResult(intent, REQUEST_CODE);
            }
        });
        mItemUseDrugViewList.add(itemUseDrugView);
        mAutoAddUseDrug.addView(itemUseDrugView);
    }

    /**
     * Every id listed here is also given a click listener in the view injector; the end-time item
     * is handled separately in initEvent.
     */
    @OnClick({R.id.img_me_data_back_01, R.id.item_use_drug_time, R.id.btn_add_drug, R.id.tv_add, R.id.item_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_add:
                save();
                break;
            case R.id.item_use_drug_time:
                useDrugTime();
                break;
            case R.id.item_remark:
                skipRemark();
                break;
            case R.id.btn_add_drug:
                addDrug();
                break;
        }
    }

    /**
     * 保存数据
     */
    private void save() {
        // The list is reused and cleared, so saving twice does not repeat rows.
        if (mMedicinesList == null) {
            mMedicinesList = new ArrayList<>();
        } else {
            mMedicinesList.clear();
        }
        for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
            // A row whose getAllData returns null is skipped, so the result can hold fewer drugs
            // than there are rows.
            MedicinesBean drugPlanDetailsDTOs = mItemUseDrugViewList.get(i).getAllData();
            if (drugPlanDetailsDTOs != null) {
                mMedicinesList.add(drugPlanDetailsDTOs);
            }
        }
        Intent intent = new Intent();
        intent.putExtra(USE_DRUG_TIME, mUseDrugTime);//开始时间
        intent.putExtra(USE_DRUG_TIME_END, mUseDrugTimeEnd);//结束时间
        // The cast selects the Serializable overload of putExtra; ArrayList implements
        // Serializable.
        intent.putExtra(DRUG, (Serializable) mMedicinesList);
        intent.putExtra(REMARK, mRemark);
        // The custom RESULT_CODE is used instead of RESULT_OK, so callers must compare against it.
        setResult(MedicineActivity.RESULT_CODE, intent);
        finish();
    }

    /**
     * 跳转备注
     */
    private void skipRemark() {
        // The remark is returned through onActivityResult with result code 101.
        Intent intent = new Intent(MedicineActivity.this, RemarkActivity.class);
        intent.putExtra("type", 22);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 选择用药时间
     */
    private void useDrugTime() {
        // Same picker setup as showEndTime, but the choice goes to mUseDrugTime and the start-time
        // item.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Date date = new Date();
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        String dstr = df.format(date);
        Calendar endDate = Calendar.getInstance();// 控件中的结束时间
        endDate.set(Integer.parseInt(dstr.substring(0, 4)), Integer.parseInt(dstr.substring(4, 6)) - 1, Integer.parseInt(dstr.substring(6, 8)));
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
                mItemUseDrugTime.setInputVisible(true);
                mUseDrugTime = df1.format(date);
                mItemUseDrugTime.setInputText(mUseDrugTime);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText(getString(R.string.cancel)).setSubmitText(getString(R.string.enter)).setRangDate(startDate, endDate)
                .setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK)
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.s)).build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The remark and drug pickers both answer on REQUEST_CODE; the result code tells them apart.
        if (requestCode == REQUEST_CODE) {
            // The remark screen returns the text under "name", and it replaces the current remark.
            if (resultCode == 101) {
                mRemark = data.getStringExtra("name");
                mItemRemark.setInputText(mRemark);
                mItemRemark.setInputVisible(true);
            }
            // Every row still tagged with mViewTag gets the chosen name and id and is reset to 0,
            // so a later pick does not change it.
            if (resultCode == AllDrugActivity.RESULT_CODE) {
                String drugName = data.getStringExtra("name");
                mDrugId = data.getIntExtra("id", -1);
                for (int i = 0; i < mItemUseDrugViewList.size(); i++) {
                    int tag = mItemUseDrugViewList.get(i).getItemDrugNameTag();
                    if (mViewTag == tag) {
                        mItemUseDrugViewList.get(i).setDrugName(drugName);
                        mItemUseDrugViewList.get(i).setItemDrugNameTag(0);
                        mItemUseDrugViewList.get(i).setDrugId(mDrugId);
                        mItemUseDrugViewList.get(i).setDrugName(drugName);
                    }
                }
            }
        }
    }
}

/*
 * Collects the counts and sizes of low and high abnormal liver echoes and hands them back to the
 * calling screen. On start, the values from a Parcelable extra under "javabean", if one is
 * present, are shown in the four input rows. Save reads the four rows as strings, returns them in
 * a result Intent with result code LIVER_EXCEPTION and finishes. Back finishes without setting a
 * result, which the caller sees as RESULT_CANCELED.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.request.AbnormalHepticEchoDto;
import com.belrilin.health.views.ItemInputDataView;

/**
 * 肝异常回波界面活动
 */
public class LiverExceptionActivity extends AppCompatActivity {

    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.toolbar_community)
    Toolbar mToolbarCommunity;
    @InjectView(R.id.item_low_count)
    ItemInputDataView mItemLowCount;
    @InjectView(R.id.item_low_size)
    ItemInputDataView mItemLowSize;
    @InjectView(R.id.item_high_count)
    ItemInputDataView mItemHighCount;
    @InjectView(R.id.item_high_size)
    ItemInputDataView mItemHighSize;
    //回传数据的结果码
    public static final  int LIVER_EXCEPTION=88;
    /**
     * Used only to prefill the rows. save builds its result from the input rows, not from this
     * object.
     */
    private AbnormalHepticEchoDto mAbnormalHepticEchoDto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liver_exception);
        ButterKnife.inject(this);
        initOther();
    }

    private void initOther() {
        //回显，如果有从其他界面得到的回显数据的话，进行数据的回显
        Intent intent = getIntent();
        // A caller that sends no such extra gets null here, and the rows keep their layout
        // defaults.
        mAbnormalHepticEchoDto = intent.getParcelableExtra("javabean");
        if(mAbnormalHepticEchoDto!=null){
            // The h getters fill the high rows and the l getters fill the low rows.
            mItemHighCount.setInputDataText(mAbnormalHepticEchoDto.gethCount());
            mItemHighSize.setInputDataText(mAbnormalHepticEchoDto.gethSize());
            mItemLowCount.setInputDataText(mAbnormalHepticEchoDto.getlCount());
            mItemLowSize.setInputDataText(mAbnormalHepticEchoDto.getlSize());
        }

    }

    @OnClick({R.id.btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Finishing without setResult leaves the default result, so the caller receives
            // RESULT_CANCELED and no data.
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_save://回传信息
                save();
                break;
        }
    }
    //回传输入的数量和尺寸
    private void save() {
        String lowcount = mItemLowCount.getInputDataText();
        String lowsize = mItemLowSize.getInputDataText();
        String highcount = mItemHighCount.getInputDataText();
        String highsize = mItemHighSize.getInputDataText();
        // The result keys are "lowcount", "lowsize", "highcount" and "highsize", and the caller
        // must read the same keys. Values are passed as entered, without parsing, so an empty row
        // comes back as whatever getInputDataText returns for it.
        Intent intent =new Intent();
        intent.putExtra("lowcount",lowcount);
        intent.putExtra("lowsize",lowsize);
        intent.putExtra("highcount",highcount);
        intent.putExtra("highsize",highsize);
        // LIVER_EXCEPTION (88) is passed as the result code itself, so the caller must compare
        // resultCode with 88 rather than with RESULT_OK.
        setResult(LIVER_EXCEPTION,intent);
        finish();
    }
}

/*
 * Shows a form of eleven urinalysis items: seven are chosen with toggles and four are typed into
 * text fields. The form is filled from a UrinalysisBean passed in the starting intent, or, when
 * none is passed, every toggle gets one fixed default. On save, the current values are packed into
 * a new UrinalysisBean and returned to the caller as the activity result. onCreate sets the
 * layout, binds the views through ButterKnife, reads the bean and then calls initView; this order
 * matters because initView touches the bound views.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.request.UrinalysisBean;
import com.belrilin.health.views.BackActivity;
import com.belrilin.health.views.LastInputEditText;
import com.belrilin.health.views.ToggleView;
import com.zhy.autolayout.AutoLinearLayout;

public class UrinalySisActivity extends BackActivity {


    @InjectView(R.id.img_input_back)
    ImageView mImgInputBack;
    @InjectView(R.id.tv_input_type)
    TextView mTvInputType;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;
    @InjectView(R.id.urinalysis1)
    TextView mUrinalysis1;
    @InjectView(R.id.urinalysis1_toggle)
    ToggleView mUrinalysis1Toggle;
    @InjectView(R.id.urinalysis2)
    TextView mUrinalysis2;
    @InjectView(R.id.urinalysis2_toggle)
    ToggleView mUrinalysis2Toggle;
    @InjectView(R.id.urinalysis3)
    TextView mUrinalysis3;
    @InjectView(R.id.urinalysis3_toggle)
    ToggleView mUrinalysis3Toggle;
    @InjectView(R.id.urinalysis4)
    TextView mUrinalysis4;
    @InjectView(R.id.urinalysis4_toggle)
    ToggleView mUrinalysis4Toggle;
    @InjectView(R.id.urinalysis5)
    TextView mUrinalysis5;
    @InjectView(R.id.urinalysis5_toggle)
    ToggleView mUrinalysis5Toggle;
    @InjectView(R.id.urinalysis6)
    TextView mUrinalysis6;
    @InjectView(R.id.urinalysis6_input)
    LastInputEditText mUrinalysis6Input;
    @InjectView(R.id.urinalysis7)
    TextView mUrinalysis7;
    @InjectView(R.id.urinalysis7_toggle)
    ToggleView mUrinalysis7Toggle;
    @InjectView(R.id.urinalysis8)
    TextView mUrinalysis8;
    @InjectView(R.id.urinalysis8_toggle)
    ToggleView mUrinalysis8Toggle;
    @InjectView(R.id.urinalysis9)
    TextView mUrinalysis9;
    @InjectView(R.id.urinalysis9_input)
    LastInputEditText mUrinalysis9Input;
    @InjectView(R.id.urinalysis10)
    TextView mUrinalysis10;
    @InjectView(R.id.urinalysis10_input)
    LastInputEditText mUrinalysis10Input;
    @InjectView(R.id.urinalysis11)
    TextView mUrinalysis11;
    @InjectView(R.id.urinalysis11_input)
    LastInputEditText mUrinalysis11Input;

    /**
     * Passed to setResult in place of RESULT_OK, so onActivityResult receives this value as the
     * result code.
     */
    public static final int URINALYSIS_RESULT = 4020;

    /**
     * Bean read from the starting intent. It is null when the starter put no extra under
     * "javabean".
     */
    private UrinalysisBean mUrinalysisBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject, because inject finds each view by id
        // in this layout and fails on any id that is absent.
        setContentView(R.layout.activity_urinaly_sis);
        ButterKnife.inject(this);
        // getParcelableExtra returns null when the key is missing, and initView branches on that
        // case.
        mUrinalysisBean = getIntent().getParcelableExtra("javabean");
        initView();
    }

    /**
     * With a bean, every toggle and input is set from its matching field. Without one, only the
     * seven toggles get a default, and the four inputs keep whatever text the layout gives them.
     */
    public void initView() {
        if (mUrinalysisBean != null) {
            mUrinalysis1Toggle.setCheckByValue(mUrinalysisBean.urinalysis1);
            mUrinalysis2Toggle.setCheckByValue(mUrinalysisBean.urinalysis2);
            mUrinalysis3Toggle.setCheckByValue(mUrinalysisBean.urinalysis3);
            mUrinalysis4Toggle.setCheckByValue(mUrinalysisBean.urinalysis4);
            mUrinalysis5Toggle.setCheckByValue(mUrinalysisBean.urinalysis5);

            mUrinalysis7Toggle.setCheckByValue(mUrinalysisBean.urinalysis7);
            mUrinalysis8Toggle.setCheckByValue(mUrinalysisBean.urinalysis8);


            mUrinalysis6Input.setText(mUrinalysisBean.urinalysis6);
            mUrinalysis9Input.setText(mUrinalysisBean.urinalysis9);
            mUrinalysis10Input.setText(mUrinalysisBean.urinalysis10);
            mUrinalysis11Input.setText(mUrinalysisBean.urinalysis11);
        } else {
            // All seven toggles receive the same fixed string. Rows 6, 9, 10 and 11 are free text
            // and get no default.
            mUrinalysis1Toggle.setCheckByValue("阴性");
            mUrinalysis2Toggle.setCheckByValue("阴性");
            mUrinalysis3Toggle.setCheckByValue("阴性");
            mUrinalysis4Toggle.setCheckByValue("阴性");
            mUrinalysis5Toggle.setCheckByValue("阴性");

            mUrinalysis7Toggle.setCheckByValue("阴性");
            mUrinalysis8Toggle.setCheckByValue("阴性");
        }
    }


    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Values are read when the click happens, so edits made after initView are included.
        // Toggles supply getCheckString, and inputs supply their text as typed, which may be
        // empty.
        UrinalysisBean urinalysisBean = new UrinalysisBean(mUrinalysis1Toggle.getCheckString(), mUrinalysis2Toggle.getCheckString(),
                mUrinalysis3Toggle.getCheckString(), mUrinalysis4Toggle.getCheckString(),
                mUrinalysis5Toggle.getCheckString(), mUrinalysis10Input.getText().toString(), mUrinalysis6Input.getText().toString(),
                mUrinalysis7Toggle.getCheckString(), mUrinalysis8Toggle.getCheckString(),
                mUrinalysis9Input.getText().toString(), mUrinalysis11Input.getText().toString());
        Intent intent = new Intent();
        // The extra is stored under the text of the bean string resource, which is the key the
        // caller reads it back with.
        intent.putExtra(getApplicationContext().getString(R.string.bean), urinalysisBean);
        // setResult is called before finish so the intent is delivered with the result when the
        // activity closes.
        setResult(URINALYSIS_RESULT, intent);
        finish();
    }
}

/*
 * Shows a one-field text editor whose title, initial text and hint come from the launching
 * intent's "title", "name" and "hint" extras. Save returns the trimmed text in the "name" extra
 * with result code RESULT_CODE and finishes; back finishes without setting a result.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;

public class OperationInputActivity extends AppCompatActivity {

    /**
     * setResult sends this value on save instead of RESULT_OK, so a caller must check for it.
     */
    public static final int RESULT_CODE = 436128;
    private String mName;
    private String mTitle;
    private String mHint;
    @InjectView(R.id.img_input_name_back_01)
    ImageView mImgInputNameBack01;
    @InjectView(R.id.tv_input_type)
    TextView mTvInputType;
    @InjectView(R.id.tv_input_save)
    TextView mTvInputSave;
    @InjectView(R.id.et_input_name)
    EditText mEtInputName;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_name);
        ButterKnife.inject(this);
        // initOther must run first because initView reads the fields it fills.
        initOther();
        initView();
    }

    private void initOther() {
        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        mTitle = intent.getStringExtra("title");
        mHint = intent.getStringExtra("hint");
    }

    private void initView() {
        // Null or empty extras become empty text, so the views never receive null.
        mTvInputType.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        mEtInputName.setText(TextUtils.isEmpty(mName) ? "" : mName);
        mEtInputName.setHint(TextUtils.isEmpty(mHint) ? "" : mHint);
    }

    @OnClick({R.id.img_input_name_back_01, R.id.tv_input_save})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.img_input_name_back_01:
                // No result is set here, so the caller gets the default cancelled result.
                finish();
                break;
            case R.id.tv_input_save:
                Intent intent = new Intent();
                // Trimmed, so "  abc " comes back as "abc", and an empty field returns an empty
                // string.
                intent.putExtra("name", mEtInputName.getText().toString().trim());
                setResult(RESULT_CODE, intent);
                finish();
                break;
        }
    }
}

/*
 * Edits a single text value for a caller and hands it back as the activity result. onCreate uses
 * the name and code extras to choose the label, the hint and the starting text. onClick either
 * finishes with no result or returns the trimmed text under "name" with result code 101.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;

public class RegisterInputActivity extends AppCompatActivity {

    @InjectView(R.id.img_input_name_back_01)
    ImageView mImgInputNameBack01;
    @InjectView(R.id.tv_input_save)
    TextView mTvInputNameSave;
    @InjectView(R.id.et_input_name)
    EditText mEtInputNameName;
    @InjectView(R.id.tv_input_type)
    TextView mTvInputType;
    private String mName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_name);
        ButterKnife.inject(this);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // A missing code defaults to 1, the name field. Codes outside 1 to 5 keep the layout's own
        // label and set no hint.
        int code = intent.getIntExtra("code", 1);

        // code selects which field is being edited
        switch (code) {
            case 1:
                mTvInputType.setText(R.string.name);
                // The hint is set only when no value was passed, because a passed value fills the
                // field below.
                if (name == null) {
                    mEtInputNameName.setHint(R.string.please_input_name);
                }
                break;
            case 2:
                if (name == null) {
                    mEtInputNameName.setHint(R.string.please_input_medical_record_no);
                }
                mTvInputType.setText(R.string.medical_record_no);
                break;
            case 3:
                if (name == null) {
                    mEtInputNameName.setHint(R.string.please_input_id_card_no);
                }
                mTvInputType.setText(R.string.id_card_number);
                break;
            case 4:
                if (name == null) {
                    mEtInputNameName.setHint(R.string.please_input_medical_card_number);
                }
                mTvInputType.setText(R.string.medical_card_number);
                break;
            case 5:
                if (name == null) {
                    mEtInputNameName.setHint(R.string.please_input_address);
                }
                mTvInputType.setText(R.string.address);
                break;

        }
        // Any non-null value replaces the field's text, even a blank one.
        if (name != null) {
            mEtInputNameName.setText(name);

        }

    }

    @OnClick({R.id.img_input_name_back_01, R.id.tv_input_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_input_name_back_01:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.tv_input_save:
                mName = mEtInputNameName.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("name", mName);
                // Callers must test for 101 rather than RESULT_OK. A blank field returns an empty
                // string, not null.
                setResult(101, intent);
                finish();
                break;
        }
    }
}

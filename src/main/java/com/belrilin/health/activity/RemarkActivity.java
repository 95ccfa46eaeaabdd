/*
 * Lets the user type a short text and return it to the caller. onCreate changes the title and hint
 * when the intent's type extra is 22. Save sends the trimmed text back under the key "name" with
 * result code 101, and back closes without setting a result.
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

public class RemarkActivity extends AppCompatActivity {
    @InjectView(R.id.img_input_name_back_01)
    ImageView mImgInputNameBack01;
    @InjectView(R.id.tv_input_save)
    TextView mTvInputNameSave;
    @InjectView(R.id.et_input_name)
    EditText mEtInputNameName;
    private int NAME_CODE = 0x01;
    private int CASE_ID = 0x02;
    private String mName;
    @InjectView(R.id.tv_input_type)
    TextView mTvInputType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_name);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        // A missing extra reads as -1; any value other than 22 keeps the label and hint from the
        // layout.
        int type = intent.getIntExtra("type", -1);
        if(type == 22){
            mTvInputType.setText(getApplicationContext().getString(R.string.remark));
            mEtInputNameName.setHint(R.string.please_input_a_note);
        }

    }

    @OnClick({R.id.img_input_name_back_01, R.id.tv_input_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_input_name_back_01:
                // Finishing without setResult gives the caller RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.tv_input_save:
                mName = mEtInputNameName.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("name",mName);
                // 101 is the result code the caller has to check; an input that trims to nothing
                // is still returned, as an empty string.
                setResult(101,intent);
                finish();
                break;
        }
    }
}

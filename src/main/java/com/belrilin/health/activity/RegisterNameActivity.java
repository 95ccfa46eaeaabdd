/*
 * Lets the user edit a remark and returns it to the caller. onCreate sets the label, hint and
 * current text only when type is 22, and any other type leaves the layout as it is. Save returns
 * the trimmed text under "name" with result code 101, while back finishes with no result.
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
import com.belrilin.health.utils.LogUtils;

public class RegisterNameActivity extends AppCompatActivity {

    @InjectView(R.id.img_input_name_back_01)
    ImageView mImgInputNameBack01;
    @InjectView(R.id.tv_input_save)
    TextView mTvInputNameSave;
    @InjectView(R.id.et_input_name)
    EditText mEtInputNameName;
    @InjectView(R.id.tv_input_type)
    TextView mTvInputType;
    private String mName;
    private int NAME_CODE = 1;
    private int CASE_ID = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_name);
        ButterKnife.inject(this);

        Intent intent = getIntent();
        int type = intent.getIntExtra("type",-1);
        // type 22 means the remark is being edited
        if (type == 22) {
            mTvInputType.setText(R.string.remark);
            mEtInputNameName.setHint(R.string.please_input_remark);
            String name = intent.getStringExtra("name");
            // A missing name leaves the field empty, so the hint stays visible.
            mEtInputNameName.setText(name==null?"":name);
        }

    }

    @OnClick({R.id.img_input_name_back_01, R.id.tv_input_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_input_name_back_01:
                finish();
                break;
            case R.id.tv_input_save:
                mName = mEtInputNameName.getText().toString().trim();
                Intent intent = new Intent();
                // The saved text is logged before it is returned.
                LogUtils.d("-----",mName);
                intent.putExtra("name", mName);
                // The caller receives 101, not RESULT_OK, and must test for that value.
                setResult(101, intent);
                finish();
                break;
        }
    }
}

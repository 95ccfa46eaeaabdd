/*
 * Lets the user view and edit one free-text diagnosis with an optional photo, then hands both back
 * to the caller. initData fills the text box and loads any existing image URL from the starting
 * intent. Tapping the photo opens a single-pick gallery whose result replaces the shown image and
 * is remembered in mPhotoPath. save returns the typed text, the new photo path and the original
 * image URL as the result.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.belrilin.health.utils.UIHelper;

import java.io.File;
import java.util.List;

public class OtherDiagnosisActivity extends AppCompatActivity {

    @InjectView(R.id.img_me_data_back_01)
    ImageView imgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.tv_other_diagnosis)
    EditText mTvOtherDiagnosis;
    @InjectView(R.id.iv_load)
    ImageView mIvLoad;
    /**
     * Local path of a photo picked in this session; it stays null unless the gallery reports
     * success, so save may return null as image.
     */
    private String mPhotoPath;
    /**
     * Image URL passed in by the caller; it is sent back unchanged as image_, so the caller still
     * has it when no new photo was picked.
     */
    private String odImage;
    private String odtext;
    private String mBytes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_diagnosis);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            odtext = bundle.getString("other_diagnosis_text");
            odImage = bundle.getString("other_diagnosis_img");
        }
        // Runs even when there were no extras; setText with null shows an empty box.
        mTvOtherDiagnosis.setText(odtext);
        if (odImage != null) {
            Glide.with(this).load(odImage).into(mIvLoad);
        }
    }

    @OnClick({R.id.img_me_data_back_01, R.id.tv_save, R.id.iv_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.iv_load:
                addCheckRecord();
                break;
        }
    }

    private static final int REQUEST_CODE_GALLERY = 400;
    public static final int RESULT_IMAGE = 4000;


    private void addCheckRecord() {
        // The chosen photo is cropped to a square before it comes back, and the user may shoot one
        // with the camera instead of choosing from the gallery.
        FunctionConfig functionConfig = new FunctionConfig.Builder().setEnableEdit(true)
                .setEnableCamera(true).setCropSquare(true).setEnablePreview(true).build();
        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Only the first entry is used because the gallery was opened in single-pick mode.
                // Loading with getApplicationContext ties the Glide request to the application
                // rather than to this activity.
                mPhotoPath = resultList.get(0).getPhotoPath();
                Glide.with(getApplicationContext()).load(new File(mPhotoPath)).into(mIvLoad);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });
    }

    private void save() {
        Intent intent = new Intent();
        intent.putExtra("image", mPhotoPath);
        intent.putExtra("image_", odImage);
        intent.putExtra("text", mTvOtherDiagnosis.getText().toString());
        // The result code is OperationInformationActivity.OPERATION_OTHER rather than RESULT_OK,
        // so the receiving screen must test for that value.
        setResult(OperationInformationActivity.OPERATION_OTHER, intent);
        finish();
    }

    private void closeDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UIHelper.destroyDialogForLoading();
            }
        });
    }
}

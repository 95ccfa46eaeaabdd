/*
 * Lets the user view and replace a check-record image. An incoming image URL is shown at start;
 * tapping the image asks for camera permission and then opens a single-photo picker, and the
 * picked file is shown in place. Save returns the picked path to the caller with RESULT_IMAGE,
 * while back, or save without a pick, just closes the screen. A compression path turns the picked
 * file into Base64 text in mBytes before saving, and a loading dialog can be shown and closed
 * around that work.
 */
package com.belrilin.health.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.belrilin.health.utils.Base64Utils;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.BackActivity;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class UpLoadCheckRecord extends BackActivity {
    /**
     * Request code handed to the gallery picker; RESULT_IMAGE is the result code that callers
     * check before reading the "image" extra.
     */
    private static final int REQUEST_CODE_GALLERY = 400;
    public static final int RESULT_IMAGE = 4000;
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.iv_load)
    ImageView mIvLoad;
    private String mPhotoPath;
    /**
     * Base64 text of the compressed photo, filled only by compress().
     */
    private String mBytes;
    private boolean isUpdate = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_check_record);
        ButterKnife.inject(this);
        initOther();
    }

    private void initOther() {
        Intent intent = getIntent();
        String imageUrls = intent.getStringExtra("imageUrls");
        if (imageUrls != null) {
            // A comma anywhere after the first character removes all commas, so "a.jpg," loads
            // "a.jpg"; a string with no comma, or only a leading one, is loaded as given.
            if (imageUrls.indexOf(",") > 0) {
                String replace = imageUrls.replace(",", "");
                Glide.with(this).load(replace).into(mIvLoad);
            } else {
                Glide.with(this).load(imageUrls).into(mIvLoad);
            }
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
                // Without camera permission it asks for it with code 1 instead, and doYourNeedDo
                // then opens the picker.
                if (hasPermission(Manifest.permission.CAMERA)) {
                    addCheckRecord();
                } else {
                    requestPermission(1, Manifest.permission.CAMERA);
                }
                break;
        }
    }



    /**
     * 申请到权限后要做的事
     */
    @Override
    public void doYourNeedDo() {
        super.doYourNeedDo();
        addCheckRecord();
    }

    private void compress() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(mPhotoPath);

                // The work is scheduled on the io scheduler and delivered on the main thread, so
                // the surrounding Thread only starts the chain.
                Luban.get(UpLoadCheckRecord.this)
                        .load(file)                     //传人要压缩的图片
                        .putGear(Luban.THIRD_GEAR)      //设定压缩档次，默认三挡
                        .asObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        })
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                            @Override
                            public Observable<? extends File> call(Throwable throwable) {
                                // Errors become an empty stream, so a failed compression never
                                // reaches the subscriber: mBytes stays unchanged and save() is not
                                // called.
                                return Observable.empty();
                            }
                        })
                        .subscribe(new Action1<File>() {
                            @Override
                            public void call(File file) {
                                try {
                                    // An encoding failure is only printed; save() still runs with
                                    // mBytes as it was.
                                    mBytes = Base64Utils.encodeBase64FiletoString(file.getPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        save();
                                    }
                                });
                            }
                        });
            }
        }).start();
    }

    private void save() {
        if (isUpdate) {
            Intent intent = new Intent();
            // The picked file's local path, not the Base64 text, is what goes back under "image".
            intent.putExtra("image", mPhotoPath);
            setResult(RESULT_IMAGE, intent);
            finish();
        } else {
            // Without a picked photo the screen just closes and sets no result code of its own.
            finish();
        }
    }

    private void addCheckRecord() {
        // Single-pick gallery with camera capture, editing, square crop and preview enabled.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableEdit(true)
                .setEnableCamera(true)
                .setCropSquare(true)
                .setEnablePreview(true)
                .build();
        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Single mode, so only the first entry of the result list is read.
                mPhotoPath = resultList.get(0).getPhotoPath();
                // Only a picked photo makes save() return RESULT_IMAGE with its path.
                isUpdate = true;
                LogUtils.d("====",mPhotoPath);
                Glide.with(getApplicationContext()).load(new File(mPhotoPath)).into(mIvLoad);

            }

            // A failed or cancelled pick leaves the previous photo and isUpdate untouched.
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    private void showDialog() {
        // Shows the load_up string while work runs; closeDialog removes it.
        UIHelper.showDialogForLoading(UpLoadCheckRecord.this, getString(R.string.load_up));
    }

    private void closeDialog() {
        // Posted to the UI thread so that it can be called from a background callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UIHelper.destroyDialogForLoading();
            }
        });
    }

}

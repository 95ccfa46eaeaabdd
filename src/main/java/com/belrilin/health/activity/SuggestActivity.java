/*
 * Lets a user write an image-and-text consultation with a short request, a longer description and
 * up to three photos, and then sends it. onCreate reads two ids from the intent, sets up the views
 * and the photo grid, fetches the user's own id into sickId in the background, and installs
 * listeners. Photos are added through the app object's multi-select picker, or reviewed in a
 * separate pager screen that returns the updated list. On submit, both text fields must be
 * nonempty. Each photo is then compressed and Base64-encoded, and the request goes out only once
 * every photo has been encoded.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.belrilin.health.R;
import com.belrilin.health.adapter.ImageGridAdapter;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.MeMessageResponse;
import com.belrilin.health.bean.request.ConsultationsRequest;
import com.belrilin.health.net.NormalRequestData;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.Base64Utils;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * 图文咨询
 */
public class SuggestActivity extends AppCompatActivity {
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.et_help)
    EditText mEtHelp;
    @InjectView(R.id.tv_text_length)
    TextView mTvTextLength;
    @InjectView(R.id.et_idea_details)
    EditText mEtIdeaDetails;
    @InjectView(R.id.tv_text_content_length)
    TextView mTvTextContentLength;
    @InjectView(R.id.ll_photo)
    com.zhy.autolayout.AutoRelativeLayout mLlPhoto;
    @InjectView(R.id.btn_submit)
    Button mBtnSubmit;

    @InjectView(R.id.grid_view)
    GridView mGridView;
    /**
     * Paths of the chosen photos in grid order; onItemClick treats any grid position at or past
     * its size as a request to add more.
     */
    private List<String> mPhotoInfos = new ArrayList<>();
    /**
     * Base64 strings of the compressed photos; checkCommit submits only when this list is as long
     * as mPhotoInfos.
     */
    private List<String> mImageByte = new ArrayList<>();

    private Drawable mDrawable;
    private static final int REQUEST_CODE_GALLERY = 400048;

    private HealthApp mHealthApp;

    private String mHelp;
    private String mContent;

    private ImageGridAdapter mImageGridAdapter;

    /**
     * Set by initData's response; stays 0 if the request fails or if submit happens before the
     * response arrives.
     */
    private int sickId;

    /**
     * From the intent extra "id", or -1 when absent; passed into the consultation request.
     */
    private int mId;

    /**
     * From the intent extra "doctorId", or -1 when absent.
     */
    private int mDoctorId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);

        // Injection must precede initView, which dereferences the injected views.
        ButterKnife.inject(this);

        // initOther must run before initData, which needs mHealthApp for the token.
        initOther();

        initView();

        initData();

        initEvent();
    }

    private void initOther() {
        Intent intent = getIntent();
        mId = intent.getIntExtra("id", -1);
        mDoctorId = intent.getIntExtra("doctorId", -1);

        mHealthApp = (HealthApp) getApplication();
    }

    private void initView() {

        mDrawable = getResources().getDrawable(R.drawable.add_photo);

        // Counters start at zero and are then kept current by the watchers in initEvent.
        mTvTextLength.setText("0/20");
        mTvTextContentLength.setText("0/500");

        mTvTitle.setText(R.string.image_text_consult);
        mEtHelp.setHint(R.string.hope_to_get_help);
        mEtIdeaDetails.setHint(R.string.desc_content);

        mBtnSubmit.setText(R.string.a_physician_visits);

        mImageGridAdapter = new ImageGridAdapter(this);
        mGridView.setAdapter(mImageGridAdapter);
        // The grid holds at most three photos, the same limit that addPhoto passes to the picker.
        mImageGridAdapter.setMaxCount(3);
    }

    private void initData() {
        NormalRequestData.getInstance().getMe(mHealthApp.getPRIdtoken(), new Callback<MeMessageResponse>() {
            @Override
            public void onResponse(Call<MeMessageResponse> call, Response<MeMessageResponse> response) {
                if (response.body() != null) {
                    // The failure callback is empty, so a failed request leaves sickId at its
                    // previous value.
                    sickId = response.body().getData().getUser().getId();
                }
            }

            @Override
            public void onFailure(Call<MeMessageResponse> call, Throwable t) {

            }
        });

    }

    private void initEvent() {
        mEtHelp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole new text, so typing a fifth character shows "5/20".
                mTvTextLength.setText(s.length() + "/20");
                // The toast fires on every change while the length is 20 or more, including
                // deletions that still leave 20 or more characters.
                if (s.length() >= 20) {
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.can_only_input_20_characters));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtIdeaDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvTextContentLength.setText(s.length() + "/500");
                if (s.length() >= 500) {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.can_only_input_500_characters));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // With two photos, positions 0 and 1 open the preview and position 2 opens the
                // picker.
                if (position >= mPhotoInfos.size()) {
                    addPhoto();
                } else {
                    // The preview gets a copy of the paths plus the tapped position and replies
                    // under request code 40032.
                    Intent intent1 = new Intent(getApplicationContext(), ViewPagerDeleteActivity.class);
                    ArrayList<String> arr = new ArrayList<>();
                    arr.addAll(mPhotoInfos);
                    intent1.putStringArrayListExtra("images", arr);
                    intent1.putExtra("position", position);
                    startActivityForResult(intent1, 40032);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply whose result code is also 40032 is handled. The list is replaced only when
        // the returned count differs from the current one, so an unchanged count keeps the current
        // list.
        if (requestCode == 40032 && resultCode == 40032) {
            // A missing "images" extra counts as size 0 in the comparison.
            if (mPhotoInfos.size() != (data.getStringArrayListExtra("images") == null ? 0 : data.getStringArrayListExtra("images").size())) {
                mPhotoInfos = data.getStringArrayListExtra("images");
                mImageGridAdapter.setData(mPhotoInfos, mGridView);
            }
        }
    }

    @OnClick({R.id.img_me_data_back_01, R.id.ll_photo})
    public void onClick(View view) {
        // Only the back image has a case here; it closes the screen.
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;

        }
    }

    private void addPhoto() {
        // A copy of the current paths and the limit 3 go to the app's multi-select picker; its
        // results arrive in mOnHanlderResultCallback.
        ArrayList<String> arr = new ArrayList<>();
        arr.addAll(mPhotoInfos);
        mHealthApp.selectMoreImg(3, mOnHanlderResultCallback, arr);
    }

    /**
     * On success, appends each returned path to mPhotoInfos and refreshes the grid; on failure,
     * only shows a toast.
     */
    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            for (int i = 0; i < resultList.size(); i++) {
                mPhotoInfos.add(resultList.get(i).getPhotoPath());
            }
            mImageGridAdapter.setData(mPhotoInfos, mGridView);
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtils.toastSafe(SuggestActivity.this, getApplicationContext().getString(R.string.call_photo_album_error));
        }
    };

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Both fields are trimmed, so input made only of spaces counts as empty.
        mHelp = mEtHelp.getText().toString().trim();
        mContent = mEtIdeaDetails.getText().toString().trim();
        if (TextUtils.isEmpty(mHelp)) {
            ToastUtils.toastSafe(SuggestActivity.this, getApplicationContext().getString(R.string.please_input_the_hope_to_get_help));
        } else if (TextUtils.isEmpty(mContent)) {
            ToastUtils.toastSafe(SuggestActivity.this, getApplicationContext().getString(R.string.please_input_desc));
        } else {
            // The dialog is shown before either branch runs; it is later closed by submitSuggest's
            // subscriber or by a compression error.
            showDialog();
            if (mPhotoInfos != null) {
                // With no photos, entries left over from an earlier attempt are cleared so the
                // request carries an empty list.
                if (mPhotoInfos.size() <= 0) {
                    mImageByte.clear();
                    submitSuggest();
                } else {
                    compressImage();
                }
            }
        }
    }

    /**
     * Starts one asynchronous Luban compression per photo on the io scheduler and handles each
     * result on the main thread. Each result is Base64-encoded and appended to mImageByte in the
     * order the compressions finish, and checkCommit then decides whether to submit. For example,
     * with three photos the request is sent after the third successful encoding.
     */
    private void compressImage() {
        if (mPhotoInfos.size() == 0) {
            submitSuggest();
            return;
        }
        // Clearing stops entries from a previous attempt from counting toward the total in
        // checkCommit.
        if (mImageByte == null) {
            mImageByte = new ArrayList<>();
        } else {
            mImageByte.clear();
        }
        for (int i = 0; i < mPhotoInfos.size(); i++) {
            String inputFile = mPhotoInfos.get(i);
            File file = new File(inputFile);
            Luban.get(this)
                    .load(file)                     //传人要压缩的图片
                    .putGear(3)                     //设定压缩档次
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
                            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.by_inquiring_failure));
                            closeDialog();
                            return Observable.empty();
                        }
                    })
                    .subscribe(new Action1<File>() {
                        @Override
                        public void call(File file) {
                            // If encoding throws, nothing is added; checkCommit still runs, but
                            // the count stays one short, so this attempt does not submit.
                            try {
                                String bytes = Base64Utils.encodeBase64FiletoString(file.getPath());
                                mImageByte.add(bytes);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.by_inquiring_failure));
                                closeDialog();
                            }
                            checkCommit();
                        }
                    });
        }

    }

    /**
     * Submits only when every photo has an encoded entry; with 2 of 3 encoded it waits for the
     * next result.
     */
    private void checkCommit() {
        if (mImageByte.size() == mPhotoInfos.size()) {
            submitSuggest();
        }
    }

    private void showDialog() {
        UIHelper.showDialogForLoading(this, getString(R.string.load_up));
    }

    /**
     * Posts the dismissal to the UI thread so that it can be called from any callback.
     */
    private void closeDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UIHelper.destroyDialogForLoading();
            }
        });
    }

    private void submitSuggest() {
        // The request carries the trimmed texts, sickId, mId and the Base64 list.
        ConsultationsRequest consultationsRequest = new ConsultationsRequest(mContent, mHelp, sickId, mId, mImageByte);

        RxRequestData.getInstance().consultations(mHealthApp.getPRIdtoken(), consultationsRequest, new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {
                closeDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.by_inquiring_failure));
                closeDialog();
            }

            @Override
            public void onNext(BaseResponse suggestResponse) {
                // Only a non-null response with result 0 counts as success: it shows a toast, sets
                // the result code 0x0A14C for the caller and finishes. Any other result only
                // leaves the screen open.
                if (suggestResponse != null && suggestResponse.getResult() == 0) {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.a_physician_visits_success));
                    setResult(0x0A14C);
                    finish();
                }
            }
        });
    }


}

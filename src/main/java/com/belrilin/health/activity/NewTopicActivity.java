/*
 * Lets the user write a community topic with a title, content, a graft category and up to six
 * photos, then posts it to the server. onCreate binds views, builds a Retrofit client and wires
 * the grid and word counter. The grid's add slot fills mImages from the gallery, and tapping a
 * photo opens ViewPagerDeleteActivity, whose result can replace mImages. The category picker fills
 * the parallel name and id lists and sets graftingId. Publishing validates input, Base64-encodes
 * the photos on a background thread, then sends the topic and on success finishes and posts a
 * refresh event.
 */
package com.belrilin.health.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belrilin.health.R;
import com.belrilin.health.adapter.ImageGridAdapter;
import com.belrilin.health.bean.AddTopicResponseBean;
import com.belrilin.health.bean.AddTopicResultBean;
import com.belrilin.health.bean.GraftingsBean;
import com.belrilin.health.eventbus.EventBusRefresh;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.Base64Utils;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.BackActivity;
import com.belrilin.health.views.ItemSelectPerfectData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.functions.Action1;

public class NewTopicActivity extends BackActivity {

    /**
     * Request code passed to GalleryFinal.openGalleryMuti in showGalleryFinal.
     */
    private static final int REQUEST_CODE_GALLERY = 100;
    /**
     * 30 * 1000 ms is 30 seconds, used for the connect, write and read timeouts of the OkHttp
     * client built in onCreate.
     */
    private static final long DEFAULT_TIMEOUT = 30 * 1000;
    Drawable mDrawable;

    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.tv_publish_topics)
    TextView mTvPublishTopics;
    @InjectView(R.id.toolbar_community)
    Toolbar mToolbarCommunity;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    // 移植类别
    @InjectView(R.id.item_category)
    ItemSelectPerfectData mItemCategory;
    @InjectView(R.id.et_title)
    EditText mEtTitle;
    @InjectView(R.id.et_content)
    EditText mEtContent;
    @InjectView(R.id.tv_word_number)
    TextView mTvWordNumber;
    @InjectView(R.id.grid_view)
    GridView mGridView;
    private List<PhotoInfo> mPhotoInfos = new ArrayList<>();
    private List<ImageView> mImageViews;
    private List<String> mPath = new ArrayList<>();
    private ImageGridAdapter mImageGridAdapter;
    private String mTitle;
    private String mContent;
    /**
     * graftList and graftListId are parallel: index i holds the name and the id of the same
     * category, so the picker's selected index maps straight to an id.
     */
    private List<String> graftList;
    private List<Integer> graftListId;
    /**
     * Id of the chosen category; the default 0 means none chosen and blocks publishing.
     */
    private int graftingId;
    /**
     * Base64 strings of the compressed photos, rebuilt on each publish; requestTopic sends null
     * instead of an empty list.
     */
    private List<String> mImageByte;
    private HealthApp mHealthApp;
    /**
     * Local paths of the selected photos in grid order; a grid position at or past its size is
     * treated as the add slot.
     */
    private ArrayList<String> mImages;
    private APIServer mApiServer;
    private Retrofit mRetrofit;
    private Call<GraftingsBean> mGraftings;
    private Call<AddTopicResponseBean> mAddTopicResponse;
    /**
     * Used both as the request code when opening ViewPagerDeleteActivity and as the result code
     * onActivityResult expects back.
     */
    private static final int REFRESH = 40032;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_topic);
        // Views must be bound before initView and initEvent touch mGridView and mEtContent.
        ButterKnife.inject(this);
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS).readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        // Every APIServer call in this screen comes from this instance, with Gson converting
        // request and response bodies.
        mRetrofit = new Retrofit.Builder().baseUrl("https://www.topics-server.example")
                .addConverterFactory(GsonConverterFactory.create()).client(client).build();
        mApiServer = mRetrofit.create(APIServer.class);
        mHealthApp = ((HealthApp) getApplication());
        mDrawable = getResources().getDrawable(R.drawable.add_photo);
        initView();
        initEvent();
    }

    private void initView() {
        mImageGridAdapter = new ImageGridAdapter(this);
        mGridView.setAdapter(mImageGridAdapter);
        // On first creation mImages is null, so the adapter starts with an empty list.
        if (mImages == null) {
            mImages = new ArrayList<>();
        } else {
            mImages.clear();
        }
        mImageGridAdapter.setData(mImages,mGridView);
    }

    private void initEvent() {
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 500; for example, 42 characters gives "42/500".
                mTvWordNumber.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // With 3 photos, positions 0 to 2 open the viewer at that photo and position 3
                // opens the picker.
                if (position >= mImages.size()) {
                    addPhotoAtList();
                } else {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerDeleteActivity.class);
                    // The viewer gets the full path list and the tapped index, and may send back a
                    // shorter list under result code REFRESH.
                    intent.putStringArrayListExtra("images",mImages);
                    intent.putExtra("position",position);
                    startActivityForResult(intent,REFRESH);
                }
            }
        });
    }

    private void addPhotoAtList() {
        // Without camera permission the request goes through BackActivity; doYourNeedDo runs the
        // same selectImg.
        if (hasPermission(Manifest.permission.CAMERA)) {
            selectImg();
        } else {
            requestCamera();
        }
    }

    @Override
    public void doYourNeedDo() {
        selectImg();
    }

    private void selectImg() {
        // Asks for up to six images and also passes the current mImages; a failure leaves the list
        // unchanged.
        mHealthApp.selectMoreImg(6, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // The success callback replaces the whole list in place with the returned paths,
                // in order, rather than appending to it.
                if (mImages == null) {
                    mImages = new ArrayList<>();
                }else{
                    mImages.clear();
                }
                for (int i = 0;i<resultList.size();i++ ) {
                    mImages.add(resultList.get(i).getPhotoPath());
                }
                mImageGridAdapter.setData(mImages,mGridView);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        },mImages);
    }

    @OnClick({R.id.btn_back, R.id.tv_publish_topics,R.id.item_category})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_publish_topics:
                publishTopics();
                break;
            case R.id.item_category:
                selectGraftCateGory();
            default:
                break;
        }
    }

    private void showDialog() {
        UIHelper.showDialogForLoading(this, getString(R.string.load_up));
    }

    private void publishTopics() {
        // Trimmed values are kept in fields because requestTopic reads them later, possibly from a
        // compression callback.
        mTitle = mEtTitle.getText().toString().trim();
        mContent = mEtContent.getText().toString().trim();
        // Checks run in the order title, content, category, so only the first missing one is
        // reported.
        if (TextUtils.isEmpty(mTitle)) {
            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_topic_title));
            return;
        } else if (TextUtils.isEmpty(mContent)) {
            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_topic_content));
            return;
        } else if (graftingId == 0) {
            ToastUtils.toastSafe(getApplicationContext(), getString(R.string.please_input_topic_transplant_type));
            return;
        }
        // The loading dialog stays up until closeDialog runs after a response, a failure or an
        // encoding error.
        showDialog();
        // Compression and Base64 encoding run off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mImageByte == null) {
                    mImageByte = new ArrayList<String>();
                } else {
                    mImageByte.clear();
                }
                // Without photos the topic is sent at once. With photos, requestTopic runs when
                // the count of encoded strings reaches the count of paths, e.g. on the third
                // callback for three photos.
                if (mImages != null && mImages.size() != 0) {
                    for (int i = 0; i < mImages.size(); i++) {
                        mHealthApp.compressImage(mImages.get(i), new Action1<File>() {
                            @Override
                            public void call(File file) {
                                try {
                                    mImageByte.add(Base64Utils.encodeBase64FiletoString(file.getPath()));
                                    if (mImageByte.size() == mImages.size()) {
                                        requestTopic();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    closeDialog();
                                }

                            }
                        });
                    }
                } else {
                    requestTopic();
                }
            }
        }).start();
    }

    private void requestTopic() {
        // An empty image list is sent as null rather than as an empty array.
        AddTopicResultBean addTopicResultBean = new AddTopicResultBean(mContent, graftingId,
                mTitle, (mImageByte == null || mImageByte.size() == 0) ? null : mImageByte);
        // Sends the id token prefixed with "Bearer ", the topic body and a fixed string argument.
        mAddTopicResponse = mApiServer.addTopic(
                "Bearer " + HealthApp.getIdToken(), addTopicResultBean, "sickapp");
        mAddTopicResponse.enqueue(new Callback<AddTopicResponseBean>() {
            @Override
            public void onResponse(final Call<AddTopicResponseBean> call, final Response<AddTopicResponseBean> response) {
                // Result 0 is success, and 3 shows the server's message or an empty string if it
                // is null; any other result shows nothing, but the dialog still closes below.
                if (response.body() != null) {
                    if (response.body().getResult() == 0) {
                        SuccessAddTopic(response);
                    }
                    if (response.body().getResult() == 3) {
                        ToastUtils.toastSafe(getApplicationContext(), response.body().getMessage() == null ? "" : response.body().getMessage());
                    }
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.service_error));
                }
                closeDialog();
            }

            @Override
            public void onFailure(final Call<AddTopicResponseBean> call, Throwable t) {
                // A call cancelled in onDestroy shows no network toast.
                if (call.isCanceled()) {
                    call.cancel();
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                }
                closeDialog();
            }
        });
    }

    private void closeDialog() {
        // Posted to the UI thread because the encoding thread also calls this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UIHelper.destroyDialogForLoading();
            }
        });
    }

    /**
     * finish runs first, and then an EventBusRefresh(true) is posted on the default bus.
     */
    private void SuccessAddTopic(final Response<AddTopicResponseBean> response) {
        if (response.body().getResult() == 0) {
            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.publish_topic_success));
            finish();
            EventBus.getDefault().post(new EventBusRefresh(true));
        }
    }

    private void addPhoto() {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        } else {
            showGalleryFinal();
        }
    }

    /**
     * Caps the selection at six minus the size of mPhotoInfos, with editing and camera enabled;
     * results go to mOnHanlderResultCallback, which only reports failures.
     */
    private void showGalleryFinal() {
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(6 - mPhotoInfos.size())
                .setEnableEdit(true)
                .setEnableCamera(true)
                .build();
        GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
    }

    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {

        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtils.toastSafe(NewTopicActivity.this, getApplicationContext().getString(R.string.call_photo_error));
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the camera request made in addPhoto; if it is granted the gallery
        // opens, otherwise a toast is shown.
        switch (requestCode) {
            case 1: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showGalleryFinal();
                } else {
                    Toast.makeText(this, R.string.get_permission_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            }
        }
    }
    /**
     * 选择移植类别
     */
    private void selectGraftCateGory() {
        // The category list is cached under the "graftings" key; a cached copy is used directly,
        // otherwise it is fetched and then stored.
        GraftingsBean graftingsBean = (GraftingsBean) SharedPrefUtil.getObjectFromShare("graftings");
        // Both lists are cleared first so repeated taps do not duplicate entries; the network
        // branch below appends into these same lists.
        if (graftList == null) {
            graftList = new ArrayList<>();
        } else {
            graftList.clear();
        }
        if (graftListId == null) {
            graftListId = new ArrayList<>();
        } else {
            graftListId.clear();
        }
        if (graftingsBean != null) {
            for (int i = 0; i < graftingsBean.getData().size(); i++) {
                graftList.add(graftingsBean.getData().get(i).getName());
                graftListId.add(graftingsBean.getData().get(i).getId());

            }
            showPickerView(graftList);
        } else {
            mGraftings = mApiServer.getGraftings();
            mGraftings.enqueue(new Callback<GraftingsBean>() {
                @Override
                public void onResponse(final Call<GraftingsBean> call, final Response<GraftingsBean> response) {
                    // A null body, as with an error status, shows a network error and leaves both
                    // lists empty.
                    if (response.body() == null) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                    } else {
                        SharedPrefUtil.setObjectToShare("graftings", response.body());
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            graftList.add(response.body().getData().get(i).getName());
                            graftListId.add(response.body().getData().get(i).getId());
                        }
                        showPickerView(graftList);
                    }
                }

                @Override
                public void onFailure(Call<GraftingsBean> call, Throwable t) {
                    if (!call.isCanceled()) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                    }
                }

            });
        }
    }

    private void showPickerView(final List<String> graftList) {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(final int options1, final int options2, final int options3, final View v) {
                        // options1 is the index in graftList, so the same index in graftListId
                        // gives the id; picking the second name sets graftingId to the second id.
                        graftingId = graftListId.get(options1);
                        mItemCategory.setInputText(graftList.get(options1));
                        mItemCategory.setInputVisible(true);
                    }
                }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).
                setSubmitText(getApplicationContext().getString(R.string.enter)).setCancelText(getApplicationContext().getString(R.string.cancel))
                .build();
        optionsPickerView.setPicker(graftList);
        optionsPickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from ViewPagerDeleteActivity with result code REFRESH are handled, and a
        // missing list counts as size 0.
        if (requestCode == REFRESH && resultCode == REFRESH) {
            int size;
            if (data.getStringArrayListExtra("images") == null) {
                size = 0;
            } else {
                size = data.getStringArrayListExtra("images").size();
            }
            // The list is replaced only when its size changed; for example, 4 photos sent and 3
            // returned means one was deleted, while equal sizes keep the current list.
            if (mImages.size() != size) {
                mImages = size == 0 ? new ArrayList<String>() : data.getStringArrayListExtra("images");
                mImageGridAdapter.setData(mImages, mGridView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending calls are cancelled here; their onFailure handlers see isCanceled and skip the
        // network toast.
        if (mGraftings != null && !mGraftings.isCanceled()) {
            mGraftings.cancel();
        }
        if (mAddTopicResponse != null && !mAddTopicResponse.isCanceled()) {
            mAddTopicResponse.cancel();
        }
    }
}

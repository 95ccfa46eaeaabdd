/*
 * Edits the images and description of one check-record entry. The title, image paths and
 * description arrive in the launching intent. The grid shows at most three images. Tapping past
 * the last image picks photos through the application's gallery helper once camera permission is
 * held. Tapping an image opens a full-view pager whose returned list can replace the current one.
 * Save returns the list and the trimmed text with result code 5432.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.belrilin.health.R;
import com.belrilin.health.adapter.ImageGridAdapter;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.views.BackActivity;
import com.belrilin.health.views.GrapeGridView;
import com.belrilin.health.views.LastInputEditText;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordImageActivity extends BackActivity {
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.gv)
    GrapeGridView mGv;
    @InjectView(R.id.edit_text)
    LastInputEditText mEditText;

    /**
     * Null when the intent carried no images and nothing has been picked yet. Each handler checks
     * for null or replaces the list.
     */
    private ArrayList<String> mImages;
    private String mTitle;
    private String mDesc;
    private HealthApp mHealthApp;
    private ImageGridAdapter mImageGridAdapter;

    /**
     * initOther must run before initView, because the view setup reads the title, images and
     * description taken from the intent.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_record_image);
        ButterKnife.inject(this);
        initOther();
        initView();
        initEvent();
    }

    private void initEvent() {
        mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap beyond the last image, or any tap while there is no list, counts as an
                // add. For example, with 2 images, position 2 opens the picker and positions 0 and
                // 1 open the pager.
                if (mImages == null || position >= mImages.size()) {
                    addPhotoAtList();
                } else {
                    //大图页面 删除功能
                    Intent intent = new Intent(getApplicationContext(),
                            ViewPagerDeleteActivity.class);
                    intent.putStringArrayListExtra("images", mImages);
                    intent.putExtra("position", position);
                    // 5440 is the request code onActivityResult matches, together with result
                    // 40032.
                    startActivityForResult(intent, 5440);
                }
            }
        });
    }

    private void addPhotoAtList() {
        // Without camera permission, a request is made instead, and no picker opens on this tap.
        if (hasPermission(android.Manifest.permission.CAMERA)) {
            selectImg();
        } else {
            requestCamera();
        }
    }

    private void selectImg() {
        // The picker is asked for at most 3 images, which matches the grid's maximum.
        mHealthApp.selectMoreImg(3, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                if (mImages == null) {
                    mImages = new ArrayList<String>();
                } else {
                    for (int i = 0; i < mImages.size(); i++) {
                        if (mImages.get(i).indexOf("http://") == -1 && mImages.get(i).indexOf("https://") == -1) {
                            mImages.remove(i);
                            i--;
                        }
                    }
                }
                for (int i = 0; i < resultList.size(); i++) {
                    mImages.add(resultList.get(i).getPhotoPath());
                }
                mImageGridAdapter.setData(mImages, mGv);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        }, mImages);
    }

    private void initView() {
        mImageGridAdapter = new ImageGridAdapter(this);
        mImageGridAdapter.setMaxCount(3);
        mGv.setAdapter(mImageGridAdapter);
        // mImages may still be null at this point, when the intent carried no list.
        mImageGridAdapter.setData(mImages, mGv);
        if (!TextUtils.isEmpty(mDesc)) {
            mEditText.setText(mDesc);
        }
        mTvName.setText(mTitle);
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mImages = intent.getStringArrayListExtra("images");
        mDesc = intent.getStringExtra("desc");
    }

    @OnClick({R.id.img_me_data_back_01, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        // The trimmed text is kept in mDesc. The image list is returned as it stands, which may be
        // null.
        mDesc = mEditText.getText().toString().trim();
        Intent intent = new Intent();
        intent.putStringArrayListExtra("images", mImages);
        intent.putExtra("desc", mDesc);
        setResult(5432, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null list in the reply counts as size 0. The current list is replaced only when the
        // returned count differs from it. For example, 3 current against 2 returned swaps in the
        // new list, while equal counts keep the current one.
        if (requestCode == 5440 && resultCode == 40032) {
            int size;
            if (data.getStringArrayListExtra("images") == null) {
                size = 0;
            } else {
                size = data.getStringArrayListExtra("images").size();
            }
            if (mImages.size() != size) {
                mImages = data.getStringArrayListExtra("images");
                mImageGridAdapter.setData(mImages, mGv);
            }
        }
    }
}

/*
 * Edits a list of titled image groups, each shown as an ItemOtherImageView stacked in mAutoLl, and
 * returns the edited list to the caller. onCreate reads the incoming list and builds one item per
 * entry, or a single empty item; the add button appends more. Tapping an item's grid past its last
 * image picks photos through HealthApp, while tapping an image opens ViewPagerDeleteActivity with
 * a request code derived from the item's tag, and that screen's result replaces the item's images.
 * save rebuilds the list from the child views in on-screen order.
 */
package com.belrilin.health.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.belrilin.health.R;
import com.belrilin.health.bean.request.CheckRecordImageRequest;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.views.BackActivity;
import com.belrilin.health.views.ItemOtherImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OtherImageActivity extends BackActivity {

    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;
    @InjectView(R.id.btn_add_type)
    Button mBtnAddType;

    private ArrayList<View> mViews;
    /**
     * Next tag to hand out. Each item takes the current value and it is then incremented, so tags
     * are unique within this activity and let request codes be mapped back to items.
     */
    private int tag = 0;
    private HealthApp mHealthApp;
    /**
     * Starts as the list from the intent; save clears and refills it, so it reflects the edits
     * only after saving.
     */
    private ArrayList<CheckRecordImageRequest> mOther;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_image);
        ButterKnife.inject(this);
        initOther();
        initView();
        initData();
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        // May be null when the caller sent no list; initView and save both handle that case.
        mOther = intent.getParcelableArrayListExtra("list");
    }

    public HealthApp getHealthApp() {
        return mHealthApp;
    }

    private void initData() {

    }

    private void initView() {
        if (mViews == null) {
            mViews = new ArrayList<>();
        } else {
            mViews.clear();
        }
        // A missing or empty list still yields one blank item, so the screen always has at least
        // one group to fill in.
        if (mOther != null && mOther.size() > 0) {
            loadBean();
        } else {
            addType();
        }

    }

    private void loadBean() {
        // Builds one item per incoming entry, in list order, with its title, description and
        // images. Each item gets the same grid handling as items added by addType.
        for (int i = 0; i < mOther.size(); i++) {
            final ItemOtherImageView itemOtherImageView = new ItemOtherImageView(this);
            itemOtherImageView.setTag(tag);
            itemOtherImageView.setDesc(mOther.get(i).getDesc());
            itemOtherImageView.setTitle(mOther.get(i).getTitle());
            itemOtherImageView.setImage(mOther.get(i).getImages());
            itemOtherImageView.setGridViewOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // A position at or past the image count is not an existing image, so it starts
                    // picking instead of opening the viewer.
                    if (i >= itemOtherImageView.getImages().size()) {
                        // hasPermission and requestCamera are inherited. Without camera permission
                        // the picker is not opened, and a permission request is made instead.
                        if (hasPermission(Manifest.permission.CAMERA)) {
                            mHealthApp.selectMoreImg(3, new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                    // Keep only remote images, replacing local picks with the new selection
                                    for (int k = 0; k < itemOtherImageView.getImages().size(); k++) {
                                        if (itemOtherImageView.getImages().get(k).indexOf("http://") == -1
                                                && itemOtherImageView.getImages().get(k).indexOf("https://") == -1) {
                                            itemOtherImageView.getImages().remove(k);
                                            k--;
                                        }
                                    }

                                    for (int j = 0; j < resultList.size(); j++) {
                                        itemOtherImageView.getImages().add(resultList.get(j).getPhotoPath());
                                    }
                                    // Hands the item's list to the adapter again so the grid
                                    // redraws with the new contents.
                                    itemOtherImageView.getImageGridAdapter().setData(itemOtherImageView.getImages());
                                }

                                @Override
                                public void onHanlderFailure(int requestCode, String errorMsg) {

                                }
                            }, itemOtherImageView.getImages());
                        } else {
                            requestCamera();
                        }
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ViewPagerDeleteActivity.class);
                        intent.putStringArrayListExtra("images", itemOtherImageView.getImages());
                        intent.putExtra("position", i);
                        // The request code is tag plus 5440; for example, the item with tag 2 uses
                        // 5442. onActivityResult compares each child's tag plus 5440 against it to
                        // find the item.
                        startActivityForResult(intent, (int) itemOtherImageView.getTag() + 5440);
                    }
                }


            });
            ++tag;
            mAutoLl.addView(itemOtherImageView);
        }
    }

    @OnClick({R.id.img_me_data_back_01, R.id.tv_save, R.id.btn_add_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.btn_add_type:
                addType();
                break;
        }
    }

    private void save() {
        // Rebuilds the list from the views rather than editing entries in place, so the result
        // carries each item's current title, description and images in display order.
        if (mOther == null) {
            mOther = new ArrayList<>();
        } else {
            mOther.clear();
        }
        for (int i = 0; i < mAutoLl.getChildCount(); i++) {
            ItemOtherImageView itemOtherImageView = (ItemOtherImageView) mAutoLl.getChildAt(i);
            ArrayList<String> images = itemOtherImageView.getImages();
            String desc = itemOtherImageView.getDesc();
            String title = itemOtherImageView.getTitle();
            mOther.add(new CheckRecordImageRequest(images, desc, title));
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("list", mOther);
        // Returns result code 5442 rather than RESULT_OK, so the caller must check for that value.
        setResult(5442, intent);
        finish();
    }

    private void addType() {
        // Appends one empty item with the next tag; its grid handling matches the items built in
        // loadBean.
        final ItemOtherImageView itemOtherImageView = new ItemOtherImageView(this);
        itemOtherImageView.setTag(tag);
        itemOtherImageView.setGridViewOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i >= itemOtherImageView.getImages().size()) {
                    if (hasPermission(Manifest.permission.CAMERA)) {
                        mHealthApp.selectMoreImg(3, new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                for (int k = 0; k < itemOtherImageView.getImages().size(); k++) {
                                    if (itemOtherImageView.getImages().get(k).indexOf("http://") == -1
                                            && itemOtherImageView.getImages().get(k).indexOf("https://") == -1) {
                                        itemOtherImageView.getImages().remove(k);
                                        k--;
                                    }
                                }
                                for (int j = 0; j < resultList.size(); j++) {
                                    itemOtherImageView.getImages().add(resultList.get(j).getPhotoPath());
                                }
                                itemOtherImageView.getImageGridAdapter().setData(itemOtherImageView.getImages());
                            }

                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {

                            }
                        }, itemOtherImageView.getImages());
                    } else {
                        requestCamera();
                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), ViewPagerDeleteActivity.class);
                    intent.putStringArrayListExtra("images", itemOtherImageView.getImages());
                    intent.putExtra("position", i);
                    startActivityForResult(intent, (int) itemOtherImageView.getTag() + 5440);
                }
            }
        });
        ++tag;
        mAutoLl.addView(itemOtherImageView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 40032 from the viewer is acted on. Any other result, including backing
        // out, leaves the images unchanged.
        if (resultCode == 40032) {
            for (int i = 0; i < mAutoLl.getChildCount(); i++) {
                // Finds the child whose tag plus 5440 equals the request code, then stops. The
                // tags were stored as Integers, so the cast unboxes them.
                if (requestCode == (int) mAutoLl.getChildAt(i).getTag() + 5440) {
                    ((ItemOtherImageView) mAutoLl.getChildAt(i)).setImage(data.getStringArrayListExtra("images"));
                    break;
                }
            }
        }
    }
}

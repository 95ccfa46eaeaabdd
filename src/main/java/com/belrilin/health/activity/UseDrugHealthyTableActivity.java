/*
 * Shows medication-plan records one per ViewPager page, loading them from the server in batches of
 * 15 with the batch index held in count. Each batch is reversed and placed in front of the pages
 * already loaded, so every later request fills pages to the left, and swiping to the first page
 * asks for the next batch. mDataBeen and views are parallel lists that must stay index-aligned,
 * because the pager's current index is used to read the record for the delete button state and for
 * delete requests. onCreate runs initOther before initData, which needs the application's token,
 * and initView before any load so the pager and adapter already exist.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.adapter.UseDrugAdapter;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.response.UseAllDrugresponse;
import com.belrilin.health.net.NormalRequestData;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.ItemUseDrugViewPagerView;
import com.belrilin.health.views.ZoomOutPageTransformer;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

public class UseDrugHealthyTableActivity extends AppCompatActivity {

    /**
     * Request code for the add screen; onActivityResult checks it together with the result code
     * before reloading.
     */
    private static final int REQUEST_CODE = 1021;
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.auto_rl_toolbar)
    AutoRelativeLayout mAutoRlToolbar;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    @InjectView(R.id.auto_rl)
    AutoRelativeLayout mAutoRl;
    @InjectView(R.id.tv_delete)
    TextView mTvDelete;

    private HealthApp mHealthApp;
    /**
     * Zero-based batch index sent to the server; raised when the user reaches the first page,
     * stepped back when a load fails or returns nothing, so the next attempt asks for the same
     * batch.
     */
    private int count = 0;
    /**
     * Batch size sent with every request.
     */
    private int size = 15;
    private boolean mHaveMore = true;
    private boolean isRefresh = false;
    private UseDrugAdapter mUseDrugAdapter;
    /**
     * Page views, kept index-aligned with mDataBeen so that page i shows record i.
     */
    private List<View> views;
    private List<UseAllDrugresponse.DataBean> mDataBeen;
    private boolean flag = false;
    private List<UseAllDrugresponse.DataBean> dataList;
    private static float MIN_SCALE = 0.85f;// 缩小时的比例
    private static float MIN_ALPHA = 0.5f;// 缩小的透明度
    @InjectView(R.id.auto_content)
    AutoRelativeLayout mAutoContent;
    @InjectView(R.id.auto_empty)
    AutoRelativeLayout mAutoEmpty;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_drug_view_pager);
        ButterKnife.inject(this);
        initOther();
        initView();
        initData();
        initEvent();
    }



    private void initEvent() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Accepted records (getAccept true) get a gray, disabled delete button; a null
                // flag counts as not accepted.
                if (mDataBeen.get(position).getAccept()!=null&&mDataBeen.get(position).getAccept()) {
                    mTvDelete.setTextColor(Color.GRAY);
                    mTvDelete.setEnabled(false);
                } else {
                    mTvDelete.setTextColor(Color.RED);
                    mTvDelete.setEnabled(true);
                }
                // Reaching the leftmost page asks for the next batch; fillData then puts it to the
                // left and moves back to the page the user was on.
                if(position<=0){
                    count++;
                    initData();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    private void initView() {
        mTvAdd.setVisibility(View.GONE);
        // Clipping is turned off on the pager and its parents so parts of neighbouring pages drawn
        // outside the pager's bounds stay visible beside the current one.
        mAutoRl.setClipChildren(false);
        mViewPager.setClipChildren(false);
        mAutoContent.setClipChildren(false);
        mUseDrugAdapter = new UseDrugAdapter();
        // Keeps up to five pages on each side alive, so the inflated record views are not torn
        // down while swiping.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setPageTransformer(true,new ZoomOutPageTransformer());
        mViewPager.setAdapter(mUseDrugAdapter);
        mTvDelete.setVisibility(View.GONE);
    }


    private void initData() {
        // The loading dialog is dismissed on every path: by fillData on success and by the
        // branches below otherwise.
        showDialog();
        NormalRequestData.getInstance().getAllUseDrug(mHealthApp.getPRIdtoken(), count, size, new Callback<UseAllDrugresponse>() {
            @Override
            public void onResponse(Call<UseAllDrugresponse> call, Response<UseAllDrugresponse> response) {
                // A result of 0 marks success; any other result, or a null body, is shown as a
                // service error.
                if (response.body() != null && response.body().getResult() == 0) {
                    fillData(response.body().getData());
                } else {
                    // Undoes the increment from onPageSelected so the same batch is requested
                    // again next time.
                    if (count > 0) count--;
                    hideDialog();
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.service_error));
                }
            }
            @Override
            public void onFailure(Call<UseAllDrugresponse> call, Throwable t) {
                if (count > 0) count--;
                hideDialog();
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
            }
        });
    }

    private void fillData(List<UseAllDrugresponse.DataBean> data) {
        // On a fresh load (count 0) the list is cleared; later batches go in front of what is
        // already there.
        if (mDataBeen == null) {
            mDataBeen = new ArrayList<>();
        } else if (count == 0) {
            mDataBeen.clear();
        }
        // Reverses the server batch in place before prepending. The views below are built from the
        // same reversed list, so page i still matches mDataBeen entry i.
        Collections.reverse(data);
        // Example: pages [A,B,C] are shown and the server sends [X,Y,Z], which becomes [Z,Y,X], so
        // the list becomes [Z,Y,X,A,B,C] and setCurrentItem(3) below lands on A again.
        mDataBeen.addAll(0, data);

        if(mDataBeen != null && mDataBeen.size() > 0){
            mAutoContent.setVisibility(View.VISIBLE);
            mAutoEmpty.setVisibility(View.GONE);
        }else{
            mAutoContent.setVisibility(View.GONE);
            mAutoEmpty.setVisibility(View.VISIBLE);
        }


        if (views == null) {
            views = new ArrayList<>();
        } else if (count == 0) {
            views.clear();
        }

        // Builds one page per record of the batch, in the same order as the reversed data.
        for (int i = 0; i < data.size(); i++) {

            View view = LayoutInflater.from(this).inflate(R.layout.use_drug_adapter_view, null);

            TextView drugTime = (TextView) view.findViewById(R.id.tv_drug_time);//用药时间
            TextView updateDrug = (TextView) view.findViewById(R.id.tv_update_drug);
            TextView addDrug = (TextView) view.findViewById(R.id.tv_add_drug);//添加按钮
            AutoLinearLayout autoLl = (AutoLinearLayout) view.findViewById(R.id.auto_add_drug);

            updateDrug.setVisibility(View.GONE);
            addDrug.setVisibility(View.GONE);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
            SimpleDateFormat sdf3 = new SimpleDateFormat("MM/dd");
            String startTime = data.get(i).getStartTime();
            String endTime = data.get(i).getEndTime();
            // Date range text: start alone, "start—end", or just "—end" when start is null; with
            // neither date the line is empty.
            String time =  ((startTime==null?"":startTime)+((endTime==null)?"":("—"+endTime)));
            drugTime.setText(time);

            for (int j = 0; j < data.get(i).getMedicines().size(); j++) {
                List<String>  timeCount = new ArrayList<>();
                List<String>  units = new ArrayList<>();
                List<String>  doses = new ArrayList<>();
                ItemUseDrugViewPagerView itemUseDrugViewPagerView = new ItemUseDrugViewPagerView(this);
                UseAllDrugresponse.DataBean.MedicinesBean medicinesBean = data.get(i).getMedicines().get(j);
                String times = medicinesBean.getTimes();
                String dose = medicinesBean.getDose();
                dose = TextUtils.isEmpty(dose)?"":dose;
                times = TextUtils.isEmpty(times)?"":times;
                // Dose and times are comma-separated lists paired by position; if either is empty,
                // only the name and frequency are shown. Example: times "a,b,c" and dose "1,2"
                // give three rows with doses "1", "2", "" and the same unit on each.
                if(!TextUtils.isEmpty(dose) && !TextUtils.isEmpty(times)){
                    String[] doseSplit = dose.split(",");
                    String[] split = times.split(",");
                    if(split!=null && split.length>0){

                        for (int k = 0; k < split.length; k++) {
                            timeCount.add(split[k]);
                            units.add(medicinesBean.getUnit());
                            doses.add(k < doseSplit.length ? doseSplit[k] : "");
                        }

                    }
                    itemUseDrugViewPagerView.setCountAndDose(split!=null && split.length>0?split.length : 0,timeCount, doses, units);
                }
                itemUseDrugViewPagerView.setDrug(medicinesBean.getMedicine().getName());
                itemUseDrugViewPagerView.setUseDrugCount(medicinesBean.getFrequency());
                autoLl.addView(itemUseDrugViewPagerView);
            }
            // Inserting at i puts the new batch's pages before the old ones in their own order,
            // matching the prepend into mDataBeen.
            views.add(i, view);
        }

        // Rebuilding the adapter resets the pager, so the position is set only after this call.
        notifyViewPager();
        hideDialog();
        if(data!=null)
            mViewPager.setCurrentItem(data.size());
        // An empty batch means no more records: count is stepped back so the next swipe asks for
        // the same index.
        if(data.size()<=0){
            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.not_data));
            count--;
        }
    }

    /**
     * Swaps in a fresh adapter over the shared views list instead of updating the old one; because
     * setting an adapter resets the current item, callers choose the page afterwards.
     */
    private void notifyViewPager() {
        if(mUseDrugAdapter !=  null){
            mUseDrugAdapter = null;
        }
        mUseDrugAdapter = new UseDrugAdapter();
        mViewPager.setAdapter(mUseDrugAdapter);
        mUseDrugAdapter.setViews(views);
        mUseDrugAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.img_me_data_back_01, R.id.tv_delete, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, AddUseDrugActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    private void deleteUseDrug() {

        // The current page index doubles as the record index, which holds only while mDataBeen and
        // views stay aligned.
        int currentItem = mViewPager.getCurrentItem();
        int id = mDataBeen.get(currentItem).getId();
        showDialog();
        RxRequestData.getInstance().deleteUseDrugForId(mHealthApp.getPRIdtoken(), id, new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideDialog();
                ToastUtils.toastSafe(getApplicationContext(),
                        getApplicationContext().getString(R.string.delete_error));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                hideDialog();
                if (baseResponse != null) {
                    if (baseResponse.getResult() == 0) {
                        ToastUtils.toastSafe(getApplicationContext(),
                                getApplicationContext().getString(R.string.delete_success));
                        // Read again because the page may have changed while the request ran;
                        // removing at the same index from both lists keeps them aligned.
                        int currentItem = mViewPager.getCurrentItem();
                        mDataBeen.remove(currentItem);
                        views.remove(currentItem);
                        notifyViewPager();
                        // Moves to the page before the deleted one; at index 0 the pager clamps -1
                        // to the first page.
                        mViewPager.setCurrentItem(currentItem-1);
                        if(views.size()<=0){
                            mAutoContent.setVisibility(View.GONE);
                            mAutoEmpty.setVisibility(View.VISIBLE);
                        }else{
                            mAutoContent.setVisibility(View.VISIBLE);
                            mAutoEmpty.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(),
                                getApplicationContext().getString(R.string.delete_error));
                    }
                } else {
                    ToastUtils.toastSafe(getApplicationContext(),
                            getApplicationContext().getString(R.string.delete_error));
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add screen's request code together with this result code triggers a reload;
        // count 0 makes fillData clear the list and rebuild everything from the first batch.
        if(requestCode == REQUEST_CODE && resultCode == 41292){
            count = 0;
            initData();

        }
    }

    private void showDialog() {
        UIHelper.showDialogForLoading(this, getString(R.string.load_up));
    }

    private void hideDialog() {
        // The dismissal is posted to the UI thread so it can be called from network callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UIHelper.destroyDialogForLoading();
            }
        });

    }

}

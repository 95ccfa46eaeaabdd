/*
 * Shows the user's medication plans as swipeable pages and lets the user add, edit and delete
 * them. initData requests one batch of 15 plans for the batch index held in count. fillData
 * reverses that batch, prepends it to mDataBeen, inflates one page per plan into views at the same
 * indices and rebuilds the pager adapter. Selecting page 0 raises count and loads the next batch
 * in front, while delete goes through a server call and edit and add through child activities.
 * mDataBeen and views must stay parallel, because one pager position indexes both.
 */
package com.belrilin.health.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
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
import com.belrilin.health.eventbus.EventBusUpdateUserDrug;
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

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

public class UseDrugActivity extends AppCompatActivity {

    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    @InjectView(R.id.auto_rl)
    AutoRelativeLayout mAutoRl;
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.auto_rl_toolbar)
    AutoRelativeLayout mAutoRlToolbar;
    @InjectView(R.id.auto_content)
    AutoRelativeLayout mAutoContent;
    @InjectView(R.id.auto_empty)
    AutoRelativeLayout mAutoEmpty;

    private UseDrugAdapter mUseDrugAdapter;

    private static float MIN_SCALE = 0.85f;
    private static float MIN_ALPHA = 0.5f;
    /**
     * Page views, kept in the same order as mDataBeen so one pager position indexes both lists.
     */
    private List<View> views;
    private List<UseAllDrugresponse.DataBean> mDataBeen;
    /**
     * Batch index sent to the server. It is raised when page 0 is reached, stepped back when a
     * request fails or returns nothing, and reset to 0 after a child result.
     */
    private int count = 0;
    private HealthApp mHealthApp;
    /**
     * Number of plans asked for per request.
     */
    private int size = 15;
    private boolean mHaveMore = true;
    private boolean isRefresh = false;
    private boolean flag = false;
    private List<UseAllDrugresponse.DataBean> dataList;
    /**
     * Id of the last plan in the most recently loaded batch; bluePrintAdd passes it as the "id"
     * extra.
     */
    private int maxID;
    /**
     * Shared by all three child activities launched here, so onActivityResult treats a result from
     * any of them alike.
     */
    private static final int REQUEST_CODE = 1021;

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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Reaching the first page loads the next batch
                if (position <= 0) {
                    // count moves to the next batch before the request; initData's failure
                    // branches step it back so the same batch is asked for again next time.
                    count++;
                    initData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    /**
     * Turning clipping off on the pager and its two parents lets pages scaled by
     * ZoomOutPageTransformer draw beyond the pager's bounds. Up to 5 pages on each side of the
     * current one are kept alive. The empty adapter set here is replaced by notifyViewPager once
     * data arrives.
     */
    private void initView() {
        mAutoRl.setClipChildren(false);
        mViewPager.setClipChildren(false);
        mAutoContent.setClipChildren(false);
        mUseDrugAdapter = new UseDrugAdapter();
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewPager.setAdapter(mUseDrugAdapter);
    }

    /**
     * The loading dialog opened here is closed by fillData on success or by either failure branch.
     * Only a non-null body with result 0 counts as success.
     */
    private void initData() {
        showDialog();

        NormalRequestData.getInstance().getAllUseDrug(mHealthApp.getPRIdtoken(), count, size, new Callback<UseAllDrugresponse>() {
            @Override
            public void onResponse(Call<UseAllDrugresponse> call, Response<UseAllDrugresponse> response) {
                if (response.body() != null && response.body().getResult() == 0) {
                    fillData(response.body().getData());
                } else {
                    // The count > 0 guard keeps a failed first batch at index 0.
                    if (count > 0) count--;
                    hideDialog();
                }
            }

            @Override
            public void onFailure(Call<UseAllDrugresponse> call, Throwable t) {
                if (count > 0) count--;
                hideDialog();
            }
        });
    }


    /**
     * With count 0 both lists are cleared, so a reload replaces everything; otherwise the new
     * batch goes in front. Example: a first batch [X,Y] becomes [Y,X], and a second batch [A,B]
     * then gives mDataBeen [B,A,Y,X].
     */
    private void fillData(List<UseAllDrugresponse.DataBean> data) {

        if (mDataBeen == null) {
            mDataBeen = new ArrayList<>();
        } else {
            if (count == 0) mDataBeen.clear();
        }

        // Each batch is reversed and put in front of the already loaded plans
        Collections.reverse(data);
        mDataBeen.addAll(0, data);

        if (mDataBeen != null && mDataBeen.size() > 0) {
            mAutoContent.setVisibility(View.VISIBLE);
            mAutoEmpty.setVisibility(View.GONE);
            mTvAdd.setVisibility(View.GONE);
        } else {
            mAutoContent.setVisibility(View.GONE);
            mAutoEmpty.setVisibility(View.VISIBLE);
            mTvAdd.setVisibility(View.VISIBLE);
        }

        if (views == null) {
            views = new ArrayList<>();
        } else {
            if (count == 0) views.clear();
        }

        // After the reverse and prepend, data.get(i) and mDataBeen.get(i) are the same plan, so
        // the loop can read either list.
        for (int i = 0; i < data.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.use_drug_adapter_view, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_drug_time);
            TextView tvUpdate = (TextView) view.findViewById(R.id.tv_update_drug);
            TextView tvAddDrug = (TextView) view.findViewById(R.id.tv_add_drug);
            AutoLinearLayout autoLl = (AutoLinearLayout) view.findViewById(R.id.auto_add_drug);

            // getAccept is a nullable Boolean and null counts as not accepted. Both branches set
            // the same label; accepted plans hide it, others show it in red.
            if (mDataBeen.get(i).getAccept() != null && mDataBeen.get(i).getAccept()) {
                tvAddDrug.setVisibility(View.INVISIBLE);
                tvAddDrug.setText("删除");
            } else {
                tvAddDrug.setText("删除");
                tvAddDrug.setTextColor(0xFFFF0000);
                tvAddDrug.setVisibility(View.VISIBLE);
            }

            // The listener does not capture this page's plan; deleteUseDrug reads whichever page
            // is current when the dialog is confirmed.
            tvAddDrug.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDelete();
                }
            });

            // Only the last page of each batch gets an edit button, hidden again for accepted
            // plans, and that page's plan id becomes maxID.
            if (i == data.size() - 1) {
                tvUpdate.setVisibility(View.VISIBLE);
                maxID = mDataBeen.get(i).getId();

                tvUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id comes from the page shown at click time, not from the plan this
                        // view was built for.
                        int position = mViewPager.getCurrentItem();
                        int idR = mDataBeen.get(position).getId();
                        Intent intent = new Intent(UseDrugActivity.this, UpdateDrugActivity.class);
                        intent.putExtra("id", idR);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                });
                if (mDataBeen.get(i).getAccept() != null && mDataBeen.get(i).getAccept()) {
                    tvUpdate.setVisibility(View.INVISIBLE);
                } else {
                    tvUpdate.setVisibility(View.VISIBLE);
                }
            } else {
                tvUpdate.setVisibility(View.GONE);
            }

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy/MM/dd");
            SimpleDateFormat format2 = new SimpleDateFormat("MM/dd");

            String startTime = data.get(i).getStartTime();
            String endTime = data.get(i).getEndTime();

            // Produces "start-end", or the start followed by a fixed open-end suffix when endTime
            // is empty. An empty start leaves only the part after it.
            textView.setText((TextUtils.isEmpty(startTime) ? "" : startTime) + (TextUtils.isEmpty(endTime) ? "-至今" : "-" + endTime));


            // Each medicine of the plan becomes one ItemUseDrugViewPagerView added to the page's
            // auto_add_drug container.
            for (int k = 0; k < data.get(i).getMedicines().size(); k++) {

                List<String> value = new ArrayList<>();
                List<String> units = new ArrayList<>();
                List<String> dose = new ArrayList<>();

                ItemUseDrugViewPagerView itemUseDrugViewPagerView = new ItemUseDrugViewPagerView(this);
                value.clear();
                units.clear();
                dose.clear();

                UseAllDrugresponse.DataBean.MedicinesBean medicinesBean = data.get(i).getMedicines().get(k);

                String times = medicinesBean.getTimes();
                String dose1 = medicinesBean.getDose();

                dose1 = TextUtils.isEmpty(dose1) ? "" : dose1;

                if (TextUtils.isEmpty(times)) {

                }

                // Times and doses are comma-separated and paired by index; the unit repeats for
                // every time and a missing dose becomes an empty string. Example: times "t1,t2"
                // with dose "1" gives values [t1,t2], doses ["1",""] and a count of 2. If either
                // string is empty, setCountAndDose is skipped.
                if (TextUtils.isEmpty(dose1) || TextUtils.isEmpty(times)) {

                } else {
                    String[] dose2 = dose1.split(",");
                    String[] val = times.split(",");

                    if (val != null && val.length > 0) {
                        for (int j = 0; j < val.length; j++) {

                            value.add(val[j]);
                            units.add(medicinesBean.getUnit());
                            dose.add(j < dose2.length ? dose2[j] : "");
                        }
                    }

                    itemUseDrugViewPagerView.setCountAndDose(val != null ? val.length > 0 ? val.length : 0 : 0, value, dose, units);

                }
                // Falls back to medicineName when the nested medicine has no name.
                itemUseDrugViewPagerView.setDrug(medicinesBean.getMedicine().getName() == null ? medicinesBean.getMedicineName() : medicinesBean.getMedicine().getName());
                itemUseDrugViewPagerView.setUseDrugCount(medicinesBean.getFrequency());

                autoLl.addView(itemUseDrugViewPagerView);

            }

            // Inserting at i puts the new pages in front of the earlier ones, matching the order
            // in mDataBeen.
            views.add(i, view);
        }
        notifyViewPager();
        hideDialog();
        // Moving to index data.size() keeps the previously first plan in view after a prepend. On
        // a full reload that index is one past the end, so the pager clamps it to the last page.
        if (data != null) mViewPager.setCurrentItem(data.size());

        // An empty batch steps count back by one, undoing the increment made in onPageSelected.
        if (data.size() <= 0) {
            count--;
        }
    }

    private void showDelete() {
        new AlertDialog.Builder(this)
                .setTitle(getApplicationContext().getString(R.string.enter_delete))
                .setMessage(R.string.enter_delete_use_drug_plan)
                .setNegativeButton(getApplicationContext().getString(R.string.cancel), null)
                .setPositiveButton(getApplicationContext().getString(R.string.enter), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteUseDrug();
                    }
                })
                .show();

    }

    /**
     * A fresh adapter is built on every call instead of updating the old one. setViews comes after
     * setAdapter, so notifyDataSetChanged is what makes the pager pick up the new list.
     */
    private void notifyViewPager() {
        if (mUseDrugAdapter != null) {
            mUseDrugAdapter = null;
        }
        mUseDrugAdapter = new UseDrugAdapter();
        mViewPager.setAdapter(mUseDrugAdapter);
        mUseDrugAdapter.setViews(views);
        mUseDrugAdapter.notifyDataSetChanged();
    }

    /**
     * Back closes the screen, tv_add and add_history open their child activities under
     * REQUEST_CODE, and tv_add_this goes through bluePrintAdd.
     */
    @OnClick({R.id.img_me_data_back_01, R.id.tv_add, R.id.tv_add_this, R.id.add_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_add:

                Intent intent = new Intent(this, AddUseDrugActivity.class);
                startActivityForResult(intent, REQUEST_CODE);

                break;

            case R.id.tv_add_this:
                bluePrintAdd();
                break;
            case R.id.add_history:
                Intent historyIntent = new Intent(this, AddHistoryThisActivity.class);
                startActivityForResult(historyIntent, REQUEST_CODE);
                break;
        }
    }

    /**
     * The extra carries maxID, the last plan of the newest batch, whichever page is current.
     */
    private void bluePrintAdd() {
        int position = mViewPager.getCurrentItem();
        int id = mDataBeen.get(position).getId();
        Intent addIntent = new Intent(this, AddUseDrugActivity.class);
        addIntent.putExtra("id", maxID);
        startActivityForResult(addIntent, REQUEST_CODE);
    }

    /**
     * The id is fixed before the request so the result can be matched even if the current page
     * changes while it runs. Every outcome closes the loading dialog. A null body or a non-zero
     * result shows the same error toast as onError.
     */
    private void deleteUseDrug() {
        int position = mViewPager.getCurrentItem();
        final int id = mDataBeen.get(position).getId();
        showDialog();
        RxRequestData.getInstance().deleteUseDrugForId(mHealthApp.getPRIdtoken(), id, new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideDialog();
                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.delete_error));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                hideDialog();
                if (baseResponse != null) {
                    if (baseResponse.getResult() == 0) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.delete_success));

                        // Looks the deleted plan up by id, because the user may have swiped or
                        // loaded more plans while the request was running.
                        int curPos = -1;
                        for (int i = 0; i < mDataBeen.size(); i++) {
                            if (mDataBeen.get(i).getId() == id) {
                                curPos = i;
                                break;
                            }
                        }
                        if (curPos < 0) {
                            return;
                        }
                        // Removing the same index from both lists keeps them parallel.
                        mDataBeen.remove(curPos);
                        views.remove(curPos);

                        notifyViewPager();

                        // Moves to the page before the removed one: for curPos 3 it shows page 2,
                        // and for curPos 0 the pager clamps -1 to 0.
                        mViewPager.setCurrentItem(curPos - 1);

                        // Visibility is decided again from the remaining pages; removing the last
                        // one switches to the empty layout with the add button.
                        if (views.size() <= 0) {
                            mAutoContent.setVisibility(View.GONE);
                            mAutoEmpty.setVisibility(View.VISIBLE);
                            mTvAdd.setVisibility(View.VISIBLE);
                        } else {
                            mAutoContent.setVisibility(View.VISIBLE);
                            mAutoEmpty.setVisibility(View.GONE);
                        }

                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.delete_error));

                    }
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.delete_error));

                }
            }
        });
    }

    /**
     * Only REQUEST_CODE with result code 41292 triggers a refresh. count goes back to 0 so
     * fillData clears both lists and reloads the first batch, and an EventBus event tells other
     * subscribers that the plans changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == 41292) {
            count = 0;
            initData();
            EventBus.getDefault().post(new EventBusUpdateUserDrug("updateUserDrug"));
        }
    }

    private void showDialog() {
        UIHelper.showDialogForLoading(this, getString(R.string.load_up));
    }

    /**
     * Posted through runOnUiThread so the network callbacks can call it from whatever thread they
     * arrive on.
     */
    private void hideDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UIHelper.destroyDialogForLoading();
            }
        });
    }
}

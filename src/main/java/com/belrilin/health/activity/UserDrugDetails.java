/*
 * Displays one medication plan that arrives as a parcelable extra: its date range, each medicine's
 * dosing schedule, the doctor's advice, the next check time and indicators, an optional image, and
 * an accept button. onCreate sets the layout, injects the views, reads the plan in initOther,
 * renders everything from it in initView and then wires the image tap in initEvent. initOther must
 * come before initView, because rendering reads the plan and its id. Accepting runs through a
 * confirmation dialog and then a request that sends the user token and plan id. A result of 0
 * turns the button into a disabled "accepted" state.
 */
package com.belrilin.health.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.response.IndicatorResponse;
import com.belrilin.health.bean.response.MessageHistoryResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.ItemUseDrugViewPagerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;

public class UserDrugDetails extends AppCompatActivity {
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_doctor_advice)
    TextView mDoctorAdvice;
    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;
    @InjectView(R.id.tv_next_check_time)
    TextView mTvNextCheckTime;
    @InjectView(R.id.tv_next_check_project)
    TextView mTvNextCheckProject;
    @InjectView(R.id.tv_image_state)
    TextView mTvImageState;
    @InjectView(R.id.tv_check_image)
    ImageView mTvCheckImage;
    @InjectView(R.id.tv_advice)
    TextView mTvAdvice;
    @InjectView(R.id.btn_accept_suggest)
    Button mBtnAcceptSuggest;
    @InjectView(R.id.auto_next_check_item_ll)
    AutoLinearLayout mAutoNextCheckItemLl;

    /**
     * The plan read from the "DRUGPLAN_MESSAGE" extra. initView dereferences it without a check,
     * so the launching intent must carry it.
     */
    private MessageHistoryResponse.DataBean.DrugplanDTOBean mData;
    private HealthApp mHealthApp;
    /**
     * Copied from the plan in initView and sent as the plan id by acceptSuggest.
     */
    private int mUseDrugId;
    /**
     * Holds at most one URL, the plan's image URL. It stays null when the plan has no image, but
     * in that case the image view is hidden and cannot be tapped.
     */
    private String[] mImages;

    /**
     * The order of the init calls is required: views must be injected and the plan loaded before
     * initView reads either.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_drug_details);
        ButterKnife.inject(this);
        initOther();
        initView();
        initEvent();
    }

    private void initEvent() {

        // Opens the image viewer at the first image, passing the one-element URL array built in
        // initView.
        mTvCheckImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserDrugDetails.this, ViewPagerImageActivity.class);
                intent.putExtra("images", mImages);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the whole screen from mData. It fills a medicine block, joins the indicator names,
     * splits indicators into parentless tags and groups keyed by parent name, then sets up the
     * image, advice and accept button.
     */
    private void initView() {
        // Inflated without a parent and attached to the field container only after all medicine
        // rows have been added to it.
        View viewD = LayoutInflater.from(this).inflate(R.layout.use_drug_adapter_view, null);
        TextView tvTime = viewD.findViewById(R.id.tv_drug_time);
        TextView mTvUpdate = viewD.findViewById(R.id.tv_update_drug);
        TextView mTvAdd = viewD.findViewById(R.id.tv_add_drug);
        // This local shadows the injected field of the same name. Medicine rows go into this inner
        // container, and this.mAutoLl is used further down to add the finished block.
        AutoLinearLayout mAutoLl = viewD.findViewById(R.id.auto_add_drug);
        mTvUpdate.setVisibility(View.GONE);
        mTvAdd.setVisibility(View.GONE);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
        mUseDrugId = mData.getId();

        String startTime = "";
        // The start date comes only from the first medicine. With no medicines, startTime stays ""
        // and no date range is shown.
        if (mData.getMedicines().size() > 0) {

            startTime = mData.getMedicines().get(0).getStartTime();

        }
        String endTime = getApplicationContext().getString(R.string.to_this_day);

        // Rewrites a yyyy-MM-dd date into yyyy/MM/dd. If parsing fails, including for "", the text
        // stays unchanged and the stack trace is printed.
        if (startTime != null) {
            try {
                startTime = sdf2.format(sdf1.parse(startTime));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The range is empty when there is no start, and otherwise reads start, a dash, then the
        // "to this day" string. There is never an explicit end date.
        String time = (TextUtils.isEmpty(startTime) ? "" : startTime) + (TextUtils.isEmpty(startTime) ? "" : "—" + endTime);
        tvTime.setText(time);
        mDoctorAdvice.setText(mData.getAdvice());
        for (int i = 0; i < mData.getMedicines().size(); i++) {
            List<String> timeCount = new ArrayList<>();
            List<String> units = new ArrayList<>();
            List<String> doses = new ArrayList<>();
            ItemUseDrugViewPagerView itemUseDrugViewPagerView = new ItemUseDrugViewPagerView(this);
            MessageHistoryResponse.DataBean.DrugplanDTOBean.MedicinesBean medicinesBean = mData.getMedicines().get(i);
            String times = medicinesBean.getTimes();
            String dose = medicinesBean.getDose();
            // Times and doses are parallel comma-separated lists. For example, times "8:00,20:00"
            // with dose "1" gives two entries with doses "1" and "", each paired with the same
            // unit. String.split never returns null and always has at least one element, so the
            // count passed on is at least 1.
            String[] doseSplit = dose.split(",");
            String[] split = times.split(",");
            if (split != null && split.length > 0) {
                for (int j = 0; j < split.length; j++) {
                    timeCount.add(split[j]);
                    units.add(medicinesBean.getUnit());
                    doses.add(j < doseSplit.length ? doseSplit[j] : "");
                }
            }
            // Prefers the nested medicine's name, then the flat medicine name, then "".
            itemUseDrugViewPagerView.setDrug(medicinesBean.getMedicine() != null ? medicinesBean.getMedicine().getName() : medicinesBean.getMedicineName() == null ? "" : medicinesBean.getMedicineName());
            itemUseDrugViewPagerView.setUseDrugCount(medicinesBean.getFrequency());
            // The count is the number of time slots, which is also the length of each of the three
            // lists.
            itemUseDrugViewPagerView.setCountAndDose(split != null && split.length > 0 ? split.length : 0, timeCount, doses, units);
            mAutoLl.addView(itemUseDrugViewPagerView);
        }
        this.mAutoLl.addView(viewD);

        // A null next check time falls back to the "not available" string. An empty string is
        // shown as it is.
        mTvNextCheckTime.setText(mData.getNextchecktime() == null ? getApplicationContext().getString(R.string.not_available) : mData.getNextchecktime());

        String project = "";

        // Joins the indicator names with the "、" separator, so A, B, C becomes "A、B、C". A null or
        // empty list falls back to "not available".
        if (mData.getSpecialIndicatorsList() != null && mData.getSpecialIndicatorsList().size() > 0) {
            for (int i = 0; i < mData.getSpecialIndicatorsList().size(); i++) {
                if (i == mData.getSpecialIndicatorsList().size() - 1) {
                    project += mData.getSpecialIndicatorsList().get(i).getName();
                } else {
                    project += (mData.getSpecialIndicatorsList().get(i).getName()) + "、";
                }
            }
        } else {
            project = getApplicationContext().getString(R.string.not_available);
        }

        mTvNextCheckProject.setText(project == null ? "" : project);
        // The joined text is set, but the view is then hidden. The indicators are shown through
        // the tag layouts below instead.
        mTvNextCheckProject.setVisibility(View.GONE);


        List<IndicatorResponse.DataBean> list = new ArrayList<>();
        List<MessageHistoryResponse.DataBean.DrugplanDTOBean.SpecialIndicatorsList> listBean = new ArrayList<>();
        List<IndicatorResponse.DataBean> notSub = new ArrayList<>();

        // Collects parentless indicators in their received order, before the sort below reorders
        // the list.
        for (int i = 0; mData.getSpecialIndicatorsList() != null && i < mData.getSpecialIndicatorsList().size(); i++) {
            if (mData.getSpecialIndicatorsList().get(i).getParent() == null) {
                notSub.add(new IndicatorResponse.DataBean(mData.getSpecialIndicatorsList().get(i).getName()));
            }
        }

        //进行排序
        if (mData.getSpecialIndicatorsList() != null) Collections.sort(mData.getSpecialIndicatorsList(), new Comparator<MessageHistoryResponse.DataBean.DrugplanDTOBean.SpecialIndicatorsList>() {
            // Parentless indicators sort ahead of those with a parent, and any two in the same
            // class compare equal. Collections.sort is stable, so the received order is kept
            // within each class. The plan's own list is reordered in place.
            @Override
            public int compare(MessageHistoryResponse.DataBean.DrugplanDTOBean.SpecialIndicatorsList o1, MessageHistoryResponse.DataBean.DrugplanDTOBean.SpecialIndicatorsList o2) {
                //没有父项目的排在前面
                if (null == o1.getParent()) {
                    return null == o2.getParent() ? 0 : -1;
                } else if (null == o2.getParent()) {
                    return 1;
                }
                return 0;
            }
        });

        // 按父项目分组
        for (int i = 0; mData.getSpecialIndicatorsList() != null && i < mData.getSpecialIndicatorsList().size(); i++) {
            // Only indicators with a parent are grouped. Only neighbours are merged, by comparing
            // parent names, and a group is emitted when the parent name changes or the list ends.
            // For example, [X(no parent), A(P), B(P), C(Q)] gives P:[A,B] then Q:[C].
            if (mData.getSpecialIndicatorsList().get(i).getParent() != null) {
                // A list of exactly one indicator that has a parent yields a single group holding
                // just that indicator.
                if (mData.getSpecialIndicatorsList().size() > 0 && mData.getSpecialIndicatorsList().size() <= 1) {
                    listBean.add(mData.getSpecialIndicatorsList().get(i));
                    IndicatorResponse.DataBean dataBean = new IndicatorResponse.DataBean(mData.getSpecialIndicatorsList().get(i).getParent().getName());
                    ArrayList<IndicatorResponse.DataBean> arr = new ArrayList<>();
                    for (int j = 0; j < listBean.size(); j++) {
                        arr.add(new IndicatorResponse.DataBean(listBean.get(j).getName()));
                    }
                    dataBean.setSpecialIndicatorsDTOs(arr);
                    list.add(dataBean);
                    listBean = new ArrayList<>();

                } else if (i == 0) {
                    listBean.add(mData.getSpecialIndicatorsList().get(i));
                } else if (mData.getSpecialIndicatorsList().get(i).getParent() != null && mData.getSpecialIndicatorsList().get(i - 1).getParent() != null) {
                    if (i == 0) {
                        listBean.add(mData.getSpecialIndicatorsList().get(i));
                    } else {
                        // At the last element, a matching parent closes the group including it.
                        // Otherwise the pending group is emitted under the previous parent, and
                        // the last element becomes a one-item group of its own.
                        if (i + 1 == mData.getSpecialIndicatorsList().size()) {
                            if (mData.getSpecialIndicatorsList().get(i - 1).getParent().getName().equals(mData.getSpecialIndicatorsList().get(i).getParent().getName())) {
                                listBean.add(mData.getSpecialIndicatorsList().get(i));
                                IndicatorResponse.DataBean dataBean = new IndicatorResponse.DataBean(mData.getSpecialIndicatorsList().get(i - 1).getParent().getName());
                                ArrayList<IndicatorResponse.DataBean> arr = new ArrayList<>();
                                for (int j = 0; j < listBean.size(); j++) {
                                    arr.add(new IndicatorResponse.DataBean(listBean.get(j).getName()));
                                }
                                dataBean.setSpecialIndicatorsDTOs(arr);
                                list.add(dataBean);
                            } else {
                                IndicatorResponse.DataBean dataBean = new IndicatorResponse.DataBean(mData.getSpecialIndicatorsList().get(i - 1).getParent().getName());
                                ArrayList<IndicatorResponse.DataBean> arr = new ArrayList<>();
                                for (int j = 0; j < listBean.size(); j++) {
                                    arr.add(new IndicatorResponse.DataBean(listBean.get(j).getName()));
                                }
                                dataBean.setSpecialIndicatorsDTOs(arr);
                                list.add(dataBean);
                                listBean = new ArrayList<>();
                                listBean.add(mData.getSpecialIndicatorsList().get(i));
                                IndicatorResponse.DataBean dataBean1 = new IndicatorResponse.DataBean(mData.getSpecialIndicatorsList().get(i).getParent().getName());
                                ArrayList<IndicatorResponse.DataBean> arr1 = new ArrayList<>();
                                for (int j = 0; j < listBean.size(); j++) {
                                    arr1.add(new IndicatorResponse.DataBean(listBean.get(j).getName()));
                                }

                                dataBean1.setSpecialIndicatorsDTOs(arr1);
                                list.add(dataBean1);


                            }
                        } else {
                            // Before the last element, a matching parent extends the group. A
                            // change emits the pending group under the previous parent name and
                            // starts a new one with the current element.
                            if (mData.getSpecialIndicatorsList().get(i - 1).getParent().getName().equals(mData.getSpecialIndicatorsList().get(i).getParent().getName())) {
                                listBean.add(mData.getSpecialIndicatorsList().get(i));
                            } else {
                                IndicatorResponse.DataBean dataBean = new IndicatorResponse.DataBean(mData.getSpecialIndicatorsList().get(i - 1).getParent().getName());
                                ArrayList<IndicatorResponse.DataBean> arr = new ArrayList<>();
                                for (int j = 0; j < listBean.size(); j++) {
                                    arr.add(new IndicatorResponse.DataBean(listBean.get(j).getName()));
                                }
                                dataBean.setSpecialIndicatorsDTOs(arr);
                                dataBean.setSpecialIndicatorsDTOs(arr);
                                list.add(dataBean);
                                listBean = new ArrayList<>();
                                listBean.add(mData.getSpecialIndicatorsList().get(i));
                            }
                        }
                    }
                } else {
                    // This is reached for the first parented element after the parentless ones. It
                    // starts a group, and if it is also the last element it emits that group under
                    // its parent.
                    listBean.add(mData.getSpecialIndicatorsList().get(i));
                    if (i == mData.getSpecialIndicatorsList().size() - 1) {
                        IndicatorResponse.DataBean dataBean = new IndicatorResponse.DataBean(mData.getSpecialIndicatorsList().get(i).getParent().getName());
                        ArrayList<IndicatorResponse.DataBean> arr = new ArrayList<>();
                        for (int j = 0; j < listBean.size(); j++) {
                            arr.add(new IndicatorResponse.DataBean(listBean.get(j).getName()));
                        }
                        dataBean.setSpecialIndicatorsDTOs(arr);
                        dataBean.setSpecialIndicatorsDTOs(arr);
                        list.add(dataBean);
                        listBean = new ArrayList<>();
                        listBean.add(mData.getSpecialIndicatorsList().get(i));
                    }
                }
            }
        }


        //没有父项目的指标
        if (notSub != null && notSub.size() > 0) {
            // Parentless indicators appear first as one tag row with no header, ahead of the
            // grouped ones.
            TagFlowLayout tagFlowLayout = new TagFlowLayout(this);
            tagFlowLayout.setAdapter(new TagAdapter<IndicatorResponse.DataBean>(notSub) {
                @Override
                public View getView(FlowLayout parent, int position, IndicatorResponse.DataBean o) {
                    TextView tv = (TextView) LayoutInflater.from(getApplication()).inflate(R.layout.template_checkbox, parent, false);
                    tv.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_btn_mid_selector));
                    tv.setTextColor(Color.WHITE);
                    tv.setText(o.getName());
                    return tv;
                }
            });
            mAutoNextCheckItemLl.addView(tagFlowLayout);
        }
        //父项目下
        for (int i = 0; i < list.size(); i++) {
            // Each group is rendered as a full-width header with the parent name, padded by 30
            // pixels, followed by a tag row of its children.
            String s = list.get(i).getName();
            //设置布局参数
            TextView textView = new TextView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            textView.setLayoutParams(params);
            textView.setText(s + "");
            textView.setPadding(30, 30, 30, 30);
            textView.setBackgroundResource(R.color.app_background);
            mAutoNextCheckItemLl.addView(textView);

            //展示数据
            final int finalI = i;
            TagFlowLayout tagFlowLayout = new TagFlowLayout(this);
            tagFlowLayout.setAdapter(new TagAdapter<IndicatorResponse.DataBean>(list.get(i).getSpecialIndicatorsDTOs()) {
                @Override
                public View getView(FlowLayout parent, int position, IndicatorResponse.DataBean o) {
                    // Each child records its group's parent name as its reference each time its
                    // tag view is created.
                    o.setReference(list.get(finalI).getName());
                    TextView tv = (TextView) LayoutInflater.from(getApplication()).inflate(R.layout.template_checkbox, parent, false);
                    tv.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.shape_btn_mid_selector));
                    tv.setTextColor(Color.WHITE);
                    tv.setText(o.getName());
                    return tv;
                }
            });
            mAutoNextCheckItemLl.addView(tagFlowLayout);
        }

        // Only a non-empty URL shows the image and hides the state text. Otherwise the image is
        // hidden, mImages stays null and the state text reads "not available".
        if (!TextUtils.isEmpty(mData.getImageurls())) {
            mImages = new String[1];
            mImages[0] = mData.getImageurls();
            mTvImageState.setText(R.string.not_available);
            mTvImageState.setVisibility(View.GONE);
            mTvCheckImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(mData.getImageurls()).into(mTvCheckImage);
        } else {
            mTvImageState.setText(R.string.not_available);
            mTvCheckImage.setVisibility(View.GONE);
        }

        // The same advice also fills mDoctorAdvice above. Here a null advice is shown as "".
        mTvAdvice.setText(mData.getAdvice() == null ? "" : mData.getAdvice());
        boolean accept;
        // A null accept flag is treated as not accepted.
        if (mData.getAccept() == null) {
            accept = false;
        } else {
            accept = mData.getAccept();
        }
        // An accepted plan shows the accepted label with the button disabled. Either way the
        // button is made visible.
        if (!accept) {
            mBtnAcceptSuggest.setEnabled(true);
        } else {
            mBtnAcceptSuggest.setText("已接受");
            mBtnAcceptSuggest.setEnabled(false);
        }
        mBtnAcceptSuggest.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before initView, which reads both the app instance's token holder and the plan.
     */
    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        mData = getIntent().getParcelableExtra("DRUGPLAN_MESSAGE");
    }

    /**
     * Routed here by the view injector. Back closes the screen, and accept asks for confirmation
     * before anything is sent. Other ids fall through with no action.
     */
    @OnClick({R.id.img_me_data_back_01, R.id.btn_accept_suggest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.btn_accept_suggest:
                remind();
                break;
        }
    }

    /**
     * The cancel button has no listener, so it only dismisses the dialog. Only the confirm button
     * triggers the request.
     */
    private void remind() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.enter_accept_suggest_)
                .setMessage(R.string.accept_suggest_desc)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.enter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        acceptSuggest();
                    }
                })
                .show();
    }

    /**
     * Shows a loading dialog that both onError and onNext close. onCompleted does nothing. Result
     * 0 counts as success and puts the button into the same disabled, accepted state that initView
     * uses. Any other result only shows the server's message, or "" if there is none.
     */
    private void acceptSuggest() {
        showDialog();
        RxRequestData.getInstance().acceptSuggest(
                mHealthApp.getPRIdtoken(), mUseDrugId, new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialog();
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        hideDialog();
                        // A null response shows an empty toast and leaves the button as it is.
                        if (baseResponse != null) {
                            if (baseResponse.getResult() == 0) {
                                ToastUtils.toastSafe(getApplicationContext(), baseResponse.getMessage() != null ? baseResponse.getMessage() : "");
                                mBtnAcceptSuggest.setText("已接受");
                                mBtnAcceptSuggest.setEnabled(false);
                            } else {
                                ToastUtils.toastSafe(getApplicationContext(), baseResponse.getMessage() != null ? baseResponse.getMessage() : "");
                            }
                        } else {
                            ToastUtils.toastSafe(getApplicationContext(), "");
                        }
                    }
                }
        );
    }

    /**
     * Shows the shared loading dialog with the "load up" text. hideDialog is its counterpart.
     */
    private void showDialog() {
        UIHelper.showDialogForLoading(this, getApplicationContext().getString(R.string.load_up));
    }

    private void hideDialog() {
        UIHelper.destroyDialogForLoading();
    }
}

/*
 * Shows the signed-in user's personal details as a list of label/value rows. onViewCreated binds
 * the views, registers for update events, builds the adapter and then requests the user record.
 * That reply rebuilds mList with name, sex, age and transplant-type rows and starts a second
 * request for the operation date. The second request's reply or error adds one surgery-time row
 * and hands the list to the adapter. An update event reruns the whole chain, and onDestroyView
 * unbinds the views, unregisters, and cancels both requests.
 */
package com.belrilin.health.fragment.health;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrilin.health.R;
import com.belrilin.health.bean.MeMessageResponse;
import com.belrilin.health.bean.PatientSimpleBean;
import com.belrilin.health.bean.response.OpertionCheckResponse;
import com.belrilin.health.eventbus.EventBusUpdateInfo;
import com.belrilin.health.net.NormalRequestData;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.TimeUtil;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.ToggleUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

public class PatientInfoFragment extends Fragment {

    /**
     * These view fields are filled by ButterKnife.inject in onCreateView and set back to null by
     * ButterKnife.reset in onDestroyView.
     */
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @InjectView(R.id.auto_rl)
    AutoRelativeLayout mAutoRl;
    @InjectView(R.id.auto_use_drug)
    AutoLinearLayout mAutoUseDrug;
    /**
     * Created in initView; setData gives it the mList object itself, not a copy.
     */
    private PatientInfoAdapter mPatientInfoAdapter;
    /**
     * Set in initOther, which must run before initData because both requests read the token from
     * it.
     */
    private HealthApp mHealthApp;
    /**
     * Null until the first user reply; after that the same list is cleared and refilled on every
     * later reply.
     */
    private List<PatientSimpleBean> mList;
    /**
     * The two requests whose replies fill the views; onDestroyView cancels them.
     */
    private Call<MeMessageResponse> mMeCall;
    private Subscriber<OpertionCheckResponse> mOperationSubscriber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance when the activity is re-created, so fields such as mList
        // outlive a single view.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container argument is not used here.
        View view = View.inflate(getActivity(), R.layout.fragment_use_drug, null);
        ButterKnife.inject(this, view);
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTvTitle.setText(R.string.personage_message);
        mTvEmptyView.setText(R.string.no_personal_information);
        // The order matters: initOther supplies mHealthApp for initData, and initView creates the
        // adapter that the operation reply writes to.
        initOther();
        initView();
        initData();

    }

    private void initData() {
        NormalRequestData requestProductInfo =  NormalRequestData.getInstance();
        // The call is kept in mMeCall so onDestroyView can cancel it. A failure is ignored and
        // leaves the current rows unchanged.
        mMeCall = requestProductInfo.getMe(mHealthApp.getPRIdtoken(), new Callback<MeMessageResponse>() {
            @Override
            public void onResponse(Call<MeMessageResponse> call, Response<MeMessageResponse> response) {
                // Only a body whose result code is 0 is shown; any other response is dropped.
                if (response != null && response.body() != null && response.body().getResult() == 0) {
                    setMeMessage(response.body());
                }
            }

            @Override
            public void onFailure(Call<MeMessageResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Rebuilds mList from a user reply. A null reply gives a log-in-again toast and null data
     * gives a no-info toast. Otherwise up to four rows are added and the operation request is
     * started, and the adapter is refreshed only when that request answers.
     */
    private void setMeMessage( MeMessageResponse meMessageResponse){
        if (meMessageResponse != null){
            if (mList == null) {
                mList = new ArrayList<>();
            }else {
                mList.clear();
            }
            MeMessageResponse.DataBean.UserBean userBean;
            if (meMessageResponse.getData() != null) {
                userBean = meMessageResponse.getData().getUser();
                if (userBean == null) {
                    // An empty UserBean stands in when the user part is missing, so the first-name
                    // fallback below needs no null check.
                    userBean = new MeMessageResponse.DataBean.UserBean();
                }

                String nameStr = "";
                // The name comes from data.getName() when that is non-empty, otherwise from the
                // user's first name, otherwise "".
                if (!TextUtils.isEmpty(meMessageResponse.getData().getName())) {
                    nameStr = meMessageResponse.getData().getName();
                }else {
                    if (userBean.getFirstName() == null) {
                        nameStr = "";
                    }else {
                        nameStr = userBean.getFirstName();
                    }
                }
                //姓名
                mList.add(new PatientSimpleBean(getContext().getString(R.string.name), nameStr));

                //性别
                String sexStr = meMessageResponse.getData().getGender();
                String gender = "";
                if (TextUtils.isEmpty(sexStr)) {
                    gender = "";
                }else {
                    // A non-empty raw gender is passed through ToggleUtils.toggleSexName before it
                    // is shown.
                    gender = ToggleUtils.getInstance().toggleSexName(sexStr);
                }
                mList.add(new PatientSimpleBean(getContext().getString(R.string.sex), gender));

                //年龄
                try {
                    // parse reads only the leading yyyy-MM-dd and ignores trailing text, so a
                    // value like "yyyy-MM-ddTHH:mm:ss" still parses. Text it cannot read throws,
                    // and then no age row is added at all.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date;
                    if (TextUtils.isEmpty(meMessageResponse.getData().getBirthday())) {
                        mList.add(new PatientSimpleBean(getContext().getString(R.string.age), ""));
                    }else {
                        date = sdf.parse(meMessageResponse.getData().getBirthday());
                        int age = TimeUtil.getAge(date);
                        mList.add(new PatientSimpleBean(getContext().getString(R.string.age), age + ""));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }

                //移植类型
                MeMessageResponse.DataBean.GraftingBean graftingBean = meMessageResponse.getData().getGrafting();
                if (graftingBean == null) {
                    // An empty GraftingBean stands in when it is missing, so the transplant-type
                    // value becomes "".
                    graftingBean = new MeMessageResponse.DataBean.GraftingBean();
                }
                String grafting = graftingBean.getName();
                mList.add(new PatientSimpleBean(getContext().getString(R.string.transplant_type), TextUtils.isEmpty(grafting)? "" : grafting));

                RxRequestData requestData = RxRequestData.getInstance();
                // Kept in mOperationSubscriber so onDestroyView can unsubscribe it. Each path
                // below adds exactly one surgery-time row after the rows above.
                mOperationSubscriber = new Subscriber<OpertionCheckResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a request error the surgery time is shown as unknown, and the list is
                        // still published.
                        mList.add(new PatientSimpleBean(getContext().getString(R.string.time_of_operation), getContext().getString(R.string.unknown)));
                        mPatientInfoAdapter.setData(mList);
                        if (mList.size() > 0) {
                            mTvEmptyView.setVisibility(View.GONE);
                        }else {
                            mTvEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(OpertionCheckResponse checkResponse) {
                        if (checkResponse != null) {
                            if (checkResponse.getResult() == 0) {
                                String time = "";
                                String opTime = checkResponse.getData().getOpTime();
                                if (opTime != null) {
                                    // Only the part before the first 'T' is kept, for example
                                    // "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd", and differ turns
                                    // that into a label relative to today.
                                    String[] opTimes = opTime.split("T");
                                    if (opTimes != null && opTimes.length > 0) {
                                        time = differ(opTimes[0]);
                                    }
                                }else {
                                    // A null opTime gives the not-available text, while a non-zero
                                    // result or a null response gives unknown.
                                    time = null;
                                }
                                mList.add(new PatientSimpleBean(getContext().getString(R.string.time_of_operation), time == null ? getContext().getString(R.string.not_available) : time));
                            }else {
                                mList.add(new PatientSimpleBean(getContext().getString(R.string.time_of_operation), getContext().getString(R.string.unknown)));
                            }
                        }else {
                            mList.add(new PatientSimpleBean(getContext().getString(R.string.time_of_operation), getContext().getString(R.string.unknown)));
                        }

                        // The adapter is refreshed only here and in onError, once the full row set
                        // including surgery time is in mList.
                        mPatientInfoAdapter.setData(mList);
                        if (mList.size() > 0) {
                            mTvEmptyView.setVisibility(View.GONE);
                        }else {
                            mTvEmptyView.setVisibility(View.VISIBLE);
                        }
                    }
                };
                // Sent with the same token as getMe; the reply arrives in mOperationSubscriber.
                requestData.opertionMine(mHealthApp.getPRIdtoken(), mOperationSubscriber);
            }else {
                ToastUtils.toastSafe(getActivity().getApplicationContext(), getContext().getString(R.string.not_info_or_net_error));
            }
        }else {
            ToastUtils.toastSafe(getActivity().getApplicationContext(), getContext().getString(R.string.please_log_in_again));
        }
    }

    /**
     * Builds the surgery-time label from the year, month and day values that
     * TimeUtil.getDateForArr returns in dateStr[0], [1] and [2] for now and the operation date. A
     * positive year count builds an after-surgery label, and a negative one returns a countdown
     * label at once.
     */
    private String differ(String opTime){
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Date beginTime = new Date();

        // If the date cannot be parsed, beginTime keeps the current time, so the label is worked
        // out as if the operation were now.
        try {
            beginTime = df.parse(opTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // rightNow holds the current time and sysDate the operation date; they are passed to
        // getDateForArr in that order.
        Calendar rightNow = Calendar.getInstance();
        Calendar sysDate = Calendar.getInstance();
        rightNow.setTime(date);
        sysDate.setTime(beginTime);

        int[] dateStr = TimeUtil.getDateForArr(rightNow, sysDate);

        String dataStr = getContext().getString(R.string.postoperation);
        if (dateStr[0] > 0) {
            dataStr = dataStr + dateStr[0] + getContext().getString(R.string.year);
        }else if (dateStr[0] < 0) {
            // days until the operation, counting every month as 31 days
            int yearBefore = -dateStr[0];
            yearBefore = yearBefore * 12;
            // Example: dateStr {-1, 11, 25} gives yearBefore 12, then (12-11)*31 = 31, minus 25 =
            // 6, so the label is the preoperative text plus 6 days. With {-1, 0, 0} the result is
            // 372, which is at least 30 and shows the before-a-month text.
            int days = (yearBefore - dateStr[1]) * 31;
            days = days - dateStr[2];
            if (days >= 30) {
                dataStr = getContext().getString(R.string.before_a_month);
            }else {
                dataStr = getContext().getString(R.string.preoperative) + days + getContext().getString(R.string.day);
            }
            return dataStr;
        }

        // Each unit is added only when it is positive. Example: {2, 3, 0} gives the postoperation
        // text, then 2 years and 3 months, with no day part.
        if (dateStr[1] > 0) {
            dataStr = dataStr + dateStr[1] + getContext().getString(R.string.ge_month);
        }

        if (dateStr[2] > 0) {
            dataStr = dataStr + dateStr[2] + getContext().getString(R.string.day);
        }else {
            // On the day of the operation (all three 0) the label is the zero-day text.
            if (dateStr[0] == 0 && dateStr[1] == 0 && dateStr[2] == 0) {
                dataStr = getContext().getString(R.string.postoperation) + "：0" + getContext().getString(R.string.day);
            }
        }
        return dataStr;
    }

    private void initView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A vertical LinearLayoutManager shows one label/value row per line.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mPatientInfoAdapter = new PatientInfoAdapter(getActivity());
        mRecyclerView.setAdapter(mPatientInfoAdapter);
    }

    private void initOther(){
        mHealthApp = (HealthApp) getActivity().getApplication();
        // Registers updateMeInfo for EventBusUpdateInfo posts. The matching unregister in
        // onDestroyView keeps each view's register paired with one unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After reset nulls the view fields, cancelling mMeCall and unsubscribing
        // mOperationSubscriber stops late replies from running their view-touching code.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
        if (mMeCall != null) {
            mMeCall.cancel();
        }
        if (mOperationSubscriber != null) {
            mOperationSubscriber.unsubscribe();
        }
    }

    @Subscribe
    public void updateMeInfo(EventBusUpdateInfo info){
        // Reruns both requests; setMeMessage clears mList before refilling it.
        initData();
    }


    /**
     * Shows each PatientSimpleBean as one row with its label and value.
     */
    class PatientInfoAdapter extends RecyclerView.Adapter{
        private Context mContext;
        private List<PatientSimpleBean> mData;

        public PatientInfoAdapter(Context activity) {
            mContext = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, so the row gets the RecyclerView's
            // layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner_use_drug,parent,false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // keyName goes in tv_drug and valueName in tv_frequency, and auto_ll_gone is hidden in
            // every row.
            viewHolder.mTvDrug.setText(mData.get(position).keyName);
            viewHolder.mTvFrequency.setText(mData.get(position).valueName);
            viewHolder.mAutoLlGone.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            // Reports zero rows until setData has been called.
            return mData == null ? 0 : mData.size();
        }

        public void setData(List<PatientSimpleBean> data) {
            // Stores the caller's list reference and redraws every row.
            mData = data;
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @InjectView(R.id.tv_drug)
        TextView mTvDrug;
        @InjectView(R.id.tv_frequency)
        TextView mTvFrequency;
        @InjectView(R.id.auto_ll_gone)
        AutoLinearLayout mAutoLlGone;
        @InjectView(R.id.auto_rl)
        AutoRelativeLayout mAutoRl;

        ViewHolder(View view) {
            super(view);
            // AutoLayout sizes the row view before its child views are bound.
            AutoUtils.autoSize(view);
            ButterKnife.inject(this,view);
        }
    }

}

/*
 * Shows the user's medication plan as a list fetched from the server and keeps phone alarms in
 * step with the plan's dose times. The server response goes through fillData into the adapter and
 * then to a background thread. That thread compares the plan's times with the times saved under
 * "alarm_clock_has". A mismatch asks the user to open the system alarm list. On return,
 * onActivityResult posts each time to mHandler, which creates a daily alarm, and then saves the
 * times. Every tap opens UseDrugActivity, and an EventBus event reloads the plan.
 */
package com.belrilin.health.fragment.health;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.AlarmClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrilin.health.R;
import com.belrilin.health.activity.UseDrugActivity;
import com.belrilin.health.bean.response.UseDrugBannerResponse;
import com.belrilin.health.eventbus.EventBusUpdateUserDrug;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.belrilin.health.utils.SharedPrefUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class UseDrugFragment extends Fragment{

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @InjectView(R.id.auto_use_drug)
    AutoLinearLayout mAutoUseDrug;
    @InjectView(R.id.auto_rl)
    AutoRelativeLayout mAutoRl;
    private LinearLayoutManager mLayoutManager;
    private HealthApp mHealthApp;
    private UseDrugBannerAdapter mUseDrugBannerAdapter;
    /**
     * The same list object is handed to the adapter in fillData, and the background alarm threads
     * read it too.
     */
    private List<UseDrugBannerResponse.DataBean> mData;


    /**
     * With the instance retained, fields such as mData outlive activity recreation, but
     * onCreateView still runs again and inflates a fresh view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置Fragment数据销毁不重新创建
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_use_drug, null);
        // Injection has to come first because every following call reads the bound views.
        // initOther must precede initData, which reads mHealthApp. initView must precede it as
        // well, because fillData calls the adapter.
        ButterKnife.inject(this, view);
        mTvTitle.setText(R.string.use_drug_plan);
        mTvEmptyView.setText(R.string.no_regimen);
        initOther();
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here pairs with the unregister in onDestroyView, so events are received
        // only while a view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initEvent() {
        mTvEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent useDrugIntent = new Intent(getActivity(), UseDrugActivity.class);
                startActivity(useDrugIntent);
            }
        });
        // RecyclerViewClickListener reports taps on rows; a tap on any row opens the same screen,
        // and long presses do nothing.
        mRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(getContext(), mRecyclerView, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent useDrugIntent = new Intent(getActivity(), UseDrugActivity.class);
                startActivity(useDrugIntent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        mAutoUseDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent useDrugIntent = new Intent(getActivity(), UseDrugActivity.class);
                startActivity(useDrugIntent);
            }
        });
        mAutoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent useDrugIntent = new Intent(getActivity(), UseDrugActivity.class);
                startActivity(useDrugIntent);
            }
        });
        mRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent useDrugIntent = new Intent(getActivity(), UseDrugActivity.class);
                startActivity(useDrugIntent);
            }
        });
    }

    private void initData() {
        // Only a response with result 0 reaches fillData. Errors and other results are ignored, so
        // the list keeps whatever it showed before.
        RxRequestData.getInstance().useDrugBanner(mHealthApp.getPRIdtoken(), new Subscriber<UseDrugBannerResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UseDrugBannerResponse useDrugBannerResponse) {
                if (useDrugBannerResponse != null && useDrugBannerResponse.getResult() == 0) {
                    fillData(useDrugBannerResponse.getData());
                }
            }
        });

    }

    private void fillData(List<UseDrugBannerResponse.DataBean> data) {
        // data must be non-null, because size() is called on it. An empty list shows the
        // empty-view text, which is also tappable.
        mData = data;
        if (mData.size() > 0) {
            mTvEmptyView.setVisibility(View.GONE);
        } else {
            mTvEmptyView.setVisibility(View.VISIBLE);
        }

        mUseDrugBannerAdapter.setData(mData);
        /**
         * 判断用药方案概览的信息跟本地sp中用药方案表是否一致
         * 一致:什么也不干
         * 不一致:弹框提示有新的用药方案更新或者直接把本地保存的删除,重新设置新的闹钟
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                // The switch defaults to false, so the comparison runs only when the stored value
                // is true or comes back null.
                Boolean alarmSwitch = SharedPrefUtil.get("alarm_clock_switch", false);
                try {
                    if (alarmSwitch == null || alarmSwitch) {
                        List<String[]> arr = new ArrayList<>();
                        String str = SharedPrefUtil.get("alarm_clock_has", "");
                        // When nothing has been saved yet, the empty string skips all alarm work
                        // in this pass.
                        if (!(TextUtils.isEmpty(str))) {
                            List<String[]> arrHas = gson.fromJson(str, new TypeToken<List<String[]>>() {
                            }.getType());
                            // The times of all of today's lines, as they are stored when the
                            // alarms are set. For example, "8:00,12:30" becomes
                            // [["8","00"],["12","30"]].
                            for (UseDrugBannerResponse.DataBean line : mData) {
                                // Times are collected row by row in list order, so the result can
                                // match the saved list only when both the order and the values
                                // agree.
                                String times1 = line.getTimes();
                                if (!TextUtils.isEmpty(times1)) {
                                    String[] timesSp = times1.split(",");
                                    for (int j = 0; j < timesSp.length; j++) {
                                        String[] timeMandS = timesSp[j].split(":");
                                        arr.add(timeMandS);
                                    }
                                }
                            }
                            // arrHas is null when the saved text parses to nothing, for example
                            // the JSON literal null; that case falls to the branch that creates
                            // alarms.
                            if (arrHas != null) {
                                if (!compare(arr, arrHas)) {
                                    // The dialog must be built on the main thread, so it is posted
                                    // from this worker thread.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            new AlertDialog.Builder(getActivity()).setTitle("检测到新的用药方案").setMessage("跳转闹钟界面删除已经设置的用药方案闹钟")
                                                    .setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    //跳转到闹钟列表
                                                    Intent alarmsIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                                                    // Request code 5443 is matched in onActivityResult,
                                                    // which recreates the alarms when the user returns
                                                    // from the alarm list.
                                                    startActivityForResult(alarmsIntent, 5443);
                                                }
                                            }).show();
                                        }
                                    });
                                }
                            }else {
                                List<String[]> arrHas1 = new ArrayList<>();
                                arrHas1.clear();
                                for (int i = 0; i < mData.size(); i++) {
                                    String times = mData.get(i).getTimes();
                                    if (!TextUtils.isEmpty(times)) {
                                        String[] timesSp = times.split(",");
                                        for (int j = 0; j < timesSp.length; j++) {
                                            /*阻碍1秒*/
                                            Thread.sleep(1000);
                                            // The one-second sleep before each message spaces the
                                            // ACTION_SET_ALARM requests one second apart. Example:
                                            // "8:00,20:00" sends two messages about two seconds
                                            // into the loop.
                                            String[] timeMandS = timesSp[j].split(":");
                                            Message message = new Message();
                                            message.what = 0;
                                            message.obj = timeMandS;
                                            mHandler.sendMessage(message);
                                            arrHas1.add(timeMandS);
                                        }
                                    }
                                }
                                // Saving the times just set lets the next comparison match and
                                // skip the dialog.
                                SharedPrefUtil.put("alarm_clock_has", gson.toJson(arrHas1));
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
         }).start();
    }

    /**
     * 比较两组闹钟时间是否一致
     */
    public static boolean compare(List<String[]> a,List<String[]> b){
        // Lists of different sizes differ at once. Otherwise entries are compared position by
        // position, string by string, over the length of a's entry, so b's entry must be at least
        // as long. Example: [["8","00"]] and [["8","30"]] give false. [["8","00"],["12","30"]]
        // against the same pairs in reverse order also gives false.
        boolean isTrue = true;
        if(a.size()!=b.size()){
            isTrue = false;
            return isTrue;
        }else {
            for (int i = 0; i < a.size(); i++) {
                for(int j = 0;j < a.get(i).length; j++){
                    if(!a.get(i)[j].equals(b.get(i)[j])){
                        isTrue = false;
                        return isTrue;
                    }
                }
            }
            isTrue = true;
            return isTrue;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The alarms are rebuilt for any result code, because only the request code is checked.
        if (requestCode == 5443) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<String[]> arrHas = new ArrayList<>();
                        // Every time in mData becomes one message to mHandler, and the sleep is
                        // repeated before each one. An InterruptedException or any other failure
                        // stops the loop, and then nothing is saved.
                        for (int i = 0; i < mData.size(); i++) {
                            String times = mData.get(i).getTimes();
                            if (!TextUtils.isEmpty(times)) {
                                String[] timesSp = times.split(",");
                                for (int j = 0; j < timesSp.length; j++) {
                                    /*阻碍1秒*/
                                    Thread.sleep(1000);
                                    String[] timeMandS = timesSp[j].split(":");
                                    Message message = new Message();
                                    message.what = 0;
                                    message.obj = timeMandS;
                                    mHandler.sendMessage(message);
                                    arrHas.add(timeMandS);
                                }
                            }
                        }
                        SharedPrefUtil.put("alarm_clock_has", new Gson().toJson(arrHas));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * The values 1 through 7 match Calendar.SUNDAY through Calendar.SATURDAY, so an alarm set with
     * this list repeats every day.
     */
    private ArrayList<Integer> days = new ArrayList<Integer>(){
        {
            add(1);add(2);add(3);add(4);add(5);add(6);add(7);
        }
    };

    /**
     * Fills an alarm-search intent that matches an alarm by its time: the hour and minute, plus
     * whether it is PM.
     */
    private void setParams(int hour, int minute, boolean isPM, Intent intent) {
        intent.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE, AlarmClock.ALARM_SEARCH_MODE_TIME).
                putExtra(AlarmClock.EXTRA_IS_PM, isPM).
                putExtra(AlarmClock.EXTRA_HOUR, hour).
                putExtra(AlarmClock.EXTRA_MINUTES, minute);
    }
    /**
     * The Handler is bound to the looper of the thread that constructs the fragment, so setAlarm
     * runs there and not on the worker thread that sleeps between messages.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                // Builds an ACTION_DISMISS_ALARM request that matches an alarm by time, with the
                // hour and minute passed as the stored strings.
                case 1:
                    try {
                        String[] arrHas = (String[]) msg.obj;
                        Intent alaIntent = new Intent(AlarmClock.ACTION_DISMISS_ALARM);
                        alaIntent.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE, AlarmClock.ALARM_SEARCH_MODE_TIME);
                        alaIntent.putExtra(AlarmClock.EXTRA_HOUR, arrHas[0]);
                        alaIntent.putExtra(AlarmClock.EXTRA_MINUTES, arrHas[1]);
                        // An hour above 12 counts as PM. Example: "13" gives true, while "12" and
                        // "8" give false.
                        alaIntent.putExtra(AlarmClock.EXTRA_IS_PM, Integer.parseInt(arrHas[0])>12?true:false);
                        alaIntent.putExtra(AlarmClock.EXTRA_SKIP_UI, false);
                        alaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The request is started only if some activity can resolve it.
                        if (alaIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            getActivity().startActivity(alaIntent);
                        }
                        getActivity().startNextMatchingActivity(alaIntent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                // Expects two numeric parts. Example: ["8","00"] sets an alarm at 8 and 0. A
                // non-numeric part throws NumberFormatException, which this case does not catch.
                case 0:
                    String[] timeMandS = (String[]) msg.obj;
                    setAlarm(Integer.parseInt(timeMandS[0]), Integer.parseInt(timeMandS[1]));
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
    /**
     * Asks the system clock app for a daily alarm with the given reminder text. EXTRA_SKIP_UI asks
     * the app to create it without showing its screen. A failure, such as no app handling the
     * action, is only logged.
     */
    private void setAlarm(Integer hour, Integer min) {
        try {
            Intent alarmIntent = new Intent(AlarmClock.ACTION_SET_ALARM);
            alarmIntent.putExtra(AlarmClock.EXTRA_MESSAGE, "请按时服药");
            alarmIntent.putExtra(AlarmClock.EXTRA_DAYS, days);
            alarmIntent.putExtra(AlarmClock.EXTRA_HOUR, hour);
            alarmIntent.putExtra(AlarmClock.EXTRA_MINUTES, min);
            alarmIntent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);//跳过
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(alarmIntent);
        } catch (Exception e) {
            Log.d("闹钟出问题了。", "闹钟问题是：" + e.getMessage());
        }
    }

    private void initOther() {
        // The cast requires the hosting activity's application to be HealthApp, which supplies the
        // token used in initData.
        mHealthApp = (HealthApp) getActivity().getApplication();

    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts with no data and reports zero items until fillData calls setData.
        mUseDrugBannerAdapter = new UseDrugBannerAdapter(getActivity());
        mRecyclerView.setAdapter(mUseDrugBannerAdapter);
    }

    public class UseDrugBannerAdapter extends RecyclerView.Adapter{

        private Context mContext;
        /**
         * The adapter has its own field, but setData stores the same list object that the fragment
         * keeps in mData.
         */
        private List<UseDrugBannerResponse.DataBean> mData;

        public UseDrugBannerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner_use_drug, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // The name comes from the nested medicine first, then from getMedicineName, and falls
            // back to an empty string if both are null.
            String name = mData.get(position).getMedicine().getName();
            if(name == null){
                name= mData.get(position).getMedicineName();
            }
            viewHolder.mTvDrug.setText(name == null ? "" : name);
            //用药频率
            viewHolder.mTvFrequency.setText(mData.get(position).getFrequency() == null ? "" : mData.get(position).getFrequency());
            //一天用药次数, cleared first so that a recycled row keeps no dose of an earlier item
            viewHolder.mTvFirst.setText("");
            viewHolder.mTvSecond.setText("");
            viewHolder.mTvThird.setText("");
            viewHolder.mTvFourth.setText("");
            // The dose string is split on commas, and up to four parts fill the four fields, each
            // with its label and unit. Example: "1,2" fills the first two fields, leaves the third
            // and fourth empty, and a fifth part would not be shown.
            String dose = mData.get(position).getDose();
            if (dose != null) {
                String[] splitDose = dose.split(",");
                if (splitDose != null && splitDose.length > 0) {
                    if (splitDose.length > 0) {
                        viewHolder.mTvFirst.setText(getContext().getString(R.string.first) + "：" + splitDose[0] + mData.get(position).getUnit());
                    }
                    if (splitDose.length > 1) {
                        viewHolder.mTvSecond.setText(getContext().getString(R.string.second) + "：" + splitDose[1] + mData.get(position).getUnit());
                    }
                    if (splitDose.length > 2) {
                        viewHolder.mTvThird.setText(getContext().getString(R.string.third) + "：" + splitDose[2] + mData.get(position).getUnit());
                    }
                    if (splitDose.length > 3) {
                        viewHolder.mTvFourth.setText(getContext().getString(R.string.fourth) + "：" + splitDose[3] + mData.get(position).getUnit());
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 before the first setData call, so the list can be attached before any data
            // arrives.
            return mData == null ? 0 : mData.size();
        }

        /**
         * notifyDataSetChanged redraws every row, because no finer change is tracked.
         */
        public void setData(List<UseDrugBannerResponse.DataBean> data) {
            mData = data;
            notifyDataSetChanged();
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_drug)
        TextView mTvDrug;
        @InjectView(R.id.tv_frequency)
        TextView mTvFrequency;
        @InjectView(R.id.tv_first)
        TextView mTvFirst;
        @InjectView(R.id.tv_second)
        TextView mTvSecond;
        @InjectView(R.id.tv_third)
        TextView mTvThird;
        @InjectView(R.id.tv_fourth)
        TextView mTvFourth;
        @InjectView(R.id.auto_rl)
        AutoRelativeLayout mAutoRl;

        ViewHolder(View view) {
            super(view);
            // The autolayout library's AutoUtils scales the row's layout sizes for the screen
            // before the child views are bound.
            AutoUtils.autoSize(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * The handler runs on the main thread and repeats the whole load, so the plan, the list and
     * the alarm check are all refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserDrugI(EventBusUpdateUserDrug eventBusUpdateUserDrug){
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view bindings are cleared before unregistering, so no event can arrive after this
        // point and reach a view that was released.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * The injector binds this method to the four views through debouncing listeners. initEvent
     * then replaces those listeners with its own, which open the same screen.
     */
    @OnClick({R.id.tv_empty_view, R.id.recycler_view, R.id.auto_use_drug, R.id.auto_rl})
    public void onClick(View view) {
        Intent useDrugIntent = new Intent(getActivity(), UseDrugActivity.class);
        startActivity(useDrugIntent);
    }
}

/*
 * Shows the settings screen, where a switch turns the medication alarms on or off and a button
 * clears cached data. Switching on with no stored times fetches the medication schedule; fillData
 * then sends each hour:minute pair to mHandler, which asks the clock app to set a daily alarm, and
 * records the pairs under "alarm_clock_has". Switching on with stored pairs replays them the same
 * way from a background thread. Switching off with stored pairs sends the user to the clock app's
 * alarm list. The switch state is kept under "alarm_clock_switch" and restored when the screen
 * opens.
 */
package com.belrilin.health.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.AlarmClock;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrilin.health.R;
import com.belrilin.health.bean.response.UseDrugBannerResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.ACache;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.BackActivity;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SettingActivity extends BackActivity {
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.text_view_open)
    TextView mTextViewOpen;
    @InjectView(R.id.switch_service)
    SwitchButton mSwitchService;
    @InjectView(R.id.text_view_off)
    TextView mTextViewOff;
    private ACache mACache;
    /**
     * Application object, read in initOther, whose token goes with the schedule request in
     * setClock.
     */
    private HealthApp mHealthApp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.inject(this);
        // initOther runs first so mHealthApp is set before any request can use it; initView
        // restores the switch before initEvent adds its listener, so the restore does not pass
        // through the alarm logic.
        initOther();
        initView();
        initEvent();
    }

    private void initEvent() {
        mSwitchService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The state is saved on every change, and initView reads it back the next time the
                // screen opens.
                SharedPrefUtil.put("alarm_clock_switch", isChecked);
                Gson gson = new Gson();
                // The stored value is a JSON list of string arrays, each holding an hour and a
                // minute as text, as fillData writes it; an empty string leaves arrHas null.
                String str = SharedPrefUtil.get("alarm_clock_has", "");
                List<String[]> arrHas = null;
                if (!TextUtils.isEmpty(str))
                    arrHas = gson.fromJson(str, new TypeToken<List<String[]>>() {
                    }.getType());
                // With nothing stored, only switching on does anything, by fetching the schedule;
                // switching off has no stored alarms to point the user to.
                if (arrHas == null || arrHas.size() == 0) {
                    if (isChecked)
                        setClock();
                } else {
                    if (!isChecked) {
                        showCloseClock();
                    } else {
                        final List<String[]> finalArrHas = arrHas;
                        // Stored pairs are replayed on a new thread, one message per second, so
                        // the sleeps do not block the main thread; mHandler turns each pair into
                        // an alarm there.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    for (int i = 0; i < finalArrHas.size(); i++) {
                                        Thread.sleep(1000);
                                        String[] timeMandS = finalArrHas.get(i);
                                        Message message = new Message();
                                        message.what = 0;
                                        message.obj = timeMandS;
                                        mHandler.sendMessage(message);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }).start();
                    }

                }
            }
        });
    }

    /**
     * Only a response with result 0 leads to alarms. On an error the switch is turned back off
     * and the user is told.
     */
    private void setClock() {
        RxRequestData.getInstance().useDrugBanner(mHealthApp.getPRIdtoken(),
                new Subscriber<UseDrugBannerResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwitchService.setChecked(false);
                        Toast.makeText(SettingActivity.this, "获取用药时间失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(UseDrugBannerResponse useDrugBannerResponse) {
                        // A null reply or a non-zero result leaves the switch on even though no
                        // alarms are set.
                        if (useDrugBannerResponse != null && useDrugBannerResponse.getResult() == 0) {
                            fillData(useDrugBannerResponse.getData());
                        }
                    }
                });
    }

    @OnClick(R.id.clear_view)
    public void clearData() {
        AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                .setTitle("是否清除缓存数据")
                .setMessage("已获取最新数据")
                .setIcon(R.mipmap.logo_new)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only these two cache keys are removed; the alarm keys survive, so the
                        // switch state and the stored times are unaffected.
                        SharedPrefUtil.remove("indicatorCache");
                        SharedPrefUtil.remove("dataBeanList");

                        Toast.makeText(SettingActivity.this, "已清除缓存", Toast.LENGTH_SHORT).show();
                    }

                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .create();
        alertDialog2.show();
    }

    /**
     * Built without a Looper argument while the activity is constructed, so it uses the main
     * thread's Looper and its callback runs there, whichever thread sent the message.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String[] timeMandS = (String[]) msg.obj;
                    // Message 0 carries a pair such as ["8", "05"], which is parsed to setAlarm(8,
                    // 5).
                    setAlarm(Integer.parseInt(timeMandS[0]),
                            Integer.parseInt(timeMandS[1]));
                    break;
                case 1:
                    try {
                        String[] arrHas = (String[]) msg.obj;
                        // Message 1 asks the clock app to dismiss the alarm matching the pair's
                        // time; the hour and minute are put as the raw strings from the array.
                        Intent alaIntent = new Intent(AlarmClock.ACTION_DISMISS_ALARM);
                        alaIntent.putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE,AlarmClock.ALARM_SEARCH_MODE_TIME);
                        alaIntent.putExtra(AlarmClock.EXTRA_HOUR, arrHas[0]);
                        alaIntent.putExtra(AlarmClock.EXTRA_MINUTES, arrHas[1]);
                        // The PM flag is true only when the hour parses above 12, so "13" gives
                        // true and "12" gives false.
                        alaIntent.putExtra(AlarmClock.EXTRA_IS_PM, Integer.parseInt(arrHas[0]) > 12);
                        alaIntent.putExtra(AlarmClock.EXTRA_SKIP_UI, false);
                        alaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The intent is started directly only when some activity resolves it;
                        // startNextMatchingActivity runs in either case, and any exception from
                        // either call is printed, not thrown.
                        if (alaIntent.resolveActivity(getPackageManager()) != null)
                            startActivity(alaIntent);
                        startNextMatchingActivity(alaIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after the callback.
            return false;
        }
    });

    /**
     * times is a comma-separated list of hour:minute pairs. "08:00,12:30" sets two alarms, 8:00
     * and 12:30. Each pair waits one second on the thread that delivers onNext. Any exception ends
     * the loop and skips the remaining times. The pairs are stored under "alarm_clock_has", as
     * UseDrugFragment stores the alarms it sets, so that switching off can point to them.
     */
    private void fillData(List<UseDrugBannerResponse.DataBean> data) {
        try {
            List<String[]> arrHas = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                String times = data.get(i).getTimes();
                // Rows whose times is empty or null add nothing.
                if (!TextUtils.isEmpty(times)) {
                    String[] timesSp = times.split(",");
                    for (int j = 0; j < timesSp.length; j++) {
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
            // The list is stored only after every time has been sent, so an exception part way
            // stores nothing, even for alarms already requested; a schedule with no times is
            // stored as an empty JSON array.
            SharedPrefUtil.put("alarm_clock_has", new Gson().toJson(arrHas));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calendar day numbers 1 to 7, Sunday through Saturday, so each alarm repeats on every day of
     * the week.
     */
    private ArrayList<Integer> days = new ArrayList<Integer>() {{
        add(1);
        add(2);
        add(3);
        add(4);
        add(5);
        add(6);
        add(7);
    }};

    private void setAlarm(Integer hour, Integer min) {
        try {
            Intent alarmIntent = new Intent(AlarmClock.ACTION_SET_ALARM);
            alarmIntent.putExtra(AlarmClock.EXTRA_MESSAGE, "请按时服药");
            alarmIntent.putExtra(AlarmClock.EXTRA_DAYS, days);
            alarmIntent.putExtra(AlarmClock.EXTRA_HOUR, hour);
            alarmIntent.putExtra(AlarmClock.EXTRA_MINUTES, min);
            // With EXTRA_SKIP_UI true, the clock app is asked to set the alarm without showing its
            // own screen; if no app can take the intent, the exception is logged rather than
            // thrown.
            alarmIntent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(alarmIntent);
        } catch (Exception e) {
            Log.d("闹钟出问题了。", "闹钟问题是：" + e.getMessage());
        }

    }

    /**
     * No alarms are removed here: the user is taken to the clock app's alarm list to delete them,
     * and the pairs under "alarm_clock_has" stay stored, so switching on again replays those same
     * times. Cancelling leaves the switch off.
     */
    private void showCloseClock() {
        new AlertDialog.Builder(this)
                .setTitle("关闭用药方案闹钟提示")
                .setMessage("跳转闹钟界面删除已经设置的用药方案闹铃")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent alarmsIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                        startActivityForResult(alarmsIntent, 5443);
                    }
                })
                .show();
    }

    /**
     * Both dialog methods post to the UI thread, so they can be called from any thread.
     */
    public void showDialog() {
        SettingActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UIHelper.showDialogForLoading(SettingActivity.this,
                        SettingActivity.this.getApplicationContext().getString(R.string.load_up));
            }
        });
    }

    public void hideDialog() {
        SettingActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UIHelper.destroyDialogForLoading();
            }
        });
    }

    private void initView() {
        // A stored true or a null result turns the switch on; only a stored false leaves it off.
        Boolean clockSwitch = SharedPrefUtil.get("alarm_clock_switch", false);
        if (clockSwitch == null)
            mSwitchService.setChecked(true);
        else if (clockSwitch)
            mSwitchService.setChecked(true);
        else
            mSwitchService.setChecked(false);
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    @OnClick(R.id.img_me_data_back_01)
    public void onClick() {
        finish();
    }
}

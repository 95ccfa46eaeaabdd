package com.belrilin.health.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.belrilin.health.utils.SharedPrefUtil;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends ScreenTest {

    static final String TWO_LINES = UseDrugTest.TACROLIMUS + ",{\"medicine\":null,\"medicineName\":\"自备中药\","
            + "\"frequency\":\"每日1次\",\"times\":\"12:30,\",\"dose\":\"5,\",\"unit\":\"g\"}";

    @Test
    public void switchSetsTodaysAlarmsAndOffLeadsToTheAlarmList() throws Exception {
        createPatient(UseDrugTest.PHONE, "secret1");
        UseDrugTest.plan(server, -30, null, false, TWO_LINES);
        UseDrugTest.plan(server, -60, -31, false, UseDrugTest.TACROLIMUS);
        MainActivity main = login(UseDrugTest.PHONE, "secret1");
        click(main, R.id.tab_me);
        ViewGroup entries = main.findViewById(R.id.me_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if ("设置".equals(((TextView) entries.getChildAt(i)).getText().toString())) {
                click(entries.getChildAt(i));
            }
        }
        SettingActivity setting = next(main, SettingActivity.class);
        SwitchButton onOff = setting.findViewById(R.id.switch_service);
        assertFalse(onOff.isChecked());
        click(onOff);
        assertEquals("[12:30, 20:0, 8:0]", alarms(3).toString());
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_service)).isChecked());

        click(again.findViewById(R.id.switch_service));
        click(UseDrugTest.alert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(again).getNextStartedActivityForResult().intent.getAction());
        again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(((SwitchButton) again.findViewById(R.id.switch_service)).isChecked());
    }

    @Test
    public void healthTabAsksToRenewAlarmsOnlyWhenTodaysTimesChanged() throws Exception {
        createPatient(UseDrugTest.PHONE, "secret1");
        UseDrugTest.plan(server, -30, null, false, TWO_LINES);
        SharedPrefUtil.put("alarm_clock_switch", true);
        SharedPrefUtil.put("alarm_clock_has", "[[\"08\",\"00\"],[\"20\",\"00\"],[\"12\",\"30\"]]");
        MainActivity main = login(UseDrugTest.PHONE, "secret1");
        click(main, R.id.tab_health);
        waitFor(() -> ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(UseDrugTest.alert());

        SharedPrefUtil.put("alarm_clock_has", "[[\"07\",\"00\"]]");
        MainActivity later = login(UseDrugTest.PHONE, "secret1");
        click(later, R.id.tab_health);
        waitFor(() -> UseDrugTest.alert() != null);
        click(UseDrugTest.alert().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent list = shadowOf(later).getNextStartedActivityForResult().intent;
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, list.getAction());
        shadowOf(later).receiveResult(list, 0, null);
        assertEquals("[12:30, 20:0, 8:0]", alarms(3).toString());
        waitFor(() -> SharedPrefUtil.get("alarm_clock_has", "").contains("12"));
        assertEquals("[[\"08\",\"00\"],[\"20\",\"00\"],[\"12\",\"30\"]]", SharedPrefUtil.get("alarm_clock_has", ""));
    }

    /** The hours and minutes of the reminders the app has set once it has set the given number. */
    static Set<String> alarms(int count) {
        Set<String> alarms = new TreeSet<>();
        waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && AlarmClock.ACTION_SET_ALARM.equals(started.getAction())) {
                assertEquals("请按时服药", started.getStringExtra(AlarmClock.EXTRA_MESSAGE));
                alarms.add(started.getIntExtra(AlarmClock.EXTRA_HOUR, -1) + ":" + started.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
            }
            return alarms.size() == count;
        });
        return alarms;
    }
}

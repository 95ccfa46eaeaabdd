/*
 * Adds daily health readings through the add screen reached from the health tab, then checks the
 * tab's summary card and the line charts on the charts screen. openCharts() creates and logs in
 * the patient and must run first, since it sets main, which value() reads. add() fills in one
 * day's readings and passes the add screen's result back so the charts screen reloads. values()
 * switches to a chart tab and reads one data set's y values once two points are shown. The second
 * test checks which incomplete entries the add screen refuses before anything reaches the
 * dailyIndicators table.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DailyReadingsTest extends ScreenTest {

    static final String PHONE = "13800000017";
    /**
     * Taken from the device clock when the class loads; both tests record readings against these
     * days.
     */
    static final LocalDate TODAY = LocalDate.now();
    static final LocalDate YESTERDAY = TODAY.minusDays(1);

    /**
     * Set by openCharts(); value() reads the summary card through it.
     */
    private MainActivity main;

    /** Health tab -> the daily readings card -> the charts. */
    private HealthStatementActivity openCharts() throws Exception {
        createPatient(PHONE, "secret7");
        main = login(PHONE, "secret7");
        click(main, R.id.tab_health);
        // A fresh patient shows the no-entry text for blood pressure, and waiting for that text
        // also means the card has loaded.
        waitFor(() -> string(R.string.no_entry).equals(value(R.id.pressure)));
        click(main.findViewById(R.id.health_life_index).findViewById(R.id.auto_ll));
        return next(main, HealthStatementActivity.class);
    }

    private String value(int row) {
        // Each reading row of the card has its own tv_data, so the lookup goes through the row id,
        // such as R.id.pressure.
        return ((TextView) main.findViewById(R.id.health_life_index).findViewById(row).findViewById(R.id.tv_data)).getText().toString();
    }

    private static AddHealthStatement openAdd(HealthStatementActivity charts) {
        click(charts, R.id.tv_add);
        return next(charts, AddHealthStatement.class);
    }

    private static void date(AddHealthStatement add, LocalDate day) {
        click(add, R.id.item_date);
        // Sets the year, month and day in the picker, then confirms it with the enter button text.
        pick(string(R.string.enter), day.getYear(), day.getMonthValue(), day.getDayOfMonth());
    }

    private static void time(AddHealthStatement add, int hour, int minute) {
        click(add, R.id.item_time);
        pick(string(R.string.enter), hour, minute);
    }

    /**
     * Each item is an included layout with its own et_input_data, so the field is looked up inside
     * the item.
     */
    private static void input(AddHealthStatement add, int item, String value) {
        ((TextView) add.findViewById(item).findViewById(R.id.et_input_data)).setText(value);
    }

    /** Blood pressure, fasting and after-meal sugar, urine, temperature, weight and height. */
    private static void add(HealthStatementActivity charts, LocalDate day, int hour, String... v) {
        // The minute is always 30. v must hold all eight values in the order listed above, or the
        // indexing throws.
        AddHealthStatement add = openAdd(charts);
        date(add, day);
        time(add, hour, 30);
        setText(add, R.id.et_high, v[0]);
        setText(add, R.id.et_low, v[1]);
        input(add, R.id.item_blood_glucose, v[2]);
        input(add, R.id.item_blood_glucose_after, v[3]);
        input(add, R.id.item_urine, v[4]);
        input(add, R.id.item_animal_heat, v[5]);
        input(add, R.id.item_weight, v[6]);
        input(add, R.id.item_stature, v[7]);
        click(add, R.id.btn_save);
        // Waits for the success toast before passing the result back, so the saved row exists when
        // the charts reload.
        waitForToast(string(R.string.add_success));
        returnResult(charts, add);
    }

    /** The y values of one data set of the chart, once it is shown with two points. */
    private static List<Float> values(HealthStatementActivity charts, int tab, int chartId, int set) {
        // A finger can't reach the tabs under the loading dialog of the last request.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        click(charts, tab);
        LineChart chart = charts.findViewById(chartId);
        // Each test adds exactly two days, so two entries in the first data set mean the new data
        // has arrived; any other count never satisfies the wait.
        waitFor(() -> chart.getVisibility() == View.VISIBLE && chart.getData() != null
                && chart.getData().getDataSetByIndex(0).getEntryCount() == 2);
        // In the blood-pressure chart, set 0 holds the low values and set 1 the high ones. In the
        // glucose chart, set 0 is fasting and set 1 is after-meal.
        ILineDataSet data = chart.getData().getDataSetByIndex(set);
        List<Float> ys = new ArrayList<>();
        for (int i = 0; i < data.getEntryCount(); i++) {
            ys.add(data.getEntryForIndex(i).getY());
        }
        return ys;
    }

    @Test
    public void recordsReadingsOnTwoDaysAndChartsEach() throws Exception {
        HealthStatementActivity charts = openCharts();
        // Today is entered before yesterday, yet the charts list yesterday first, so points are
        // ordered by date rather than by entry.
        add(charts, TODAY, 8, "120", "80", "5.2", "7.2", "1800", "36.5", "68", "175");
        add(charts, YESTERDAY, 7, "130", "85", "5.6", "7.9", "1500", "36.6", "70", "175");

        // The card shows today's readings, the latest day, although yesterday's were saved last.
        waitFor(() -> "120/80mmhg".equals(value(R.id.pressure)));
        assertEquals("5.2mmol/l", value(R.id.glucose));
        assertEquals("7.2mmol/l", value(R.id.pressure_after));
        assertEquals("1800ml", value(R.id.urine));
        assertEquals("36.5°C", value(R.id.heat));
        assertEquals("68kg", value(R.id.weight));
        assertEquals("175cm", value(R.id.high));
        // BMI is weight over height in metres squared: 68 / (1.75 × 1.75) = 68 / 3.0625 = 22.20,
        // shown as 22.2.
        assertEquals("22.2", value(R.id.bmi));
        assertEquals(TODAY.toString(), ((TextView) main.findViewById(R.id.health_life_index).findViewById(R.id.bmi)
                .findViewById(R.id.tv_date)).getText().toString());

        assertEquals(Arrays.asList(85f, 80f), values(charts, R.id.blood_pressure, R.id.lines_chart, 0));
        assertEquals(Arrays.asList(130f, 120f), values(charts, R.id.blood_pressure, R.id.lines_chart, 1));
        LineChart pressure = charts.findViewById(R.id.lines_chart);
        // The x-axis formatter turns index 0 into yesterday's date and index 1 into today's.
        assertEquals(YESTERDAY.toString(), pressure.getXAxis().getValueFormatter().getFormattedValue(0, null));
        assertEquals(TODAY.toString(), pressure.getXAxis().getValueFormatter().getFormattedValue(1, null));
        assertEquals(Arrays.asList(5.6f, 5.2f), values(charts, R.id.blood_glucose, R.id.lines_chart_blood_glucose, 0));
        assertEquals(Arrays.asList(7.9f, 7.2f), values(charts, R.id.blood_glucose, R.id.lines_chart_blood_glucose, 1));
        assertEquals(Arrays.asList(1500f, 1800f), values(charts, R.id.urine_volume, R.id.lines_chart_blood_urine_volume, 0));
        assertEquals(Arrays.asList(36.6f, 36.5f), values(charts, R.id.urine_temperature, R.id.lines_chart_blood_animal_heat, 0));
        assertEquals(Arrays.asList(70f, 68f), values(charts, R.id.weight, R.id.lines_chart_blood_weight, 0));
        assertEquals(Arrays.asList(175f, 175f), values(charts, R.id.stature, R.id.lines_chart_blood_animal_height, 0));
        List<Float> bmi = values(charts, R.id.rb_BMI, R.id.lines_chart_blood_bmi, 0);
        // Yesterday's 70 kg gives 70 / 3.0625 = 22.86 against today's 22.20.
        assertEquals(22.86, bmi.get(0), 0.01);
        assertEquals(22.20, bmi.get(1), 0.01);
    }

    @Test
    public void refusesHalfAPairAndMissingDateOrTime() throws Exception {
        AddHealthStatement add = openAdd(openCharts());
        setText(add, R.id.et_high, "120");
        click(add, R.id.btn_save);
        // Pressure needs both values: a high value alone asks for the low one, and a low value
        // alone asks for the high one.
        waitForToast(string(R.string.please_input_low_press));
        setText(add, R.id.et_high, "");
        setText(add, R.id.et_low, "80");
        click(add, R.id.btn_save);
        waitForToast(string(R.string.please_input_high_press));
        setText(add, R.id.et_high, "120");
        // Glucose is paired in the same way: fasting alone asks for after-meal, and after-meal
        // alone asks for fasting.
        input(add, R.id.item_blood_glucose, "5.2");
        click(add, R.id.btn_save);
        waitForToast(string(R.string.please_input_after_blood_glucose));
        input(add, R.id.item_blood_glucose, "");
        input(add, R.id.item_blood_glucose_after, "7.2");
        click(add, R.id.btn_save);
        waitForToast(string(R.string.please_input_blood_glucose));
        input(add, R.id.item_blood_glucose_after, "");
        // With the pairs in order, the time is checked before the date.
        click(add, R.id.btn_save);
        waitForToast(string(R.string.select_time));
        time(add, 9, 0);
        click(add, R.id.btn_save);
        waitForToast(string(R.string.select_date));
        assertFalse(add.isFinishing());
        // None of the refused saves reached the store.
        assertEquals(0, server.store.table("dailyIndicators").rows.size());

        // A lone weight with a date and time is saved. The pairs only block a save when half
        // filled in, and the empty pressure is stored as an empty string.
        setText(add, R.id.et_high, "");
        setText(add, R.id.et_low, "");
        input(add, R.id.item_weight, "66");
        date(add, TODAY);
        click(add, R.id.btn_save);
        waitForToast(string(R.string.add_success));
        assertTrue(add.isFinishing());
        assertEquals("66", server.store.table("dailyIndicators").rows.get(0).get("weight").getAsString());
        assertEquals("", server.store.table("dailyIndicators").rows.get(0).get("highPressure").getAsString());
    }
}

/*
 * Follows lab values from stored reports to the screens that show them. Reports are written either
 * straight into the fake server store or through the app's new-report form. The test then checks
 * the health tab's latest-findings card, the indicator table with its chooser, and the
 * one-indicator chart screens. The helpers reach views by child index, so the order of entries,
 * rows and tags is part of what the tests check. The chosen indicators are kept in SharedPrefUtil,
 * where the settings screen's clear cache removes them.
 */
package com.belrilin.health.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.belrilin.health.utils.SharedPrefUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import clinic.Reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LabIndicatorTest extends ScreenTest {

    /**
     * Every test signs up and logs in with this same number through `start()`.
     */
    static final String PHONE = "13800000018";
    /**
     * The description the one-indicator screens show for ALT.
     */
    static final String ALT_DESC = "谷丙转氨酶主要存在于肝细胞内，升高多提示肝细胞受损。";

    /** A report of the patient's on the server: ALT (liver1) and total cholesterol (bloodfat1). */
    private void report(String day, String alt, String cholesterol) {
        // Writes straight into the fake server store, bypassing the app, and looks up the
        // patient's id by phone. It therefore needs `start()` to have created the patient first.
        // Values are stored as strings.
        JsonObject body = new JsonObject();
        body.addProperty("checkTime", day);
        body.add("hospitalDTO", new JsonObject());
        body.add("liver", new JsonObject());
        body.getAsJsonObject("liver").addProperty("liver1", alt);
        body.add("bloodfat", new JsonObject());
        body.getAsJsonObject("bloodfat").addProperty("bloodfat1", cholesterol);
        Reports.save(server.store, server.store.table("users").find("phone", PHONE).get("id").getAsInt(), body);
    }

    /**
     * Signs up a patient and returns the main screen after logging in.
     */
    private MainActivity start() throws Exception {
        createPatient(PHONE, "secret8");
        return login(PHONE, "secret8");
    }

    /** A view of the health tab's latest-findings card. */
    private static <T extends View> T card(MainActivity main, int id) {
        // Searching inside the card keeps a shared id such as `recycler_view` from resolving to
        // another card's list.
        return main.findViewById(R.id.health_major_index).findViewById(id);
    }

    /**
     * Opens the Me tab, clicks each entry whose text equals the label, and returns the activity
     * that click started.
     */
    private static <T extends Activity> T me(MainActivity main, String label, Class<T> type) {
        click(main, R.id.tab_me);
        ViewGroup entries = main.findViewById(R.id.me_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (label.equals(((TextView) entries.getChildAt(i)).getText().toString())) {
                click(entries.getChildAt(i));
            }
        }
        return next(main, type);
    }

    private static TextView cell(View table, int row, int column) {
        // Takes the row-th child of the table and its column-th child. The row must be a ViewGroup
        // and the cell a TextView, or the casts throw.
        return (TextView) ((ViewGroup) ((ViewGroup) table).getChildAt(row)).getChildAt(column);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The tag, or the group's select-all toggle, of that text in the indicator chooser. */
    private static TextView tag(Indicator chooser, String text) {
        // Waits until the chooser has built its tag lines, then scans every line in order. It
        // returns the first view with that exact text, or null when there is none; the chooser
        // test relies on that null.
        ViewGroup all = chooser.findViewById(R.id.indicator_all);
        waitFor(() -> all.getChildCount() > 0);
        for (int i = 0; i < all.getChildCount(); i++) {
            ViewGroup line = (ViewGroup) all.getChildAt(i);
            for (int j = 0; j < line.getChildCount(); j++) {
                if (text.equals(text(line.getChildAt(j)))) {
                    return (TextView) line.getChildAt(j);
                }
            }
        }
        return null;
    }

    private static List<Float> values(LineChart chart) {
        // Returns the Y values of the first data set in entry order, once the chart has data.
        waitFor(() -> chart.getData() != null);
        ILineDataSet set = chart.getData().getDataSetByIndex(0);
        List<Float> ys = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            ys.add(set.getEntryForIndex(i).getY());
        }
        return ys;
    }

    /** A lab section's row of the report form, its first values typed and saved. */
    private static void lab(NewCheckRecordActivity form, int row, String value) {
        // Opens the form's lab row at that index, types into the first input of the entry screen,
        // saves, and hands the result back to the form. Row 2 reaches ALT and row 5 total
        // cholesterol, as the card shows afterwards.
        click(((ViewGroup) form.findViewById(R.id.auto_ll)).getChildAt(row));
        InputLiverActivity input = next(form, InputLiverActivity.class);
        ((TextView) ((ViewGroup) input.findViewById(R.id.auto_list)).getChildAt(0).findViewById(R.id.et_input_data)).setText(value);
        click(input, R.id.tv_save);
        returnResult(form, input);
    }

    /**
     * One report is seeded at 30 and 4.8, and a second is entered through the app at 60 and 5.6.
     * The card must then show the newer values, and the table both reports, oldest first.
     */
    @Test
    public void latestFindingsAndChosenIndicatorsAcrossReports() throws Exception {
        MainActivity main = start();
        report("2024-01-10", "30", "4.8");
        click(main, R.id.tab_health);
        RecyclerView findings = card(main, R.id.recycler_view);
        // Both card rows must be bound before a holder is read; `findViewHolderForAdapterPosition`
        // returns null until then.
        waitFor(() -> findings.getAdapter().getItemCount() == 2 && findings.findViewHolderForAdapterPosition(1) != null);
        assertEquals("30μmol/L", text(findings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_frequency)));

        CheckRecordActivity list = me(main, "检查记录", CheckRecordActivity.class);
        click(list, R.id.tv_add);
        NewCheckRecordActivity form = next(list, NewCheckRecordActivity.class);
        click(form, R.id.item_check_time);
        // The picker's month argument of 3 becomes March, as the "2024-03-15" date column below
        // shows.
        pick(string(R.string.enter), 2024, 3, 15);
        click(form, R.id.item_hospital);
        RegisterSelectHospitalActivity1 hospitals = next(form, RegisterSelectHospitalActivity1.class);
        // The hospital is typed into the manual-entry dialog rather than picked from the list.
        click(hospitals, R.id.input_hospital);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.hospital_name)).setText("社区医院");
        click(dialog.findViewById(R.id.sure));
        returnResult(form, hospitals);
        lab(form, 2, "60");
        lab(form, 5, "5.6");
        click(form, R.id.tv_save);
        waitForToast(string(R.string.add_success));
        returnResult(list, form);

        click(main, R.id.tab_health);
        // Leaving and re-entering the tab refreshes the card, and it is only up to date once ALT
        // reads the newer 60.
        waitFor(() -> findings.findViewHolderForAdapterPosition(1) != null
                && "60μmol/L".equals(text(findings.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_frequency))));
        View cholesterol = findings.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("总胆固醇", text(cholesterol.findViewById(R.id.tv_drug)));
        assertEquals("5.6mmol/L", text(cholesterol.findViewById(R.id.tv_frequency)));

        click(card(main, R.id.auto_use_drug));
        LifeIndexActivity table = next(main, LifeIndexActivity.class);
        click(table, R.id.text_view_index);
        Indicator chooser = next(table, Indicator.class);
        click(tag(chooser, "谷丙转氨酶"));
        click(tag(chooser, "总胆固醇"));
        click(chooser, R.id.tv_add);
        returnResult(table, chooser);

        TableLayout labels = table.findViewById(R.id.table_layout);
        TableLayout right = table.findViewById(R.id.table_layout_right);
        // The value table gets one row per chosen indicator, so two rows mean both choices came
        // back.
        waitFor(() -> right.getChildCount() == 2);
        // Each label carries the normal range after the name.
        assertEquals("谷丙转氨酶 (9-50U/L)", text(labels.getChildAt(0)));
        assertEquals("总胆固醇 (≤5.2mmol/L)", text(labels.getChildAt(1)));
        // The first child of the time strip holds one date per report, oldest first.
        ViewGroup dates = (ViewGroup) ((ViewGroup) table.findViewById(R.id.auto_ll_time)).getChildAt(0);
        assertEquals(2, dates.getChildCount());
        assertEquals("2024-01-10", text(dates.getChildAt(0)));
        assertEquals("2024-03-15", text(dates.getChildAt(1)));
        // The colour follows the range: 30 is within 9-50 and 4.8 is within ≤5.2, so both are
        // blue. 60 and 5.6 are above their ranges, so both are red.
        String[][] shown = {{"30", "60"}, {"4.8", "5.6"}};
        for (int row = 0; row < 2; row++) {
            assertEquals(shown[row][0], text(cell(right, row, 0)));
            assertEquals(Color.BLUE, cell(right, row, 0).getCurrentTextColor());
            assertEquals(shown[row][1], text(cell(right, row, 1)));
            assertEquals(Color.RED, cell(right, row, 1).getCurrentTextColor());
        }

        // Clicking a label opens the chart for that indicator alone.
        click(labels.getChildAt(0));
        SpecialTargetActivity one = next(table, SpecialTargetActivity.class);
        LineChart chart = one.findViewById(R.id.lines_chart);
        assertEquals(Arrays.asList(30f, 60f), values(chart));
        // X value 1 is the second report, so the axis formatter turns it into that report's date.
        assertEquals("2024-03-15", chart.getXAxis().getValueFormatter().getFormattedValue(1, null));
        List<LimitLine> range = chart.getAxisLeft().getLimitLines();
        // The chart draws the normal range as limit lines, lower bound first: 9, then 50.
        assertEquals(9f, range.get(0).getLimit(), 0);
        assertEquals(50f, range.get(1).getLimit(), 0);
        assertEquals("谷丙转氨酶", text(one.findViewById(R.id.tv_title)));
        // This screen pads the description, hence the trim; `IndicatorActivity` shows it exactly.
        assertEquals(ALT_DESC, text(one.findViewById(R.id.tv_card_view)).trim());
    }

    /**
     * Here the table is reached from the Me tab, and both reports are seeded before the screen
     * opens.
     */
    @Test
    public void oneIndicatorsRecordsAndGraphFromMe() throws Exception {
        MainActivity main = start();
        report("2024-01-10", "30", "4.8");
        report("2024-03-15", "60.5", "5.6");
        HealthyTableIndexActivity index = me(main, "指标记录", HealthyTableIndexActivity.class);
        TableLayout names = index.findViewById(R.id.table_layout);
        // The first cell of the names table opens the chooser. After ALT is chosen, row 1 shows
        // its range.
        click(cell(names, 0, 0));
        Indicator chooser = next(index, Indicator.class);
        click(tag(chooser, "谷丙转氨酶"));
        click(chooser, R.id.tv_add);
        returnResult(index, chooser);
        assertEquals("9-50", text(cell(names, 1, 1)));

        click(cell(names, 1, 0));
        IndicatorActivity one = next(index, IndicatorActivity.class);
        assertEquals("谷丙转氨酶", text(one.findViewById(R.id.tv_title)));
        TableLayout records = one.findViewById(R.id.table_layout);
        // One header row plus one row per report makes 3.
        waitFor(() -> records.getChildCount() == 3);
        assertEquals("谷丙转氨酶(9-50)", text(cell(records, 0, 1)));
        assertEquals("2024-01-10", text(cell(records, 1, 0)));
        assertEquals("30", text(cell(records, 1, 1)));
        assertEquals("2024-03-15", text(cell(records, 2, 0)));
        assertEquals("60.5", text(cell(records, 2, 1)));

        TabLayout tabs = one.findViewById(R.id.tab_layout);
        assertEquals("图表", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        LineChart chart = one.findViewById(R.id.lines_chart);
        // A stored "60.5" keeps its decimal on the chart.
        assertEquals(Arrays.asList(30f, 60.5f), values(chart));
        assertEquals("2024-01-10", chart.getXAxis().getValueFormatter().getFormattedValue(0, null));
        assertEquals(ALT_DESC, text(one.findViewById(R.id.tv_card_view)));
    }

    /**
     * Adding with nothing selected only shows a toast and the chooser stays open. Select-all picks
     * a whole group, and the choice survives a reopen until the cache is cleared.
     */
    @Test
    public void chooserNeedsOneIndicatorAndKeepsTheChoice() throws Exception {
        MainActivity main = start();
        click(main, R.id.tab_health);
        click(card(main, R.id.auto_use_drug));
        LifeIndexActivity table = next(main, LifeIndexActivity.class);
        click(table, R.id.text_view_index);
        Indicator chooser = next(table, Indicator.class);
        // The ratio indicator must not appear in the chooser at all.
        assertEquals(null, tag(chooser, "谷草/谷丙"));
        click(chooser, R.id.tv_add);
        waitForToast("请至少选择一个指标");
        assertFalse(chooser.isFinishing());
        // `tag` returns the first select-all toggle, i.e. the first group's. Clicking it relabels
        // it to cancel-all.
        TextView all = tag(chooser, "全选");
        click(all);
        assertEquals("取消全选", text(all));
        click(chooser, R.id.tv_add);
        returnResult(table, chooser);

        click(card(main, R.id.auto_use_drug));
        LifeIndexActivity again = next(main, LifeIndexActivity.class);
        TableLayout labels = again.findViewById(R.id.table_layout);
        // The first group yields three labels, with total bilirubin third.
        waitFor(() -> labels.getChildCount() == 3 && "总胆红素 (0-26μmol/L)".equals(text(labels.getChildAt(2))));
        click(again, R.id.text_view_index);
        Indicator reopened = next(again, Indicator.class);
        // A reopened chooser restores the stored choice: the group's members are selected, a tag
        // outside it is not, and the toggle still reads cancel-all.
        assertTrue(tag(reopened, "总胆红素").isSelected());
        assertFalse(tag(reopened, "肌酐").isSelected());
        assertTrue(tag(reopened, "取消全选") != null);

        // Settings' clear cache drops the choice, under the keys the indicator screens write
        assertTrue(SharedPrefUtil.getObjectFromShare("dataBeanList") != null);
        SettingActivity setting = me(main, "设置", SettingActivity.class);
        click(setting, R.id.clear_view);
        // Clear cache acts only once its confirmation dialog's positive button is pressed.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(null, SharedPrefUtil.getObjectFromShare("dataBeanList"));
        assertEquals(null, SharedPrefUtil.getObjectFromShare("indicatorCache"));
    }
}

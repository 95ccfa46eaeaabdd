/*
 * Drives the patient's record screens end to end under Robolectric: the operation record and
 * special events reached from the Me tab, and the transplant checks and the liver and kidney
 * follow-ups reached from the Health record tab or the transplant type list. Each test creates and
 * logs in the same patient through main(). It then fills a form through small helpers that open a
 * sub-screen, enter a value, save and hand that screen's result back to the form. It then checks
 * the row the save left in the tables of server.store. Most tests then reopen the saved entry,
 * check that the values load back, change one field and assert that the update kept a single row
 * with the other fields intact. Each helper takes the screen started by its own click from the
 * activity it is given, so the calls follow the on-screen order.
 */
package com.belrilin.health.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.belrilin.health.fragment.virus_infection.BloodFragment;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The operation record, the transplant check forms, the follow-ups and the special events.
 */
public class RecordsTest extends ScreenTest {

    /**
     * Every test registers its patient under this one phone number through main(), so each test
     * starts from the same account.
     */
    private static final String PHONE = "13900000009";

    @Before
    public void photos() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pictures(1);
    }

    /**
     * Creates the patient and logs in with the same password, and the MainActivity it returns is
     * where every test starts.
     */
    private MainActivity main() throws Exception {
        createPatient(PHONE, "pass09");
        return login(PHONE, "pass09");
    }

    /** Opens the Me tab's entry of that label. */
    private static void me(MainActivity main, String label) {
        // The Me tab is opened first so its entries are shown. Each child's text is then compared
        // with label exactly, and every child of me_entries must be a TextView or the cast fails.
        click(main, R.id.tab_me);
        ViewGroup entries = main.findViewById(R.id.me_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (label.equals(((TextView) entries.getChildAt(i)).getText().toString())) {
                click(entries.getChildAt(i));
            }
        }
    }

    /**
     * Reads the value a form row currently displays; the row must be an ItemSelectPerfectData.
     * Used to see values that were loaded back into a reopened form.
     */
    private static String input(Activity form, int id) {
        return ((ItemSelectPerfectData) form.findViewById(id)).getInputText();
    }

    /** Types a text field's value on its input screen (OperationInputActivity and the like). */
    private static <T extends Activity> void type(Activity form, View row, Class<T> screen, String text) {
        // The row's click opens the input screen. Its single text field is typed, the screen is
        // saved, and only then is its result passed back to form, so the row shows the text and
        // later saves of form include it. The screen class is a parameter because different forms
        // use different input screens with the same field ids.
        click(row);
        T input = next(form, screen);
        setText(input, R.id.et_input_name, text);
        click(input, R.id.tv_input_save);
        returnResult(form, input);
    }

    /** Picks the seeded hospital 北京东城移植中心 through the search of the hospital picker. */
    static void hospital(Activity form, int row) {
        // The query is typed only after a "hospital" entry exists in shared preferences. The
        // result list is then awaited until it holds exactly one row for "东城", that row is
        // clicked, and the picker's result is returned to form. Tests later expect 北京东城移植中心 in
        // stored records and in reloaded rows.
        click(form, row);
        RegisterSelectHospitalActivity1 hospitals = next(form, RegisterSelectHospitalActivity1.class);
        waitFor(() -> SharedPrefUtil.getObjectFromShare("hospital") != null);
        ((SearchView) hospitals.findViewById(R.id.search_view)).setQuery("东城", false);
        // The search fragment's root view is the result list itself, hence the cast.
        ListView results = (ListView) hospitals.mSearchFragment.getView();
        waitFor(() -> results.getCount() == 1);
        results.performItemClick(results, 0, 0);
        returnResult(form, hospitals);
    }

    /** Types the values into the first rows of a lab row's InputLiverActivity. */
    private static void lab(Activity form, View row, String... values) {
        // The values go into the first values.length rows of auto_list, in order. If more values
        // than rows are passed, getChildAt returns null and the findViewById call throws. For
        // example, lab(form, row, "6.1") fills only the first row, which the kidney check later
        // stores as routineBlood1 6.1.
        click(row);
        InputLiverActivity input = next(form, InputLiverActivity.class);
        ViewGroup rows = input.findViewById(R.id.auto_list);
        for (int i = 0; i < values.length; i++) {
            ((TextView) rows.getChildAt(i).findViewById(R.id.et_input_data)).setText(values[i]);
        }
        click(input, R.id.tv_save);
        returnResult(form, input);
    }

    /** The medication sub-form: one medicine from the catalogue at 08:00, one pill, and a remark. */
    private static void medication(Activity form) {
        // Adds one medicine to the plan screen and confirms it with tv_add before returning the
        // plan to form. The kidney check test expects the saved times as "08:00," and the remark
        // as the plan's description.
        click(form, R.id.item_use_drug_plan);
        MedicineActivity plan = next(form, MedicineActivity.class);
        ViewGroup rows = plan.findViewById(R.id.auto_add_use_drug);
        // This row is kept and reused after AllDrugActivity returns, so the time and the dose go
        // to the same row the medicine was picked for.
        View row = rows.getChildAt(rows.getChildCount() - 1);
        click(row.findViewById(R.id.item_drug_name));
        AllDrugActivity drugs = next(plan, AllDrugActivity.class);
        UseDrugTest.tapRow(drugs.findViewById(R.id.xrv_recycler_view), 1);
        returnResult(plan, drugs);
        click(row.findViewById(R.id.item_first));
        // 8 and 0 become the stored time "08:00,".
        pick(string(R.string.save), 8, 0);
        ((TextView) row.findViewById(R.id.et_first_dosage)).setText("1");
        type(plan, plan.findViewById(R.id.item_remark), RemarkActivity.class, "饭后");
        click(plan, R.id.tv_add);
        returnResult(form, plan);
    }

    /** The Health record tab's list of checks and follow-ups, once it shows that many rows. */
    private static RecyclerView visits(MainActivity main, int count) {
        // A RecyclerView only creates its child rows during layout. Each poll therefore measures
        // the list and lays it out at 1000 by 5000 before counting, and the tall height leaves
        // room for every expected row. The wait is for an exact count, so a list holding more rows
        // than expected never matches.
        RecyclerView list = main.findViewById(R.id.random_visit_list);
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 5000);
            return list.getChildCount() == count;
        });
        return list;
    }

    /**
     * row indexes the laid-out children, so visits() must have run first.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    /** Health record -> add -> the row of AddRandomVisitActivity. */
    private static <T extends Activity> T add(MainActivity main, AddRandomVisitActivity[] add, int row, Class<T> type) {
        // Opens the Health record tab and its add button, then clicks entry row of
        // AddRandomVisitActivity's list. In the tests below, 0 opens the kidney check, 2 the liver
        // follow-up and 3 the kidney follow-up. The one-element array hands the intermediate
        // AddRandomVisitActivity back to the caller, who needs it for added(), while the return
        // value is the form of the requested type.
        click(main, R.id.tab_health);
        click(main, R.id.random_visit_add);
        add[0] = next(main, AddRandomVisitActivity.class);
        ((ListView) add[0].findViewById(R.id.list_view)).performItemClick(null, row, row);
        return next(add[0], type);
    }

    /** A saved form goes back through AddRandomVisitActivity, whose 818 reloads the list. */
    private static void added(MainActivity main, AddRandomVisitActivity add, Activity form) {
        // Results are returned in stack order: the form to AddRandomVisitActivity first, then that
        // screen to main.
        returnResult(add, form);
        returnResult(main, add);
    }

    /** Long press, the popup, and yes. */
    private static void delete(View row) {
        // A long press shows a popup whose content view is clicked as a whole, then the
        // confirmation dialog's positive button is pressed. The helper returns only after the
        // "删除成功" toast, so callers can check the store right away.
        row.performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
    }

    @Test
    public void recordsAndUpdatesTheOperation() throws Exception {
        // Fills the operation form field by field and saves it once. It then checks the stored
        // row, reopens the form, adds a doctor and saves again as an update.
        MainActivity main = main();
        me(main, "手术信息");
        OperationInformationActivity form = next(main, OperationInformationActivity.class);
        click(form, R.id.item_operation_time);
        // 2020, 6, 1 is stored as opTime "2020-06-01".
        pick(string(R.string.enter), 2020, 6, 1);
        click(form, R.id.item_source_of_organs);
        // Option 1 of the organ source picker is stored as donor "UNRELATED".
        pick(string(R.string.save), 1);
        type(form, form.findViewById(R.id.item_primary_disease), OperationInputActivity.class, "尿毒症");
        type(form, form.findViewById(R.id.item_leave_hospital), OperationInputActivity.class, "恢复良好");
        click(form, R.id.item_operation_operandi);
        OperationOperandiActivity operandi = next(form, OperationOperandiActivity.class);
        click(operandi, R.id.item_operation_type);
        pick(string(R.string.save), 1);
        // Option 0 on each of the three renal rows is stored as 1, giving identicalTypes [1,1,1].
        for (int id : new int[]{R.id.item_renal_1, R.id.item_renal_2, R.id.item_renal_3}) {
            click(operandi, id);
            pick(string(R.string.save), 0);
        }
        click(operandi, R.id.tv_save);
        returnResult(form, operandi);
        hospital(form, R.id.item_operation_hospital);
        click(form, R.id.item_other_diagnosis);
        OtherDiagnosisActivity other = next(form, OtherDiagnosisActivity.class);
        setText(other, R.id.tv_other_diagnosis, "高血压");
        click(other, R.id.iv_load);
        // The main looper is idled after the picture button so the pending main-thread work runs
        // before the diagnosis screen saves.
        shadowOf(Looper.getMainLooper()).idle();
        click(other, R.id.tv_save);
        returnResult(form, other);
        assertEquals("高血压", input(form, R.id.item_other_diagnosis));
        GridView grid = form.findViewById(R.id.gv);
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(form, R.id.tv_input_save);
        waitForToast(string(R.string.save_success));

        // "opertion" is the table name as the store spells it.
        JsonObject record = server.store.table("opertion").rows.get(0);
        assertEquals("2020-06-01", record.get("opTime").getAsString());
        assertEquals("UNRELATED", record.get("donor").getAsString());
        assertEquals("尿毒症", record.get("primDisease").getAsString());
        assertEquals("恢复良好", record.get("summary").getAsString());
        assertEquals("AFTER", record.get("stage").getAsString());
        assertEquals("[1,1,1]", record.getAsJsonObject("operationOperandiDTO").get("identicalTypes").toString());
        assertTrue(record.get("imgUrl").getAsString().startsWith("http://"));

        // Reopening loads the saved record asynchronously, so the test waits until the primary
        // disease shows before reading the other rows.
        me(main, "手术信息");
        OperationInformationActivity again = next(main, OperationInformationActivity.class);
        waitFor(() -> "尿毒症".equals(input(again, R.id.item_primary_disease)));
        assertEquals("北京东城移植中心", input(again, R.id.item_operation_hospital));
        assertEquals("恢复良好", input(again, R.id.item_leave_hospital));
        type(again, again.findViewById(R.id.item_operation_doctor), OperationInputActivity.class, "李医生");
        // Saving a loaded record reports update_success instead of save_success and must change
        // the one existing row.
        click(again, R.id.tv_input_save);
        waitForToast(string(R.string.update_success));
        assertEquals(1, server.store.table("opertion").rows.size());
        record = server.store.table("opertion").rows.get(0);
        assertEquals("李医生", record.get("docName").getAsString());
        assertEquals("尿毒症", record.get("primDisease").getAsString());
        // imgUrl holds a comma-separated list, so a single entry after the second save means the
        // update did not add the picture again.
        assertEquals(1, record.get("imgUrl").getAsString().split(",").length);
    }

    @Test
    public void operationNeedsDateProcedureAndHospital() throws Exception {
        // Each save attempt reports only the first missing field, in the order operation time,
        // procedure, hospital, and nothing reaches the store.
        MainActivity main = main();
        me(main, "手术信息");
        OperationInformationActivity form = next(main, OperationInformationActivity.class);
        click(form, R.id.tv_input_save);
        waitForToast(string(R.string.please_enter_the_operation_time));
        click(form, R.id.item_operation_time);
        pick(string(R.string.enter), 2020, 6, 1);
        click(form, R.id.tv_input_save);
        waitForToast(string(R.string.please_select_modus_operandi));
        click(form, R.id.item_operation_operandi);
        OperationOperandiActivity operandi = next(form, OperationOperandiActivity.class);
        click(operandi, R.id.item_operation_type);
        // Here the procedure gets option 2 with no renal rows set, which is enough to pass the
        // procedure check.
        pick(string(R.string.save), 2);
        click(operandi, R.id.tv_save);
        returnResult(form, operandi);
        click(form, R.id.tv_input_save);
        waitForToast(string(R.string.please_select_hospital));
        assertEquals(0, server.store.table("opertion").rows.size());
    }

    @Test
    public void addsAndEditsASpecialEvent() throws Exception {
        MainActivity main = main();
        me(main, "特殊事件");
        SpecialEventActivity list = next(main, SpecialEventActivity.class);
        click(list, R.id.tv_add);
        AddSpecialEventActivity form = next(list, AddSpecialEventActivity.class);
        // Saving the still empty form shows add_error.
        click(form, R.id.tv_add);
        waitForToast(string(R.string.add_error));
        click(form, R.id.item_time);
        // 2023, 2, 3 is stored as eventTime "2023-02-03 00:00:00" with a zero time of day, while
        // the list row shows only "2023-02-03".
        pick(string(R.string.enter), 2023, 2, 3);
        type(form, form.findViewById(R.id.item_again_join_hospital), RandomVisitInputActivity.class, "肺部感染");
        type(form, form.findViewById(R.id.item_other_event), RandomVisitInputActivity.class, "摔伤");
        click(form, R.id.iv_leave_hospital);
        click(form, R.id.iv_upload_report);
        shadowOf(Looper.getMainLooper()).idle();
        click(form, R.id.tv_add);
        waitForToast(string(R.string.add_success));
        // The form's result goes back to the list screen, whose rows are then checked below.
        returnResult(list, form);

        assertEquals(1, server.store.table("specialEvents").rows.size());
        JsonObject event = server.store.table("specialEvents").rows.get(0);
        assertEquals("2023-02-03 00:00:00", event.get("eventTime").getAsString());
        assertEquals("肺部感染", event.get("againEvent").getAsString());
        assertTrue(event.get("reprot").getAsString().startsWith("http://"));
        RecyclerView rows = list.findViewById(R.id.xrv_recycler_view);
        // The event row is taken as the list's second child, so the wait covers both the child
        // count and that child's type.
        waitFor(() -> rows.getChildCount() > 1 && rows.getChildAt(1) instanceof ItemSelectPerfectData);
        ItemSelectPerfectData row = (ItemSelectPerfectData) rows.getChildAt(1);
        assertEquals("2023-02-03", ((TextView) row.findViewById(R.id.tv_data_name)).getText().toString());

        click(row);
        // Clicking the row reopens AddSpecialEventActivity with the stored values. Saving it
        // updates the single row and leaves eventTime unchanged.
        AddSpecialEventActivity edit = next(list, AddSpecialEventActivity.class);
        assertEquals("摔伤", input(edit, R.id.item_other_event));
        type(edit, edit.findViewById(R.id.item_other_event), RandomVisitInputActivity.class, "骨折");
        click(edit, R.id.tv_add);
        waitForToast(string(R.string.update_success));
        assertEquals(1, server.store.table("specialEvents").rows.size());
        event = server.store.table("specialEvents").rows.get(0);
        assertEquals("骨折", event.get("otherEvent").getAsString());
        assertEquals("2023-02-03 00:00:00", event.get("eventTime").getAsString());
    }

    @Test
    public void fillsAKidneyCheckKeptInTheHealthRecord() throws Exception {
        MainActivity main = main();
        AddRandomVisitActivity[] add = new AddRandomVisitActivity[1];
        // Row 0 of the add list opens the kidney transplant check.
        RandomVisitActivity form = add(main, add, 0, RandomVisitActivity.class);
        // The name and mailing address are prefilled once loaded, and waiting on the name covers
        // that load.
        waitFor(() -> "张三".equals(input(form, R.id.item_name)));
        assertEquals("广东省广州市天河区", input(form, R.id.item_mailing_address));
        click(form, R.id.tv_publish_topics);
        // Publishing before a hospital is chosen is refused with this toast.
        waitForToast("请选择医院");
        type(form, form.findViewById(R.id.item_hight), RandomVisitInputActivity.class, "170");
        click(form, R.id.item_surgery_date);
        pick(string(R.string.enter), 2021, 4, 5);
        hospital(form, R.id.item_surgery_hospital);
        // The DCD radio is stored as operationWay "DCD肾移植".
        click(form, R.id.DCD_kidney_transplant);
        ViewGroup checks = form.findViewById(R.id.auto_ll_check_result);
        // In this form, auto_ll_check_result child 0 is the routine blood lab row, child 5 opens
        // the hepatitis screen (hepatitis1 0.01), and child 9 is the ultrasound text
        // (ultrasonicCheck).
        lab(form, checks.getChildAt(0), "6.1");
        click(checks.getChildAt(5));
        HepatitisActivity hepatitis = next(form, HepatitisActivity.class);
        ((TextView) ((ViewGroup) hepatitis.findViewById(R.id.auto_ll)).getChildAt(0).findViewById(R.id.et_ration_input)).setText("0.01");
        click(hepatitis, R.id.tv_save);
        returnResult(form, hepatitis);
        type(form, checks.getChildAt(9), RandomVisitInputActivity.class, "未见异常");
        medication(form);
        click(form, R.id.iv_leave_hospital);
        shadowOf(Looper.getMainLooper()).idle();
        click(form, R.id.tv_publish_topics);
        waitForToast("保存成功");
        // After both results are returned, visits(main, 1) expects exactly one row, titled 肾脏移植检查.
        added(main, add[0], form);
        RecyclerView list = visits(main, 1);
        assertEquals("肾脏移植检查", title(list, 0));

        JsonObject check = server.store.table("suifang").rows.get(0);
        assertEquals("张三", check.get("lgcName").getAsString());
        assertEquals("2021-04-05", check.get("operationDate").getAsString());
        assertEquals("北京东城移植中心", check.getAsJsonObject("hospitalDTO").get("name").getAsString());
        assertEquals("DCD肾移植", check.get("operationWay").getAsString());
        assertEquals("6.1", check.getAsJsonObject("routineBloodDTO").get("routineBlood1").getAsString());
        assertEquals("未见异常", check.get("ultrasonicCheck").getAsString());
        assertEquals("饭后", check.getAsJsonObject("sickMedicinePlanDTO").get("description").getAsString());
        assertTrue(check.get("summary").getAsString().startsWith("http://"));

        // The edit screen loads the saved check: height, hospital and the DCD radio come back.
        // Saving only a new weight must keep the nested blood, hepatitis and medicine data.
        list.getChildAt(0).performClick();
        RandomVisitActivity edit = next(main, RandomVisitActivity.class);
        waitFor(() -> "170".equals(input(edit, R.id.item_hight)));
        assertEquals("北京东城移植中心", input(edit, R.id.item_surgery_hospital));
        assertTrue(((RadioButton) edit.findViewById(R.id.DCD_kidney_transplant)).isChecked());
        type(edit, edit.findViewById(R.id.item_weight), RandomVisitInputActivity.class, "60");
        click(edit, R.id.tv_publish_topics);
        waitForToast("修改成功");
        check = server.store.table("suifang").rows.get(0);
        assertEquals("60", check.get("weight").getAsString());
        assertEquals("170", check.get("height").getAsString());
        assertEquals("6.1", check.getAsJsonObject("routineBloodDTO").get("routineBlood1").getAsString());
        // The one time set in medication() is stored with a trailing comma, as "08:00,".
        assertEquals("08:00,", check.getAsJsonObject("sickMedicinePlanDTO").getAsJsonArray("medicines").get(0).getAsJsonObject().get("times").getAsString());
        assertEquals("0.01", check.getAsJsonObject("hepatitisDTO").get("hepatitis1").getAsString());
        // Reopening the hepatitis screen from the edit shows the stored 0.01, so sub-screens are
        // also filled from the loaded record.
        click(((ViewGroup) edit.findViewById(R.id.auto_ll_check_result)).getChildAt(5));
        HepatitisActivity reopened = next(edit, HepatitisActivity.class);
        assertEquals("0.01", ((TextView) ((ViewGroup) reopened.findViewById(R.id.auto_ll)).getChildAt(0).findViewById(R.id.et_ration_input)).getText().toString());

        // list still belongs to main, so its row can be deleted after the edit screen was used.
        delete(list.getChildAt(0));
        assertEquals(0, server.store.table("suifang").rows.size());
    }

    @Test
    public void fillsLiverAndLungChecksThroughTheTransplantTypes() throws Exception {
        MainActivity main = main();
        // The transplant types screen lists 6 organs. Position 1 opens the liver check, 2 the lung
        // check and 0 the heart check.
        me(main, "移植检查");
        GraftingTypeActivity types = next(main, GraftingTypeActivity.class);
        ListView organs = types.findViewById(R.id.list_view);
        waitFor(() -> organs.getCount() == 6);
        organs.performItemClick(null, 1, 2);
        RandomVisitActivity form = next(types, RandomVisitActivity.class);
        hospital(form, R.id.item_surgery_hospital);
        // rb_first_2 is stored as graftingStandard 背驮式, and rb_two_3 as bileDuct 端端吻合放T管.
        click(form, R.id.rb_first_2);
        click(form, R.id.rb_two_3);
        click(form, R.id.living_renal_transplantation);
        // Choosing 0 then 1 in the picker confirmed by 确定 gives operationWay （肝左叶-左半叶）, which also
        // shows in tv_transplantation when the check is reopened.
        pick("确定", 0, 1);
        ViewGroup checks = form.findViewById(R.id.auto_ll_check_result);
        // In the liver check, child 1 is stored as liverDTO liver1 35 and child 9 as
        // liverTranSonoDTO portalVeinDiameter 12.
        lab(form, checks.getChildAt(1), "35");
        lab(form, checks.getChildAt(9), "12");
        click(form, R.id.tv_publish_topics);
        waitForToast("保存成功");
        JsonObject check = server.store.table("suifang").rows.get(0);
        assertEquals("LiverGraftingCheck", check.get("name").getAsString());
        assertEquals("背驮式", check.get("graftingStandard").getAsString());
        assertEquals("端端吻合放T管", check.get("bileDuct").getAsString());
        assertEquals("（肝左叶-左半叶）", check.get("operationWay").getAsString());
        assertEquals("35", check.getAsJsonObject("liverDTO").get("liver1").getAsString());
        assertEquals("12", check.getAsJsonObject("liverTranSonoDTO").get("portalVeinDiameter").getAsString());

        // This check was saved from the types screen and not through AddRandomVisitActivity, so
        // the Health tab is opened directly before waiting for its row.
        click(main, R.id.tab_health);
        visits(main, 1).getChildAt(0).performClick();
        RandomVisitActivity edit = next(main, RandomVisitActivity.class);
        waitFor(() -> ((RadioButton) edit.findViewById(R.id.rb_first_2)).isChecked());
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_two_3)).isChecked());
        assertEquals("（肝左叶-左半叶）", ((TextView) edit.findViewById(R.id.tv_transplantation)).getText().toString());

        // types is still open, so the lung check starts from it as well; in the lung form, child 9
        // is a text row stored as lungsFunction.
        organs.performItemClick(null, 2, 3);
        RandomVisitActivity lung = next(types, RandomVisitActivity.class);
        hospital(lung, R.id.item_surgery_hospital);
        type(lung, ((ViewGroup) lung.findViewById(R.id.auto_ll_check_result)).getChildAt(9), RandomVisitInputActivity.class, "良好");
        click(lung, R.id.tv_publish_topics);
        // The lung save is awaited through the store reaching 2 rows rather than through a toast.
        waitFor(() -> server.store.table("suifang").rows.size() == 2);
        check = server.store.table("suifang").rows.get(1);
        assertEquals("LungGraftingCheck", check.get("name").getAsString());
        assertEquals("良好", check.get("lungsFunction").getAsString());
        assertEquals("北京东城移植中心", check.getAsJsonObject("hospitalDTO").get("name").getAsString());

        // The server has no heart check nor a lung update: saying so ends the loading dialog.
        organs.performItemClick(null, 0, 1);
        RandomVisitActivity heart = next(types, RandomVisitActivity.class);
        hospital(heart, R.id.item_surgery_hospital);
        click(heart, R.id.tv_publish_topics);
        waitForToast(string(R.string.save_error));

        // A new MainActivity is built so its Health list loads both saved checks. Either row order
        // is accepted, and the lung row is found by its title.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(again, R.id.tab_health);
        RecyclerView list = visits(again, 2);
        list.getChildAt("肺脏移植检查".equals(title(list, 0)) ? 0 : 1).performClick();
        RandomVisitActivity lungEdit = next(again, RandomVisitActivity.class);
        waitFor(() -> "北京东城移植中心".equals(input(lungEdit, R.id.item_surgery_hospital)));
        click(lungEdit, R.id.tv_publish_topics);
        // Saving the reopened lung check is expected to end with update_error.
        waitForToast(string(R.string.update_error));
    }

    @Test
    public void recordsALiverFollowUp() throws Exception {
        MainActivity main = main();
        AddRandomVisitActivity[] add = new AddRandomVisitActivity[1];
        // Row 2 of the add list opens the liver follow-up, and publishing without a date is
        // refused.
        LiverRandomVisitActivity form = add(main, add, 2, LiverRandomVisitActivity.class);
        click(form, R.id.tv_publish_topics);
        waitForToast("请选择随访日期");
        click(form, R.id.item_random_date);
        // 2024, 1, 10 shows in the list as 2024-01-10 and is loaded back into item_random_date.
        pick(string(R.string.enter), 2024, 1, 10);
        // The second check_time option is stored as visitType 两周一次.
        click(((ViewGroup) form.findViewById(R.id.check_time)).getChildAt(1));
        ViewGroup rows = form.findViewById(R.id.auto_ll);
        // auto_ll child 0 is stored as dailyIndicatorDTO heat, child 1 as routineBlood1, and child
        // 7 as tumorMarkerDTO tumormarker1.
        lab(form, rows.getChildAt(0), "36.8");
        lab(form, rows.getChildAt(1), "5.5");
        lab(form, rows.getChildAt(7), "3.1");
        click(rows.getChildAt(9));
        VirusInfectionActivity virus = next(form, VirusInfectionActivity.class);
        // Only the BloodFragment among the virus screen's fragments is filled. Its first entry is
        // expected as viralinfection1_lgM 0.5, while viralinfection1_lgG is expected to be absent
        // or empty after the second entry gets 0.3 and a picked option.
        for (Fragment f : virus.getSupportFragmentManager().getFragments()) {
            if (f instanceof BloodFragment) {
                ViewGroup items = f.getView().findViewById(R.id.auto_ll);
                ((TextView) items.getChildAt(0).findViewById(R.id.et_ration_input)).setText("0.5");
                ((TextView) items.getChildAt(1).findViewById(R.id.et_ration_input)).setText("0.3");
                click(items.getChildAt(1).findViewById(R.id.item_name));
                pick(string(R.string.enter), 2);
            }
        }
        click(virus, R.id.tv_save);
        returnResult(form, virus);
        click(rows.getChildAt(11));
        LiverExceptionActivity echo = next(form, LiverExceptionActivity.class);
        ((TextView) echo.findViewById(R.id.item_low_count).findViewById(R.id.et_input_data)).setText("2");
        click(echo, R.id.tv_save);
        returnResult(form, echo);
        // After the echo screen returns, row 11 shows 已填 instead of a value, while lCount 2 is
        // stored.
        assertEquals("已填", ((ItemSelectPerfectData) rows.getChildAt(11)).getInputText());
        type(form, form.findViewById(R.id.item_again_join_hospital), RandomVisitInputActivity.class, "发热");
        medication(form);
        click(form, R.id.iv_liver_CT);
        shadowOf(Looper.getMainLooper()).idle();
        click(form, R.id.tv_publish_topics);
        waitForToast("保存成功");
        added(main, add[0], form);
        RecyclerView list = visits(main, 1);
        assertEquals("肝移植随访", title(list, 0));
        assertEquals("2024-01-10", ((TextView) list.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());

        JsonObject visit = server.store.table("suifang").rows.get(0);
        assertEquals("36.8", visit.getAsJsonObject("dailyIndicatorDTO").get("heat").getAsString());
        assertEquals("5.5", visit.getAsJsonObject("routineBloodDTO").get("routineBlood1").getAsString());
        assertEquals("0.5", visit.getAsJsonObject("viralInfectionDTO").get("viralinfection1_lgM").getAsString());
        JsonElement none = visit.getAsJsonObject("viralInfectionDTO").get("viralinfection1_lgG");
        assertTrue(none == null || none.getAsString().isEmpty());
        assertEquals("2", visit.getAsJsonObject("abnormalHepaticEchoDTO").get("lCount").getAsString());
        assertEquals("发热", visit.get("event").getAsString());
        assertEquals("两周一次", visit.get("visitType").getAsString());
        assertTrue(visit.get("liverCT").getAsString().startsWith("http://"));

        // The update must keep a single row and change only event. It must also keep the routine
        // blood and tumor marker values and visitType from the first save.
        list.getChildAt(0).performClick();
        LiverRandomVisitActivity edit = next(main, LiverRandomVisitActivity.class);
        waitFor(() -> "2024-01-10".equals(input(edit, R.id.item_random_date)));
        assertEquals("发热", input(edit, R.id.item_again_join_hospital));
        type(edit, edit.findViewById(R.id.item_again_join_hospital), RandomVisitInputActivity.class, "复查");
        click(edit, R.id.tv_publish_topics);
        waitForToast("修改成功");
        assertEquals(1, server.store.table("suifang").rows.size());
        visit = server.store.table("suifang").rows.get(0);
        assertEquals("复查", visit.get("event").getAsString());
        assertEquals("5.5", visit.getAsJsonObject("routineBloodDTO").get("routineBlood1").getAsString());
        assertEquals("3.1", visit.getAsJsonObject("tumorMarkerDTO").get("tumormarker1").getAsString());
        assertEquals("两周一次", visit.get("visitType").getAsString());

        delete(list.getChildAt(0));
        assertEquals(0, server.store.table("suifang").rows.size());
    }

    @Test
    public void recordsAKidneyFollowUp() throws Exception {
        MainActivity main = main();
        AddRandomVisitActivity[] add = new AddRandomVisitActivity[1];
        // Row 3 of the add list opens the kidney follow-up.
        RenalRandomVisitActivity form = add(main, add, 3, RenalRandomVisitActivity.class);
        click(form, R.id.item_random_date);
        pick(string(R.string.enter), 2024, 2, 20);
        // The third check_time option is stored as visitType 一个月一次.
        click(((ViewGroup) form.findViewById(R.id.check_time)).getChildAt(2));
        // auto_ll child 2 opens the urinalysis screen, whose urinalysis6_input is stored as
        // urinalysisDTO urinalysis6.
        click(((ViewGroup) form.findViewById(R.id.auto_ll)).getChildAt(2));
        UrinalySisActivity urine = next(form, UrinalySisActivity.class);
        setText(urine, R.id.urinalysis6_input, "1.020");
        click(urine, R.id.tv_save);
        returnResult(form, urine);
        click(form, R.id.iv_electrocardiogram);
        shadowOf(Looper.getMainLooper()).idle();
        click(form, R.id.tv_publish_topics);
        waitForToast("提交成功");
        added(main, add[0], form);
        RecyclerView list = visits(main, 1);
        assertEquals("肾移植随访", title(list, 0));
        JsonObject visit = server.store.table("suifang").rows.get(0);
        assertEquals("1.020", visit.getAsJsonObject("urinalysisDTO").get("urinalysis6").getAsString());
        assertEquals("一个月一次", visit.get("visitType").getAsString());
        assertTrue(visit.get("ecg").getAsString().startsWith("http://"));

        // Editing only event must keep visitType and the urinalysis value.
        list.getChildAt(0).performClick();
        RenalRandomVisitActivity edit = next(main, RenalRandomVisitActivity.class);
        waitFor(() -> "2024-02-20".equals(input(edit, R.id.item_random_date)));
        type(edit, edit.findViewById(R.id.item_again_join_hospital), RandomVisitInputActivity.class, "排异");
        click(edit, R.id.tv_publish_topics);
        waitForToast("修改成功");
        visit = server.store.table("suifang").rows.get(0);
        assertEquals("排异", visit.get("event").getAsString());
        assertEquals("一个月一次", visit.get("visitType").getAsString());
        assertEquals("1.020", visit.getAsJsonObject("urinalysisDTO").get("urinalysis6").getAsString());
    }
}

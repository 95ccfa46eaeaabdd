/*
 * Drives the check-record screens end to end. A new patient opens the list from the Me tab, fills
 * NewCheckRecordActivity through its sub-screens, saves each one and hands its result back with
 * returnResult, then saves the report to the server. Assertions read the stored report from the
 * server's reports table and the rows the list shows afterwards. The helpers depend on the form's
 * row order in auto_ll: index 0 feeds routine blood, 1 urinalysis, 2 liver, 3 and 7 renal, 8
 * coagulation, 10 hepatitis and 11 viral infection.
 */
package com.belrilin.health.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.belrilin.health.fragment.virus_infection.BloodFragment;
import com.belrilin.health.fragment.virus_infection.PissFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckRecordTest extends ScreenTest {

    @Before
    public void photos() throws Exception {
        // Camera permission is granted up front so the photo screens need no permission prompt.
        // The two pictures written here are what the photo steps receive, which is why the B-super
        // grid and the other-image group start from two.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pictures(2);
    }

    /** Me -> 检查记录, for a new patient. */
    private CheckRecordActivity openList() throws Exception {
        // The phone number is also how liverTransplantAddsLiverUltrasoundRow finds this patient's
        // user id, so the two must match.
        createPatient("13900000008", "pass08");
        MainActivity main = login("13900000008", "pass08");
        click(main, R.id.tab_me);
        ViewGroup entries = main.findViewById(R.id.me_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            // Entries are matched by their shown text, and every match is clicked.
            if ("检查记录".equals(((TextView) entries.getChildAt(i)).getText().toString())) {
                click(entries.getChildAt(i));
            }
        }
        return next(main, CheckRecordActivity.class);
    }

    /** The started screen with its controller, to resume the form after a result as Android does. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // Unlike next, it does not check which activity the intent names.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
    }

    /** Runs the main looper a while: the photos are encoded on other threads. */
    private static void settle() {
        // There is no early exit: the loop always spends about two seconds of wall time, idling
        // the looper 20 ms per round for roughly 100 rounds.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            SystemClock.sleep(20);
        }
    }

    private static View row(Activity form, int row) {
        // Indexes are positions among auto_ll's children, so a form that adds or removes rows
        // shifts every index the tests use.
        return ((ViewGroup) form.findViewById(R.id.auto_ll)).getChildAt(row);
    }

    /** Opens a lab section's row in InputLiverActivity and types the values into its first rows. */
    private static InputLiverActivity lab(Activity form, int row, String... values) {
        click(row(form, row));
        InputLiverActivity input = next(form, InputLiverActivity.class);
        ViewGroup rows = input.findViewById(R.id.auto_list);
        // Values go into the first rows in order. With no values the screen is only opened, so its
        // current inputs can be read; a value beyond the last row meets a null child and fails.
        for (int i = 0; i < values.length; i++) {
            ((TextView) rows.getChildAt(i).findViewById(R.id.et_input_data)).setText(values[i]);
        }
        return input;
    }

    private static void save(Activity form, Activity input) {
        // The tap comes before returnResult, which reads the result code and intent the child
        // holds at that moment.
        click(input, R.id.tv_save);
        returnResult(form, input);
    }

    /** Taps the add cell of a photo grid: the gallery answers with the pictures. */
    private static void addPhotos(GridView grid) {
        // The add cell is the adapter's last item, so its position is count - 1; idling the looper
        // lets the posted work run before the test goes on.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        View parent = (View) view.getParent();
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        // Down and up events at the view's centre, in its parent's coordinates, go to the parent,
        // so the list's own touch handling sees the tap instead of a performClick on the row. A
        // row at left 0, width 1080, top 100 and height 200 is tapped at (540, 200).
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A hospital typed by name in the picker. */
    private static void typeHospital(Activity form, String name) {
        click(form, R.id.item_hospital);
        RegisterSelectHospitalActivity1 hospitals = next(form, RegisterSelectHospitalActivity1.class);
        // The name is entered through the dialog that input_hospital opens; confirming with sure
        // and returning the picker's result puts it on the form.
        click(hospitals, R.id.input_hospital);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.hospital_name)).setText(name);
        click(dialog.findViewById(R.id.sure));
        returnResult(form, hospitals);
    }

    /** The first report row of the list, once the list shows one. */
    private static View firstRow(CheckRecordActivity list) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Child 0 is passed over. A row counts only once child 1 exists and holds tv_hospital, so
        // this also waits for the list to fill.
        waitFor(() -> rows.getChildCount() > 1 && rows.getChildAt(1).findViewById(R.id.tv_hospital) != null);
        return rows.getChildAt(1);
    }

    private static String input(Activity form, int id) {
        return ((TextView) form.findViewById(id).findViewById(R.id.tv_register_data_input_data)).getText().toString();
    }

    @Test
    public void recordsReportWithLabSectionsAndImages() throws Exception {
        CheckRecordActivity list = openList();
        click(list, R.id.tv_add);
        ActivityController<NewCheckRecordActivity> controller = open(list, NewCheckRecordActivity.class);
        NewCheckRecordActivity form = controller.get();

        click(form, R.id.item_check_time);
        // The three pickers are set in column order; the stored checkTime 2024-03-15 shows the
        // middle column's 3 becomes month 03.
        pick(string(R.string.enter), 2024, 3, 15);
        RecordsTest.hospital(form, R.id.item_hospital);

        save(form, lab(form, 0, "6.1"));
        save(form, lab(form, 2, "35"));
        InputLiverActivity coagulation = lab(form, 8, "12");
        // Child 5 of the coagulation list opens a choice dialog rather than a text field; rb_yang
        // then btn_save gives the value later read back as coagulation6.
        click(((ViewGroup) coagulation.findViewById(R.id.auto_list)).getChildAt(5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.rb_yang));
        click(dialog.findViewById(R.id.btn_save));
        save(form, coagulation);

        click(row(form, 1));
        UrinalySisActivity urine = next(form, UrinalySisActivity.class);
        // The right half of the first toggle is what the stored urinalysis1 reads as 阳性.
        click(urine.findViewById(R.id.urinalysis1_toggle).findViewById(R.id.right));
        setText(urine, R.id.urinalysis6_input, "1.020");
        save(form, urine);

        click(row(form, 10));
        HepatitisActivity hepatitis = next(form, HepatitisActivity.class);
        ((TextView) ((ViewGroup) hepatitis.findViewById(R.id.auto_ll)).getChildAt(0).findViewById(R.id.et_ration_input)).setText("0.01");
        save(form, hepatitis);

        click(row(form, 11));
        VirusInfectionActivity virus = next(form, VirusInfectionActivity.class);
        for (Fragment f : virus.getSupportFragmentManager().getFragments()) {
            // BloodFragment's value goes into its child 0 and every other fragment's into child 3.
            // The PissFragment value ends up in viralinfection1_CMV_DNA_2 and the 0.5 in
            // viralinfection1_lgM.
            int child = f instanceof BloodFragment ? 0 : 3;
            ((TextView) ((ViewGroup) f.getView().findViewById(R.id.auto_ll)).getChildAt(child).findViewById(R.id.et_ration_input))
                    .setText(f instanceof PissFragment ? "600" : "0.5");
        }
        ((TabLayout) virus.findViewById(R.id.tab_layout)).getTabAt(1).select();
        save(form, virus);

        click(form, R.id.item_check_report);
        UpLoadCheckRecord photo = next(form, UpLoadCheckRecord.class);
        click(photo, R.id.iv_load);
        // The idle lets the picked picture come back before saving; the report then carries an
        // http imageurls value.
        shadowOf(Looper.getMainLooper()).idle();
        save(form, photo);

        click(form, R.id.item_B_super);
        CheckRecordImageActivity bSuper = next(form, CheckRecordImageActivity.class);
        GridView grid = bSuper.findViewById(R.id.gv);
        addPhotos(grid);
        grid.performItemClick(null, 0, 0);
        ViewPagerDeleteActivity pager = next(bSuper, ViewPagerDeleteActivity.class);
        // Of the two pictures added, the first is opened in the pager and deleted, so one image
        // URL remains in bSuperDTO.
        click(pager, R.id.btn_delete);
        click(pager, R.id.img_back);
        returnResult(bSuper, pager);
        setText(bSuper, R.id.edit_text, "肝脏未见异常");
        save(form, bSuper);

        click(form, R.id.item_other);
        OtherImageActivity other = next(form, OtherImageActivity.class);
        View group = ((ViewGroup) other.findViewById(R.id.auto_ll)).getChildAt(0);
        ((TextView) group.findViewById(R.id.edit_text_title)).setText("胃镜");
        addPhotos(group.findViewById(R.id.gv));
        save(form, other);
        assertEquals(1, ((ViewGroup) form.findViewById(R.id.auto_other_ll)).getChildCount());

        // Pause and resume run as after a return from the sub-screens, settle gives the photo
        // encoding its two seconds, and only then is the report saved. Both saving tests keep this
        // order.
        controller.pause().resume();
        settle();
        click(form, R.id.tv_save);
        waitForToast(string(R.string.add_success));
        // The list receives the form's result before its first row is read.
        returnResult(list, form);

        JsonObject report = server.store.table("reports").rows.get(0);
        assertEquals("2024-03-15", report.get("checkTime").getAsString());
        assertEquals("北京东城移植中心", report.getAsJsonObject("hospitalDTO").get("name").getAsString());
        assertEquals("6.1", report.getAsJsonObject("outineblood").get("routineBlood1").getAsString());
        assertEquals("35", report.getAsJsonObject("liver").get("liver1").getAsString());
        assertEquals("阳性", report.getAsJsonObject("coagulation").get("coagulation6").getAsString());
        assertEquals("阳性", report.getAsJsonObject("urinalysis").get("urinalysis1").getAsString());
        assertEquals("1.020", report.getAsJsonObject("urinalysis").get("urinalysis6").getAsString());
        assertEquals("0.01", report.getAsJsonObject("hepatitis").get("hepatitis1").getAsString());
        assertEquals("0.5", report.getAsJsonObject("viralinfection").get("viralinfection1_lgM").getAsString());
        assertEquals("600", report.getAsJsonObject("viralinfection").get("viralinfection1_CMV_DNA_2").getAsString());
        assertTrue(report.get("imageurls").getAsString().startsWith("http://"));
        assertEquals("肝脏未见异常", report.getAsJsonObject("bSuperDTO").get("desc").getAsString());
        assertEquals(1, report.getAsJsonObject("bSuperDTO").get("imageurls").getAsString().split(",").length);
        JsonObject otherGroup = report.getAsJsonArray("otherImagesDTO").get(0).getAsJsonObject();
        assertEquals("胃镜", otherGroup.get("title").getAsString());
        assertEquals(2, otherGroup.get("imageurls").getAsString().split(",").length);

        View row = firstRow(list);
        // tv_hospital holds the check date and tv_create_date holds the hospital name, as these
        // assertions require.
        assertEquals("2024-03-15", ((TextView) row.findViewById(R.id.tv_hospital)).getText().toString());
        assertEquals("北京东城移植中心", ((TextView) row.findViewById(R.id.tv_create_date)).getText().toString());
    }

    @Test
    public void reopensEditsAndDeletesReport() throws Exception {
        CheckRecordActivity list = openList();
        click(list, R.id.tv_add);
        ActivityController<NewCheckRecordActivity> controller = open(list, NewCheckRecordActivity.class);
        NewCheckRecordActivity form = controller.get();
        click(form, R.id.item_check_time);
        pick(string(R.string.enter), 2024, 5, 20);
        // The report stores this typed name as its hospitalDTO name, and it survives the later
        // edit.
        typeHospital(form, "社区医院");
        save(form, lab(form, 2, "35"));
        save(form, lab(form, 3, "80"));
        save(form, lab(form, 7, "4.1"));
        click(form, R.id.item_B_super);
        CheckRecordImageActivity bSuper = next(form, CheckRecordImageActivity.class);
        addPhotos(bSuper.findViewById(R.id.gv));
        setText(bSuper, R.id.edit_text, "肝脏未见异常");
        save(form, bSuper);
        controller.pause().resume();
        settle();
        click(form, R.id.tv_save);
        waitForToast(string(R.string.add_success));
        returnResult(list, form);

        // The tapped row opens the form again, now filled from the stored report.
        tap(firstRow(list));
        controller = open(list, NewCheckRecordActivity.class);
        NewCheckRecordActivity edit = controller.get();
        // The form fills in asynchronously, so the test waits for the hospital before reading the
        // other fields.
        waitFor(() -> "社区医院".equals(input(edit, R.id.item_hospital)));
        assertEquals("2024-05-20", input(edit, R.id.item_check_time));
        assertEquals("肝脏未见异常", ((TextView) edit.findViewById(R.id.tv_B_super)).getText().toString());
        assertEquals(2, ((GridView) edit.findViewById(R.id.gv_B_super)).getAdapter().getCount());
        InputLiverActivity liver = lab(edit, 2);
        TextView alt = ((ViewGroup) liver.findViewById(R.id.auto_list)).getChildAt(0).findViewById(R.id.et_input_data);
        assertEquals("35", alt.getText().toString());
        alt.setText("40");
        save(edit, liver);
        // Rows 3 and 7 are reopened and saved back without changes; their stored values must come
        // through the update unchanged.
        for (int section : new int[]{3, 7}) {
            InputLiverActivity renal = lab(edit, section);
            assertEquals(section == 3 ? "80" : "4.1", ((TextView) ((ViewGroup) renal.findViewById(R.id.auto_list)).getChildAt(0)
                    .findViewById(R.id.et_input_data)).getText().toString());
            save(edit, renal);
        }
        controller.pause().resume();
        settle();
        click(edit, R.id.tv_save);
        // Saving a reopened report gives the update toast, not the add one.
        waitForToast(string(R.string.update_success));
        returnResult(list, edit);

        JsonObject report = server.store.table("reports").rows.get(0);
        assertEquals("40", report.getAsJsonObject("liver").get("liver1").getAsString());
        assertEquals("80", report.getAsJsonObject("renal").get("renal").getAsString());
        assertEquals("4.1", report.getAsJsonObject("renal").get("rena5").getAsString());
        assertEquals("社区医院", report.getAsJsonObject("hospitalDTO").get("name").getAsString());
        assertEquals(2, report.getAsJsonObject("bSuperDTO").get("imageurls").getAsString().split(",").length);

        firstRow(list).performLongClick();
        // The long click shows a popup whose content view is clicked; then the confirm dialog's
        // positive button deletes the report on the server.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        assertEquals(0, server.store.table("reports").rows.size());
    }

    @Test
    public void newReportNeedsHospitalAndDate() throws Exception {
        CheckRecordActivity list = openList();
        click(list, R.id.tv_add);
        NewCheckRecordActivity form = next(list, NewCheckRecordActivity.class);
        // For a patient without a stored operation the form shows this toast on opening; the liver
        // transplant test checks that it is absent.
        waitForToast(string(R.string.please_input_procedures));
        // With the pictures deleted the upload screen gets nothing, so the report row must not
        // read 已选 afterwards.
        for (File picture : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()) {
            picture.delete();
        }
        click(form, R.id.item_check_report);
        UpLoadCheckRecord photo = next(form, UpLoadCheckRecord.class);
        click(photo, R.id.iv_load);
        shadowOf(Looper.getMainLooper()).idle();
        save(form, photo);
        assertNotEquals("已选", ((TextView) form.findViewById(R.id.item_check_report).findViewById(R.id.tv_register_data_input_data)).getText().toString());
        // Validation checks the hospital before the date. The first save reports the missing
        // hospital, the second (with a hospital) the missing date, and neither stores a report.
        click(form, R.id.tv_save);
        waitForToast(string(R.string.please_select_hospital));
        typeHospital(form, "社区医院");
        click(form, R.id.tv_save);
        waitForToast(string(R.string.select_check_time));
        assertEquals(0, server.store.table("reports").rows.size());
    }

    @Test
    public void liverTransplantAddsLiverUltrasoundRow() throws Exception {
        CheckRecordActivity list = openList();
        JsonObject operandi = new JsonObject();
        operandi.addProperty("operation_type", "肝移植");
        JsonObject operation = new JsonObject();
        // The operation row is linked by the user id the server stored for the phone that openList
        // registered, and its type marks a liver transplant.
        operation.add("userId", server.store.table("users").find("phone", "13900000008").get("id"));
        operation.add("operationOperandiDTO", operandi);
        server.store.table("opertion").insert(operation);
        click(list, R.id.tv_add);
        NewCheckRecordActivity form = next(list, NewCheckRecordActivity.class);
        ViewGroup rows = form.findViewById(R.id.auto_ll);
        // With that operation the form grows to 16 rows; row 15 is the extra section and exists
        // only then.
        waitFor(() -> rows.getChildCount() == 16);
        assertNotEquals(string(R.string.please_input_procedures), ShadowToast.getTextOfLatestToast());
        InputLiverActivity sono = lab(form, 15, "11");
        assertEquals(4, ((ViewGroup) sono.findViewById(R.id.auto_list)).getChildCount());
        save(form, sono);
        // After the section from row 15 is saved, it is row 13 of auto_ll whose value reads as
        // filled.
        assertEquals(string(R.string.filled), ((TextView) row(form, 13).findViewById(R.id.tv_register_data_input_data)).getText().toString());
    }
}

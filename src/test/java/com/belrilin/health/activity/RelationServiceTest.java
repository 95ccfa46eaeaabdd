/*
 * Drives the customer-service and statement screens through a signed-in patient. Both screens are
 * opened from labelled entries on the Me tab. The test checks the phone and QQ numbers shown, that
 * tapping a number starts a dial intent, and that a long press on the QQ row copies it through a
 * dialog item. It also checks that the statement shows the announce text of the second row of the
 * server's appExplains table. The two private helpers read a view's text and take the next started
 * intent, asserting that it is a dial.
 */
package com.belrilin.health.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RelationServiceTest extends ScreenTest {

    /**
     * Casts to TextView, so the id must name a TextView or a subclass; otherwise the cast throws
     * ClassCastException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialed(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // dials; with nothing started it returns null and the next line fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        return intent.getData().toString();
    }

    @Test
    public void showsNumbersDialsCopiesQqAndStatement() throws Exception {
        createPatient("13800000030", "pass30");
        MainActivity main = login("13800000030", "pass30");
        click(MeDataTest.entry(main, "联系客服"));
        // Entries start their screen asynchronously. peekNextStartedActivity looks without
        // removing, so the intent is still there when next asks for the screen.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        RelationServiceActivity service = next(main, RelationServiceActivity.class);
        assertEquals("400-000-0001", text(service, R.id.tv_app_tel));
        assertEquals("100000001", text(service, R.id.tv_app_qq));
        assertEquals("020-00000012", text(service, R.id.tv_service_tel2));
        click(service, R.id.tv_app_tel);
        assertEquals("tel:400-000-0001", dialed(service));
        click(service, R.id.rl_service_tel1);
        assertEquals("tel:020-00000011", dialed(service));

        service.findViewById(R.id.auto_call_qq).performLongClick();
        // Item 0 of the long-press dialog is the copy action, as the toast and clipboard checks
        // below confirm.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        waitForToast(string(R.string.copy_success));
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100000001", clipboard.getText().toString());

        click(MeDataTest.entry(main, "声明"));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        StatementActivity statement = next(main, StatementActivity.class);
        // get(1) is the table's second row; the screen must show exactly its announce string.
        assertEquals(server.store.table("appExplains").get(1).get("announce").getAsString(), text(statement, R.id.tv_statement));
    }
}

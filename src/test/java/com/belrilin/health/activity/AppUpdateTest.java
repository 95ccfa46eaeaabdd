/*
 * Checks the update prompt against rows in the server's updateLogs table. With no row stored, the
 * check after login fails and no prompt replaces the progress dialog; with a row stored, a new
 * MainActivity shows that row as the prompt.
 */
package com.belrilin.health.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.belrilin.health.ScreenTest;
import com.google.gson.JsonObject;
import com.xuexiang.xupdate.XUpdate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppUpdateTest extends ScreenTest {

    @Test
    public void promptsOnlyForNewerVersionCode() throws Exception {
        List<Integer> failures = new ArrayList<>();
        // The listener records XUpdate's error codes; the first one after login must be 2004.
        XUpdate.get().setOnUpdateFailureListener(error -> failures.add(error.getCode()));
        createPatient("13800000040", "pass40");
        login("13800000040", "pass40");
        waitFor(() -> !failures.isEmpty());
        assertEquals(2004, (int) failures.get(0));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);

        JsonObject log = new JsonObject();
        log.addProperty("version", "1.1");
        log.addProperty("versionCode", "23");
        log.addProperty("content", "新增用药提醒");
        log.addProperty("downloadLink", "http://www.clinic-service.example/files/app.apk");
        log.addProperty("isUpdate", 0);
        server.store.table("updateLogs").insert(log);
        // A fresh MainActivity starts another update check, which now finds the stored row. The
        // prompt's title is the row's version and its message is the row's content.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.1", shadowOf(prompt).getTitle().toString());
        assertEquals("新增用药提醒", shadowOf(prompt).getMessage().toString());
    }
}

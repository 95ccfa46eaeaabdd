package com.belrilin.health;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belrilin.health.activity.LoginActivity;
import com.belrilin.health.activity.MainActivity;
import com.belrilin.health.utils.SecurityUtil;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import clinic.ClinicServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: a fresh replacement server for each test, reached through the proxy
 * settings as the app reaches it, and the few moves every test makes on the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected ClinicServer server;

    @Before
    public void startServer() throws Exception {
        server = ClinicServer.startForApp();
    }

    /** Also drops Glide, whose caches would outlive the test's files and server. */
    @After
    public void stopServer() {
        server.stop();
        Glide.tearDown();
    }

    /** Runs the main looper until the condition holds: the server answers on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Opens the tab on a new MainActivity and closes that screen while the server holds its replies
     * back, then lets the replies come: fails if one crashed the app, that is, if an exception
     * reached the main thread's uncaught handler.
     */
    protected void closeBeforeTheReplies(int tab) {
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler old = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ActivityController<MainActivity> closing = Robolectric.buildActivity(MainActivity.class).setup();
            synchronized (server.store) {
                click(closing.get(), tab);
                closing.pause().stop().destroy();
            }
            long until = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > until);
        } finally {
            main.setUncaughtExceptionHandler(old);
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the activity that the given one started last, with its intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no " + type.getSimpleName() + " started", intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result the child finished with back to the activity that started it. */
    protected static void returnResult(Activity parent, Activity child) {
        Intent request = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * Taps the view as a finger would (a disabled view takes no tap) and lets the frame pass: the
     * injected listeners take one tap per frame.
     */
    protected static void click(View view) {
        if (view.isEnabled()) {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Sets the columns of the latest picker dialog and taps its submit button. */
    protected static void pick(String submitText, int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        int column = 0;
        for (View v : views) {
            if (v instanceof NumberPicker && column < values.length) {
                ((NumberPicker) v).setValue(values[column++]);
            }
        }
        for (View v : views) {
            if (v instanceof Button && submitText.equals(((Button) v).getText().toString())) {
                click(v);
            }
        }
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Pictures in the device's Pictures folder, which the gallery and camera answer with. */
    protected static void pictures(int count) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "p" + i + ".png"))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** The test's own calls to the server: an activated patient account. */
    protected void createPatient(String phone, String password) throws Exception {
        post("/api/sms/verify", "{\"phone\":\"" + phone + "\"}", "POST");
        String key = post("/api/users/sickperson/register", "{\"phone\":\"" + phone + "\",\"password\":\""
                + SecurityUtil.getMd5String(password) + "\",\"verifyCode\":\"" + server.lastSmsCode(phone) + "\"}", "POST");
        key = key.replaceAll(".*\"activationKey\":\"([0-9a-f]+)\".*", "$1");
        post("/api/users/sickperson/acitvited?acitvationCode=" + key, "{\"name\":\"张三\",\"gender\":\"MALE\",\"birthday\":\"1980-05-06\","
                + "\"graftingId\":4,\"districtId\":1,\"hospitalId\":1,\"idcard\":\"440101198005060000\",\"casenumber\":\"C1\","
                + "\"medicalnumber\":\"M1\",\"address\":\"广州市天河区\"}", "PUT");
    }

    private String post(String path, String json, String method) throws Exception {
        Request request = new Request.Builder().url("http://www.clinic-service.example" + path)
                .method(method, RequestBody.create(MediaType.parse("application/json"), json)).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Signs in through the launcher screen and returns the MainActivity it opens. */
    protected MainActivity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        setText(login, R.id.et_username, phone);
        setText(login, R.id.et_password, password);
        click(login, R.id.check_box_ad);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        return next(login, MainActivity.class);
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}

/*
 * Boots the app under Robolectric against a ClinicServer started in this JVM. It finds the
 * launcher activity declared for the app's own package, runs it through setup and prints the
 * visible text of its window as an indented tree.
 */
package com.belrilin.health;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import clinic.ClinicServer;

/**
 * The app's start, not a test: `mvn -q test -Dtest=AppStart` runs the replacement server in this
 * JVM, lets Robolectric create HealthApp from the manifest, starts the launcher activity and
 * prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ClinicServer server = ClinicServer.startForApp();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The intent is limited to the app's package, so only its own launcher entries match;
        // get(0) throws if the manifest declares none.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() drives create, start and resume and makes the window visible, so the decor view
        // holds the inflated screen.
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        System.out.println("== " + RuntimeEnvironment.getApplication().getClass().getSimpleName() + " started "
                + type.getSimpleName() + ", against the replacement server on port " + server.port());
        print(activity.getWindow().getDecorView(), "");
        server.stop();
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped along with its whole subtree. Each level adds two
        // spaces of indent, and a TextView's hint follows its text in brackets when set.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + ": " + text.getText()
                    + (text.getHint() == null ? "" : " [" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

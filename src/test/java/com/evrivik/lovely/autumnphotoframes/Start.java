/*
 * Finds the launcher activity through the package manager instead of naming it, so the test
 * follows whatever the manifest marks as launcher. It builds that activity through create, start
 * and resume, attaches it to a window, and then walks its window's view tree depth first.
 */
package com.evrivik.lovely.autumnphotoframes;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric: it starts the activity that the launcher would start and
 * prints what its screen shows. It asserts nothing; `mvn test -Dtest=Start` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity, and the next statement
        // would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        System.out.println("Started " + launcher.getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
    }

    /**
     * A view that is INVISIBLE or GONE returns before its children are visited, so its whole
     * subtree is skipped.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only clickable views with an id are listed, by resource entry name, for example
        // [next_pg_id]. Views without an id are excluded because getResourceEntryName has no name
        // to look up for NO_ID.
        if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println("[" + view.getResources().getResourceEntryName(view.getId()) + "]");
        }
        // Empty texts are skipped. A clickable TextView with an id prints both its bracketed id
        // and its indented text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

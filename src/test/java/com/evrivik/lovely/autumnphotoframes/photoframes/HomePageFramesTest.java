/*
 * Each test clicks one control of a freshly set-up HomePageFrames and reads back, through the
 * shadow, the intent it started. It checks either the target class or the store URL. JUnit makes a
 * new instance per test, so the field initializer builds a new activity every time.
 */
package com.evrivik.lovely.autumnphotoframes.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evrivik.lovely.autumnphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageFramesTest {
    private static final String STORE = "https://play.google.com/store/apps/";
    private final Activity home = Robolectric.setupActivity(HomePageFrames.class);

    /**
     * Also used by AllshareTest. performClick runs the listener synchronously.
     * getNextStartedActivity removes and returns the oldest started intent, or null when nothing
     * was started.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void nextOpensThePhotoSourceScreen() {
        assertEquals(MiddleAct.class.getName(), click(home, R.id.next_pg_id).getComponent().getClassName());
    }

    @Test
    public void rateMoreAppsAndTilesOpenTheirStorePages() {
        assertEquals(STORE + "details?id=com.evrivik.lovely.autumnphotoframes", click(home, R.id.rate_app_id).getDataString());
        assertEquals(STORE + "developer?id=Sample+Studio", click(home, R.id.btn_recom_id).getDataString());
        assertEquals("market://details?id=com.evrivik.namelivewallpaper", click(home, R.id.layot_s1).getDataString());
        assertEquals("market://details?id=com.evrivik.nightvisioncamera.fun", click(home, R.id.layot_s2).getDataString());
        assertEquals("market://details?id=com.evrivik.air.balloonphotoframes", click(home, R.id.layot_s3).getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkThroughTheChooser() {
        // The send intent is wrapped in a chooser, so it is found in the chooser's EXTRA_INTENT.
        Intent chooser = click(home, R.id.share_app_id);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // endsWith lets any message text come before the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + "details?id=com.evrivik.lovely.autumnphotoframes"));
    }

    @Test
    public void backOpensRecommendedAppsWhoseTilesOpenTheirStorePages() {
        // Back finishes home and also starts RecommendedAppsActivity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RecommendedAppsActivity.class.getName(), next.getComponent().getClassName());
        // The intent that home started is passed in, so the activity is built from the same
        // launch.
        Activity recommended = Robolectric.buildActivity(RecommendedAppsActivity.class, next).setup().get();
        assertEquals("market://details?id=com.evrivik.nightvisioncamera.fun", click(recommended, R.id.layot_s2).getDataString());
    }
}

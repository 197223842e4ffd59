/*
 * Tests Allshare with a fixed 40×30 bitmap placed in MainActivity.bitmaps, so no test needs
 * MainActivity to run first. The tests start Allshare through Robolectric and read back its views,
 * the toast it shows, its started intents and the file it writes under external storage. The ad
 * classes in use load at once on the main looper and show a toast, so ad behaviour can be checked
 * without a network service.
 */
package com.evrivik.lovely.autumnphotoframes.photoframes;

import static com.evrivik.lovely.autumnphotoframes.photoframes.HomePageFramesTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.evrivik.lovely.autumnphotoframes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AllshareTest {
    /**
     * Runs before every test, so each test's assertSame compares against the bitmap made for that
     * test.
     */
    @Before
    public void frame() {
        MainActivity.bitmaps = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void itShowsTheFramedPhotoTheBannerAndTheInterstitial() {
        Activity allshare = Robolectric.setupActivity(Allshare.class);
        assertSame(MainActivity.bitmaps, ((BitmapDrawable) ((ImageView) allshare.findViewById(R.id.modifiedimage)).getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, allshare.findViewById(R.id.am_3_frames_n).getVisibility());
        // The interstitial's onAdLoaded call is posted to the main looper, so the toast "Ad"
        // appears only once the looper is idled. Asserting before this would find no toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoNetworkTheBannerIsGone() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports that there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, Robolectric.setupActivity(Allshare.class).findViewById(R.id.am_3_frames_n).getVisibility());
    }

    @Test
    public void shareSendsTheSavedJpeg() {
        // click returns the intent the button started, here the share intent.
        Intent share = click(Robolectric.setupActivity(Allshare.class), R.id.share_image_frames_final);
        File saved = new File(Environment.getExternalStorageDirectory(), "image_frame.jpg");
        // A nonzero length shows the bitmap was compressed and written, not just that the file was
        // created.
        assertTrue(saved.length() > 0);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void whenTheJpegCannotBeWrittenNothingIsShared() {
        // A directory at the JPEG's path makes writing the file fail. click then returns null
        // because no share activity was started.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "image_frame.jpg").mkdir());
        assertNull(click(Robolectric.setupActivity(Allshare.class), R.id.share_image_frames_final));
    }

    @Test
    public void homeGoesBackToTheStartScreen() {
        Intent home = click(Robolectric.setupActivity(Allshare.class), R.id.home_final_frames);
        assertEquals(HomePageFrames.class.getName(), home.getComponent().getClassName());
        // Masks out the other flags so that extra flags on the intent do not fail the test; only
        // CLEAR_TOP must be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}

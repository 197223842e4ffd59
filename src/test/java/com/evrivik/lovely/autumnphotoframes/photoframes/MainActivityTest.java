/*
 * Follows one captured photo from start to end. With camera permission granted, MiddleAct starts
 * capture, and a faked camera result carries an 8×8 thumbnail in the data extra. MiddleAct must
 * then start MainActivity, which must show that exact bitmap. Save must render the frame at its
 * laid-out size and start Allshare.
 */
package com.evrivik.lovely.autumnphotoframes.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.evrivik.lovely.autumnphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void aCapturedPhotoIsFramedAndSavedForAllshare() {
        // Granted up front, so the click starts capture directly instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MiddleAct middle = Robolectric.setupActivity(MiddleAct.class);
        middle.findViewById(R.id.suit_cam_id).performClick();
        Bitmap thumbnail = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // receiveResult matches this intent against the one started for result to find its request
        // code, so only the action has to agree.
        shadowOf(middle).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        Intent framing = shadowOf(middle).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), framing.getComponent().getClassName());

        // visible() attaches the window and lays out the views, giving the frame the size that
        // Save renders at.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, framing).setup().visible().get();
        assertSame(thumbnail, ((BitmapDrawable) ((ImageView) main.findViewById(R.id.photo)).getDrawable()).getBitmap());

        main.findViewById(R.id.save).performClick();
        View frame = main.findViewById(R.id.frame);
        // Compares against the size layout gave the frame rather than a fixed number, since that
        // size depends on the emulated screen.
        assertEquals(frame.getWidth(), MainActivity.bitmaps.getWidth());
        assertEquals(frame.getHeight(), MainActivity.bitmaps.getHeight());
        assertEquals(Allshare.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

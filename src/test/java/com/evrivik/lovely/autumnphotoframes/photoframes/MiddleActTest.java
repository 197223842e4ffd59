/*
 * Drives MiddleAct's two photo sources without real apps. The gallery pick is answered through the
 * content resolver shadow with a fake content Uri, whose stream holds a real 8×8 PNG and whose
 * cursor reports a file path. The camera is tested only through the permission callback and the
 * started capture intent. JUnit makes a new instance per test, so the field initializer sets up a
 * new MiddleAct every time, and results are read back from the shadow's queues of started intents.
 */
package com.evrivik.lovely.autumnphotoframes.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.evrivik.lovely.autumnphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MiddleActTest {
    private final MiddleAct middle = Robolectric.setupActivity(MiddleAct.class);

    /**
     * Also drains the plain started-activity queue, so a later getNextStartedActivity sees only
     * what the result handler starts. Returns null when the click started nothing for result, as
     * the camera does before permission is granted.
     */
    private IntentForResult click(int id) {
        middle.findViewById(id).performClick();
        shadowOf(middle).getNextStartedActivity();
        return shadowOf(middle).getNextStartedActivityForResult();
    }

    @Test
    public void aPickedImageIsShownAndFramed() {
        IntentForResult pick = click(R.id.suit_gal_id);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery is asked for with request code 1, and the camera capture uses 1888, as
        // asserted below.
        assertEquals(1, pick.requestCode);

        Uri picked = Uri.parse("content://gallery/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Compressing a real bitmap gives the registered stream valid PNG bytes to read.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // A one-row result: moveToFirst always succeeds, only the DATA column exists (at index 0),
        // every string read returns the same path, and close does nothing.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1; }
            @Override public String getString(int column) { return "/sdcard/DCIM/7.png"; }
            @Override public void close() { }
        });
        // The pick intent is handed back, so receiveResult finds request code 1.
        shadowOf(middle).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertNotNull(MiddleAct.image.getDrawable());
        assertEquals(MainActivity.class.getName(), shadowOf(middle).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCancelledPickOpensNothing() {
        // A cancel with null data must start nothing and log its message under the tag "Status:".
        shadowOf(middle).receiveResult(click(R.id.suit_gal_id).intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(middle).getNextStartedActivity());
        assertEquals("Photopicker canceled", ShadowLog.getLogsForTag("Status:").get(0).msg);
    }

    @Test
    public void theCameraOpensOnlyOnceItsPermissionIsGranted() {
        click(R.id.suit_cam_id);
        assertEquals(Manifest.permission.CAMERA, shadowOf(middle).getLastRequestedPermission().requestedPermissions[0]);
        String[] camera = {Manifest.permission.CAMERA};
        // Neither a denial nor an empty results array may start the camera. Android sends an empty
        // array when the permission request is interrupted.
        middle.onRequestPermissionsResult(1, camera, new int[] {PackageManager.PERMISSION_DENIED});
        middle.onRequestPermissionsResult(1, camera, new int[0]);
        assertNull(shadowOf(middle).getNextStartedActivityForResult());
        // Request code 1 here belongs to the permission request; the capture itself is started
        // with 1888.
        middle.onRequestPermissionsResult(1, camera, new int[] {PackageManager.PERMISSION_GRANTED});
        IntentForResult capture = shadowOf(middle).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(1888, capture.requestCode);
    }
}

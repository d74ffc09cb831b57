/*
 * Adds a FixedUploadFileFragment headless to a FragmentActivity and launches its file chooser
 * through a helper that stores each Uri array given to the callback. Each test reads the intent
 * the activity was asked to start, feeds a result back through receiveResult or the permission
 * callback, and checks what reached the callback. The expected values are a picked content URI, a
 * camera photo as a file URI, null on cancel, and null plus a toast when camera permission is
 * refused. Capture runs open an AlertDialog first, and its positive button leads either to the
 * camera intent or to the permission request.
 */
package com.bytedance.android.annie.business.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** A web page's file upload, run by the headless upload fragment on its activity. */
@RunWith(RobolectricTestRunner.class)
public class FixedUploadFileFragmentTest {
    private FragmentActivity activity;
    private FixedUploadFileFragment fragment;
    /**
     * Each answer from the fragment appends one entry, so the size counts how many times it
     * answered.
     */
    private final List<Uri[]> got = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new FixedUploadFileFragment();
        // commitNow attaches the fragment synchronously, so it can start activities for results
        // right away.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "upload").commitNow();
        fragment.hostContext = activity;
    }

    /**
     * The Kotlin callback must return Unit; the last launchFileChooser argument is false in every
     * test.
     */
    private void launch(String[] types, boolean capture) {
        fragment.launchFileChooser(uris -> {
            got.add(uris);
            return Unit.INSTANCE;
        }, types, capture, false);
    }

    @Test
    public void pickedFileReachesTheCallbackOnce() {
        launch(new String[]{"image/png", "video/mp4"}, false);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("*/*", started.intent.getType());
        assertArrayEquals(new String[]{"image/*", "video/*"}, started.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));

        Uri picked = Uri.parse("content://media/external/1");
        // A RESULT_OK result carries the chosen URI as the intent data.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1, got.size());
        assertArrayEquals(new Uri[]{picked}, got.get(0));
        // The callback is null after answering, which shows the fragment answered once and let it
        // go.
        assertNull(fragment.getUploadCallback());
    }

    @Test
    public void photoCaptureGivesTheCameraAFileProviderUriAndACancelAnswersNull() throws Exception {
        // As on a device, the public DCIM directory lies in external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // Camera permission is granted first, so after the dialog the capture goes straight to the
        // camera intent instead of asking.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        launch(new String[]{"image/*"}, true);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button posted, after which the capture intent has been started.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // The camera is told to write to a content URI under the app's file provider authority,
        // not to a file URI.
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.ss.android.ugc.aweme.fileprovider", output.getAuthority());

        // The camera writes the photo where the fragment told it, and answers with no data.
        File photo = new File(fragment.getCameraImagePath());
        // Bytes are written so the file exists with content when the result arrives.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // RESULT_OK with null data: the fragment answers from its own camera path as a file URI,
        // not with the content URI it gave the camera.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{Uri.fromFile(photo)}, got.get(0));

        // A second capture in the same test, this one answered with RESULT_CANCELED.
        launch(new String[]{"image/*"}, true);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, got.size());
        // A cancel still answers, with null as the second entry.
        assertNull(got.get(1));
    }

    @Test
    public void refusedCameraPermissionEndsTheVideoCaptureWithNothing() {
        // No permission is granted in this test, so the video capture has to ask for it.
        launch(new String[]{"video/*"}, true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the camera permission it is asked for (1024); the capture waits for the answer.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // The pending video-capture intent is held in the permission callback until the permission
        // result arrives.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, ((app.model.FragmentPermissionCallback) fragment.getPermissionCallback()).intent.getAction());

        // The result is fed back with the same request code, and a denial ends the chooser with a
        // single null answer.
        fragment.onRequestPermissionsResult(1024, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1, got.size());
        assertNull(got.get(0));
        // A denial also shows the permission-denied string as a toast.
        assertEquals(activity.getString(com.bytedance.android.annie.R.string.bd_annie_fixed_upload_permission_denied),
                ShadowToast.getTextOfLatestToast());
    }
}

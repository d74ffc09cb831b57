/*
 * Drives an image-choose handler through a Robolectric activity. Each test builds the handler on a
 * weak reference to the activity, with a callback that records what comes back, and calls
 * applyParams to start a pick. It then reads the started intent from the activity's shadow and
 * feeds onActivityResult with that intent's request code. The first test covers the permission
 * gate, the in-app chooser intent, a chosen file and a cancel. The second covers the system
 * content picker and a size-limited pick that returns a file with its Base64 text.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.fe.method.upload.ImageChooseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** An image pick: the in-app chooser opens once media may be read, and its answer reaches the pick's callback. */
@RunWith(AppTestRunner.class)
public class ImageChooseHandlerTest {

    @Test
    public void chooserOpensAndItsImagesComeBack() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // The callback turns each outcome into one string, in order, so answers.get(n) is the n-th
        // outcome: the denied pick at 0, the chosen image at 1 and the cancel at 2.
        ImageChooseHandler handler = new ImageChooseHandler(new WeakReference<>(activity), new ChooseRequestCallback() {
            @Override
            public void onResult(ChooseResult result) {
                MediaItem item = result.getItems().get(0);
                answers.add(item.getPath() + " " + item.getSize());
            }

            @Override
            public void onFailed(int code, String msg) {
                answers.add(code + " " + msg);
            }
        });
        ImageChooseParams params = new ImageChooseParams(3, null, false, null, false, false);

        // Without the media-read permission the pick fails.
        handler.applyParams(params);
        // No media permission has been granted yet, so the handler answers code 0 through
        // onFailed. The later getNextStartedActivityForResult therefore sees the second call's
        // intent.
        assertEquals("0 Permission denied", answers.get(0));

        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        handler.applyParams(params);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageChooseActivity.class.getName(), started.intent.getComponent().getClassName());
        // The first params argument, 3, travels to the chooser as the maxSelectNum extra.
        assertEquals(3, started.intent.getIntExtra("maxSelectNum", 0));

        File image = File.createTempFile("pick", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // 3000 zero bytes give the file a known size, which the result reports after the URI.
            out.write(new byte[3000]);
        }
        String uri = Uri.fromFile(image).toString();
        // Reuses the started request code so the result is tied to this pick; the chooser hands
        // its images back as a string-array extra of URIs.
        handler.onActivityResult(started.requestCode, ImageChooseActivity.RESULT_IMAGES,
                new Intent().putExtra("images", new String[] {uri}));
        assertEquals(uri + " 3000", answers.get(1));

        // A cancelled result with no intent is reported through onFailed with code -7.
        handler.onActivityResult(started.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("-7 User cancelled", answers.get(2));
    }

    @Test
    public void aSmallImageWithinTheLimitComesBackCopiedWithItsBase64() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MediaItem> items = new ArrayList<>();
        ImageChooseHandler handler = new ImageChooseHandler(new WeakReference<>(activity), new ChooseRequestCallback() {
            @Override
            public void onResult(ChooseResult result) {
                items.addAll(result.getItems());
            }

            @Override
            public void onFailed(int code, String msg) {
                throw new AssertionError(code + " " + msg);
            }
        });
        // The storage state is set to mounted before this pick, whose result is returned as a file
        // path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // These params ask for one image and set the third flag, a MaxSize of 10 and the last
        // flag; with them the handler starts the system GET_CONTENT picker instead of the in-app
        // chooser.
        handler.applyParams(new ImageChooseParams(1, null, true, new ImageChooseParams.MaxSize(10), false, true));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());

        File image = File.createTempFile("small", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[3000]);
        }
        handler.onActivityResult(started.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        MediaItem item = items.get(0);
        // The returned path must name an existing regular file; the assertion message shows the
        // path if it does not.
        assertTrue(item.getPath(), new File(item.getPath()).isFile());
        assertEquals(3000, item.getSize());
        // Base64 turns every 3 bytes into 4 characters, so 3000 bytes give 3000 / 3 * 4 = 4000
        // characters. An exact length of 4000 also means no padding and no line breaks were added.
        assertEquals(4000, item.getBase64().length());
    }
}

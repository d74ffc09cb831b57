package app.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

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

/** An image pick: the in-app chooser opens once media may be read, and its answer reaches the pick's callback. */
@RunWith(AppTestRunner.class)
public class ImageChooseHandlerTest {

    @Test
    public void chooserOpensAndItsImagesComeBack() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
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
        assertEquals("0 Permission denied", answers.get(0));

        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        handler.applyParams(params);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageChooseActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.intent.getIntExtra("maxSelectNum", 0));

        File image = File.createTempFile("pick", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[3000]);
        }
        String uri = Uri.fromFile(image).toString();
        handler.onActivityResult(started.requestCode, ImageChooseActivity.RESULT_IMAGES,
                new Intent().putExtra("images", new String[] {uri}));
        assertEquals(uri + " 3000", answers.get(1));

        handler.onActivityResult(started.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("-7 User cancelled", answers.get(2));
    }
}

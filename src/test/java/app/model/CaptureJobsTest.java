package app.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;

import com.bytedance.android.anniex.ui.AnnieXLynxView;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Screen-capture observers and callbacks, and the ringer-mode receiver, as the system drives them. */
@RunWith(AppTestRunner.class)
public class CaptureJobsTest {

    @Test
    public void aScreenshotImageReachesTheRegisteredCallbacksASecondLater() {
        CaptureObserverManager manager = new CaptureObserverManager();
        List<Uri> captured = new ArrayList<>();
        CaptureCallback callback = captured::add;
        manager.callbacks.add(new java.lang.ref.WeakReference<>(callback));
        ScreenCaptureObserver observer = new ScreenCaptureObserver(Uri.parse("content://media/external/images/media"),
                RuntimeEnvironment.getApplication(), manager);
        observer.onChange(false, Uri.parse("content://media/external/images/media/7"));
        Uri shot = Uri.parse("content://media/external/images/media/Screenshot_1.png");
        observer.onChange(false, shot);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, captured.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(shot), captured);
        // Switched off, changes are not looked at.
        manager.setEnabled(false);
        observer.onChange(false, shot);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, captured.size());
    }

    @Test
    public void aLynxPageHearsOfTheCapture() {
        AnnieXLynxView view = new AnnieXLynxView(RuntimeEnvironment.getApplication());
        new AnnieXLynxUriCaptureCallback(null, view).onCapture(Uri.parse("file:///sdcard/Screenshot.png"));
        shadowOf(ViewUtils.getLooper()).idle();
        assertEquals("onUserCaptureScreen", view.getSentEvents().get(0).getFirst());
    }

    @Test
    public void ringerReceiverKeepsTheLastFiveModes() {
        RingerRecordStore store = new RingerRecordStore();
        RingerModeReceiver receiver = new RingerModeReceiver(store);
        for (int mode = 0; mode < 7; mode++) {
            Intent intent = new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION).putExtra(AudioManager.EXTRA_RINGER_MODE, mode % 3);
            receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
        }
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("other"));
        assertEquals(5, store.getRecords().length());
        assertEquals(0, store.getRecords().optJSONObject(4).optInt("status"));
    }
}

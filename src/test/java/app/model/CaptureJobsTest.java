/*
 * Drives screen-capture detection through the paths the system uses and pins each delay with the
 * shadow looper clock. A ScreenCaptureObserver passes screenshot image Uris to
 * CaptureObserverManager, which calls its weakly held callbacks one second later on the main
 * looper. An activity's capture observer reaches callbacks registered through the manager, and
 * pages registered on an activity get their event on ViewUtils' looper. Each timed test advances
 * 999 ms, sees nothing, then advances 1 ms to see the delivery. The ringer receiver test checks
 * that the record store keeps a bounded history.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;

import com.bytedance.android.anniex.ui.AnnieXLynxView;
import com.bytedance.android.anniex.web.AnnieXWebKit;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Screen-capture observers and callbacks, and the ringer-mode receiver, as the system drives them. */
@RunWith(AppTestRunner.class)
public class CaptureJobsTest {

    @Test
    public void aScreenshotImageReachesTheRegisteredCallbacksASecondLater() {
        CaptureObserverManager manager = new CaptureObserverManager();
        List<Uri> captured = new ArrayList<>();
        CaptureCallback callback = captured::add;
        // The list holds a WeakReference, so the local callback variable is what keeps the lambda
        // reachable for the rest of the test.
        manager.callbacks.add(new java.lang.ref.WeakReference<>(callback));
        ScreenCaptureObserver observer = new ScreenCaptureObserver(Uri.parse("content://media/external/images/media"),
                RuntimeEnvironment.getApplication(), manager);
        // This Uri gets no delivery: once the delay has passed, captured holds only the screenshot
        // Uri.
        observer.onChange(false, Uri.parse("content://media/external/images/media/7"));
        Uri shot = Uri.parse("content://media/external/images/media/Screenshot_1.png");
        observer.onChange(false, shot);
        // 999 ms is just short of the one-second delay, so the posted delivery has not run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, captured.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(shot), captured);
        // Switched off, changes are not looked at.
        manager.setEnabled(false);
        // The delay is waited out twice over at 2 s, and the count stays at 1, so a disabled
        // manager posts nothing.
        observer.onChange(false, shot);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, captured.size());
    }

    /** What the system does on a screen capture: its observer of the activity runs the registered callbacks. */
    private static void captureScreen(Activity activity) throws Exception {
        // Imitates the platform by reflection: it reads the activity's private capture handler,
        // then that handler's mObserver, and calls onScreenCaptured. If no callback was registered
        // and the field is null, handler.getClass() throws NullPointerException.
        java.lang.reflect.Field field = Activity.class.getDeclaredField("mScreenCaptureCallbackHandler");
        field.setAccessible(true);
        Object handler = field.get(activity);
        java.lang.reflect.Field observerField = handler.getClass().getDeclaredField("mObserver");
        observerField.setAccessible(true);
        Object observer = observerField.get(handler);
        java.lang.reflect.Method onCaptured = observer.getClass().getMethod("onScreenCaptured");
        onCaptured.setAccessible(true);
        onCaptured.invoke(observer);
        // idle() runs only tasks that are due now. Work posted with a delay stays queued for the
        // test to advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDependTellsItsCallbacksASecondAfterTheActivitySawACapture() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CaptureObserverManager manager = new CaptureObserverManager();
        List<String> resolved = new ArrayList<>();
        CaptureCallback callback = new CaptureCallback() {
            @Override
            public void onCapture(Uri data) {
            }

            @Override
            public void onUriResolved(String uri) {
                resolved.add(String.valueOf(uri));
            }
        };
        // Registration goes through the activity, so the callback is reached only by the
        // reflective capture and not by a media observer.
        manager.register(activity, callback);
        captureScreen(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, resolved.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // The app's one provider that grants Uri permissions is its FileProvider: the callbacks hear it.
        assertEquals(List.of("com.ss.android.ugc.aweme.fileprovider"), resolved);
        manager.unregister(activity, callback);
        // Unregistering the last callback clears the manager's screenCaptureCallback field.
        assertEquals(null, manager.screenCaptureCallback);
    }

    @Test
    public void lynxAndWebPagesHearOfACaptureOfTheirActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnnieXLynxView view = new AnnieXLynxView(activity);
        AnnieXWebKit webKit = new AnnieXWebKit();
        view.addScreenCaptureListener(activity);
        webKit.addScreenCaptureListener(activity);
        captureScreen(activity);
        // The views deliver on ViewUtils' looper, not the main one. The web kit event is already
        // due, while the view's event waits a second.
        shadowOf(ViewUtils.getLooper()).idle();
        assertEquals("onUserCaptureScreen", webKit.getSentEvents().get(0).getFirst());
        assertEquals(0, view.getSentEvents().size());
        shadowOf(ViewUtils.getLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("onUserCaptureScreen", view.getSentEvents().get(0).getFirst());
        // A capture whose activity has closed within the second is not passed on to the Lynx page.
        captureScreen(activity);
        activity.finish();
        // The activity is finished inside the delay, so after the second the view still holds just
        // its first event.
        shadowOf(ViewUtils.getLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, view.getSentEvents().size());
    }

    @Test
    public void aLynxPageWithoutAnActivityHearsOfCapturesThroughTheImageWatch() {
        // screenCaptureDepend is static. The test swaps in its own manager only while the view
        // registers, then restores the old value so other tests see it.
        CaptureController before = AnnieXLynxView.screenCaptureDepend;
        CaptureObserverManager manager = new CaptureObserverManager();
        AnnieXLynxView.screenCaptureDepend = manager;
        AnnieXLynxView view = new AnnieXLynxView(RuntimeEnvironment.getApplication());
        // With a null activity, the view registers with screenCaptureDepend instead, so an image
        // change is what reaches it.
        view.addScreenCaptureListener(null);
        AnnieXLynxView.screenCaptureDepend = before;
        new ScreenCaptureObserver(Uri.parse("content://media/internal/images/media"), RuntimeEnvironment.getApplication(), manager)
                .onChange(false, Uri.parse("content://media/internal/images/media/Screenshot_2.png"));
        // The manager's one-second delay runs on the main looper first. Only then is the view's
        // event due on its own looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(ViewUtils.getLooper()).idle();
        assertEquals("onUserCaptureScreen", view.getSentEvents().get(0).getFirst());
    }

    @Test
    public void ringerReceiverKeepsTheLastFiveModes() {
        RingerRecordStore store = new RingerRecordStore();
        RingerModeReceiver receiver = new RingerModeReceiver(store);
        // Sends modes 0,1,2,0,1,2,0. For the store to keep the last five in arrival order, it
        // holds 2,0,1,2,0, so index 4 is status 0.
        for (int mode = 0; mode < 7; mode++) {
            Intent intent = new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION).putExtra(AudioManager.EXTRA_RINGER_MODE, mode % 3);
            receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
        }
        // An intent with another action adds no record, so the count stays at five.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("other"));
        assertEquals(5, store.getRecords().length());
        assertEquals(0, store.getRecords().optJSONObject(4).optInt("status"));
    }
}

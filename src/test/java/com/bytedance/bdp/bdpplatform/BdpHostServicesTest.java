/*
 * Fetches host services through BdpManager.getInst().getService and checks each against
 * Robolectric's Android runtime: broadcast registration, starting an activity, the clipboard, a
 * content-provider query and the write-permission gate. The Bpea services take an extra string key
 * as their last argument, passed here as "k". Each test gets its service fresh from BdpManager,
 * and the tests share only the application context.
 */
package com.bytedance.bdp.bdpplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.bdp.bdpbase.manager.BdpManager;
import com.bytedance.bdp.serviceapi.defaults.BdpAndroidComponentService;
import com.bytedance.bdp.serviceapi.hostimpl.bpea.BdpBpeaAppJumpService;
import com.bytedance.bdp.serviceapi.hostimpl.bpea.BdpBpeaClipboardService;
import com.bytedance.bdp.serviceapi.hostimpl.bpea.BdpBpeaContentProviderService;
import com.bytedance.bdp.serviceapi.hostimpl.bpea.BdpBpeaPermissionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicBoolean;

/** The host services the mini-app platform finds through BdpManager, and the rules each follows. */
@RunWith(RobolectricTestRunner.class)
public class BdpHostServicesTest {
    /**
     * The application context, used for receivers, the clipboard and the content resolver.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void componentServiceDeliversToRegisteredReceiver() {
        BdpAndroidComponentService service = BdpManager.getInst().getService(BdpAndroidComponentService.class);
        AtomicBoolean heard = new AtomicBoolean();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.set(true);
            }
        };
        service.registerReceiver(context, receiver, new IntentFilter("bdp.TEST"), false);
        context.sendBroadcast(new Intent("bdp.TEST"));
        // Broadcasts are delivered on the main looper, so it is idled before the flag is checked.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(heard.get());
        // Unregistered so the receiver does not outlive the test.
        service.unregisterReceiver(context, receiver);
    }

    @Test
    public void appJumpStartsTheIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BdpManager.getInst().getService(BdpBpeaAppJumpService.class)
                .startActivity(activity, new Intent("bdp.OPEN"), "test");
        // The shadow records the started intent instead of launching it, so the action "bdp.OPEN"
        // is read back directly.
        assertEquals("bdp.OPEN", Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void clipboardWriteIsReadBack() {
        BdpBpeaClipboardService service = BdpManager.getInst().getService(BdpBpeaClipboardService.class);
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // isSccuess on the returned result must be true, and the clip read back through the
        // service must hold the same text.
        assertTrue(service.setPrimaryClip(manager, ClipData.newPlainText("t", "hello"), "k").isSccuess());
        assertEquals("hello", service.getPrimaryClip(manager, "k").getData().getItemAt(0).getText().toString());
    }

    @Test(expected = NullPointerException.class)
    public void contentProviderRejectsMissingUri() {
        // A null uri makes query throw NullPointerException, which the expected attribute
        // requires.
        BdpManager.getInst().getService(BdpBpeaContentProviderService.class)
                .query(context.getContentResolver(), null, null, null, null, null, "k");
    }

    @Test
    public void writePermissionIsDenied() {
        BdpBpeaPermissionService service = BdpManager.getInst().getService(BdpBpeaPermissionService.class);
        assertNotNull(service);
        AtomicBoolean granted = new AtomicBoolean();
        AtomicBoolean denied = new AtomicBoolean();
        // The callbacks are Kotlin functions, so each returns Unit; here only the denial callback
        // runs.
        service.withWritePermission(Robolectric.buildActivity(Activity.class).get(), "k",
                () -> { granted.set(true); return kotlin.Unit.INSTANCE; },
                () -> { denied.set(true); return kotlin.Unit.INSTANCE; });
        assertFalse(granted.get());
        assertTrue(denied.get());
    }
}

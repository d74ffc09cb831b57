/*
 * Checks requestPermission, which denies the camera until the shadow application grants it. Also
 * checks readClipboardSwitch, whose operation value selects storing, reading, or a settings
 * request that answers later.
 */
package com.ss.android.ugc.aweme.fe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.aweme.AppTestRunner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A page asks for permissions and reads and sets the clipboard switch, by method name. */
@RunWith(AppTestRunner.class)
public class PermissionAndClipboardMethodsTest extends PageBridgeTestBase {
    @Test
    public void cameraIsDeniedUntilGranted() throws Exception {
        // The denial for list entry 2 answers code 0 and names android.permission.CAMERA in msg.
        JSONObject camera = new JSONObject().put("permission_list", new JSONArray().put(2));
        JSONObject denied = call("requestPermission", camera);
        assertEquals(0, denied.getInt("code"));
        assertTrue(denied.getString("msg").contains("android.permission.CAMERA"));
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        // Once the permission is granted, the answer's nested data.code is 1.
        assertEquals(1, call("requestPermission", camera).getJSONObject("data").getInt("code"));
    }

    @Test
    public void clipboardSwitchIsStoredAndSettingsFailOffline() throws Exception {
        // Operation 1 stores isOpen false, and operation 2 then reads it back.
        call("readClipboardSwitch", new JSONObject().put("operation", 1).put("isOpen", false));
        assertFalse(call("readClipboardSwitch", new JSONObject().put("operation", 2)).getJSONObject("data").getBoolean("isOpen"));
        // Without an operation there is no synchronous answer, so call returns null.
        assertNull(call("readClipboardSwitch", new JSONObject()));
        // Operation 3 answers later. The loop polls up to 100 times with 50 ms sleeps, and the
        // answer is code 0.
        call("readClipboardSwitch", new JSONObject().put("operation", 3));
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, answers.get(0).getInt("code"));
    }
}

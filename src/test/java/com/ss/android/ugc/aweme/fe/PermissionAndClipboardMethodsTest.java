package com.ss.android.ugc.aweme.fe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A page asks for permissions and reads and sets the clipboard switch, by method name. */
@RunWith(AppTestRunner.class)
public class PermissionAndClipboardMethodsTest {
    private MainActivity activity;
    private IESJsBridge bridge;
    private final List<JSONObject> answers = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        bridge = new IESJsBridge(new WebView(activity));
    }

    private JSONObject call(String name, JSONObject params) {
        answers.clear();
        bridge.call(name, params, answers::add);
        return answers.isEmpty() ? null : answers.get(0);
    }

    @Test
    public void cameraIsDeniedUntilGranted() throws Exception {
        JSONObject camera = new JSONObject().put("permission_list", new JSONArray().put(2));
        JSONObject denied = call("requestPermission", camera);
        assertEquals(0, denied.getInt("code"));
        assertTrue(denied.getString("msg").contains("android.permission.CAMERA"));
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        assertEquals(1, call("requestPermission", camera).getJSONObject("data").getInt("code"));
    }

    @Test
    public void clipboardSwitchIsStoredAndSettingsFailOffline() throws Exception {
        call("readClipboardSwitch", new JSONObject().put("operation", 1).put("isOpen", false));
        assertFalse(call("readClipboardSwitch", new JSONObject().put("operation", 2)).getJSONObject("data").getBoolean("isOpen"));
        assertNull(call("readClipboardSwitch", new JSONObject()));
        call("readClipboardSwitch", new JSONObject().put("operation", 3));
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, answers.get(0).getInt("code"));
    }
}

package com.ss.android.ugc.aweme.mz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.setting.presenter.ShieldPresenter;
import com.ss.android.ugc.aweme.setting.serverpush.presenter.IPushSettingChangeView;
import com.ss.android.ugc.aweme.setting.serverpush.presenter.PushSettingChangePresenter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import shared.IShieldView;

/** The setting presenters send their model's request and hand the result to the bound view. */
@RunWith(AppTestRunner.class)
public class SettingPresentersTest {
    static void awaitMain(List<String> heard) throws InterruptedException {
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static JSONObject lastEvent(String name) {
        JSONObject last = null;
        for (Pair<String, JSONObject> event : AppLogNewUtils.events) {
            if (name.equals(event.first)) {
                last = event.second;
            }
        }
        return last;
    }

    @Test
    public void offlinePushSettingChangeFailsAndIsReported() throws Exception {
        List<String> heard = new ArrayList<>();
        PushSettingChangePresenter presenter = new PushSettingChangePresenter();
        presenter.bindView(new IPushSettingChangeView() {
            @Override
            public void onChangeSuccess() {
                heard.add("success");
            }

            @Override
            public void onChangeFailed() {
                heard.add("failed");
            }
        });
        // The model takes exactly a key and a value.
        assertFalse(presenter.sendRequest("receive_push_range"));
        assertTrue(presenter.sendRequest("receive_push_range", 2));
        awaitMain(heard);
        assertEquals("[failed]", heard.toString());
        JSONObject event = lastEvent("awe_privacy_settings_change_result");
        assertEquals(0, event.getInt("status"));
        assertEquals("receive_push_range", event.getString("setting_key"));
        assertEquals(2, event.getInt("value"));
        assertEquals(-1, event.getInt("error_code"));
    }

    @Test
    public void shieldRequestTakesOneActionAndReportsItsFailure() throws Exception {
        List<String> heard = new ArrayList<>();
        ShieldPresenter presenter = new ShieldPresenter();
        presenter.bindView(new IShieldView() {
            @Override
            public void onShieldSuccess() {
                heard.add("success");
            }

            @Override
            public void onShieldFailed() {
                heard.add("failed");
            }
        });
        assertFalse(presenter.sendRequest(1, 2));
        assertTrue(presenter.sendRequest(1));
        awaitMain(heard);
        assertEquals("[failed]", heard.toString());
        JSONObject event = lastEvent("awe_privacy_settings_change_result");
        assertEquals("contact_shield", event.getString("setting_key"));
        assertEquals(1, event.getInt("action"));
    }
}

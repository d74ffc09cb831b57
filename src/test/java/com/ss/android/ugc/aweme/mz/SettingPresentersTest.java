/*
 * Tests that the push-setting and shield presenters send a request and pass its outcome to the
 * bound view. Each test binds a view that appends "success" or "failed" to a list. awaitMain then
 * runs main-thread work until that list fills. lastEvent reads back the privacy-change report from
 * the shared AppLogNewUtils event log. The last test skips the network path and feeds each
 * presenter's model a Message built by answer. This checks how a null answer and a BaseResponse
 * answer reach the view, the report and the privacy_setting Keva repo.
 */
package com.ss.android.ugc.aweme.mz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.bytedance.keva.Keva;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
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
    /**
     * Polls at most 500 times with a 10 ms sleep, so it waits about 5 seconds at most, and stops
     * as soon as the view has recorded anything. If nothing arrives it returns quietly, and the
     * caller's next assertion fails instead.
     */
    static void awaitMain(List<String> heard) throws InterruptedException {
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            // Idling the main looper runs the queued main-thread work here on the test thread,
            // which is where the view callbacks posted by the request are delivered.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The whole log is scanned without stopping early, so the newest event with the name wins even
     * when earlier tests logged the same name. It returns null when no event matches, and a
     * caller's getInt then throws.
     */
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
        // True only means the request was accepted and sent; its failure arrives later on the main
        // thread, hence the wait that follows.
        assertTrue(presenter.sendRequest("receive_push_range", 2));
        awaitMain(heard);
        assertEquals("[failed]", heard.toString());
        // A failed change is reported with status 0, the key and value as sent, and error_code -1.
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
        // Two arguments are refused at once; the shield request takes a single action.
        assertFalse(presenter.sendRequest(1, 2));
        assertTrue(presenter.sendRequest(1));
        awaitMain(heard);
        assertEquals("[failed]", heard.toString());
        JSONObject event = lastEvent("awe_privacy_settings_change_result");
        // The shield's report uses the fixed key "contact_shield" and carries the action sent, 1.
        assertEquals("contact_shield", event.getString("setting_key"));
        assertEquals(1, event.getInt("action"));
    }

    /**
     * Wraps a result in a Message's obj, the field the models' handleMsg reads; Message.obtain may
     * hand back a recycled message from the pool.
     */
    static Message answer(Object result) {
        Message msg = Message.obtain();
        msg.obj = result;
        return msg;
    }

    @Test
    public void answeredChangeIsReportedAndOnlyDataReachesTheView() throws Exception {
        List<String> heard = new ArrayList<>();
        PushSettingChangePresenter push = new PushSettingChangePresenter();
        push.bindView(new IPushSettingChangeView() {
            @Override
            public void onChangeSuccess() {
                heard.add("success");
            }

            @Override
            public void onChangeFailed() {
                heard.add("failed");
            }
        });
        // Sets by hand the key and value that sendRequest would have stored, since this test
        // answers the model directly and never sends a request.
        push.settingKey = "im_read_status_show";
        push.pushValue = 3;
        // A null answer reaches no view callback, yet it is reported with status 1 and the stored
        // value 3.
        push.getModel().handleMsg(answer(null));
        assertTrue(heard.isEmpty());
        JSONObject event = lastEvent("awe_privacy_settings_change_result");
        assertEquals(1, event.getInt("status"));
        assertEquals(3, event.getInt("value"));
        // A BaseResponse answer is what calls onChangeSuccess.
        push.getModel().handleMsg(answer(new BaseResponse()));
        assertEquals("[success]", heard.toString());

        // Only the shield's action 1 marks contact shielding on.
        ShieldPresenter shield = new ShieldPresenter();
        shield.action = 2;
        shield.getModel().handleMsg(answer(new BaseResponse()));
        // Action 2 is answered first, so a false here proves that action 2 leaves the flag unset;
        // with the opposite order, action 1 would already have set it.
        assertFalse(Keva.getRepo("privacy_setting").getBoolean("contact_shield_enabled", false));
        shield.action = 1;
        shield.getModel().handleMsg(answer(new BaseResponse()));
        assertTrue(Keva.getRepo("privacy_setting").getBoolean("contact_shield_enabled", false));
    }
}

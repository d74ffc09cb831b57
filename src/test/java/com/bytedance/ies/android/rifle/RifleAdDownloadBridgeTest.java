/*
 * Checks the ad download bridge methods as the page reaches them, by name through
 * RifleBridgeRegistry.call. The DownloadManager they use is looked up from the
 * ContextProviderFactory passed in, so registering one with registerHolder changes the answers.
 * Every answer lands in one list in call order, which lets a single assertion check both sequence
 * and outcome.
 */
package com.bytedance.ies.android.rifle;

import static org.junit.Assert.assertEquals;

import com.bytedance.ies.android.rifle.initializer.bridge.RifleBridgeRegistry;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;

import common.BridgeResultCallback;
import common.DownloadManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rifle ad download bridge methods, called by name through the rifle bridge registry. */
@RunWith(RobolectricTestRunner.class)
public class RifleAdDownloadBridgeTest {
    /**
     * Success answers are stored as their JSON text and failures as "code message", so both kinds
     * compare as plain strings.
     */
    private final List<String> answers = new ArrayList<>();
    private final BridgeResultCallback callback = new BridgeResultCallback() {
        public void onSuccess(JSONObject result) { answers.add(result.toString()); }
        public void onFailed(int code, String msg) { answers.add(code + " " + msg); }
    };

    @Test
    public void getInstallStatusNeedsTheSessionsDownloadManager() throws Exception {
        ContextProviderFactory factory = new ContextProviderFactory();
        // Called before any DownloadManager is registered, so the expected first answer is failure
        // -1 with "jsdownload manager missing".
        RifleBridgeRegistry.call(factory, "get_install_status", new JSONObject(), callback);
        // An anonymous subclass that overrides nothing. With it registered, get_install_status and
        // cancel_download_app_ad each answer an empty JSON object.
        factory.registerHolder(DownloadManager.class, new DownloadManager() { });
        RifleBridgeRegistry.call(factory, "get_install_status", new JSONObject(), callback);
        RifleBridgeRegistry.call(factory, "cancel_download_app_ad", new JSONObject().put("data", 1), callback);
        // An unregistered method name is expected to fail with code -2 and a message that carries
        // the name it was given.
        RifleBridgeRegistry.call(factory, "no_such", new JSONObject(), callback);
        assertEquals(List.of("-1 jsdownload manager missing", "{}", "{}", "-2 no such method: no_such"), answers);
    }

    @Test
    public void getDownloadingTaskAnswersWithTheManagersTasks() {
        ContextProviderFactory factory = new ContextProviderFactory();
        factory.registerHolder(DownloadManager.class, new DownloadManager() {
            // The bridge is expected to answer with exactly the JSON that the manager's
            // getDownloadingTasks returns, so {"task":"a1"} comes back unchanged.
            @Override public JSONObject getDownloadingTasks() { return new JSONObject(java.util.Map.of("task", "a1")); }
        });
        RifleBridgeRegistry.call(factory, "get_downloading_task", new JSONObject(), callback);
        assertEquals(List.of("{\"task\":\"a1\"}"), answers);
    }
}

/*
 * Covers the defaults of two host service types under Robolectric, which supplies android.net.Uri.
 * The Pitaya provider reports itself disabled and throws on a null image. An empty subclass of the
 * lifecycle config base returns null for both the general config and the per-URI lookup.
 */
package com.bytedance.android.anniex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.bytedance.android.anniex.ability.service.AnnieXPitayaProvider;
import com.bytedance.android.anniex.ability.service.BaseAnnieXLifecycleConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import X.ResultCallback;

/** The AnnieX host services' defaults: Pitaya is off, and the lifecycle config gives nothing. */
@RunWith(RobolectricTestRunner.class)
public class AnnieXServicesTest {
    @Test
    public void pitayaIsOffAndRejectsMissingImage() {
        AnnieXPitayaProvider provider = new AnnieXPitayaProvider();
        assertFalse(provider.isEnabled());
        try {
            provider.saveImage(null, new ResultCallback(), new org.json.JSONObject(), (code, msg) -> { });
            // This line runs only if saveImage returns normally, so a missing exception turns into
            // a test failure.
            throw new AssertionError("expected NullPointerException");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void lifecycleConfigGivesNothing() {
        // The anonymous body overrides nothing, so every call below reaches the base class's own
        // behaviour.
        BaseAnnieXLifecycleConfigService service = new BaseAnnieXLifecycleConfigService() { };
        service.onConfigReady();
        assertNull(service.getLifecycleConfig());
        assertNull(service.getLifecycleForUri(Uri.parse("https://example.com/page")));
    }
}

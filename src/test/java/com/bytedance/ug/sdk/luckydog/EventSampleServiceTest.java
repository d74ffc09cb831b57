/*
 * Looks up two services through ServiceManager and checks each directly. The event-sample service
 * must report a named group as sampled and an empty group name as not sampled. The network
 * detector's reportRequest must throw NullPointerException when given a null URL.
 */
package com.bytedance.ug.sdk.luckydog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.timon.network.api.service.INetTransDetectService;
import com.bytedance.ug.sdk.luckydog.service.ILuckyDogEventSampleService;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

import org.json.JSONObject;
import org.junit.Test;

/** The growth SDK's event-sample service and the network detector, as ServiceManager finds them. */
public class EventSampleServiceTest {
    @Test
    public void groupIsSampledAndUnnamedGroupIsNot() {
        ILuckyDogEventSampleService service = ServiceManager.get().getService(ILuckyDogEventSampleService.class);
        assertTrue(service.isSampled("luckydog_pendant"));
        // The empty name is the edge case here: it must come back false rather than throw.
        assertFalse(service.isSampled(""));
    }

    @Test(expected = NullPointerException.class)
    public void netDetectorRejectsNullUrl() {
        ServiceManager.get().getService(INetTransDetectService.class).reportRequest(null, new JSONObject());
    }
}

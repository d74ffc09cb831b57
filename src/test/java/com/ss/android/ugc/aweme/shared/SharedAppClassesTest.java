package com.ss.android.ugc.aweme.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter;
import com.ss.android.ugc.aweme.arch.widgets.base.KVData;
import com.ss.android.ugc.aweme.awemeservice.AwemeService;
import com.ss.android.ugc.aweme.base.TaskManager;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.fe.method.RequestAddressBookPermission;

import X.JsCallback;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Rules of the app classes that several parts share. */
@RunWith(AppTestRunner.class)
public class SharedAppClassesTest {

    @Test
    public void guestModeDropsAccountParamsAndTeenModeMarksMinor() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", "42");
        params.put("device_id", "d1");
        ComplianceServiceProvider.businessService().setGuestMode(true);
        ComplianceServiceProvider.teenModeService().setTeenModeON(true);
        try {
            ComplianceServiceProvider.getNetworkControlService().processCommonParams(params, new HashMap<>());
        } finally {
            ComplianceServiceProvider.businessService().setGuestMode(false);
            ComplianceServiceProvider.teenModeService().setTeenModeON(false);
        }
        assertFalse(params.containsKey("uid"));
        assertEquals("d1", params.get("device_id"));
        assertEquals("1", params.get("minor_status"));
    }

    @Test
    public void itemCacheFindsAdItemByCreativeIdAndKeepsNewestCopy() {
        Aweme ad = new Aweme();
        ad.setAid("ad-1");
        AwemeRawAd raw = new AwemeRawAd();
        raw.setCreativeId(777L);
        ad.setAwemeRawAd(raw);
        AwemeService.getInstance().updateAweme(ad);
        Aweme newer = new Aweme();
        newer.setAid("ad-1");
        AwemeService.getInstance().updateAweme(newer);
        assertSame(newer, AwemeService.getInstance().getAwemeById("ad-1"));
        assertNull(AwemeService.getInstance().getRawAdAwemeByAdId("777"));
        AwemeService.getInstance().updateAweme(ad);
        assertSame(ad, AwemeService.getInstance().getRawAdAwemeByAdId("777"));
    }

    @Test
    public void dataCenterObserverSkipsCurrentValueWhenAsked() {
        DataCenter center = new DataCenter();
        center.put("k", "first");
        List<Object> seen = new ArrayList<>();
        center.observe("k", (KVData d) -> seen.add(d.getData()), true);
        center.put("k", "second");
        assertEquals(1, seen.size());
        assertEquals("second", seen.get(0));
        assertEquals("second", center.get("k"));
    }

    @Test
    public void taskManagerHandsResultOrExceptionToHandler() {
        List<Message> got = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), m -> got.add(Message.obtain(m)));
        TaskManager.inst().commitDirectly(handler, () -> "ok");
        TaskManager.inst().commitDirectly(handler, () -> {
            throw new IOException("offline");
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ok", got.get(0).obj);
        assertTrue(got.get(1).obj instanceof IOException);
    }

    private static int addressBookAnswer() throws Exception {
        List<Integer> codes = new ArrayList<>();
        new RequestAddressBookPermission().handleJsCall(new JsCallback() {
            @Override
            public void onResult(int code, String msg, Object data) {
                codes.add(code);
            }

            @Override
            public void onRawSuccess(JSONObject data) {
            }
        }, new JSONObject());
        assertEquals(1, codes.size());
        return codes.get(0);
    }

    @Test
    public void addressBookBridgeAnswersGrantedOnlyWithThePermission() throws Exception {
        assertEquals(0, addressBookAnswer());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        assertEquals(1, addressBookAnswer());
    }
}

/*
 * Checks three shared app services through their static entry points: the compliance network
 * service that edits common request parameters, the item cache that stores feed items by id and by
 * ad creative id, and the script bridge's address-book permission call. The compliance switches
 * and the item cache are process-wide singletons, so each test leaves them in a known state.
 */
package com.ss.android.ugc.aweme.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.webkit.WebView;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.awemeservice.AwemeService;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        // Both switches are global; they are on only around processCommonParams and are turned off
        // in finally, so a failing call can't leave guest or teen mode on for later tests.
        ComplianceServiceProvider.businessService().setGuestMode(true);
        ComplianceServiceProvider.teenModeService().setTeenModeON(true);
        try {
            // The first map is edited in place and is what the asserts read; the second map is
            // passed empty.
            ComplianceServiceProvider.getNetworkControlService().processCommonParams(params, new HashMap<>());
        } finally {
            ComplianceServiceProvider.businessService().setGuestMode(false);
            ComplianceServiceProvider.teenModeService().setTeenModeON(false);
        }
        // Guest mode removes the account id "uid" but keeps the device id "d1", and teen mode adds
        // minor_status "1".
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
        // Caches the ad under id "ad-1"; its raw ad carries creative id 777.
        AwemeService.getInstance().updateAweme(ad);
        Aweme newer = new Aweme();
        newer.setAid("ad-1");
        // A second item with the same id and no raw ad replaces the first, so the id lookup
        // returns the newer copy and the creative-id lookup finds nothing.
        AwemeService.getInstance().updateAweme(newer);
        assertSame(newer, AwemeService.getInstance().getAwemeById("ad-1"));
        assertNull(AwemeService.getInstance().getRawAdAwemeByAdId("777"));
        // Putting the ad copy back makes the creative-id lookup, given the string "777" for the
        // long 777, return it again.
        AwemeService.getInstance().updateAweme(ad);
        assertSame(ad, AwemeService.getInstance().getRawAdAwemeByAdId("777"));
    }

    /**
     * Builds a fresh main activity, calls requestAddressBookPermission on a bridge over a new
     * WebView and returns the answer's code; the answer must already be in the list when call
     * returns, and exactly once.
     */
    private static int addressBookAnswer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<JSONObject> answers = new ArrayList<>();
        new IESJsBridge(new WebView(activity)).call("requestAddressBookPermission", new JSONObject(), answers::add);
        assertEquals(1, answers.size());
        return answers.get(0).getInt("code");
    }

    @Test
    public void addressBookBridgeAnswersGrantedOnlyWithThePermission() throws Exception {
        assertEquals(0, addressBookAnswer());
        // Without READ_CONTACTS the answer code is 0, and after granting it through the
        // application shadow it is 1.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        assertEquals(1, addressBookAnswer());
    }
}

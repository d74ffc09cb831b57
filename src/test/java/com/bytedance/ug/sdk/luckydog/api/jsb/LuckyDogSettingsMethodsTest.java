/*
 * Drives the settings bridge methods the way a web page would. Each test seeds or inspects
 * LuckyDogSettingsService, calls a method by its registered name through XBridge.call, and checks
 * the answer map's code, msg and data. In these answers, code 1 means success and -3 means a
 * refused request. putSettings fills a channel and must run before the call that reads it.
 */
package com.bytedance.ug.sdk.luckydog.api.jsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.ies.xbridge.XBridge;
import com.bytedance.ies.xbridge.XBridgePlatformType;
import com.bytedance.ug.sdk.luckydog.api.settings.ILuckyDogCommonSettingsService.Channel;
import com.bytedance.ug.sdk.luckydog.api.settings.commonsettings.api.LuckyDogSettingsService;
import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The growth settings bridge methods, called by name through the XBridge registry as a web page does. */
@RunWith(RobolectricTestRunner.class)
public class LuckyDogSettingsMethodsTest {
    @SuppressWarnings("unchecked")
    private static Map<String, Object> call(String name, String params) throws Exception {
        // The callback writes into a one-element array, and the method returns whatever it holds
        // once XBridge.call returns. An answer delivered later would leave it null.
        Object[] answer = new Object[1];
        XBridge.call(name, new JSONObject(params), XBridgePlatformType.WEB, a -> answer[0] = a);
        return (Map<String, Object>) answer[0];
    }

    @SuppressWarnings("unchecked")
    @Test
    public void getSettingsReadsKeysOrTheActivitysWholeObject() throws Exception {
        // Seeds the static channel: k1 is a plain value, and act holds a JSON object encoded as a
        // string, stored under the activity id used below.
        LuckyDogSettingsService.putSettings(Channel.STATIC, new JSONObject("{\"data\":{\"k1\":\"v1\",\"act\":\"{\\\"a\\\":1}\"}}"));
        // With explicit keys, only keys that exist come back: k1 is returned and the missing key
        // gone is left out, giving {k1=v1}.
        Map<String, Object> a = call("luckycatGetCommonSettingsInfo",
                "{\"activity_id\":\"act\",\"settings_type\":1,\"static_settings_keys\":[\"k1\",\"gone\"]}");
        assertEquals(1, a.get("code"));
        Map<String, Object> data = (Map<String, Object>) a.get("data");
        assertEquals("{k1=v1}", data.get("static_settings").toString());
        // Without a key list, the activity's whole settings string is decoded into a map, and the
        // number 1 arrives as the Double 1.0.
        data = (Map<String, Object>) call("luckycatGetCommonSettingsInfo", "{\"activity_id\":\"act\",\"settings_type\":1}").get("data");
        assertEquals(1.0, ((Map<String, Object>) data.get("static_settings")).get("a"));
    }

    @Test
    public void getSettingsRefusesBadKeyListsAndUnknownTypes() throws Exception {
        // A key list given as a string rather than an array is refused with -3.
        assertEquals(-3, call("luckycatGetCommonSettingsInfo", "{\"settings_type\":1,\"polling_settings_keys\":\"k\"}").get("code"));
        // settings_type 8 is not a known type, and the msg names the value as it was received.
        Map<String, Object> a = call("luckycatGetCommonSettingsInfo", "{\"settings_type\":8}");
        assertEquals(-3, a.get("code"));
        assertEquals("unknow type8", a.get("msg"));
    }

    @Test
    public void requestSettingsRefreshesEachChannelOfTheMask() throws Exception {
        // settings_type is read as a bit mask even when sent as a string. 5 sets bits 1 and 4, so
        // exactly two refreshes are requested, STATIC and POLL, each tagged fe_fetch.
        assertEquals(1, call("luckycatRequestSettingsInfo", "{\"settings_type\":\"5\"}").get("code"));
        assertTrue(LuckyDogSettingsService.getRequests().contains("STATIC:fe_fetch"));
        assertTrue(LuckyDogSettingsService.getRequests().contains("POLL:fe_fetch"));
        assertEquals(2, LuckyDogSettingsService.getRequests().size());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void decodedGetSettingsTurnsStringValuesIntoJsonAndReportsEachDecode() throws Exception {
        LuckyDogSettingsService.putSettings(Channel.STATIC, new JSONObject("{\"data\":{\"j\":\"{\\\"a\\\":1}\",\"t\":\"plain\"}}"));
        // Clears the recorded events so the decode reports counted below come from this call only.
        AppLogNewUtils.events.clear();
        Map<String, Object> a = call("luckyCatGetSettingsInfoDecoded", "{\"settings_type\":1,\"static_settings_keys\":[\"j\",\"t\"]}");
        assertEquals(1, a.get("code"));
        Map<String, Object> settings = (Map<String, Object>) ((Map<String, Object>) a.get("data")).get("static_settings");
        // j held a JSON string and comes back as a JSONObject; t is not JSON and stays the plain
        // string.
        assertEquals(1, ((JSONObject) settings.get("j")).getInt("a"));
        assertEquals("plain", settings.get("t"));
        // One decode event is logged per requested key, in key order: success for j, then fail for
        // t.
        assertEquals("[success, fail]", AppLogNewUtils.events.stream()
                .filter(e -> e.first.equals("luckydog_get_settings_decode"))
                .map(e -> e.second.optString("result")).collect(java.util.stream.Collectors.toList()).toString());
    }
}

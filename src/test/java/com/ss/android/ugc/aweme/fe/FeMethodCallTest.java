/*
 * Sets and reads values through fe bridge methods on a WebView bridge of a freshly started
 * MainActivity, collecting each answer in call order. The first test chains ad item and mega
 * object set and get, the container id and feed item lookups, and reads answers by position, so
 * the order of calls and answers matters. The other tests check that a loaded item reaches the
 * page, and that a feedback flag lands in preferences while a coupon without a url opens nothing.
 */
package com.ss.android.ugc.aweme.fe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.awemeservice.AwemeService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A page of the started app sets and reads shared values through the fe methods, by name. */
@RunWith(AppTestRunner.class)
public class FeMethodCallTest {

    @Test
    public void adItemsAndMegaObjectsRoundTrip() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IESJsBridge bridge = new IESJsBridge(new WebView(activity));
        List<JSONObject> answers = new ArrayList<>();
        bridge.call("setAdItem", new JSONObject().put("key", "k").put("value", "v"), answers::add);
        bridge.call("getAdItem", new JSONObject().put("key", "k"), answers::add);
        bridge.call("getAdItem", new JSONObject().put("key", "none"), answers::add);
        bridge.call("commerceSetMegaObject", new JSONObject().put("id", "m").put("object", new JSONObject().put("a", 1)), answers::add);
        bridge.call("commerceGetMegaObject", new JSONObject().put("id", "m"), answers::add);
        bridge.call("getContainerId", new JSONObject(), answers::add);
        bridge.call("fetchFeedsAwemeData", new JSONObject(), answers::add);
        // Eight calls yield seven answers. The first six answer in order, and only one of the two
        // fetchFeedsAwemeData calls adds an answer, whose aweme is the string null.
        bridge.call("fetchFeedsAwemeData", new JSONObject().put("item_id", "7"), answers::add);

        assertEquals(1, answers.get(0).getInt("code"));
        assertEquals("v", answers.get(1).getString("data"));
        // A key that was never set answers with msg value is null instead of data.
        assertEquals("value is null", answers.get(2).getString("msg"));
        // Setting a mega object answers code 0, unlike setAdItem's 1, yet the next get still
        // returns the stored object.
        assertEquals(0, answers.get(3).getInt("code"));
        assertEquals(1, answers.get(4).getJSONObject("data").getInt("a"));
        // With no container, container_id is an empty string.
        assertEquals("", answers.get(5).getJSONObject("data").getString("container_id"));
        assertEquals(7, answers.size());
        assertEquals("null", answers.get(6).getJSONObject("data").getString("aweme"));
    }

    @Test
    public void feedsAwemeDataCarriesTheLoadedItem() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Aweme aweme = new Aweme();
        aweme.setAid("7002");
        // Loading the item into AwemeService first lets fetchFeedsAwemeData find it by item_id.
        // The aweme field comes back as a JSON string, which is parsed again to read aweme_id.
        AwemeService.getInstance().updateAweme(aweme);
        List<JSONObject> answers = new ArrayList<>();
        new IESJsBridge(new WebView(activity)).call("fetchFeedsAwemeData", new JSONObject().put("item_id", "7002"), answers::add);

        assertEquals("7002", new JSONObject(answers.get(0).getJSONObject("data").getString("aweme")).getString("aweme_id"));
    }

    @Test
    public void feedbackFlagIsStoredAndCouponNeedsAUrl() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IESJsBridge bridge = new IESJsBridge(new WebView(activity));
        // Answers are ignored here, since only side effects are checked. hasFeedback stores
        // has_feedback in the feedback_repo preferences, and jumpToTaobaoCoupon with a title but
        // no url starts no activity.
        bridge.call("hasFeedback", new JSONObject(), answer -> { });
        bridge.call("jumpToTaobaoCoupon", new JSONObject().put("title", "t"), answer -> { });

        assertTrue(activity.getSharedPreferences("feedback_repo", Context.MODE_PRIVATE).getBoolean("has_feedback", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Sends two relatedGameLive calls through an IESJsBridge on a WebView of MainActivity and keeps
 * each JSON reply in call order. A request with only video_uid must get code -3 and the invalid
 * item_id message, and one with item_id must get code 1.
 */
package com.ss.android.ugc.aweme.feed.jsbridge;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A web page of the started app asks for a video's related game live through its bridge. */
@RunWith(AppTestRunner.class)
public class RelatedGameLiveMethodTest {

    @Test
    public void relatedGameLiveNeedsAnItemId() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IESJsBridge bridge = new IESJsBridge(new WebView(activity));
        List<JSONObject> answers = new ArrayList<>();
        // answers::add collects the replies, so index 0 belongs to this call and index 1 to the
        // next.
        bridge.call("relatedGameLive", new JSONObject().put("video_uid", "7"), answers::add);
        bridge.call("relatedGameLive", new JSONObject().put("item_id", "6901"), answers::add);

        assertEquals(-3, answers.get(0).getInt("code"));
        assertEquals("invalid item_id", answers.get(0).getString("msg"));
        assertEquals(1, answers.get(1).getInt("code"));
    }
}

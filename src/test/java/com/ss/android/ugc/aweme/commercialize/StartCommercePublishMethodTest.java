/*
 * Checks the startCommercePublish bridge method in two ways: a call dispatched through an
 * IESJsBridge bound to a Robolectric WebView, and its parameter step run directly on a UrlBuilder.
 * The first expects exactly one error answer when the payload has no args; the second expects
 * nested objects flattened into the query and arrays left out.
 */
package com.ss.android.ugc.aweme.commercialize;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.webkit.WebView;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.commercialize.star.js.StartCommercePublishMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class StartCommercePublishMethodTest {
    @Test
    public void callWithoutArgsFailsThroughTheBridge() throws Exception {
        IESJsBridge bridge = new IESJsBridge(new WebView(Robolectric.buildActivity(Activity.class).get()));
        List<JSONObject> answers = new ArrayList<>();
        // The payload holds only a type key and no args, so the method is expected to answer once,
        // before call returns, with code -1; answers::add collects every callback so the count can
        // be checked.
        bridge.call("startCommercePublish", new JSONObject("{\"type\":\"star_atlas\"}"), answers::add);
        assertEquals(1, answers.size());
        assertEquals(-1, answers.get(0).getInt("code"));
        assertEquals("args is Empty", answers.get(0).getString("msg"));
    }

    @Test
    public void nestedArgsAreFlattenedAndArraysDropped() throws Exception {
        UrlBuilder url = new UrlBuilder("sslocal://openRecord");
        new StartCommercePublishMethod().appendParams(new JSONObject("{\"a\":1,\"b\":{\"c\":\"x\"},\"d\":[1]}"), url);
        // Trace: a=1 is appended as is, b's object adds its own key c=x at top level with no b
        // prefix, and d's array adds nothing, giving ?a=1&c=x.
        assertEquals("sslocal://openRecord?a=1&c=x", url.build());
    }
}

/*
 * Sends one xiguaSchemaPreload call through an IESJsBridge on a MainActivity WebView, then checks
 * the reply code and the next activity start that Robolectric recorded. The requested schema must
 * be answered with code 1 and must travel as the schema extra of an intent aimed at another app's
 * package.
 */
package com.ss.android.ugc.aweme.feed.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** A web page of the started app asks, through its bridge, for a schema to be opened in the video app. */
@RunWith(AppTestRunner.class)
public class XiguaSchemaPreloadMethodTest {

    @Test
    public void schemaGoesToTheVideoAppsSchemaActivity() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IESJsBridge bridge = new IESJsBridge(new WebView(activity));
        List<JSONObject> answers = new ArrayList<>();
        bridge.call("xiguaSchemaPreload", new JSONObject().put("schema", "sslocal://detail?id=6901"), answers::add);

        assertEquals(1, answers.get(0).getInt("code"));
        // Robolectric launches nothing; it only records the intent the activity tried to start,
        // which the test reads here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ss.android.article.video", started.getComponent().getPackageName());
        assertEquals("sslocal://detail?id=6901", started.getStringExtra("schema"));
    }
}

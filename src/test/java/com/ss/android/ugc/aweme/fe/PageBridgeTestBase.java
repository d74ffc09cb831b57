/*
 * Shared setup for bridge tests. Before each test, a fresh MainActivity and an IESJsBridge over a
 * new WebView are built. call clears the answers, invokes a method by name and returns the first
 * answer, or null when the method has not answered synchronously.
 */
package com.ss.android.ugc.aweme.fe;

import android.webkit.WebView;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;

/** A page on the started app's MainActivity that calls bridge methods by name and keeps their answers. */
public abstract class PageBridgeTestBase {
    protected MainActivity activity;
    protected IESJsBridge bridge;
    /**
     * Filled by the bridge callback and cleared by each call, so subclasses that poll it see only
     * the answers of the latest call.
     */
    protected final List<JSONObject> answers = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        bridge = new IESJsBridge(new WebView(activity));
    }

    /**
     * Returns null rather than throwing when nothing answered during bridge.call; later answers
     * still land in answers.
     */
    protected JSONObject call(String name, JSONObject params) {
        answers.clear();
        bridge.call(name, params, answers::add);
        return answers.isEmpty() ? null : answers.get(0);
    }
}

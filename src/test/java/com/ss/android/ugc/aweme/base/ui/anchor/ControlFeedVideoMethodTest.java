/*
 * Drives the feed player through the controlFeedVideo bridge method, as a web page would. A bridge
 * is built on a WebView of a fresh activity and the shared PlayerManager is started. Three calls
 * then ask for pause, play and stop, and each answer's text is collected for the final checks.
 */
package com.ss.android.ugc.aweme.base.ui.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.video.PlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** An anchor page plays and pauses the feed video through the JS bridge. */
@RunWith(AppTestRunner.class)
public class ControlFeedVideoMethodTest {
    @Test
    public void pagePausesAndPlaysTheFeedVideoByName() throws Exception {
        IESJsBridge bridge = new IESJsBridge(new WebView(Robolectric.buildActivity(Activity.class).get()));
        List<String> answers = new ArrayList<>();
        // PlayerManager.inst() is shared, so the test stops it at the end and leaves a stopped
        // player behind.
        PlayerManager.inst().play(60_000L, 0L);

        // The isPlaying checks directly after each call rely on the call taking effect before it
        // returns.
        bridge.call("controlFeedVideo", new JSONObject("{\"control\":\"pause\",\"enter_from\":\"anchor\"}"),
                answer -> answers.add(answer.toString()));
        assertFalse(PlayerManager.inst().isPlaying());
        bridge.call("controlFeedVideo", new JSONObject("{\"control\":\"play\"}"), answer -> answers.add(answer.toString()));
        assertTrue(PlayerManager.inst().isPlaying());
        bridge.call("controlFeedVideo", new JSONObject("{\"control\":\"stop\"}"), answer -> answers.add(answer.toString()));

        // Answers are kept in call order. Index 1 is the play answer with code 1. Index 2 is the
        // stop answer, which gets code -1 instead.
        assertEquals(3, answers.size());
        assertTrue(answers.get(1), answers.get(1).contains("\"code\":1"));
        assertTrue(answers.get(2), answers.get(2).contains("\"code\":-1"));
        PlayerManager.inst().stop();
    }
}

/*
 * Registers SmartWordsServiceImpl for Pitaya messages in the search_ad_feed_search_bar package and
 * dispatches words to it through the Pitaya core to check when they reach the callback. The test
 * polls dispatchMessage until a handler answers, then idles the main looper before each check so
 * posted words are delivered.
 */
package com.ss.android.ugc.aweme.commercialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bytedance.pitaya.api.IPitayaCore;
import com.bytedance.pitaya.api.PitayaCoreFactory;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ad.feed.bottombar.clientAI.SmartWordsServiceImpl;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import common.SmartWordsCallback;
import common.SmartWordsService;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

@RunWith(AppTestRunner.class)
public class SmartWordsServiceTest {
    private static final String PACKAGE = "search_ad_feed_search_bar";
    /**
     * The shared core that the service registers its handler on; the tests dispatch through this
     * same instance.
     */
    private final IPitayaCore core = PitayaCoreFactory.getCore("1128");
    private final List<JSONObject> words = new ArrayList<>();
    private final SmartWordsCallback callback = words::add;

    @After
    public void tearDown() {
        // Removing the handler after each test keeps a registration from one test from answering
        // dispatches in the next.
        core.removeMessageHandler(PACKAGE);
    }

    private JSONObject send() throws Exception {
        return core.dispatchMessage(PACKAGE, new JSONObject("{\"words\":[\"shoes\"]}"));
    }

    @Test
    public void wordsReachTheBarOnlyAfterTheRunInterval() throws Exception {
        SmartWordsServiceImpl service = (SmartWordsServiceImpl) ServiceManager.get().getService(SmartWordsService.class);
        service.registPitayaMsg(new AwemeRawAd(), callback);
        // Polls up to 100 times, 20 ms apart, about two seconds in all; a null from send means no
        // handler is registered yet.
        for (int i = 0; i < 100 && send() == null; i++) {
            Thread.sleep(20);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The dispatch during polling was answered, but it came too soon after the last run, so no
        // words reached the callback.
        assertTrue(words.isEmpty());
        // Moving lastRunTime 5000 ms into the past puts the next message outside the run interval,
        // so its words are passed on.
        service.lastRunTime = System.currentTimeMillis() - 5000;
        assertNotNull(send());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, words.size());
        assertEquals("shoes", words.get(0).getJSONArray("words").getString(0));
    }

    @Test
    public void noAdRegistersNothing() throws Exception {
        // A null ad registers no handler, so after 100 ms the dispatch still gets null.
        ServiceManager.get().getService(SmartWordsService.class).registPitayaMsg(null, callback);
        Thread.sleep(100);
        assertNull(send());
    }
}

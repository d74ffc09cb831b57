/*
 * Looks up the ad feedback, land page preload and playable services through ServiceManager, and
 * drives the shake bridge methods through an IESJsBridge on a WebView. The four bridge calls run
 * in order and share the stored shake flag: read it, try to set it with a string, set it with a
 * boolean, then read it again.
 */
package com.ss.android.ugc.aweme.commercialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import com.bytedance.downgrade.service.reward.ad_landpage_impl.DefaultAdFeedbackServiceImpl;
import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.landpage.IAdFeedbackService;
import com.ss.android.ugc.aweme.playable.IPlayableService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The ad part's downgrade services and shake bridge methods, reached as the app reaches them. */
@RunWith(AppTestRunner.class)
public class SearchAdServicesTest {
    @Test
    public void downgradeServicesComeFromTheServiceManager() {
        IAdFeedbackService feedback = ServiceManager.get().getService(IAdFeedbackService.class);
        assertTrue(feedback instanceof DefaultAdFeedbackServiceImpl);
        IAdLandPagePreloadService preload = ServiceManager.get().getService(IAdLandPagePreloadService.class);
        // Each getPreloadAdWebHelper call returns a new helper rather than a cached one.
        assertNotSame(preload.getPreloadAdWebHelper(), preload.getPreloadAdWebHelper());
    }

    @Test(expected = NullPointerException.class)
    public void playableBindRefusesNullContext() {
        // A null context throws NullPointerException even with a valid Intent.
        ServiceManager.get().getService(IPlayableService.class).bind(null, new android.content.Intent());
    }

    @Test
    public void pageStoresShakeFlagAndReadsItBack() throws Exception {
        IESJsBridge bridge = new IESJsBridge(new WebView(Robolectric.buildActivity(Activity.class).get()));
        List<String> answers = new ArrayList<>();
        // The getter takes null params and still answers with the current flag.
        bridge.call("getShakeSettingsStatus", null, a -> answers.add(a.toString()));
        // The string yes is answered with success 1; the boolean call that follows hides whether
        // this string changed the flag.
        bridge.call("setShakeComplianceParameters", new JSONObject("{\"closeShakeIfNeed\":\"yes\"}"),
                a -> answers.add(a.toString()));
        bridge.call("setShakeComplianceParameters", new JSONObject("{\"closeShakeIfNeed\":true}"),
                a -> answers.add(a.toString()));
        bridge.call("getShakeSettingsStatus", null, a -> answers.add(a.toString()));
        assertEquals(4, answers.size());
        // The first read, before any set, gives false, and the last read, after the boolean true,
        // gives true; the third answer is not checked.
        assertTrue(answers.get(0).contains("\"closeShakeIfNeed\":false"));
        assertTrue(answers.get(1).contains("\"success\":1"));
        assertTrue(answers.get(3).contains("\"closeShakeIfNeed\":true"));
    }
}

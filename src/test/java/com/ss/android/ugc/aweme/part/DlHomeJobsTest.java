/*
 * Robolectric tests that reach services of the d-l part the way the app does: through
 * ServiceManager, through the PopViewManager registry and through JS bridge calls by method name.
 * The toast tests share the static FeatureFlags3 flags. enableFlag switches the toast move-up on,
 * and mainEnabledFlag set to false exempts the main page. Work that the services post to the main
 * thread only runs when a test idles the Robolectric main looper, so the tests idle it before they
 * assert. The openPublish test also waits on a background download, polling until the callback
 * arrives.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.view.Gravity;
import android.widget.Toast;

import app.model.FeatureFlags3;
import app.model.GuideDotRunnable;

import com.bytedance.android.ug.expore.LowMauUserOptServiceImpl;
import com.bytedance.dux.toast.DuxToastV2;
import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.effectmanager.common.utils.MD5Utils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.api.tab.ability.GuideComponentParams;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.main.dot.IHomepageDotService;
import com.ss.android.ugc.aweme.familiar.obd.story25.halfdialog.Story25ObdPublishLandingRegistry;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.share.PublishSuccessPopViewTrigger;
import com.ss.android.ugc.aweme.shortvideo.event.PublishStatus;
import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Services of part aweme-d-l found through META-INF/services: the toast move-up (the Dux toast hook and
 * the main page's exemption, as the Dux toast finds them) and the homepage dot service; the story-25
 * landing guide after a publish (listed for PopViewManager); the openPublish bridge method.
 */
@RunWith(AppTestRunner.class)
public class DlHomeJobsTest {
    /**
     * The flags are static fields, so a value set by one test would otherwise carry over into
     * every later test in the same run.
     */
    @After
    public void tearDown() {
        FeatureFlags3.enableFlag.setValue(false);
        FeatureFlags3.mainEnabledFlag.setValue(true);
    }

    /**
     * Flags must be set before calling, because the toast is placed when it is shown. Idling the
     * main looper runs any work posted while showing, so ShadowToast holds the final toast when it
     * is read.
     */
    private Toast toastOnMainPage(String text) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DuxToastV2.makeShowSystemToast(activity, text);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast();
    }

    @Test
    public void mainPageToastMovesUpAndIsForwarded() {
        FeatureFlags3.enableFlag.setValue(true);
        Toast toast = toastOnMainPage("Saved");
        // With the move-up on, the toast is placed at top centre rather than the system default.
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, toast.getGravity());
        // The expected offset is 94 dp in pixels, using the density of the toast's own view, or
        // the system density when the toast has no view. For example, density 2.0 gives 188 px,
        // and 2.625 gives 246.75, which rounds to 247.
        float density = toast.getView() == null ? android.content.res.Resources.getSystem().getDisplayMetrics().density
                : toast.getView().getResources().getDisplayMetrics().density;
        assertEquals(Math.round(94 * density), toast.getYOffset());
        // no bottom tab ability on this main page: the toast is reported under the empty tab id
        assertNotNull(LowMauUserOptServiceImpl.getService().lastToastTime(""));
    }

    @Test
    public void exemptedMainPageKeepsToastInPlace() {
        FeatureFlags3.enableFlag.setValue(true);
        // Move-up stays on, but the main page is exempted. The check only rules out top-centre
        // gravity; it does not pin any other gravity.
        FeatureFlags3.mainEnabledFlag.setValue(false);
        assertNotEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, toastOnMainPage("Kept").getGravity());
    }

    @Test
    public void homepageDotServiceUpdatesGuideDotOnUiThread() {
        // The implementation is found through the service registry, not constructed directly.
        IHomepageDotService service = ServiceManager.get().getService(IHomepageDotService.class);
        service.updateGuideDot(true, "homepage_message", false, new GuideComponentParams("c1"));
        // updateGuideDot posts its work, so GuideDotRunnable shows the dot and records the
        // component id only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GuideDotRunnable.isDotShowing("homepage_message"));
        assertEquals("c1", GuideDotRunnable.dotComponentId("homepage_message"));
        // fail() is reached only if the call returns normally. Only a NullPointerException is
        // caught, so any other exception still fails the test.
        try {
            service.updateGuideDot(false, null, false, null);
            fail();
        } catch (NullPointerException expected) {
            // the type is checked on the calling thread
        }
    }

    @Test
    public void story25LandingGuideFollowsAPublishOnlyOnTheFamiliarTab() throws Exception {
        // listed for PopViewManager
        assertTrue(new String(Files.readAllBytes(new File(getClass().getClassLoader()
                .getResource("META-INF/services/" + IPopViewRegistry.class.getName()).getPath()).toPath()))
                .contains(Story25ObdPublishLandingRegistry.class.getName()));
        // The registry is also constructed directly so its trigger and task can be checked without
        // a real publish.
        IPopViewRegistry registry = new Story25ObdPublishLandingRegistry();
        // The task is tied to the publish-success trigger, so it is only evaluated when that
        // trigger fires.
        assertEquals(PublishSuccessPopViewTrigger.INSTANCE, registry.getTrigger());
        BaseStateTask task = registry.getTask();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same activity is passed as both arguments when building the context.
        PopViewContext context = PopViewContext.build(activity, activity);
        // no publish injected
        assertFalse(task.canShowBySync(context));
        // A publish status is injected for the trigger's tag. The second check still fails, so a
        // publish alone is not enough: both the publish and the familiar tab are needed.
        PopViewManager.inject(activity, new String[] {PublishSuccessPopViewTrigger.INSTANCE.getTag()}, () -> new PublishStatus("p1", null, null));
        // the main page shows no familiar tab
        assertFalse(task.canShowBySync(context));
    }

    @Test
    public void openPublishBridgeMethodDownloadsTheMaterialAndFailsWithoutTheCreationTools() throws Exception {
        // A bare Activity hosts the WebView, and each call is dispatched by method name. Each
        // answer is stored as its toString(), in the order it arrives.
        IESJsBridge bridge = new IESJsBridge(new WebView(Robolectric.buildActivity(Activity.class).setup().get()));
        List<String> answers = new ArrayList<>();
        // Without challenges or extra_info, the call is answered at once with "param is illegal",
        // before any download starts.
        bridge.call("openPublish", new JSONObject("{\"fileUrl\":\"x\"}"), a -> answers.add(a.toString()));
        assertEquals("[{\"code\":-1,\"msg\":\"param is illegal\",\"data\":null}]", answers.toString());
        // The mock server returns a single body, "video", so the file written to disk can be
        // compared exactly.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("video"));
        server.start();
        try {
            String url = server.url("/m.mp4").toString();
            bridge.call("openPublish", new JSONObject().put("fileUrl", url).put("challenges", new JSONArray().put("c1"))
                    .put("extra_info", new JSONObject("{\"enter_from\":\"weekly\",\"shoot_way\":\"creator\",\"content_type\":\"video\"}")),
                    a -> answers.add(a.toString()));
            // The loop polls up to 100 times at 50 ms each, about five seconds. It idles the main
            // looper each time so that answers posted there are delivered. If the second answer
            // never arrives, answers.get(1) throws and the test fails.
            for (int i = 0; i < 100 && answers.size() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The answer itself is the assertion message, so a failure shows what was returned.
            assertTrue(answers.get(1), answers.get(1).contains("publish unavailable"));
            // The download is kept under filesDir/creator_weekly, named by the MD5 of the full
            // URL. The file exists even though publishing then fails.
            File material = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "creator_weekly"), MD5Utils.getMD5String(url));
            assertEquals("video", new String(Files.readAllBytes(material.toPath())));
        } finally {
            // Shutting down in finally releases the server's socket even when an assertion fails.
            server.shutdown();
        }
    }

    @Test
    public void openPublishWithoutChallengesAnswersIllegalParam() throws Exception {
        IESJsBridge bridge = new IESJsBridge(new WebView(Robolectric.buildActivity(Activity.class).setup().get()));
        List<String> answers = new ArrayList<>();
        // The parameters are the same as the full call but without challenges. The illegal-param
        // answer shows that challenges is required. The answer is checked without idling, so it is
        // delivered on the calling thread.
        bridge.call("openPublish", new JSONObject().put("fileUrl", "https://host/m.mp4")
                .put("extra_info", new JSONObject("{\"enter_from\":\"weekly\",\"shoot_way\":\"creator\",\"content_type\":\"video\"}")),
                a -> answers.add(a.toString()));
        assertEquals("[{\"code\":-1,\"msg\":\"param is illegal\",\"data\":null}]", answers.toString());
    }
}

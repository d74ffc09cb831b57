/*
 * Robolectric tests that each start a job through the entry point its module uses, then check what
 * that job did. The entry points are ServiceManager lookups, Lego transactions, fragments,
 * builders, Gecko update notices and JS bridge calls. Asynchronous jobs are awaited with waitFor,
 * which idles the main looper and sleeps between checks but never fails by itself, so each test
 * asserts afterwards. Some checks read ShadowLog entries under the MobClickHelper tag. Static
 * singletons such as Lego.INSTANCE, GeckoGlobalManager, ScrollSwitchStateManager and
 * LocalLifePoiMonitorService are used as they are and are not reset between tests.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.webkit.WebView;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.locallife.service.LocalLifePoiMonitorService;
import X.InterestModel;
import X.InterestPage;

import com.bytedance.dux.titlebar.DuxNormalTitleBar;
import com.bytedance.geckox.GeckoGlobalManager;
import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.google.gson.Gson;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.dito.api.DitoPoiMonitorStoreInterceptor;
import com.ss.android.ugc.aweme.enterprise.route.EnterpriseRoute;
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeCommand;
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeExecutor;
import com.ss.android.ugc.aweme.homepage.api.interaction.ScrollSwitchStateManager;
import com.ss.android.ugc.aweme.homepage.tab.BaseTabVisibilityManager;
import com.ss.android.ugc.aweme.experiment.BDXPermissionSettingsExp;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.homepage.api.data.NearbyGeneralBubbleStruct;
import com.ss.android.ugc.aweme.hotsoon.feed.service.IHotsoonFeedMobService;
import com.ss.android.ugc.aweme.init.runnable.BCMForestLoader;
import com.ss.android.ugc.aweme.interest.quick.title.InterestPageTitleBarPresenter;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.viewpager.QViewPager2VM;
import com.ss.android.ugc.aweme.kiwi.viewpager.internal.QViewPager2Fragment;
import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.aweme.location.locate.ColdBootHighScoreDeviceLocate;
import com.ss.android.ugc.aweme.location.locate.ColdBootLocateManager;
import com.ss.android.ugc.aweme.localize.spi.ILocalizeSDKIntegrateService;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Jobs of the app modules d to l, reached the way the app reaches them. */
@RunWith(AppTestRunner.class)
public class DlJobsTest {

    @Test
    public void hotsoonMobServiceIsFoundAndGivesAFreshMap() {
        IHotsoonFeedMobService service = ServiceManager.get().getService(IHotsoonFeedMobService.class);
        // A value is put into the map from one call, yet the next call for the same id returns an
        // empty map, so each call builds a new one.
        service.getMobParams("1").put("k", "v");
        assertTrue(service.getMobParams("1").isEmpty());
    }

    @Test
    public void permissionSettingsTaskRunsAtIdleByDefault() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicBoolean ran = new AtomicBoolean();
        BDXPermissionSettingsExp.OptTask task = new BDXPermissionSettingsExp.OptTask(() -> ran.set(true));
        // Because the task declares WorkType.IDLE, the test waits with the looper idling instead
        // of asserting right after commit.
        assertEquals(WorkType.IDLE, task.type());
        Lego.INSTANCE.transaction().add(task).commit();
        waitFor(() -> ran.get());
        // waitFor returns quietly on timeout, so this assertion is what fails when the task never
        // runs.
        assertTrue(ran.get());
    }

    @Test
    public void viewPagerPageReportsItsLifecycle() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QViewPager2Fragment page = new QViewPager2Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The page is the owner and supplies the factory, so this gets the ViewModel stored for
        // that page. commitNow has already moved the page along with the resumed activity, so
        // resumeEvent is already TRUE.
        QViewPager2VM vm = new ViewModelProvider(page, page.getFactory()).get(QViewPager2VM.class);
        assertEquals(Boolean.TRUE, vm.resumeEvent.getValue());
        assertTrue(page.getView() instanceof FrameLayout);
    }

    @Test
    public void poiInterceptorStoresThePoiOfEachRequest() throws Exception {
        // A null chain is passed. The assertion shows the constructor's poi id ends up in the
        // shared monitor singleton.
        new DitoPoiMonitorStoreInterceptor("poi-1").intercept(null);
        assertEquals("poi-1", LocalLifePoiMonitorService.getInstance().getPoiId());
    }

    /** Runs the main looper until done holds, for up to two seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // There are at most 500 rounds, each idling the looper and then sleeping 20 ms, so about
        // ten seconds of sleep in all before giving up. The condition is checked before every
        // round, so a condition that already holds returns at once.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static boolean logged(String text) {
        // Matches any message under the tag that contains the text as a substring, including the
        // key=value pairs that the events are logged with.
        return ShadowLog.getLogsForTag("MobClickHelper").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void coldBootLocateTasksReportWhetherTheyLocated() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No location permission has been granted yet, so the launch task logs a result with the
        // lack-of-permission reason.
        Lego.INSTANCE.transaction().add(new ColdBootLocateManager.LaunchLocateTask(true)).commit();
        waitFor(() -> logged("location_cold_boot_result"));
        assertTrue(logged("fail_reason=lack of location permission"));

        // Grants fine location, turns location and the GPS provider on, and gives a last known
        // fix, so the high-score-device task can find a location.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = activity.getSystemService(LocationManager.class);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
        Lego.INSTANCE.transaction().add(new ColdBootHighScoreDeviceLocate.HighScoreDeviceLocateTask()).commit();
        waitFor(() -> logged("location_for_highscore_device_cold_boot_result"));
        assertTrue(logged("location_for_highscore_device_cold_boot_result {success=1"));
        // A successful locate records a cold-boot locate time above zero.
        assertTrue(ColdBootLocateManager.getColdBootLocateTime() > 0);
    }

    @Test
    public void enterpriseRouteFillsTheInnerLinkAndSkipsBadLinks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EnterpriseRoute.EnterpriseRouteBuilder builder = new EnterpriseRoute.EnterpriseRouteBuilder("snssdk1128://land_tab?url=https%3A%2F%2Fa.b%2Fc")
                .withInnerSchema(true).withEnterFrom("shop").withParam("full", true);
        builder.setContext(activity);
        builder.open();
        // getNextStartedActivity removes the intent it returns, so the null check below sees only
        // what the bad link started.
        Uri opened = shadowOf(activity).getNextStartedActivity().getData();
        Uri inner = Uri.parse(opened.getQueryParameter("url"));
        assertEquals("/c", inner.getPath());
        assertEquals("true", inner.getQueryParameter("full"));
        assertEquals("shop", opened.getQueryParameter("source_scene"));
        EnterpriseRoute.EnterpriseRouteBuilder bad = new EnterpriseRoute.EnterpriseRouteBuilder("not a link");
        bad.setContext(activity);
        // Text that does not parse as a link starts no activity and throws nothing.
        bad.open();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bcmConfigIsFetchedAfterBootAndAgainOnItsPackageUpdate() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        AtomicInteger results = new AtomicInteger();
        // The loader is for channel "bcm" and file config.json. Each successful fetch increments
        // the counter once.
        BCMForestLoader loader = new BCMForestLoader("bcm", "config.json", true, null);
        loader.fetchResourceAsync(stream -> results.incrementAndGet());
        waitFor(() -> results.get() > 0);
        // After the first fetch, contentLength is -1 and fetched is true.
        assertEquals(-1, loader.contentLength);
        assertTrue(loader.fetched);
        // An update for another channel leaves the count at 1 at once. Only an update for "bcm"
        // starts a second fetch, which is then awaited.
        GeckoGlobalManager.inst().notifyUpdate("other", 2);
        assertEquals(1, results.get());
        GeckoGlobalManager.inst().notifyUpdate("bcm", 3);
        waitFor(() -> results.get() >= 2);
        assertEquals(2, results.get());
    }

    @Test
    public void nearbyBubbleSurvivesAParcelAndMergesOnlyWhatIsSet() {
        NearbyGeneralBubbleStruct bubble = new Gson().fromJson(
                "{\"bubble_id\":\"b1\",\"bubble_text\":\"hi\",\"bubble_img_url\":{\"uri\":\"u\",\"url_list\":[\"https://a.b/1.png\"]},\"on_show_action\":{}}",
                NearbyGeneralBubbleStruct.class);
        // The flag is set after parsing, so the round trip must carry it as well as the JSON
        // fields.
        bubble.markRebootDot();
        Parcel parcel = Parcel.obtain();
        bubble.writeToParcel(parcel, 0);
        // The position is rewound to 0 so reading starts at the data just written.
        parcel.setDataPosition(0);
        NearbyGeneralBubbleStruct copy = NearbyGeneralBubbleStruct.CREATOR.createFromParcel(parcel);
        assertEquals(bubble, copy);
        assertTrue(copy.isRebootDot());
        // The update sets only priority. After the merge, the text "hi" is unchanged and priority
        // becomes 5, so null fields in the update are not copied.
        NearbyGeneralBubbleStruct update = new Gson().fromJson("{\"priority\":5}", NearbyGeneralBubbleStruct.class);
        copy.mergeFrom(update);
        assertEquals("hi", copy.getBubbleText());
        assertEquals(Integer.valueOf(5), copy.getPriority());
    }

    @Test
    public void tabHidesOffTheFeedAndInCleanMode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // The manager is not stored anywhere. The test sees its decisions only through the calls
        // list, as "show " or "hide " plus the reason.
        new BaseTabVisibilityManager(activity) {
            @Override
            public void showTab(String reason) {
                calls.add("show " + reason);
            }

            @Override
            public void hideTab(String reason) {
                calls.add("hide " + reason);
            }
        };
        ScrollSwitchStateManager state = ScrollSwitchStateManager.get(activity);
        // On the profile pager with scroll state 0, the tab is hidden with reason
        // enter_sidebar_or_profile.
        state.setCurrentPager("page_profile");
        state.getPageScrollState().setValue(0);
        // Turning clean mode on with clearDirty hides the tab with reason clear_screen. Turning it
        // off with reason passed_on, and returning to the feed with scroll state 1, add no calls,
        // so exactly two hides are recorded.
        CleanModeCommand on = new CleanModeCommand(true, "long_press");
        on.setClearDirty(true);
        CleanModeExecutor.INSTANCE.execute(activity, on);
        CleanModeExecutor.INSTANCE.execute(activity, new CleanModeCommand(false, "passed_on"));
        state.setCurrentPager("page_feed");
        state.getPageScrollState().setValue(1);
        assertEquals(Arrays.asList("hide enter_sidebar_or_profile", "hide clear_screen"), calls);
    }

    @Test
    public void interestTitleBarShowsTheOnlyPagesTitleAndItsBackIconCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DuxNormalTitleBar bar = new DuxNormalTitleBar(activity);
        // The bar gets id R.id.dus inside the root, and that root is the only view the QUIManager
        // below exposes through rootView().
        bar.setId(R.id.dus);
        FrameLayout root = new FrameLayout(activity);
        root.addView(bar);
        InterestModel model = new InterestModel();
        model.title = "Interests";
        InterestPage page = new InterestPage();
        page.title = "Food";
        // The model has its own title, but with a single page the bar shows that page's title,
        // "Food".
        model.pages = Collections.singletonList(page);
        new InterestPageTitleBarPresenter().mustBind(model, new QUIManager() {
            @Override
            public View rootView() {
                return root;
            }
        });
        assertEquals("Food", bar.getTitleView().getText().toString());
        // The bar lives in the MainActivity, and clicking its start icon finishes that activity.
        bar.getStartIcon().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void localizeServiceIsFoundAndTellsTheMainThread() throws Exception {
        ILocalizeSDKIntegrateService service = ServiceManager.get().getService(ILocalizeSDKIntegrateService.class);
        // Under Robolectric the test thread counts as the main thread, while the worker thread
        // below reports false.
        assertTrue(service.isMainThread());
        assertNull(service.getTestConfig());
        // Each getCache() call returns a different object.
        assertNotSame(service.getCache(), service.getCache());
        AtomicBoolean onWorker = new AtomicBoolean(true);
        Thread worker = new Thread(() -> onWorker.set(service.isMainThread()));
        worker.start();
        worker.join();
        assertFalse(onWorker.get());
    }

    @Test
    public void showFeelGoodNeedsAnAppKeyAndReportsTheEvent() throws Exception {
        IESJsBridge bridge = new IESJsBridge(new WebView(Robolectric.buildActivity(Activity.class).setup().get()));
        List<String> answers = new ArrayList<>();
        // Without app_key, the call is answered at once with an error and nothing is reported.
        bridge.call("showFeelGood", new JSONObject("{\"event_id\":\"e1\"}"), a -> answers.add(a.toString()));
        assertEquals("[{\"code\":-1,\"msg\":\"no app_key\",\"data\":null}]", answers.toString());
        // With app_key present, the event is reported off the main thread, so the answer has to be
        // awaited.
        bridge.call("showFeelGood", new JSONObject("{\"event_id\":\"e1\",\"app_key\":\"k\",\"bg_color\":\"#ff0000\"}"), a -> answers.add(a.toString()));
        waitFor(() -> answers.size() > 1);
        // no survey platform answers here: the report fails as offline
        assertTrue(answers.get(1), answers.get(1).contains("UnknownHost"));
    }
}

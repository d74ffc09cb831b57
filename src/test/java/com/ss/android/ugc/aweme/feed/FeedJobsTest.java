/*
 * Exercises several feed features through the entry points the app uses. These are a hunter
 * ability found via ServiceManager, a city card mask helper, two panel presenters bound to a
 * QUIManager on a fragment, a screenshot pop view task run by PopViewManager, an activity danmaku
 * loader and the feed logger. Results scoped to a fragment or activity are read back through
 * ViewModelProvider on the same owner, so the code under test and the test share one view model
 * instance. Posted work is flushed by idling the main looper.
 */
package com.ss.android.ugc.aweme.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.ies.hunter.ability.IHunterAbility;
import com.bytedance.ies.hunter.ability.IHunterAbilityService;
import com.bytedance.ies.hunter.base.HunterContext;
import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.Trigger;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.bytedance.ies.xbridge.event.Js2NativeEvent;
import com.bytedance.services.apm.api.EnsureManager;
import X.DanmakuItem3;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.danmaku.pendant.DanmakuActivityListHolder;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.module.DPPAnchorMobPresenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;
import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger$1;
import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.ugc.aweme.CommonAnchorBasicInfoStruct;
import com.ss.ugc.aweme.CommonAnchorStruct;
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuRefreshAbility;
import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelViewModel;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.module.OptPresenter;
import com.ss.android.ugc.aweme.feed.helper.citycard.CityCardVideoMaskHelper;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.screenshot_panel.framework.ScreenshotPanelViewModel;
import com.ss.android.ugc.aweme.feed.screenshot_panel.register.ScreenshotLightWeightPopViewTask;
import com.ss.android.ugc.aweme.feed.screenshot_panel.register.ScreenshotPanelPopViewTrigger;
import com.ss.android.ugc.aweme.feed.service.ISequenceItemProviderService;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import shared.AnchorMobEvent;
import shared.PanelShowState;

/** Feed jobs of the started app, each reached the way the app reaches it. */
@RunWith(AppTestRunner.class)
public class FeedJobsTest {
    /**
     * Starts MainActivity through the full Robolectric lifecycle.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Adds a fragment without a view, by tag, with commitNow, so it is attached before presenters
     * and view models use it.
     */
    private static Fragment addFragment(MainActivity activity) {
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "item").commitNow();
        return fragment;
    }

    @Test
    public void danmakuAbilityRefreshesTheListOfItsPageOnly() {
        // The first ability from the hunter service is taken as the danmaku ability, which the
        // cast below relies on.
        IHunterAbility ability = ServiceManager.get().getService(IHunterAbilityService.class).getAbilityList().get(0);
        // Rules match on the url query value: only danmu_manager_page matches, and a null context
        // is refused.
        assertTrue(ability.matchRules(new HunterContext(Uri.parse("aweme://hunter?url=danmu_manager_page"))));
        assertFalse(ability.matchRules(new HunterContext(Uri.parse("aweme://hunter?url=comment_page"))));
        assertFalse(ability.matchRules(null));

        ability.onHunterBind(new HunterContext(Uri.parse("aweme://hunter?url=danmu_manager_page")));
        // After bind, the page's list status change event sets the shared refresh live data once
        // the looper idles.
        EventCenter.onJsEvent(new Js2NativeEvent("danmu_list_status_change", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DanmakuRefreshAbility.Companion.getRefreshLiveData().getValue() != null);

        // An event with any other name is reported through EnsureManager, which shows up as one
        // new report.
        int reports = EnsureManager.reports().size();
        ((DanmakuRefreshAbility) ability).onReceiveJsEvent(new Js2NativeEvent("other", null));
        assertEquals(reports + 1, EnsureManager.reports().size());
        assertTrue(ServiceManager.get().getService(ISequenceItemProviderService.class).getProvidedItems().isEmpty());
    }

    @Test
    public void cityCardMaskHidesAndPublishesItsState() {
        MainActivity activity = start();
        Fragment fragment = addFragment(activity);
        View mask = new View(activity);
        // hideMask sets the view to GONE and publishes false in the fragment's VideoMaskStatus.
        // visibleState holds a MutableLiveData, whose own value is the one read.
        new CityCardVideoMaskHelper(mask, fragment).hideMask(mask);
        assertEquals(View.GONE, mask.getVisibility());
        CityCardVideoMaskHelper.VideoMaskStatus status = new ViewModelProvider(fragment).get(CityCardVideoMaskHelper.VideoMaskStatus.class);
        assertEquals(Boolean.FALSE, ((MutableLiveData<?>) status.visibleState.getValue()).getValue());
    }

    @Test
    public void optPresenterTurnsOnTheOptimizedPanel() {
        MainActivity activity = start();
        Fragment fragment = addFragment(activity);
        QUIManager manager = new QUIManager();
        manager.attachFragment(fragment);
        // Binds with an empty params builder; after idling, the panel view model's optimizeEnabled
        // is true.
        new OptPresenter().bind(VideoItemParams.newBuilder(), new View(activity), manager);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, new ViewModelProvider(fragment).get(DetailPagePanelViewModel.class).optimizeEnabled.getValue());
    }

    @Test
    public void screenshotPanelShowsTheInjectedScreenshot() {
        MainActivity activity = start();
        ScreenshotLightWeightPopViewTask task = new ScreenshotLightWeightPopViewTask();
        // A priority 1 registry that returns the same task instance, so showPopView can also be
        // called on it directly.
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return "screenshot_light_weight"; }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return ScreenshotPanelPopViewTrigger.INSTANCE; }
            public BaseStateTask getTask() { return task; }
        });
        // Before anything is injected, showPopView returns null.
        assertNull(task.showPopView(PopViewContext.build(activity, activity)));

        // inject supplies the screenshot path for the trigger's tag. trigger then returns true,
        // and after idling the panel view model holds that path.
        PopViewManager.inject(activity, new String[] {ScreenshotPanelPopViewTrigger.INSTANCE.getTag()}, () -> "/sdcard/shot.png");
        assertTrue(PopViewManager.trigger(PopViewContext.build(activity, activity), ScreenshotPanelPopViewTrigger.INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/sdcard/shot.png", new ViewModelProvider(activity).get(ScreenshotPanelViewModel.class).screenshotPath.getValue());
    }

    /**
     * An event bus subscriber that collects every AnchorMobEvent it receives.
     */
    public static final class AnchorLog {
        final List<AnchorMobEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(AnchorMobEvent event) {
            events.add(event);
        }
    }

    @Test
    public void panelShowLogsTheItemsAnchor() {
        MainActivity activity = start();
        Fragment fragment = addFragment(activity);
        QUIManager manager = new QUIManager();
        manager.attachFragment(fragment);
        Aweme aweme = new Aweme();
        aweme.commonAnchor = new CommonAnchorStruct();
        aweme.commonAnchor.basicInfo = new CommonAnchorBasicInfoStruct();
        aweme.commonAnchor.basicInfo.id = "anchor-1";
        aweme.commonAnchor.basicInfo.type = 3;
        AnchorLog log = new AnchorLog();
        EventBusWrapper.register(log);
        // The presenter gets an item whose anchor has id anchor-1 and type 3.
        new DPPAnchorMobPresenter().bind(VideoItemParams.newBuilder().setAweme(aweme), new View(activity), manager);
        MutableLiveData<PanelShowState> state = new ViewModelProvider(fragment).get(DetailPagePanelViewModel.class).panelShowState;
        // Moving from HIDE to SHOW logs exactly one anchor event. The subscriber is unregistered
        // before asserting, so later posts cannot change the count.
        state.setValue(PanelShowState.HIDE);
        state.setValue(PanelShowState.SHOW);
        EventBusWrapper.unregister(log);
        assertEquals(1, log.events.size());
        assertEquals("anchor-1", log.events.get(0).anchorId);
        assertEquals(Integer.valueOf(3), log.events.get(0).anchorType);
    }

    /**
     * Runs the suspend loadDanmakus with runBlocking, passing the coroutine continuation through
     * raw casts, and returns the loaded list.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<DanmakuItem3> load(DanmakuActivityListHolder holder, Aweme aweme) throws InterruptedException {
        return (List<DanmakuItem3>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> holder.loadDanmakus(aweme, (Continuation) c));
    }

    @Test
    public void activityDanmakusAreReadOncePerItem() throws Exception {
        DanmakuActivityListHolder holder = new DanmakuActivityListHolder();
        Aweme aweme = new Aweme();
        aweme.setAid("6901");
        aweme.activityDanmaku = "[{\"id\":7,\"content\":\"hi\"}]";
        // The first load parses the JSON, and id 7 is read as a long.
        List<DanmakuItem3> first = load(holder, aweme);
        assertEquals(7L, first.get(0).id);
        // Bad JSON for the same aid still returns an equal list, so results are kept per item. A
        // new aid with bad JSON gives an empty list.
        aweme.activityDanmaku = "not json";
        assertEquals(first, load(holder, aweme));
        Aweme other = new Aweme();
        other.setAid("6902");
        other.activityDanmaku = "not json";
        assertTrue(load(holder, other).isEmpty());
    }

    @Test
    public void feedLogWritesAtOnceAfterBootAndDropsUnknownLevels() throws Exception {
        // Resets the shared flag, then commits the logger's startup task through Lego so that
        // booting MainActivity can set the flag again.
        FeedCommonLogger.forceImmediate.set(false);
        Lego.transaction().add(new FeedCommonLogger$1()).commit();
        start();
        // Polls up to 40 rounds of idling plus a 50 ms sleep for the flag to turn on.
        for (int i = 0; i < 40 && !FeedCommonLogger.forceImmediate.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(FeedCommonLogger.forceImmediate.get());
        // Level 6 is logged under the FeedJobs tag and level 7 is dropped, leaving one entry.
        FeedCommonLogger.INSTANCE.logByLevel(6, "FeedJobs", "boom");
        FeedCommonLogger.INSTANCE.logByLevel(7, "FeedJobs", "dropped");
        assertEquals(1, ShadowLog.getLogsForTag("FeedJobs").size());
    }
}

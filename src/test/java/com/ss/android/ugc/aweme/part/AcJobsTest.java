/*
 * Tests exercise unrelated jobs: pop-view tasks shown through the pop-view manager on a started
 * main activity, bridge methods that post on the event bus and answer through a recording
 * callback, a scan handler chosen by link, Gson defaults, a detail component, a view model and a
 * polling service. The test instance subscribes to three event types and appends them to events;
 * tests that expect events register it first, and tearDown unregisters it and dismisses any dialog
 * shown, idling the looper so other triggers can show theirs. Callback answers are stored as
 * strings starting with ok, failed or raw, so assertions compare plain text.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import X.CollectMusicEvent;
import X.PollingConfig;
import X.PollingTask;
import model.DetailResumeEvent;
import model.NearbyC2FeedEvent;
import app.model.LoadScene;
import X.TeenRecommendStore;
import X.UpdateRawDataEvent;

import androidx.lifecycle.ViewModelProvider;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.Condition;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.Never;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.Trigger;
import com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.backflow.clipboard.SearchClipboardPermissionDialog;
import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.mob.NearbyC2FeedETKitService;
import com.ss.android.ugc.aweme.bizmodule.c2feed.monitor.GrouponVideoDetailComponentFactory;
import com.ss.android.ugc.aweme.bizmodule.common.commonresource.model.CommonDataStruct;
import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;
import com.ss.android.ugc.aweme.detail.extensions.component.IDetailFeedComponent;
import com.ss.android.ugc.aweme.compliance.protection.scanhandler.ParentalPlatformHandler;
import com.ss.android.ugc.aweme.qrcode.handler.AbstractScanResultHandler;
import com.ss.android.ugc.aweme.qrcode.handler.ScanResult;
import com.ss.android.ugc.aweme.utils.GsonUtil;
import com.ss.android.ugc.aweme.backflow.clipboard.SearchClipboardPermissionPopViewTask;
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod;
import com.ss.android.ugc.aweme.choosemusic.bullet.bridge.CollectMusicMethod;
import com.ss.android.ugc.aweme.choosemusic.bullet.bridge.UpdateRawDataMethod;
import com.ss.android.ugc.aweme.compliance.protection.teenrecommend.FirstTimeTeenRecommendTask;
import com.ss.android.ugc.aweme.compliance.protection.teenrecommend.TeenRecommendFirstTimeDialog;
import com.ss.android.ugc.aweme.compliance.protection.timelock.ui.fragment.TimeLockAboutFragmentV2;
import com.ss.android.ugc.aweme.compliance.protection.timelock.viewmodel.TimeLockOptionViewModel;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.poi.utils.IPollingService;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Jobs of part aweme-a-c: pop-view tasks, choose-music bridge methods, the time-lock view model. */
@RunWith(AppTestRunner.class)
public class AcJobsTest {
    /**
     * Events received by the subscriber methods, in arrival order.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Bridge answers in call order, each prefixed by the callback method that gave it.
     */
    private final List<String> answers = new ArrayList<>();

    /**
     * Each subscriber method appends the event object as received, so tests can cast it back and
     * compare instances.
     */
    @Subscribe
    public void onEvent(CollectMusicEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(DetailResumeEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(UpdateRawDataEvent event) {
        events.add(event);
    }

    /**
     * The dialog from the last showOnMain call, dismissed in tearDown.
     */
    private Dialog shown;

    @After
    public void tearDown() {
        EventBusWrapper.unregister(this);
        // A dismissed pop view ends its trigger's run, so other triggers' pop views may show.
        if (shown != null) {
            shown.dismiss();
            // Idling lets the dismissal's posted work run before the next test starts.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private final BaseBridgeMethod.IReturn callback = new BaseBridgeMethod.IReturn() {
        public void onSuccess(Object data) { answers.add("ok " + data); }
        public void onFailed(int code, String msg) { answers.add("failed " + code); }
        public void onRawSuccess(JSONObject data) { answers.add("raw " + data); }
    };

    /**
     * Registers a one-off registry for the task under its class name with the given trigger, fires
     * that trigger on a fresh main activity and returns the newest dialog once the looper has run
     * the show.
     */
    private Dialog showOnMain(BaseStateTask task, Trigger trigger) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return task.getClass().getName(); }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return trigger; }
            public BaseStateTask getTask() { return task; }
            public Condition getCondition() { return Never.INSTANCE; }
            public BarrierCondition getBarrierCondition() { return null; }
        });
        // Trigger must accept the context, or the test fails here instead of on a missing dialog.
        assertTrue(PopViewManager.trigger(PopViewContext.build(activity, activity), trigger));
        // The show is posted, so the looper must idle before the latest dialog can be read.
        shadowOf(Looper.getMainLooper()).idle();
        shown = ShadowDialog.getLatestDialog();
        return shown;
    }

    @Test
    public void clipboardPermissionTaskShowsItsDialog() {
        // A fresh anonymous trigger per call keeps this registry's trigger apart from any other.
        Dialog dialog = showOnMain(new SearchClipboardPermissionPopViewTask(), new Trigger() { });
        assertTrue(dialog instanceof SearchClipboardPermissionDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void teenRecommendTaskShowsItsDialogOnceMarkedShown() {
        // Checks the shown flag is false first, so the later true comes from showing the dialog.
        assertFalse(TeenRecommendStore.getStorage().getBoolean(TeenRecommendStore.getFirstTimeShownKey(), false));
        Dialog dialog = showOnMain(new FirstTimeTeenRecommendTask(), new Trigger() { });
        assertTrue(dialog instanceof TeenRecommendFirstTimeDialog);
        assertTrue(TeenRecommendStore.getStorage().getBoolean(TeenRecommendStore.getFirstTimeShownKey(), false));
    }

    @Test
    public void taskWithoutActivityShowsNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no activity in the context the task shows nothing and returns null.
        assertNull(new FirstTimeTeenRecommendTask().showPopView(PopViewContext.build(null, activity)));
    }

    @Test
    public void collectMusicPostsTheCollectEvent() throws Exception {
        EventBusWrapper.register(this);
        CollectMusicMethod method = new CollectMusicMethod(new ContextProviderFactory());
        assertEquals("collectMusic", method.getName());
        // The position, music id and status from the JSON are copied into the posted event, and
        // success is answered with the text ok [].
        method.handle(new JSONObject("{\"position\":3,\"music_id\":\"m1\",\"status\":1}"), callback);
        CollectMusicEvent event = (CollectMusicEvent) events.get(0);
        assertEquals(3, event.position);
        assertEquals("m1", event.musicId);
        assertEquals(1, event.status);
        assertEquals("ok []", answers.get(0));
    }

    @Test
    public void updateRawDataPostsOnlyWithAnObject() throws Exception {
        EventBusWrapper.register(this);
        UpdateRawDataMethod method = new UpdateRawDataMethod(new ContextProviderFactory());
        // A string in storage_data posts no event.
        method.handle(new JSONObject("{\"position\":2,\"storage_data\":\"text\"}"), callback);
        assertTrue(events.isEmpty());
        // An object in storage_data posts an event under the key storage_data carrying that
        // object.
        method.handle(new JSONObject("{\"position\":2,\"storage_data\":{\"a\":1}}"), callback);
        UpdateRawDataEvent event = (UpdateRawDataEvent) events.get(0);
        assertEquals("storage_data", event.storageKey);
        assertEquals(1, event.storageData.optInt("a"));
        // Index 1 is the answer to the second call, given as raw JSON with code 1.
        assertEquals("raw {\"code\":1}", answers.get(1));
    }

    @Test
    public void guardianLinksGoToTheParentalHandler() {
        // A link whose path is the guardian child page is accepted; another path on the same host
        // is not.
        assertTrue(new ParentalPlatformHandler().canHandle(new ScanResult("https://h.example/falcon/rn/guardian_child?id=1")));
        assertFalse(new ParentalPlatformHandler().canHandle(new ScanResult("https://h.example/user/1")));
        // No web page serves the app's web page schema yet: the link is not taken.
        String link = "https://h.example/falcon/rn/guardian_child";
        assertNull(AbstractScanResultHandler.dispatch(new ScanResult(link)));
        Application app = RuntimeEnvironment.getApplication();
        // Registers an activity whose VIEW filter takes the scheme and authority below, so the
        // handler's web page link can resolve.
        ComponentName page = new ComponentName(app, "app.WebPage");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("snssdk1128");
        filter.addDataAuthority("webview", null);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(page, filter);
        // With the page registered, dispatch picks the parental handler and starts an activity
        // carrying the scanned link as its url extra.
        assertTrue(AbstractScanResultHandler.dispatch(new ScanResult(link)) instanceof ParentalPlatformHandler);
        assertEquals(link, shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        // An empty scan text is not handled.
        assertFalse(new ParentalPlatformHandler().doHandle(new ScanResult("")));
    }

    @Test
    public void commonResourceKeepsItsDefaults() {
        // The JSON gives only the scene and frequency data, so the other fields keep their
        // defaults after Gson parsing.
        CommonDataStruct data = GsonUtil.getGson().fromJson("{\"scene\":\"feed\",\"frequency_data\":{\"key\":\"k\",\"times\":2}}", CommonDataStruct.class);
        assertEquals("feed", data.getScene());
        assertEquals(Integer.valueOf(2), data.getFrequencyInfo().getTimes());
        assertEquals(Integer.valueOf(LoadScene.COLD_START.getType()), data.getPopAvoidType());
        assertEquals("", data.getMallTrackParam());
    }

    @Test
    public void grouponDetailComponentPostsOnEveryResume() {
        EventBusWrapper.register(this);
        GrouponVideoDetailComponentFactory factory = GrouponVideoDetailComponentFactory.newInstance();
        // The factory lists the single event type all.
        assertEquals(Collections.singletonList("all"), factory.eventTypes());
        IDetailFeedComponent component = factory.createDetailComponent(new IDetailFeedContext<Object>() {
            public androidx.fragment.app.Fragment getDetailPageFragment() { return null; }
            public androidx.fragment.app.FragmentActivity getActivity() { return null; }
            public android.content.Context getContext() { return null; }
            public Object getFeedParam() { return null; }
        });
        component.onActivityResume();
        component.onActivityResume();
        assertEquals(2, events.size());
        // Two resumes post two events, each a new DetailResumeEvent object rather than one reused.
        assertTrue(events.get(0) instanceof DetailResumeEvent && events.get(0) != events.get(1));
    }

    @Test
    public void nearbyC2FeedListsItsEvent() {
        assertTrue(NearbyC2FeedETKitService.getInstance().getEvents().get(0) instanceof NearbyC2FeedEvent);
        // getInstance hands back the same object each time.
        assertTrue(NearbyC2FeedETKitService.getInstance() == NearbyC2FeedETKitService.getInstance());
    }

    @Test
    public void timeLockOptionsKeepTheChosenDuration() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A provider on the same activity returns the same model instance, so a value set through
        // one is read back through another.
        TimeLockOptionViewModel model = new ViewModelProvider(activity).get(TimeLockOptionViewModel.class);
        TimeLockAboutFragmentV2.DurationTime time = new TimeLockAboutFragmentV2.DurationTime();
        model.durationTimes.setValue(time);
        assertEquals(time, new ViewModelProvider(activity).get(TimeLockOptionViewModel.class).durationTimes.getValue());
    }

    @Test
    public void pollingServiceRunsATaskEachIntervalUntilCancelled() {
        IPollingService service = ServiceManager.get().getService(IPollingService.class);
        List<String> runs = new ArrayList<>();
        // The 5 s interval matches the idling below: one run at once, a second after 5 s.
        PollingTask task = new PollingTask(new PollingConfig("p", 5, true), () -> runs.add("run"));
        // Passing true makes the first run come on the next idle rather than after the interval.
        service.addTask(task, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, runs.size());
        service.cancelTask("p");
        // Twenty more seconds bring no run once the key is cancelled, and the task's cancelled
        // flag is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(2, runs.size());
        assertTrue(task.cancelled);
    }

    @Test
    public void pollingServiceRunsAMainThreadTaskOnTheMainThread() {
        IPollingService service = ServiceManager.get().getService(IPollingService.class);
        List<Thread> threads = new ArrayList<>();
        // The same key m is used with false here and with true below.
        service.addTask(new PollingTask(new PollingConfig("m", 5, true), () -> threads.add(Thread.currentThread())), false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        service.addTask(new PollingTask(new PollingConfig("m", 5, true), () -> threads.add(Thread.currentThread())), true);
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the key before the assertion stops further runs from adding to threads.
        service.cancelTask("m");
        // Both recorded runs, whichever flag was passed, ran on the main looper's thread.
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread(), Looper.getMainLooper().getThread()), threads);
    }
}

/*
 * Keeps one shared scene state for the app: the current page, per-page tab data, a set of active
 * state flags and four ordered lists of scene configs. setTab, the live and XRTC setters and the
 * background subscription change those inputs and call scheduleUpdate, which collapses bursts of
 * changes into a single delayed message 1 on the handler. The handler runs updateScene, which
 * resolves a SceneConfig2 through findScene and, when the scene or page changed, passes it to
 * every listener. init must run first: it creates the handler, fills the config lists, starts the
 * tracker and sets the home tab, and until then scheduleUpdate does nothing.
 */
package com.ss.android.ugc.aweme.power;

import shared.CollectionHooks;
import shared.SceneConfig2;
import shared.SceneListener2;
import shared.SceneRegistry;
import shared.SceneSettingConfig;
import shared.SceneTracker;
import shared.SceneDelayConfig;
import shared.LiveSceneConfig;
import shared.SleepModeApi;
import shared.XrtcFeatureFlag;
import shared.SettingKey;
import shared.ExecutorHolder;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.ugc.appcontext.AppMonitor;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.feed.cache.goldhouse.GWeakNetStatus;
import com.ss.android.ugc.aweme.im.service.utils.IMLog;
import com.ss.android.ugc.aweme.power.sleep.SleepMode;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * SceneGenerator — 场景管理核心类。
 *
 */
public class SceneGenerator {
    // ========== 轻量场景数据 ==========

    public static class SceneData {
        /**
         * Tab and sub-tab recorded for one page; setTab stores the tab into the entry that
         * sceneDataMap holds for that page key.
         */
        public String tab;
        public String subTab;

        @Override
        public final String toString() {
            // The extra part always prints as 'null' because a null literal is concatenated, not a
            // field.
            return "SceneData{tab='" + tab + '\'' + ", subTab='" + subTab + '\'' + ", extra='" + null + '\'' + '}';
        }
    }

    // ========== 单例 ==========
    public static volatile SceneGenerator instance;

    // ========== 可变状态 ==========
    public final HashMap<String, SceneData> sceneDataMap = new HashMap<>();
    /**
     * Source of the tab and sub-tab that updateScene passes to findScene; while it is null,
     * findScene gets null for both.
     */
    public SceneData sceneData = null;

    /**
     * Page key that updateScene matches on and that listeners receive.
     */
    public String currentPage;
    /**
     * Overwritten by updateScene with the resolved scene's name, so after an update getSceneName
     * reports that name.
     */
    public String currentTab;
    /**
     * Last non-null page seen by updateScene; a different page counts as a change even when the
     * resolved scene object is the same.
     */
    public String lastPage;
    // The class name of the activity on show (SceneTracker sets it with currentPage).
    public String activityName;
    /**
     * Compared by reference in updateScene, so only a different SceneConfig2 object counts as a
     * new scene.
     */
    public SceneConfig2 currentScene = SceneConfig2.DEFAULT;

    // ========== 分组场景配置列表 ==========
    public final List<SceneConfig2> settingDefaultScenes = new ArrayList<>();
    /**
     * init puts parsed configs that carry a state other than live_full here, and configs with no
     * state into settingDefaultScenes.
     */
    public final List<SceneConfig2> settingOverrideScenes = new ArrayList<>();
    /**
     * Built-in page and tab matchers, searched last by findScene, in insertion order.
     */
    public final List<SceneConfig2> pageScenes = new ArrayList<>();
    /**
     * One built-in config per state flag, searched after both setting lists and before pageScenes.
     */
    public final List<SceneConfig2> builtinStateScenes = new ArrayList<>();

    // ========== 状态标志位 ==========
    public final HashSet<String> activeStates = new HashSet<>();

    // 直播播放状态计数器
    public boolean livePlaying = false;
    /**
     * Number of starts not yet matched by stops, used only when the live fix flag is 1; clamped at
     * zero so extra stops cannot drive it negative.
     */
    public int livePlayCount = 0;

    // ========== 辅助组件 ==========
    public SceneHandler mHandler = null;

    /**
     * Weak, so holding it does not keep the Activity from being garbage collected.
     */
    public WeakReference<Activity> activityRef = null;

    // ========== 监听器 ==========
    public final List<SceneListener2> listeners = new ArrayList<>();

    /**
     * Guards scheduleUpdate against a null handler and decides whether addListener sends an
     * immediate callback.
     */
    public boolean initialized;

    // ========== 依赖 ==========
    public SceneTracker tracker;
    /**
     * setActivity casts this to SleepMode before forwarding the new activity.
     */
    public SleepModeApi sleepMode = null;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock means only one thread creates it.
     */
    public static SceneGenerator getInstance() {
        if (instance == null) {
            synchronized (SceneGenerator.class) {
                if (instance == null) {
                    instance = new SceneGenerator();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null both when no reference was set and when the activity has been collected.
     */
    public final synchronized Activity getActivity() {
        if (this.activityRef != null) {
            return this.activityRef.get();
        }
        return null;
    }

    public final String getSceneName() {
        // The background flag wins over everything; otherwise currentTab is used unless it is null
        // or "unknown", in which case currentPage is returned. Example: activeStates {live_play},
        // currentTab "homepage_hot" gives "homepage_hot".
        return activeStates.contains("background") ? "background" : (currentTab == null || currentTab.equals("unknown")) ? currentPage : currentTab;
    }

    public final String getScene() {
        return getSceneName();
    }

    public final synchronized boolean updateScene() {
        String newPage = currentPage;
        String newTab = null;
        String newSubTab = null;
        if (sceneData != null) {
            newTab = sceneData.tab;
            newSubTab = sceneData.subTab;
        }
        // Resolves the scene from the current inputs before anything is compared or written.
        SceneConfig2 newScene = findScene(newPage, newTab, newSubTab);
        boolean changed = currentScene == null || currentScene != newScene;
        // A page change forces a notification even when the same config matched, so listeners
        // always learn the new page.
        if (newPage != null && !newPage.equals(lastPage)) {
            lastPage = newPage;
            changed = true;
        }
        if (changed) {
            // Runs on any detected change while the old scene is homepage_hot, including a page
            // change that keeps homepage_hot.
            if (currentScene != null && "homepage_hot".equals(currentScene.name)) {
                GWeakNetStatus.updateStatus(2);
            }
            currentScene = newScene;
            // currentTab mirrors the scene name so getSceneName reflects the last resolved scene.
            currentTab = newScene.name;
        }
        return changed;
    }

    public final SceneData getOrCreateSceneData(String page) {
        // Null or empty pages get no entry, so setTab cannot store a tab under an empty key.
        if (page == null || page.isEmpty()) {
            return null;
        }
        SceneData data = (SceneData) CollectionHooks.mapGet(sceneDataMap, page);
        if (data == null) {
            data = new SceneData();
            CollectionHooks.mapPut(sceneDataMap, page, data);
        }
        return data;
    }

    /**
     * Debounces updates: a pending message 1 is removed before a new one is sent, so only the last
     * delay counts. Example: three calls 100 ms apart with a 500 ms delay produce one update 500
     * ms after the third call. Message 2 is never removed here.
     */
    public final void scheduleUpdate(long delayMs) {
        // 必须先初始化，否则 mHandler 为 null 会 NPE
        if (!initialized) return;
        if (QmiHandler.hasMessages2(mHandler, 1)) {
            QmiHandler.removeMessages2(mHandler, 1);
        }
        mHandler.sendEmptyMessageDelayed(1, delayMs);
    }

    public final synchronized void addListener(SceneListener2 listener) {
        // Duplicate and null listeners are ignored, so each listener is called at most once per
        // notification.
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        // A listener added after init immediately receives the current page and scene, so it does
        // not wait for the next change.
        if (initialized) {
            SceneConfig2 scene = currentScene != null ? currentScene : SceneConfig2.DEFAULT;
            listener.onSceneChanged(currentPage, scene.name);
        }
    }

    /**
     * Runs under the instance lock, so listener callbacks must not block on another thread that
     * needs this lock.
     */
    public final synchronized void notifyListeners(String page, SceneConfig2 scene) {
        for (SceneListener2 listener : listeners) {
            listener.onSceneChanged(page, scene.name);
        }
    }

    public final void setTab(String page, String tab) {
        // Both page and tab must be non-empty; otherwise nothing is stored and no update is
        // scheduled.
        if (tab != null && !tab.isEmpty() && page != null && !page.isEmpty()) {
            SceneData data = getOrCreateSceneData(page);
            if (data != null) {
                data.tab = tab;
                scheduleUpdate(sceneDelay);
            }
        }
    }

    // 按优先级依次匹配：配置覆盖 > 配置默认 > 内置状态 > 页面
    public final synchronized SceneConfig2 findScene(String page, String tab, String subTab) {
        // Within each list the first match wins, so list order matters. A built-in state scene is
        // tried before every page scene, so whenever one matches, the page scenes are never
        // consulted.
        for (SceneConfig2 scene : settingOverrideScenes) {
            if (scene.matches(page, tab, subTab, activeStates)) {
                return scene;
            }
        }
        for (SceneConfig2 scene : settingDefaultScenes) {
            if (scene.matches(page, tab, subTab, activeStates)) {
                return scene;
            }
        }
        for (SceneConfig2 scene : builtinStateScenes) {
            if (scene.matches(page, tab, subTab, activeStates)) {
                return scene;
            }
        }
        for (SceneConfig2 scene : pageScenes) {
            if (scene.matches(page, tab, subTab, activeStates)) {
                return scene;
            }
        }
        // Returned when no list matches, including when all four lists are empty before init.
        return SceneConfig2.DEFAULT;
    }

    // ========== 设置类 ==========

    public final synchronized void setActivity(WeakReference<Activity> activityRef) {
        // A null argument only clears the reference; the tracker and sleep mode are left alone.
        if (activityRef == null) {
            this.activityRef = null;
            return;
        }
        this.activityRef = activityRef;
        // Starts the tracker off the calling thread when the main activity becomes current and the
        // tracker has not started yet.
        if ("com.ss.android.ugc.aweme.main.MainActivity".equals(currentPage) && tracker != null && !tracker.started) {
            ExecutorHolder.get().execute(tracker::start);
        }

        // The field is read into a local once, and any exception from the sleep mode call is
        // swallowed so switching activities never fails because of it.
        SleepModeApi sleepMode = this.sleepMode;
        if (sleepMode != null) {
            try {
                Activity newActivity = this.activityRef.get();
                ((SleepMode) sleepMode).onActivityChanged(newActivity);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Computed once when the class loads; -1 in SceneDelayConfig means not yet read, and 500 ms is
     * the fallback when the experiment has no value.
     */
    public static final long sceneDelay;

    static {
        if (SceneDelayConfig.value == -1L) {
            SceneDelayConfig.value = ABManager.getInstance().getIntValue(true, "power_scene_delay", 31744, 500);
        }
        sceneDelay = SceneDelayConfig.value;
    }

    public final void setLivePlaying(boolean playing) {
        // Same -1 convention: the fix flag is read from the experiment once and then reused on
        // every call.
        if (LiveSceneConfig.fixLiveScene == -1) {
            LiveSceneConfig.fixLiveScene = ABManager.getInstance().getIntValue(true, "fix_power_scene_live", 31744, 0);
        }
        // With the fix, starts and stops are counted and only the transitions between zero and
        // non-zero touch the flag. Example: start, start, stop leaves the count at 1 and the flag
        // set with no update; a second stop brings it to 0, removes live_play and schedules one
        // update.
        boolean isEnableFix = LiveSceneConfig.fixLiveScene == 1;
        if (isEnableFix) {
            if (playing) {
                livePlayCount++;
            } else {
                livePlayCount--;
                if (livePlayCount < 0) {
                    livePlayCount = 0;
                }
            }

            if (livePlayCount > 0) {
                if (!livePlaying) {
                    livePlaying = true;
                    activeStates.add("live_play");
                    scheduleUpdate(sceneDelay);
                }
            } else {
                if (livePlaying) {
                    livePlaying = false;
                    activeStates.remove("live_play");
                    scheduleUpdate(sceneDelay);
                }
            }

        } else {
            // Without the fix the last call wins and every call schedules an update; start, start,
            // stop leaves the flag cleared.
            livePlaying = playing;
            if (playing) {
                activeStates.add("live_play");
            } else {
                activeStates.remove("live_play");
            }
            scheduleUpdate(sceneDelay);
        }
    }

    // ========== XRTC 状态 ==========

     public void setXrtcState(boolean enterRoom) {
        // Does nothing while the XRTC feature flag is off.
        if (!XrtcFeatureFlag.enabled.getValue()) {
            return;
        }
        if (enterRoom) {
            // Entering while either XRTC state is already set returns early, with no log and no
            // update.
            if (activeStates.contains("xrtc_full") || activeStates.contains("xrtc_window")) {
                return;
            }
            activeStates.add("xrtc_full");
        } else {
            // Leaving clears both XRTC states, whichever one was active.
            activeStates.remove("xrtc_full");
            activeStates.remove("xrtc_window");
        }

        // Logs the size of activeStates and then every active state, not only the XRTC ones.
        IMLog.i("xrtcPower, setXrtcState enterRoom =" + enterRoom + ", mStateList size = " + activeStates.size());
        for (String xrtc : activeStates) {
            IMLog.i("xrtcPower, setXrtcState enterRoom =" + enterRoom + ", each = " + xrtc);
        }

        scheduleUpdate(sceneDelay);
    }

    public void setXrtcWindow(boolean cancel) {
        if (!XrtcFeatureFlag.enabled.getValue()) {
            return;
        }
        // cancel false moves from full to window; cancel true removes window and adds xrtc_full
        // whatever the prior state was.
        if (!cancel) {
            // If window is already set nothing changes, but the log and the update below still
            // run.
            if (!activeStates.contains("xrtc_window")) {
                activeStates.add("xrtc_window");
                activeStates.remove("xrtc_full");
            }
        } else {
            activeStates.remove("xrtc_window");
            activeStates.add("xrtc_full");
        }

        IMLog.i("xrtcPower, setXrtcWindow enterRoom =" + cancel + ", mStateList size = " + activeStates.size());
        for (String xrtc : activeStates) {
            IMLog.i("xrtcPower, setXrtcWindow enterRoom =" + cancel + ", each = " + xrtc);
        }

        scheduleUpdate(sceneDelay);
    }

   public final void init(Looper looper) {
        // A second call returns at once, so the lists are never filled twice.
        if (initialized) {
            return;
        }
        // The handler must exist before anything below can schedule an update.
        mHandler = new SceneHandler(looper);
        QmiHandler.setName2(mHandler, "SceneGenerator_init_mHandler");

        try {
             // Any failure while reading or parsing the setting is swallowed, so the built-in
             // lists below are still built.
             SceneSettingConfig local = ABManager.getInstance().getValueSafely(true, "power_scene_setting", 31744, SceneSettingConfig.class, SettingKey.SETTING);
            if (local != null && local.getScenes() != null) {
                String[] sceneSet = local.getScenes();
                for (String p : sceneSet) {
                    SceneConfig2 c = SceneConfig2.parse(p);
                    if (c != null) {
                        if(c.state != null) {
                            // Stateful configs go to the override list except live_full, which is
                            // dropped; stateless configs become defaults.
                            if (!c.state.equals("live_full")) {
                                settingOverrideScenes.add(c);
                            }
                        } else {
                            settingDefaultScenes.add(c);
                        }
                    }
                }
            }
        } catch (Exception exception) {
        }

         // Each built-in state scene carries the same name as the flag it stands for.
         builtinStateScenes.add(new SceneConfig2("background", null, null, null, null, "background"));
         builtinStateScenes.add(new SceneConfig2("live_full", null, null, null, null, "live_full"));
         builtinStateScenes.add(new SceneConfig2("live_play", null, null, null, null, "live_play"));
         builtinStateScenes.add(new SceneConfig2("xrtc_full", null, null, null, null, "xrtc_full"));
         builtinStateScenes.add(new SceneConfig2("xrtc_window", null, null, null, null, "xrtc_window"));
         builtinStateScenes.add(new SceneConfig2("c2_common", null, null, null, null, "c2_common"));

         // These two MainActivity entries take a fourth argument and sit before the tab-only
         // MainActivity entries, so findScene tries them first.
         pageScenes.add(new SceneConfig2("page_profile", "com.ss.android.ugc.aweme.main.MainActivity", null, "page_profile", null));
         pageScenes.add(new SceneConfig2("page_side_bar", "com.ss.android.ugc.aweme.main.MainActivity", null, "page_side_bar", null));
         pageScenes.add(new SceneConfig2("video_cloud_game", "com.bytedance.gamecp.cloudgame_impl.activity.CloudGameActivity", null, null, "video_cloud_game"));
         pageScenes.add(new SceneConfig2("official_cloud_game", "com.bytedance.gamecp.cloudgame_impl.activity.CloudGameActivity", null, null, "official_cloud_game"));

         pageScenes.add(new SceneConfig2("homepage_hot", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_hot", null, null));
         // A second tab id resolves to the same homepage_hot name.
         pageScenes.add(new SceneConfig2("homepage_hot", "com.ss.android.ugc.aweme.main.MainActivity",  "homepage_hot_container", null, null));
         pageScenes.add(new SceneConfig2("homepage_square", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_square", null, null));
         pageScenes.add(new SceneConfig2("homepage_follow", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_follow", null, null));
         pageScenes.add(new SceneConfig2("homepage_familiar", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_familiar", null, null));
         pageScenes.add(new SceneConfig2("homepage_notification", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_notification", null, null));
         pageScenes.add(new SceneConfig2("homepage_profile", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_profile", null, null));
         pageScenes.add(new SceneConfig2("homepage_mall", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_mall", null, null));
         pageScenes.add(new SceneConfig2("homepage_groupon", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_groupon", null, null));
         pageScenes.add(new SceneConfig2("homepage_nearby", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_nearby", null, null));
         pageScenes.add(new SceneConfig2("homepage_vs_center", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_vs_center", null, null));
         pageScenes.add(new SceneConfig2("homepage_pad_movie", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_pad_movie", null, null));
         pageScenes.add(new SceneConfig2("homepage_pad_game", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_pad_game", null, null));
         pageScenes.add(new SceneConfig2("homepage_pad_campaign", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_pad_campaign", null, null));
         pageScenes.add(new SceneConfig2("homepage_pad_web", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_pad_web", null, null));
         pageScenes.add(new SceneConfig2("homepage_pad_hot", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_pad_hot", null, null));
         pageScenes.add(new SceneConfig2("homepage_tablive", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_tablive", null, null));
         pageScenes.add(new SceneConfig2("homepage_shopping_lite", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_shopping_lite", null, null));
         pageScenes.add(new SceneConfig2("homepage_hangout", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_hangout", null, null));
         pageScenes.add(new SceneConfig2("homepage_pad_cinema", "com.ss.android.ugc.aweme.main.MainActivity", "homepage_pad_cinema", null, null));

         // Two-argument form: these entries name only an activity.
         pageScenes.add(new SceneConfig2("splash_ad", "com.bytedance.ies.ugc.aweme.commercialize.splash.show.SplashAdActivity"));
         pageScenes.add(new SceneConfig2("live_play", "com.ss.android.ugc.aweme.live.LivePlayActivity"));
         pageScenes.add(new SceneConfig2("live_play_v2", "com.ss.android.ugc.aweme.live.LivePlayActivityV2"));

         pageScenes.add(new SceneConfig2("homepage_publish", "com.ss.android.ugc.aweme.shortvideo.ui.VideoRecordNewActivity"));
         pageScenes.add(new SceneConfig2("detail_page", "com.ss.android.ugc.aweme.detail.ui.LiveDetailActivity"));
         // Several detail activities share the detail_page scene name.
         pageScenes.add(new SceneConfig2("detail_page", "com.ss.android.ugc.aweme.detail.ui.DetailActivity"));
         pageScenes.add(new SceneConfig2("detail_page", "com.ss.android.ugc.aweme.detail.ultra.ui.UltraDetailActivity"));
         pageScenes.add(new SceneConfig2("detail_page", "com.bytedance.ies.ugc.aweme.photos.detail.flow.page.FlowPageActivity"));

         pageScenes.add(new SceneConfig2("page_profile", "com.ss.android.ugc.aweme.profile.ui.UserProfileActivity"));
         pageScenes.add(new SceneConfig2("homepage_notification", "com.ss.android.ugc.aweme.im.business.chat.root.ChatRoomActivity"));

         pageScenes.add(new SceneConfig2("search_page", "com.ss.android.ugc.aweme.search.activity.SearchResultActivity"));

        // The tracker gets this generator and starts on the shared executor so init does not wait
        // for it.
        tracker = new SceneTracker(this);
        ExecutorHolder.get().execute(tracker::start);

        // Registers this instance in both SceneRegistry observer lists.
        SceneRegistry.primaryObservers.add(this);
        SceneRegistry.secondaryObservers.add(this);

        final AppMonitor appMonitor = AppMonitor.INSTANCE;
        // Every background event adds the background flag and schedules an update.
        appMonitor.getAppEnterBackgroundOb()
                .subscribe(isFirstEnterBackground -> {
                    activeStates.add("background");
                    scheduleUpdate(sceneDelay);
                });

        // Set before setTab below, because scheduleUpdate ignores calls until this flag is true.
        initialized = true;

        // If the app is already in the background at init, the flag is added directly; the
        // immediate update at the end of init picks it up.
        if (appMonitor.isAppBackground()) {
            activeStates.add("background");
        }

        // Falls back to homepage_hot when no home tab can be resolved.
        String mHomeTabId = SceneTracker.resolveHomeTab(null, null);
        if (mHomeTabId == null || mHomeTabId.isEmpty()) {
            mHomeTabId = "homepage_hot";
        }
        // Records the home tab for the main activity; the update it schedules with sceneDelay is
        // replaced by the zero-delay one that follows.
        tracker.generator.setTab("com.ss.android.ugc.aweme.main.MainActivity", mHomeTabId);

        // Because scheduleUpdate removes the pending message 1, the first scene is resolved at
        // once instead of after sceneDelay.
        scheduleUpdate(0L);
    }

    // ========== Handler ==========

    public class SceneHandler extends TransmitHandler {
        /**
         * Message 1 notifies only when updateScene reports a change; message 2 always notifies
         * with the current page and scene.
         */
        @Override
        public final void handleMessage(Message msg) {
            try {
                // The carried stack is replayed for this message and restored in finally, even if
                // an update or a listener throws.
                StackCarrier.replay(msg);
                final int i = msg.what;
                if (i == 1) {
                    if (updateScene()) {
                        notifyListeners(currentPage, currentScene);
                    }
                } else if (i == 2) {
                    updateScene();
                    notifyListeners(currentPage, currentScene);
                }
            } finally {
                StackCarrier.restore();
            }
        }

        // ========== 构造函数 ==========
        public SceneHandler(Looper looper) {
            // Messages are handled on the looper passed to init.
            super(looper);
        }
    }
}

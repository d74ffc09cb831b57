/*
 * Starts the video player stack and keeps its configuration current. initPlayerKit runs either a
 * short path, which queues background work and returns, or a full path. The full path records the
 * sim-kit choice, starts the sim-kit service or warms it up, and submits IO and delayed tasks. It
 * then installs log, window-focus, smart-service and play-listener hooks. The static simKitEnabled
 * and simKitConfig fields written there decide which configuration flushSimKitConfig refreshes
 * later.
 */
package com.ss.android.ugc.aweme.video;

import common.ConfigGate;
import common.PlayerIntSettingA;
import common.PlayerIntSettingB;
import common.DelayedTaskFactory;
import common.ExecutorHelper;
import common.ExecutorProvider;
import common.PendingTaskQueue;
import common.PluginFailCallback;
import common.LazyBooleanSetting;
import common.LazyIntSetting;
import common.FeedPrerenderTask;
import common.PreparePlayCallback;
import common.LazyTaskHolder;
import common.PrecreateSessionManager;
import common.LogEnabledCheck;
import common.PluginLoadSuccessCallback;
import common.PlayerSessionHolder;
import common.WindowFocusHolder;
import common.AppVideoLogHolder;
import common.SmartServiceHolder;

import lambdas.MergedTaskRunnable;
import lambdas.MergedInitRunnable;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.ies.ugc.aweme.plugin.v2.PluginLoadTask;
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive;
import com.bytedance.services.apm.api.EnsureManager;
import com.ss.android.ugc.aweme.base.MainThreadExecutor;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.log.AppVideoLog;
import com.ss.android.ugc.aweme.player.sdk.PlayerLog;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.simkit.ISimKitService;
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;
import com.ss.android.ugc.aweme.video.adapt.FeedScreenAdaptVnHolder;
import com.ss.android.ugc.aweme.video.simkit.SimKitConfigImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.playerkit.coldboot.Cbof;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.PlayerEvent;
import com.ss.android.ugc.playerkit.radar.SimRadar;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;

public final class PlayerKitInitHelper {
    /**
     * Created only on the full path of initPlayerKit when sim kit is enabled; it stays null
     * otherwise.
     */
    public static SimKitConfigImpl simKitConfig;
    /**
     * Set only on the full path of initPlayerKit; the short path leaves any earlier value in
     * place.
     */
    public static boolean simKitEnabled;

    /**
     * Asks the plugin framework for the bvc2dsp plugin and attaches success and failure callbacks
     * before the ui and requireByUser calls start the load.
     */
    public static void loadBvc2dspPlugin() {
        PluginLoadTask task = Hive.INSTANCE.getPlugin("com.ss.android.ugc.aweme.bvc2dsp")
                .addOnSuccess_2(new PluginLoadSuccessCallback())
                .addOnFail_2(new PluginFailCallback());
        task.ui(null);
        task.requireByUser("bvc2dsp_plugin");
    }

    /**
     * If sim kit was enabled but simKitConfig is still null, the method returns without refreshing
     * anything. Otherwise it refreshes either the locally built config or the config held by the
     * sim-kit service.
     */
    public static void flushSimKitConfig() {
        if (simKitEnabled) {
            SimKitConfigImpl config = simKitConfig;
            if (config == null) {
                return;
            }
            config.getPlayerConfig().refresh();
        } else {
            ISimKitService.get().getConfig().getPlayerConfig().refresh();
        }
    }

    /**
     * Not guarded against repeat calls: a second call builds a new SimKitConfigImpl and installs
     * new hooks again.
     */
    public static void initPlayerKit(boolean enableSimKit) {
        if (ConfigGate.isEnabled()) {
            MergedInitRunnable earlyTask = new MergedInitRunnable(3);
            // Queue the task only while the pending queue has not been flushed yet
            if (!PendingTaskQueue.flushed) {
                synchronized (PendingTaskQueue.lock) {
                    // The check is repeated under the lock because another thread may flush the
                    // queue between the first check and taking the lock. Without it, the task
                    // could be added after the flush and never run.
                    if (!PendingTaskQueue.flushed) {
                        PendingTaskQueue.tasks.add(earlyTask);
                    }
                }
            }
        }

        // When setting A is above DISABLE, this short path runs and returns early. In that case no
        // log callback or play listener is installed, and simKitEnabled and simKitConfig are not
        // touched.
        if (((Number) PlayerIntSettingA.setting.get()).intValue() > PlayerIntSettingA.DISABLE) {
            SimRadar.log("PlayerKitInitHelper", "init");
            ThreadPoolHelper.getIOExecutor().execute(new MergedInitRunnable(7));
            Cbof cbof = Cbof.INSTANCE;
            Lazy lazy = LazyTaskHolder.lazyTask;
            MergedTaskRunnable monitorTask = new MergedTaskRunnable(45);
            CheckNpeV2.throwNpe1(monitorTask, 0);
            cbof.tryDelay(DelayedTaskFactory.create(monitorTask, "TASK_DASP_SIGNAL_MONITOR_START"));
            return;
        }

        // Written before simKitConfig is created, so a flushSimKitConfig call made in between sees
        // a null config and returns.
        simKitEnabled = enableSimKit;

        if (enableSimKit) {
            simKitConfig = new SimKitConfigImpl();
            ISimKitService.get().init(AppContextManager.INSTANCE.getApplicationContext(), simKitConfig);
        } else {
            // Warm-up here happens only when the lazy flag is false. The same flag is read again
            // below with the opposite meaning.
            boolean radicalExpOpen = (Boolean) LazyBooleanSetting.lazyValue.getValue();
            if (!radicalExpOpen) {
                ISimKitService.get().warmUp();
            }
        }

        ThreadPoolHelper.getIOExecutor().execute(new MergedTaskRunnable(44));

        Cbof cbof = Cbof.INSTANCE;
        MergedInitRunnable brightnessTask = new MergedInitRunnable(10);
        CheckNpeV2.throwNpe1(brightnessTask, 0);
        cbof.tryDelay(DelayedTaskFactory.create(brightnessTask, "TASK_BRIGHTNESS_MONITOR_INIT"));

        ThreadPoolHelper.getIOExecutor().execute(new MergedInitRunnable(2));

        // When setting B is above DISABLE, either the sim-kit service is warmed up or the player
        // session holder prepares, depending on the lazy flag.
        if (((Number) PlayerIntSettingB.setting.get()).intValue() > PlayerIntSettingB.DISABLE) {
            boolean simEngineEnable = (Boolean) LazyBooleanSetting.lazyValue.getValue();
            if (simEngineEnable) {
                ISimKitService.get().warmUp();
            } else {
                PlayerSessionHolder.getInstance().prepare();
            }
        }
        if (PrecreateSessionManager.shouldPrecreate(3)) {
            CheckNpeV2.throwNpe1("try precreate play session ( Application # onPlayerInit )", 0);
            // Precreation may be requested here but still refused when precreateAllowed is false.
            if (!PrecreateSessionManager.precreateAllowed) {
                CheckNpeV2.throwNpe1("stop precreate play session : ignore special case (splash ad / push /...)", 0);
            } else {
                PlayerManager.getInstance().precreatePlaySession();
            }
        }

        AppVideoLogHolder.videoLog = new AppVideoLog();
        ThreadPoolExecutor executor = ExecutorProvider.getExecutor();
        // The helper executor is replaced only when the provider returns one; a null result keeps
        // the existing setting.
        if (executor != null) {
            ExecutorHelper.setExecutor(executor);
        }
        WindowFocusHolder.transmitter = new WindowFocusTransmitter();
        SmartServiceHolder.provider = new SimSmartServiceProvider();

        // Example: a value of 500 turns feedPrerenderEnabled off and posts FeedPrerenderTask to
        // run on the main thread after 500 ms. A value of 0 or less leaves the flag unchanged and
        // posts nothing.
        int delayMillis = ((Number) LazyIntSetting.lazyValue.getValue()).intValue();
        if (delayMillis > 0) {
            CheckNpeV2.throwNpe1("start feed prerender delay", 0);
            PrecreateSessionManager.feedPrerenderEnabled = false;
            MainThreadExecutor.INSTANCE.postDelayed(delayMillis, FeedPrerenderTask.INSTANCE);
        }

        PlayerLog.mCallback = new PlayerLog.PlayerLogCallback() {
            // Counts reports for this callback instance only, and it is shared across threads.
            public final AtomicInteger failCount = new AtomicInteger(0);

            @Override
            public final void onLog(String str) {
                if (LogEnabledCheck.isEnabled()) {
                    CrashlyticsWrapper.log(6, "PlayerLog", str);
                }
            }

            @Override
            public final void ensureNotReachHere(Throwable th, String str) {
                // Example: if the maximum is 3, the first three failures are reported and later
                // ones are dropped. The channel check below still runs on every call.
                if (failCount.get() < PlayerSettingCenter.INSTANCE.getMaxEnsureReportCount()) {
                    EnsureManager.ensureNotReachHere(th, str);
                    failCount.incrementAndGet();
                }
                // Falls back to an empty channel if the service, its config or its app config is
                // missing, so no exception is thrown in that case.
                final String channel = (ISimKitService.get() == null || (ISimKitService.get().getConfig() == null
                        || ISimKitService.get().getConfig().getAppConfig() == null))
                        ? ""
                        : ISimKitService.get().getConfig().getAppConfig().getChannel();
                // In the test channels the failure is rethrown wrapped in a RuntimeException,
                // which makes it visible to the caller.
                if ("local_test".equals(channel) || "test".equals(channel)) {
                    throw new RuntimeException(th);
                }
            }
        };

        ISimKitService.get().addPlayListener(new OnUIPlayListener() {
            @Override
            public final void onPreparePlay(String str, PlayerEvent playerEvent) {
                PreparePlayCallback preparePlayCallback = FeedScreenAdaptVnHolder.callback;
                // Forwards the event only when all three values are non-null. The boolean passed
                // on tells whether the event carries extra info.
                if (str != null && playerEvent != null && preparePlayCallback != null) {
                    preparePlayCallback.onPreparePlay(str, playerEvent.getExtraInfo() != null);
                }
            }
        });

        Lazy lazy = LazyTaskHolder.lazyTask;
        // Reuses the cbof reference from the brightness step and schedules under the same tag name
        // the short path uses, but with a different task number.
        MergedTaskRunnable daspTask = new MergedTaskRunnable(43);
        CheckNpeV2.throwNpe1(daspTask, 0);
        cbof.tryDelay(DelayedTaskFactory.create(daspTask, "TASK_DASP_SIGNAL_MONITOR_START"));
    }

}

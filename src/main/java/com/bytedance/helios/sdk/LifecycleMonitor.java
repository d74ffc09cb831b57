/*
 * Tracks whether the app is in the foreground and which activity was last recorded, and runs
 * resource checks at app and page lifecycle points. init registers the activity callbacks through
 * one shared dispatcher and adds a process-lifecycle observer. That observer flips the foreground
 * flags on start and stop, schedules or cancels a delayed background check on the main handler,
 * and runs ResourceChecker. Every ResourceChecker call here holds the same lock object, so
 * app-level and page-level checks never overlap.
 */
package com.bytedance.helios.sdk;

import X.ActivityCallbackRegistry;
import X.ActivityCallbacks;
import X.ActivityLifecycleListener;
import X.ForegroundNotifier;
import X.FragmentCallbacks;
import X.Logger;
import X.MainHandler;
import X.PageResourceTracker;
import X.ReportEvent;
import X.ResourceChecker;
import X.ResourceTimer;
import X.ViewUtils2;

import Y.BackgroundCheckRunnable;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.helios.api.consumer.Reporter;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleMonitor {
    public static final LifecycleMonitor INSTANCE = new LifecycleMonitor();
    public final PageResourceTracker pageResourceTracker = new PageResourceTracker();
    public Application mApplication;
    public final Object lock = new Object();
    /**
     * Starts true, so isForeground reports true until the first ON_STOP.
     */
    public final AtomicBoolean foreground = new AtomicBoolean(true);
    public String currentActivityName = "null";
    public String lastActivityName = "null";
    public int currentActivityHash = 0;
    public int lastActivityHash = 0;

    /**
     * Cleared on each ON_START.
     */
    public final AtomicBoolean appBackgrounded = new AtomicBoolean(false);

    public final boolean isForeground() {
        return foreground.get();
    }

    /**
     * Both names start as the string "null", so before any recordActivity this returns "null";
     * afterwards lastActivityName is the fallback.
     */
    public final String getActivityName() {
        if (TextUtils.equals("null", currentActivityName)) {
            return lastActivityName;
        } else {
            return currentActivityName;
        }
    }

    /**
     * True only when appBackgrounded is set and the foreground flag is false, so a stop alone,
     * which clears only the foreground flag, is not enough.
     */
    public final boolean isInBackground() {
        return appBackgrounded.get() && !isForeground();
    }

    /**
     * Current and last fields get the same activity, so the last ones keep a usable fallback for
     * getActivityName.
     */
    public final void recordActivity(Activity activity) {
        String cname = activity.getClass().getName();
        currentActivityName = cname;
        currentActivityHash = activity.hashCode();
        lastActivityName = cname;
        lastActivityHash = activity.hashCode();
    }

    /**
     * Posted on ON_STOP after the configured delay and removed on ON_START, so it runs only if the
     * app stays stopped that long.
     */
    public final BackgroundCheckRunnable backgroundCheckTask = new BackgroundCheckRunnable(this, 21);
    /**
     * Wall-clock time of the last ON_STOP; null while the app is in the foreground.
     */
    public Long backgroundTimeMillis = null;

    public final ActivityCallbacks activityCallbacks = new ActivityCallbacks(this);

    public final LifecycleObserver lifecycleObserver = new ByteXGenericLifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStarted() {
            QmiHandler.removeCallbacks2(MainHandler.getMainHandler(), backgroundCheckTask);
            foreground.set(true);
            appBackgrounded.set(false);
            backgroundTimeMillis = null;
            Logger.log("Helios-Log-Page-State", "EnterForeground");
            synchronized (lock) {
                ResourceChecker.check(null, "onAppForeground");
            }
            ForegroundNotifier.notifyForeground();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStopped() {
            foreground.set(false);
            MainHandler.getMainHandler().postDelayed(backgroundCheckTask, HeliosEnvImpl.get().settings.getBackgroundCheckDelay());
            backgroundTimeMillis = System.currentTimeMillis() ;
            Logger.log("Helios-Log-Page-State", "EnterBackground");
            synchronized (lock) {
                ResourceChecker.check(null, "onAppBackground");
            }
        }

        @Override
        public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                onStarted();
                return;
            }
            if (event == Lifecycle.Event.ON_STOP) {
                onStopped();
            }
        }
    };

    public final void init(Application application) {
        try {
            mApplication = application;
            ActivityCallbacks callbacks = activityCallbacks;
            CheckNpeV2.throwNpe1(application, 0);
            if (callbacks != null) {
                LinkedList<Application.ActivityLifecycleCallbacks> registered = ActivityCallbackRegistry.callbacks;
                synchronized (registered) {
                    // the shared dispatcher is registered with the application once, before the first callback is added
                    if (registered.isEmpty()) {
                        application.registerActivityLifecycleCallbacks((ActivityLifecycleListener) ActivityCallbackRegistry.dispatcher.getValue());
                    }
                    ViewUtils2.addToList(registered, callbacks);
                }
            }
            // The observer is added after the activity callbacks; any exception in init is
            // reported under label_lifecycle_monitor_initialize instead of propagating.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        } catch (Exception e) {
            Reporter.report(new ReportEvent(null, e, "label_lifecycle_monitor_initialize", null, false));
        }
    }

    public final FragmentCallbacks fragmentCallbacks = new FragmentCallbacks(this);

    /**
     * The start time is taken before the lock, so the recorded duration includes time spent
     * waiting for it.
     */
    public final void checkFragmentResource(Fragment fragment, String fragmentName) {
        long startTs = System.currentTimeMillis();
        synchronized (lock) {
            ResourceChecker.check(fragment, fragmentName);
        }
        ResourceTimer.record(startTs, "checkFragmentResource");
    }

    /**
     * Passes the activity's class name as the checked object, where the fragment variant passes
     * the Fragment itself.
     */
    public final void checkResource(Activity activity, String resourceName) {
        long startTs = System.currentTimeMillis();
        synchronized (lock) {
            ResourceChecker.check(activity.getClass().getName(), resourceName);
        }
        ResourceTimer.record(startTs, "checkResource");
    }


}

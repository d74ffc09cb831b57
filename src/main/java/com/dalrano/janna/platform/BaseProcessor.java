/*
 * Base for a processor that runs on its own handler thread and relays system events to listeners
 * registered per event type. dispatchSystemEvent() posts each event to that thread instead of
 * handling it on the caller's thread. Listener lists sit in a map guarded by locking on the map
 * itself, and the foreground activity is read under the lifecycle tracker's lock.
 * applySurfaceFrameRate() sets a frame rate on a surface on API 30 and above, falling back to the
 * foreground activity's surface and skipping repeats for the same surface and rate. The empty hook
 * methods do nothing or return -1 unless a subclass overrides them.
 */
package com.dalrano.janna.platform;

import shared.ActivityLifecycleTracker;
import shared.DispatchEventTask;
import shared.EventTypeSet;
import shared.FrameStatistics;
import shared.JannaEvent;
import shared.JannaEventListener;
import shared.JannaListener;
import shared.JannaLogger;
import shared.JannaMonitor;
import shared.JannaSettings;
import shared.SurfaceFinder;
import shared.SystemEventCallback;
import shared.SystemPropertyReader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Pair;
import android.view.Surface;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;
import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadHandlerThreadV2;

import java.lang.ref.WeakReference;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseProcessor {
    public final Context context;
    public ProcessHandler mHandler;
    /**
     * Volatile because the handler thread and callers both touch it; registerListener reads it to
     * decide whether to send the initial event.
     */
    public volatile boolean running;
    public float requestedFrameRate = -99.0f;
    public int lastMode = -1;
    public SystemEventCallback systemEventCallback;
    public int defaultMode = -1;
    public int powerSaveMode;
    public PowerManager powerManager;
    public JannaMonitor monitor;
    /**
     * Held weakly so the processor does not keep a released surface alive; it is compared by
     * identity to skip repeat calls.
     */
    public WeakReference<Surface> lastSurface;
    public float lastFrameRate;
    public final Set<JannaListener> registeredListeners = new HashSet<>();
    /**
     * Every read and write of this map, and of the lists inside it, synchronizes on the map.
     */
    public final Map<Integer, List<JannaEventListener>> listenersByEvent = new HashMap<>();
    public boolean enabled = false;
    public final List<Pair<Float, Integer>> frameRateRequests = new ArrayList<>();
    public WeakReference<Activity> foregroundActivity = null;
    public final ActivityLifecycleTracker lifecycleTracker = new ActivityLifecycleTracker(this);

    public float getRequestedFrameRate() {
        return requestedFrameRate;
    }

    public int getLastMode() {
        return lastMode;
    }

    public class ProcessHandler extends TransmitHandler {
        public ProcessHandler(Looper looper) {
            super(looper);
        }
    }

    /**
     * Default hooks: the void ones do nothing and the int-returning ones return -1 until a
     * subclass overrides them.
     */
    public void onModeChanged(int mode) {
    }

    public int onModeResolved(int mode, String name) {
        return -1;
    }

    public void onPlatformInfo(String info) {
    }

    public void onReset() {
    }

    public void release() {
    }

    public final void dispatchSystemEvent(JannaEvent event) {
        JannaLogger.d("BaseProcessor", StringBuilderCache.release(StringBuilderCache.get().append("onReceiveEventFromSystem:").append(event)));
        // The task runs on the handler thread, so delivery is asynchronous and keeps the order in
        // which events were posted.
        this.mHandler.post(new DispatchEventTask(this, event));
    }

    public int queryPowerSaveMode() {
        // powerManager is not assigned in this class, so it must be set before this runs.
        return this.powerManager.isPowerSaveMode() ? 1 : 0;
    }

    public void refreshPowerSaveMode() {
        this.powerSaveMode = queryPowerSaveMode();
        JannaLogger.i("BaseProcessor", StringBuilderCache.release(StringBuilderCache.get().append("oem power save mode get:").append(this.powerSaveMode)));
        // Event type 11 carries "open" as 1 when power saving is on and 0 when it is off.
        dispatchSystemEvent(buildPowerSaveEvent(this.powerSaveMode));
    }

    public void onStateChanged(int state) {
    }

    public int onTagResolved(String tag) {
        return -1;
    }

    public int onTimestampChanged(long timestamp) {
        return -1;
    }

    public int onDurationChanged(long duration) {
        return -1;
    }

    public int onIdleChanged(long idleTime) {
        return -1;
    }

    public void onFrameRateChanged(float fps, int source) {
    }

    public void onFlagChanged(String key, boolean value) {
    }

    public int resolveMode(String name) {
        return -1;
    }

    public FrameStatistics queryStatistics(LocalDateTime start, LocalDateTime end, long interval) {
        return null;
    }

    public static JannaEvent buildEvent(int type, String info) {
        Bundle bundle = new Bundle();
        // A null info still builds the event, just with an empty bundle.
        if (info != null) {
            bundle.putString("mini_window_info", info);
        }
        return new JannaEvent(type, bundle);
    }

    public static JannaEvent buildPowerSaveEvent(int open) {
        Bundle bundle = new Bundle();
        bundle.putInt("open", open);
        return new JannaEvent(11, bundle);
    }

    public BaseProcessor(Context context) {
        this.context = context;
        PthreadHandlerThreadV2 handlerThread = new PthreadHandlerThreadV2("janna");
        // The thread is started before its looper is fetched for the handler.
        ThreadMethodProxy.start(handlerThread);
        ProcessHandler handler = new ProcessHandler(handlerThread.getLooper());
        QmiHandler.setName2(handler, "BaseProcessor_<init>_mHandler");
        this.mHandler = handler;
        // Only an Application context gets the lifecycle callbacks; other contexts skip
        // registration.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this.lifecycleTracker);
        }
        JannaLogger.d("BaseProcessor", "add lifeCycle");
    }

    public final boolean hasListeners(int eventType) {
        boolean hasAny;
        synchronized (this.listenersByEvent) {
            List<JannaEventListener> list = this.listenersByEvent.get(eventType);
            // A missing list and an empty one both count as no listeners, which matters because
            // unregisterListener leaves emptied lists in the map.
            hasAny = list != null && !list.isEmpty();
        }
        return hasAny;
    }

    public void setFrameRate(Surface surface, float fps) {
        applySurfaceFrameRate(surface, fps, false);
    }

    public final boolean isRegistered(JannaListener listener) {
        return registeredListeners.contains(listener);
    }

    public void registerListener(JannaEventListener listener, List<Integer> eventTypes) {
        boolean hasInitEvent = false;
        // The lock is taken separately for each event type, and a listener already on a list is
        // not added twice.
        for (Integer eventType : eventTypes) {
            synchronized (this.listenersByEvent) {
                List<JannaEventListener> list = this.listenersByEvent.get(eventType);
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (!list.contains(listener)) {
                    list.add(listener);
                    this.listenersByEvent.put(eventType, list);
                }
                if (eventType != null && eventType.equals(0)) {
                    hasInitEvent = true;
                }
            }
        }
        // A listener that subscribes to type 0 while running gets an initial event right away,
        // delivered on the caller's thread outside the lock.
        if (hasInitEvent && this.running) {
            listener.onEvent(new JannaEvent(0, null));
        }
    }

    public void unregisterListener(JannaEventListener listener, EventTypeSet eventTypes) {
        for (Object eventType : eventTypes) {
            synchronized (this.listenersByEvent) {
                List<JannaEventListener> list = this.listenersByEvent.get(eventType);
                if (list != null) {
                    if (list.contains(listener)) {
                        list.remove(listener);
                        // Lists are never removed from the map, even once emptied.
                        this.listenersByEvent.put((Integer) eventType, list);
                    }
                }
            }
        }
    }

    public final void applySurfaceFrameRate(Surface surface, float fps, boolean force) {
        String surfaceState;
        String lastSurfaceState;
        // Surface.setFrameRate needs API 30, so older versions only log.
        if (Build.VERSION.SDK_INT < 30) {
            JannaLogger.d("BaseProcessor", StringBuilderCache.release(StringBuilderCache.get().append("not supoort setSurfaceFrameRate version less than R, fps:").append(fps).append(", surface:").append(surface)));
            return;
        }
        // With no surface given, the surface found for the foreground activity is used, if that
        // activity is still alive.
        if (surface == null) {
            JannaLogger.d("BaseProcessor", "setSurfaceFrameRate use default surface");
            synchronized (this.lifecycleTracker.lock) {
                if (this.foregroundActivity != null && this.foregroundActivity.get() != null) {
                    surface = SurfaceFinder.findSurface(this.foregroundActivity.get());
                }
            }
        }
        if (surface == null) {
            surfaceState = ",surface null";
        } else if (surface.isValid()) {
            // Skips the call when the same surface object already has this exact rate. For
            // example, setting 60 on surface S twice does nothing the second time unless force is
            // true.
            if (this.lastSurface != null && this.lastSurface.get() != null && this.lastSurface.get() == surface && fps == this.lastFrameRate && !force) {
                JannaLogger.d("BaseProcessor", StringBuilderCache.release(StringBuilderCache.get().append("already setSurfaceFrameRate fps:").append(fps).append(", surface:").append(surface)));
                return;
            }
            if (fps == 0.0f && JannaSettings.INSTANCE.debugEnabled) {
                // With debug enabled, a rate of 0 is replaced by the integer system property,
                // which is itself 0 when unset.
                fps = SystemPropertyReader.getInt("debug.janna.default", 0);
            }
            if (force) {
                JannaLogger.d("BaseProcessor", StringBuilderCache.release(StringBuilderCache.get().append("force setSurfaceFrameRate fps:").append(fps).append(", surface:").append(surface)));
            } else {
                JannaLogger.d("BaseProcessor", StringBuilderCache.release(StringBuilderCache.get().append("setSurfaceFrameRate fps:").append(fps).append(", surface:").append(surface)));
            }
            // Compatibility value 1 is the fixed-source setting; the surface and rate are recorded
            // only after the call.
            surface.setFrameRate(fps, 1);
            this.lastSurface = new WeakReference<>(surface);
            this.lastFrameRate = fps;
            return;
        } else {
            surfaceState = ",surface invalid";
        }
        if (this.lastSurface == null) {
            lastSurfaceState = ",lastSurface null";
        } else if (this.lastSurface.get() == null) {
            lastSurfaceState = ",lastSurface null";
        } else if (!this.lastSurface.get().isValid()) {
            lastSurfaceState = ",lastSurface invalid";
            this.lastSurface = null;
        } else {
            lastSurfaceState = ",lastSurface valid";
        }
        JannaLogger.d("BaseProcessor", StringBuilderCache.release(StringBuilderCache.get().append("not setSurfaceFrameRate , fps:").append(fps).append(surfaceState).append(lastSurfaceState)));
    }
}

/*
 * Combines up to three thermal sources (factory type 0 battery, 1 AOSP, 2 OEM) into ThermalStatus
 * snapshots, and takes the headline status from the source named by config.primarySource.
 * Construction starts a "thermal_status" handler thread and gives its looper to the factory. It
 * then builds the sources, takes a first snapshot and schedules listener notification (message 1)
 * for 60 s later, and setConfig repeats the same steps under lock. When a source fails, its
 * enabled flag is switched off and primarySource falls back to battery (0) or -1. Message 2 checks
 * the OEM source 30 s after it is created. checkSurge tracks the rate of temperature rise per
 * surge listener and delivers triggered surges through message 3.
 */
package com.bytedance.unitm.core;

import X.BatteryThermalCallback;
import X.AospThermalCallback;
import X.HandlerMessages;
import X.NamedHandlerThread;
import X.OemThermalCallback;
import X.SurgeState;
import X.ThermalChangeListener;
import X.ThermalConfig;
import X.ThermalDetailListener;
import X.ThermalSource;
import X.ThermalSourceFactory;
import X.ThermalStatus;
import X.ThermalStatusListener;
import X.ThermalSurgeKey;
import X.ThermalSurgeListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.bytedance.unitm.api.IThermalStatusManager;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.pthread.base.convergence.handler.HandlerHub;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ThermalStatusManager implements IThermalStatusManager {
    public BatteryThermalCallback batteryCallback;
    public AospThermalCallback aospCallback;
    public OemThermalCallback oemCallback;
    public Context context;
    public ThermalSource batteryThermal;
    public ThermalSource aospThermal;
    public ThermalSource oemThermal;
    public ThermalConfig config;
    public Handler mHandler;
    /**
     * Replaced as a whole by buildStatus in the constructor and setConfig, but message 2 writes
     * its OEM fields in place.
     */
    public ThermalStatus currentStatus;
    /**
     * Guards config replacement, snapshot building and the OEM check. The listener collections use
     * their own monitors.
     */
    public final Object lock = new Object();
    public final List<ThermalChangeListener> statusListeners = new ArrayList();
    public final List<ThermalDetailListener> detailListeners = new ArrayList();
    public final Map<ThermalSurgeKey, SurgeState> surgeListeners = new HashMap();
    /**
     * Stays -1 until the first message 1 is handled, then holds the wall-clock milliseconds of the
     * last notification.
     */
    public long lastUpdateTime = -1;

    public ThermalStatusManager(Context context) {
        this.context = context;
        this.config = ThermalConfig.DEFAULT;
        NamedHandlerThread namedHandlerThread = new NamedHandlerThread("thermal_status");
        ThreadMethodProxy.start(namedHandlerThread);
        ThermalHandler handler = new ThermalHandler(namedHandlerThread.getLooper());
        QmiHandler.setName2(handler, "ThermalStatusManager_<init>");
        this.mHandler = HandlerHub.wrap(handler);
        // The looper is assigned before updateSources calls ThermalSourceFactory.create.
        ThermalSourceFactory.looper = namedHandlerThread.getLooper();
        updateSources();
        // A snapshot exists before any notification, so the getters return values right after
        // construction.
        this.currentStatus = buildStatus();
        scheduleStatusUpdate(60000);
    }

    @Override
    public final int getCurrentThermalStatus() {
        // Keeps ThermalStatus's initial value when primarySource matches no enabled source, for
        // example -1.
        return this.currentStatus.status;
    }

    @Override
    public final float getCurrentTemperature() {
        return this.currentStatus.batteryTemperature;
    }

    /**
     * Battery is handled before AOSP so the AOSP fallback can check whether a battery source
     * exists. For each source: it is created when enabled and absent. If the factory returns null
     * or start fails, the flag is cleared, primarySource moves off it and the source is released.
     * A disabled but existing source is released. Example: primarySource 1 with the AOSP start
     * failing and battery running gives primarySource 0.
     */
    public final void updateSources() {
        if (this.config.batteryEnabled) {
            if (this.batteryThermal == null) {
                this.batteryThermal = ThermalSourceFactory.create(0, this.context);
                boolean started = false;
                if (this.batteryThermal != null) {
                    if (this.batteryCallback == null) {
                        this.batteryCallback = new BatteryThermalCallback(this);
                    }
                    // Listener assignment and start happen under the source's monitor, so the
                    // listener is set before start runs.
                    synchronized (this.batteryThermal) {
                        this.batteryThermal.thermalListener = this.batteryCallback;
                        started = this.batteryThermal.start();
                    }
                }
                if (!started) {
                    this.config.batteryEnabled = false;
                    // Battery is the fallback for the other sources, so losing it leaves no source
                    // and primarySource becomes -1.
                    if (this.config.primarySource == 0) {
                        this.config.primarySource = -1;
                    }
                    if (this.batteryThermal != null) {
                        this.batteryThermal.release();
                        this.batteryThermal = null;
                        this.batteryCallback = null;
                    }
                }
            }
        } else if (this.batteryThermal != null) {
            this.batteryThermal.release();
            this.batteryThermal = null;
            this.batteryCallback = null;
        }
        if (this.config.aospEnabled) {
            if (this.aospThermal == null) {
                this.aospThermal = ThermalSourceFactory.create(1, this.context);
                boolean started = false;
                if (this.aospThermal != null) {
                    if (this.aospCallback == null) {
                        this.aospCallback = new AospThermalCallback(this);
                    }
                    started = this.aospThermal.startWithListener(this.aospCallback);
                }
                if (!started) {
                    this.config.aospEnabled = false;
                    if (this.config.primarySource == 1) {
                        this.config.primarySource = this.batteryThermal != null ? 0 : -1;
                    }
                    if (this.aospThermal != null) {
                        this.aospThermal.release();
                        this.aospThermal = null;
                        this.aospCallback = null;
                    }
                }
            }
        } else if (this.aospThermal != null) {
            this.aospThermal.release();
            this.aospThermal = null;
            this.aospCallback = null;
        }
        // OEM setup is separate because message 2 also calls it when it disables the OEM source.
        updateOemSource();
        StringBuilderCache.release(StringBuilderCache.get().append("after update config:").append(this.config).append(", battery:").append(this.batteryThermal).append(", aosp:").append(this.aospThermal).append(", oem:").append(this.oemThermal));
    }

    @Override
    public final void setConfig(ThermalConfig thermalConfig) {
        synchronized (this.lock) {
            // The passed object is kept by reference, so later flag and primarySource changes made
            // on failure are written into the caller's config.
            this.config = thermalConfig;
            StringBuilderCache.release(StringBuilderCache.get().append("update config:").append(thermalConfig));
            updateSources();
            this.currentStatus = buildStatus();
            // Restarts the 60 s countdown to the next listener notification.
            scheduleStatusUpdate(60000);
        }
    }

    @Override
    public final void addStatusListener(ThermalStatusListener thermalStatusListener) {
        synchronized (this.statusListeners) {
            // contains prevents duplicates, so adding the same listener twice registers it once.
            if (!this.statusListeners.contains(thermalStatusListener)) {
                ((List) this.statusListeners).add(thermalStatusListener);
                StringBuilderCache.release(StringBuilderCache.get().append("add thermal status listener : ").append("ThermalStatusManager"));
            }
        }
    }

    @Override
    public final void addDetailStatusListener(ThermalDetailListener thermalDetailListener) {
        synchronized (this.detailListeners) {
            if (!this.detailListeners.contains(thermalDetailListener)) {
                this.detailListeners.add(thermalDetailListener);
                StringBuilderCache.release(StringBuilderCache.get().append("add thermal detail status listener : ").append(thermalDetailListener.getDescription()));
            }
        }
    }

    @Override
    public final void addSurgeListener(ThermalSurgeListener thermalSurgeListener, float deltaTemp, long duration) {
        // A duration of zero or less is only logged and nothing is stored. deltaTemp is not
        // checked.
        if (duration <= 0) {
            StringBuilderCache.release(StringBuilderCache.get().append("add thermal surge listener error, targetDeltaTemp:").append(deltaTemp).append(",targetDuration:").append(duration));
            return;
        }
        synchronized (this.surgeListeners) {
            // A listener that is already present keeps its first SurgeState, so adding it again
            // with new thresholds has no effect.
            if (this.surgeListeners.get(thermalSurgeListener) == null) {
                ((Map) this.surgeListeners).put(thermalSurgeListener, new SurgeState(this, deltaTemp, duration));
                StringBuilderCache.release(StringBuilderCache.get().append("add thermal surge listener, targetDeltaTemp:").append(deltaTemp).append(",targetDuration:").append(duration));
            }
        }
    }

    @Override
    public final void updateTemperature(float temperature) {
        // A manual temperature reaches only the battery source and is dropped when that source is
        // absent.
        if (this.batteryThermal != null) {
            this.batteryThermal.setTemperature(temperature);
        }
    }

    public class ThermalHandler extends TransmitHandler {
        public ThermalHandler(Looper looper) {
            super(looper);
        }

        // 1: notify status listeners, 2: check the OEM source, 3: notify surge listeners
        public final void dispatch(Message message) {
            // Message 1 does not repost itself, so each further notification needs another
            // scheduleStatusUpdate call.
            switch (message.what) {
                case 1:
                    // The snapshot is read once, so every status listener in this pass sees the
                    // same value.
                    ThermalStatus status = ThermalStatusManager.this.currentStatus;
                    synchronized (ThermalStatusManager.this.statusListeners) {
                        for (ThermalChangeListener listener : ThermalStatusManager.this.statusListeners) {
                            listener.onThermalStatusChanged(status.status);
                        }
                        StringBuilderCache.release(StringBuilderCache.get().append("notify thermal status changed : ").append(status.status));
                    }
                    ThermalStatusManager.this.notifyDetailListeners(ThermalStatusManager.this.currentStatus);
                    // The time is recorded after both listener groups have been called.
                    ThermalStatusManager.this.lastUpdateTime = System.currentTimeMillis();
                    return;
                case 2:
                    // An active OEM source only refreshes the OEM fields of the current snapshot.
                    // An inactive one is turned off, primarySource falls back from 2, and
                    // updateOemSource then releases it because oemEnabled is now false.
                    synchronized (ThermalStatusManager.this.lock) {
                    if (ThermalStatusManager.this.config.oemEnabled && ThermalStatusManager.this.oemThermal != null) {
                        if (ThermalStatusManager.this.oemThermal.isActive()) {
                            ThermalStatusManager.this.currentStatus.oemTemperature = ThermalStatusManager.this.oemThermal.getTemperature();
                            ThermalStatusManager.this.currentStatus.oemStatus = ThermalStatusManager.this.oemThermal.getThermalStatus();
                            return;
                        }
                        ThermalStatusManager.this.config.oemEnabled = false;
                        if (ThermalStatusManager.this.config.primarySource == 2) {
                            ThermalStatusManager.this.config.primarySource = ThermalStatusManager.this.batteryThermal != null ? 0 : -1;
                        }
                        // If the OEM source is missing or oemEnabled is already false, message 2
                        // does nothing.
                        ThermalStatusManager.this.updateOemSource();
                        return;
                    }
                    }
                    return;
                case 3:
                    ThermalStatusManager.this.notifySurgeListeners();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                // Context is replayed around dispatch and restored in finally, as in the OEM
                // adapter's handler.
                StackCarrier.replay(message);
                dispatch(message);
            } finally {
                StackCarrier.restore();
            }
        }
    }

    /**
     * Each call builds a new object under lock. Values from disabled or missing sources keep
     * ThermalStatus defaults, and status is copied only from the primary source. Example:
     * primarySource 2 with OEM running sets status to oemStatus while aospStatus is still filled
     * in. A null config gives all defaults.
     */
    public final ThermalStatus buildStatus() {
        ThermalStatus thermalStatus = new ThermalStatus();
        synchronized (this.lock) {
            if (this.config != null) {
                if (this.config.batteryEnabled && this.batteryThermal != null) {
                    thermalStatus.batteryTemperature = this.batteryThermal.getTemperature();
                    thermalStatus.batteryStatus = this.batteryThermal.getThermalStatus();
                    if (this.config.primarySource == 0) {
                        thermalStatus.status = thermalStatus.batteryStatus;
                    }
                }
                if (this.config.aospEnabled && this.aospThermal != null) {
                    thermalStatus.aospStatus = this.aospThermal.getThermalStatus();
                    if (this.config.primarySource == 1) {
                        thermalStatus.status = thermalStatus.aospStatus;
                    }
                }
                if (this.config.oemEnabled && this.oemThermal != null) {
                    thermalStatus.oemTemperature = this.oemThermal.getTemperature();
                    thermalStatus.oemStatus = this.oemThermal.getThermalStatus();
                    if (this.config.primarySource == 2) {
                        thermalStatus.status = thermalStatus.oemStatus;
                    }
                }
            }
        }
        return thermalStatus;
    }

    public final void notifyDetailListeners(ThermalStatus thermalStatus) {
        // Listeners are called while holding the list's monitor, so a listener added on another
        // thread waits until the pass ends.
        synchronized (this.detailListeners) {
            for (ThermalDetailListener listener : this.detailListeners) {
                listener.onThermalStatusDetailChanged(thermalStatus);
            }
            StringBuilderCache.release(StringBuilderCache.get().append("notify thermal status detailed changed : ").append(thermalStatus));
        }
    }

    /**
     * The check (message 2) is queued 30 s ahead after every creation attempt, even when start
     * fails. In that case oemEnabled has already been cleared when the check runs, so it does
     * nothing.
     */
    public final void updateOemSource() {
        if (this.config.oemEnabled) {
            if (this.oemThermal == null) {
                this.oemThermal = ThermalSourceFactory.create(2, this.context);
                if (this.oemThermal != null) {
                    if (this.oemCallback == null) {
                        this.oemCallback = new OemThermalCallback(this);
                    }
                    boolean started;
                    synchronized (this.oemThermal) {
                        this.oemThermal.thermalListener = this.oemCallback;
                        started = this.oemThermal.start();
                    }
                    // Replacing the pending check keeps only one OEM check queued.
                    if (HandlerMessages.hasMessages(this.mHandler, 2)) {
                        HandlerMessages.removeMessages(this.mHandler, 2);
                    }
                    this.mHandler.sendEmptyMessageDelayed(2, 30000L);
                    if (started) {
                        return;
                    }
                }
                // Reached when the factory returned null or start returned false.
                this.config.oemEnabled = false;
                if (this.config.primarySource == 2) {
                    this.config.primarySource = this.batteryThermal == null ? -1 : 0;
                }
                if (this.oemThermal != null) {
                    this.oemThermal.release();
                    this.oemThermal = null;
                    this.oemCallback = null;
                }
            }
        } else if (this.oemThermal != null) {
            this.oemThermal.release();
            this.oemThermal = null;
            this.oemCallback = null;
        }
    }

    public final void scheduleStatusUpdate(long delay) {
        // Removing the pending message first merges repeated calls. setConfig twice 10 s apart
        // gives one notification 60 s after the second call.
        if (HandlerMessages.hasMessages(this.mHandler, 1)) {
            HandlerMessages.removeMessages(this.mHandler, 1);
        }
        this.mHandler.sendEmptyMessageDelayed(1, delay);
    }

    /**
     * Each untriggered SurgeState is compared against its base point. It triggers when the rise is
     * at least targetDeltaTemp and either fits within targetDuration or is faster than
     * targetSpeed. It rebases when the temperature fell or the rise is under half targetSpeed, and
     * otherwise keeps watching. Example: base 30.0 at time 0, target delta 3, duration 60000; a
     * reading of 33.5 at 40000 gives delta 3.5 and duration 40000, so it triggers. A reading of
     * 29.0 gives a negative delta, so the base moves to 29.0 at that time.
     */
    public final void checkSurge(float nowTemp, long nowTime) {
        boolean needNotify;
        synchronized (this.surgeListeners) {
            needNotify = false;
            for (Map.Entry next : this.surgeListeners.entrySet()) {
                SurgeState surgeState = (SurgeState) next.getValue();
                // States that have triggered are skipped until notifySurgeListeners clears the
                // flag.
                if (!(surgeState == null || surgeState.triggered)) {
                    float deltaTemp = nowTemp - surgeState.baseTemperature;
                    long deltaDuration = nowTime - surgeState.baseTime;
                    // Float division means a zero duration gives an infinite or NaN speed rather
                    // than an exception, and NaN fails every comparison below.
                    float deltaSpeed = deltaTemp / ((float) deltaDuration);
                    if (deltaTemp >= surgeState.targetDeltaTemp && (deltaDuration <= surgeState.targetDuration || deltaSpeed > surgeState.targetSpeed)) {
                        needNotify = true;
                        StringBuilderCache.release(StringBuilderCache.get().append("deltaSpeed ok, need notify surge, deltaTemp:").append(deltaTemp).append(", deltaDuration:").append(deltaDuration).append(", deltaSpeed:").append(deltaSpeed).append(",targetSpeed:").append(surgeState.targetSpeed));
                        surgeState.triggered = true;
                        surgeState.triggerTemperature = nowTemp;
                        surgeState.triggerTime = nowTime;
                    } else if (deltaTemp < 0.0f || deltaSpeed < surgeState.targetSpeed * 0.5f) {
                        StringBuilderCache.release(StringBuilderCache.get().append("deltaSpeed not ok, need rebase surge config, deltaTemp:").append(deltaTemp).append(", deltaDuration:").append(deltaDuration).append(", deltaSpeed:").append(deltaSpeed).append(",targetSpeed:").append(surgeState.targetSpeed));
                        // Rebasing restarts the measurement from the current point, so a slow or
                        // falling stretch does not count towards a later rise.
                        surgeState.baseTime = nowTime;
                        surgeState.baseTemperature = nowTemp;
                    } else {
                        StringBuilderCache.release(StringBuilderCache.get().append("deltaSpeed ok, need continue watch, deltaTemp:").append(deltaTemp).append(", deltaDuration:").append(deltaDuration).append(",deltaSpeed:").append(deltaSpeed).append(",targetSpeed:").append(surgeState.targetSpeed));
                    }
                }
            }
        }
        // Delivery waits 5 s, and the pending message is replaced, so surges triggered within that
        // window go out in one pass.
        if (needNotify) {
            if (HandlerMessages.hasMessages(this.mHandler, 3)) {
                HandlerMessages.removeMessages(this.mHandler, 3);
            }
            this.mHandler.sendEmptyMessageDelayed(3, 5000);
        }
    }

    public final void notifySurgeListeners() {
        synchronized (this.surgeListeners) {
            for (Map.Entry next : this.surgeListeners.entrySet()) {
                SurgeState surgeState = (SurgeState) next.getValue();
                if (surgeState != null && surgeState.triggered) {
                    ThermalSurgeKey thermalSurgeKey = (ThermalSurgeKey) next.getKey();
                    if (thermalSurgeKey != null) {
                        // The callback gets the base temperature where the rise began. The base
                        // then moves to the trigger point and the flag is cleared, so the next
                        // surge is measured from there.
                        thermalSurgeKey.onSurge(surgeState.baseTemperature);
                        surgeState.baseTemperature = surgeState.triggerTemperature;
                        surgeState.baseTime = surgeState.triggerTime;
                        surgeState.triggered = false;
                    }
                }
            }
        }
    }
}

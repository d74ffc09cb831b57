/*
 * Samples process CPU and device readings on a dedicated handler thread and hands the snapshots to
 * registered clients. register adds a client and calls refreshConfig, which merges every client
 * config into one, reconfigures the IAssistStat when the CPU flags change, and schedules message 1
 * at the merged interval. Each message 1 either collects a new snapshot or reuses the last one,
 * gives it to every enabled client whose own interval has passed, and schedules the next message.
 * The clients map is read and written under the instance monitor.
 */
package com.bytedance.watson.assist.core;

import X.WatsonClient;
import X.WatsonClientState;
import X.WatsonConfig;
import X.WatsonConfigBuilder;
import X.WatsonRegistration;
import X.WatsonSnapshot;
import X.WatsonSnapshotBuilder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.bytedance.watson.assist.api.AssistConfig;
import com.bytedance.watson.assist.api.AssistStatFactory;
import com.bytedance.watson.assist.api.IAssistStat;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;
import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadHandlerThreadV2;

import java.util.HashMap;
import java.util.Map;

public final class WatsonManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile WatsonManager instance;

    public final Context appContext;
    /**
     * register is the only writer shown, and it rejects null clients and clients already present.
     */
    public final Map<WatsonClient, WatsonClientState> clients = new HashMap<>();
    /**
     * The merged config from mergeConfigs. It stays null until the first refreshConfig that finds
     * clients, and while it is null nothing is scheduled or collected.
     */
    public WatsonConfig config = null;
    public Handler mHandler = null;
    /**
     * -1 until the first collectSnapshot; after that, the elapsedRealtime of the latest one.
     */
    public long lastSampleTime = -1;
    /**
     * Set by applyConfigToStat; -1 until the stat is first configured.
     */
    public long lastConfigUpdateTime = -1;
    public WatsonSnapshot lastSnapshot = null;
    public IAssistStat stat = null;

    /**
     * Only the first caller's context is used; later calls get the same instance whatever context
     * they pass.
     */
    public static WatsonManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WatsonManager.class) {
                if (instance == null) {
                    instance = new WatsonManager(context);
                }
            }
        }

        return instance;
    }

    public WatsonManager(Context context) {
        // The application context is kept instead of the passed one, so a short-lived context is
        // not held by the singleton.
        appContext = context.getApplicationContext();

        // The thread is started before getLooper is called, and every message sent to mHandler
        // runs on it.
        PthreadHandlerThreadV2 thread = new PthreadHandlerThreadV2("watson_handler");
        ThreadMethodProxy.start(thread);
        WatsonHandler handler = new WatsonHandler(thread.getLooper());
        QmiHandler.setName2(handler, "WatsonManager_<init>_mHandler");
        mHandler = handler;
    }

    public class WatsonHandler extends TransmitHandler {
        public WatsonHandler(Looper looper) {
            super(looper);
        }

        @Override // android.os.Handler
        public final void handleMessage(Message msg) {
            // restore is in finally so it runs even when handleSample throws.
            try {
                StackCarrier.replay(msg);
                handleSample(msg);
            } finally {
                StackCarrier.restore();
            }
        }

        public final void handleSample(Message msg) {
            WatsonManager manager;

            // Returning here also skips the reschedule at the end, so sampling stays stopped until
            // scheduleSample is called again.
            if (msg.what != 1
                || WatsonManager.this.config == null
                || !WatsonManager.this.config.enabled) {
                return;
            }

            long now = SystemClock.elapsedRealtime();
            long sampleIntervalBetweenLastTwoSamples; // interval between last twice sample
            if (WatsonManager.this.lastSampleTime == -1) {
                sampleIntervalBetweenLastTwoSamples = now - WatsonManager.this.lastConfigUpdateTime;
            } else {
                sampleIntervalBetweenLastTwoSamples = now - WatsonManager.this.lastSampleTime;
            }

            WatsonSnapshot snapshot;
            // 看下前后两次采样的间隔，以及是否是首次采样，控制下采样频率
            if (WatsonManager.this.lastSampleTime == -1
                    || sampleIntervalBetweenLastTwoSamples > WatsonManager.this.config.sampleIntervalMs) {
                snapshot = WatsonManager.this.collectSnapshot();
            } else {
                // 如果间隔还比较密集，直接复用上一次的快照
                snapshot = WatsonManager.this.lastSnapshot;
            }

            // This takes the same monitor as register, so the map cannot change while it is
            // iterated.
            synchronized (WatsonManager.this) {
                for (Map.Entry<WatsonClient, WatsonClientState> entry : WatsonManager.this.clients.entrySet()) {
                    WatsonClient client = entry.getKey();
                    WatsonClientState state = entry.getValue();

                    if (client == null || state == null) {
                        continue;
                    }

                    WatsonConfig clientConfig = client.getConfig();
                    if (!clientConfig.enabled) { continue; }

                    // 看下前后两次采样的间隔，以及是否是首次采样，控制下采样频率
                    if (state.getLastSampleTime() == -1
                            || now - state.getLastSampleTime() >= clientConfig.sampleIntervalMs) {
                        client.onSnapshot(snapshot);
                        state.setLastSampleTime(now);
                    }
                }
            }

            manager = WatsonManager.this;
            // scheduleSample drops any pending message before posting this one.
            manager.scheduleSample(manager.config.sampleIntervalMs);
        }
    }

    /**
     * Returns null and registers nothing for a null client, a client already registered, a null
     * config or a negative interval. Otherwise it stores the client, refreshes the merged config
     * and returns the new registration.
     */
    public final synchronized WatsonRegistration register(WatsonClient client) {
        if (client == null) { return null; }
        // 不能多次注册
        if (clients.containsKey(client)) { return null; }

        if (client.getConfig() == null) { return null; }
        if (client.getConfig().sampleIntervalMs < 0) { return null; }

        WatsonRegistration registration = new WatsonRegistration(this, client);
        clients.put(client, registration);
        refreshConfig();
        return registration;
    }

    public final synchronized void refreshConfig() {

        WatsonConfig newConfig = mergeConfigs();
        if (newConfig == null) {
            return;
        }
        // The stat is created or reconfigured only when there was no config before, or when
        // cpuUsage or cpuSpeed differs from the current config.
        if (newConfig != config &&
                (config == null
                ||
                WatsonConfig.class != WatsonConfig.class ||
                        (newConfig.cpuUsage != config.cpuUsage || newConfig.cpuSpeed != config.cpuSpeed))) {
            applyConfigToStat(newConfig);
        }

        config = newConfig;

        scheduleSample(config.sampleIntervalMs);
    }

    // 根据多个 client 的配置选出一个最优的配置
    public final synchronized WatsonConfig mergeConfigs() {
        if (clients.isEmpty()) {
            return null;
        }

        boolean enabled = false;
        int sampleIntervalMs = -1;
        boolean cpuUsage = false;
        boolean cpuSpeed = false;
        boolean powerSaveMode = false;
        boolean batteryLevel = false;
        boolean batteryTemperature = false;
        boolean thermal = false;

        for (Map.Entry<WatsonClient, WatsonClientState> entry : clients.entrySet()) {
            WatsonConfig config = entry.getKey().getConfig();
            if (config == null) {
                continue;
            }

            if (config.enabled) {
                sampleIntervalMs = sampleIntervalMs < 0 ? config.sampleIntervalMs : Math.min(sampleIntervalMs, config.sampleIntervalMs);
                // only a positive smallest interval keeps sampling on
                enabled = sampleIntervalMs > 0;
            }

            cpuUsage = cpuUsage || config.cpuUsage;
            cpuSpeed = cpuSpeed || config.cpuSpeed;
            batteryLevel = batteryLevel || config.batteryLevel;
            batteryTemperature = batteryTemperature || config.batteryTemperature;
            powerSaveMode = powerSaveMode || config.powerSaveMode;
            thermal = thermal || config.thermal;
        }

        // The merged config is enabled only if the smallest enabled interval is positive and
        // cpuUsage or cpuSpeed is requested. Because the running minimum never rises, one enabled
        // interval of 0 keeps it off, and so do clients that ask only for battery fields.
        enabled = enabled
                && sampleIntervalMs >= 0
                && (cpuUsage || cpuSpeed);
        WatsonConfigBuilder builder = new WatsonConfigBuilder(sampleIntervalMs, enabled);
        builder.cpuUsage = cpuUsage;
        builder.cpuSpeed = cpuSpeed;
        builder.powerSaveMode = powerSaveMode;
        builder.batteryLevel = batteryLevel;
        builder.batteryTemperature = batteryTemperature;
        builder.thermal = thermal;
        return builder.build();
    }

    // 根据配置生成对应的采集项和参数
    public final synchronized void applyConfigToStat(WatsonConfig newConfig) {
        AssistConfig assistConfig = new AssistConfig();
        assistConfig.enableProcessCpuUsageStat = newConfig.cpuUsage;
        assistConfig.enableProcessCpuSpeedStat = newConfig.cpuSpeed;

        if (stat == null) {
            stat = AssistStatFactory.create(appContext, assistConfig);
        } else {
            stat.end();
            stat.updateConfig(assistConfig);
        }

        lastConfigUpdateTime = SystemClock.elapsedRealtime();
    }

    // 重新触发一下数据的采集
    public final void scheduleSample(long sampleIntervalMs) {
        // The pending message is removed first, so at most one sample is queued. A disabled config
        // or a negative interval therefore also cancels any queued sample.
        if (QmiHandler.hasMessages2(mHandler, 1)) {
            QmiHandler.removeMessages2(mHandler, 1);
        }

        if (config == null) {
            return;
        }
        if (!config.enabled) {
            return;
        }

        if (sampleIntervalMs < 0) {
            return;
        }
        mHandler.sendEmptyMessageDelayed(1, sampleIntervalMs);
    }

    // 采集一条数据快照
    public final synchronized WatsonSnapshot collectSnapshot() {
        // With no config or stat, the previous snapshot is returned unchanged, which is null
        // before the first collection.
        WatsonSnapshot snapshot = lastSnapshot;
        if (config == null || stat == null) {
            return snapshot;
        }
        long now = SystemClock.elapsedRealtime();
        WatsonSnapshotBuilder builder = new WatsonSnapshotBuilder();
        // Each snapshot carries both the previous and the current sample time; the previous one is
        // -1 on the first collection.
        builder.lastSampleTime = lastSampleTime;
        builder.sampleTime = now;

        // The first collection starts the stat, and later ones refresh its CPU readings.
        if (stat.isStarted()) {
            stat.refreshCpuStat();
        } else {
            stat.start();
        }
        // Only the fields the merged config requests are filled; the others keep the builder's
        // defaults.
        if (config.cpuSpeed) { builder.cpuSpeed = (float) stat.getProcCpuSpeed(); }
        if (config.cpuUsage) { builder.cpuUsage = (float) stat.getProcCpuUsage(); }
        if (config.powerSaveMode) { builder.powerSaveMode = stat == null ? -1 : stat.isPowerSaveMode(); }
        if (config.thermal) { builder.thermal = stat == null ? -1 : stat.getCurrentThermalStatus(); }
        if (config.batteryLevel) {
            builder.batteryLevel = stat == null ? -1 : stat.getBatteryLevel();
            builder.charging = stat == null ? false : stat.isCharging();
        }
        if (config.batteryTemperature) {
            builder.batteryTemperature = stat == null ? -1.0F : stat.getBatteryTemperature();
        }

        snapshot = new WatsonSnapshot(builder);
        // handleSample's reuse check reads both of these fields.
        lastSnapshot = snapshot;
        lastSampleTime = now;
        return snapshot;
    }
}

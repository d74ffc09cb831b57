/*
 * start() takes a baseline reading and resets the usage to -1, so getProcCpuUsage stays -1 until a
 * refreshCpuStat follows. Each refresh divides the CPU time gained by the wall time passed since
 * the previous reading, for example 500 ms over 1000 ms gives 0.5, and then makes that reading the
 * new baseline. Usage is reported only while the config enables it.
 */
package com.bytedance.watson.assist.api;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;

/**
 * Stand-in for the Watson assist SDK's factory. Its collector reads the process CPU time
 * (Process.getElapsedCpuTime) against wall time between two readings for the usage (share of one
 * core, 0..cores), has no CPU frequency source (speed -1), and reads power-save mode, thermal status
 * and the sticky battery broadcast from the system.
 */
public final class AssistStatFactory {
    private AssistStatFactory() {
    }

    public static IAssistStat create(Context context, AssistConfig config) {
        return new SystemAssistStat(context, config);
    }

    static final class SystemAssistStat implements IAssistStat {
        private final Context context;
        private AssistConfig config;
        private boolean started;
        private long lastCpuMs = -1;
        private long lastWallMs = -1;
        private double cpuUsage = -1;

        SystemAssistStat(Context context, AssistConfig config) {
            this.context = context;
            this.config = config;
        }

        @Override
        public synchronized void start() {
            started = true;
            lastCpuMs = Process.getElapsedCpuTime();
            lastWallMs = SystemClock.elapsedRealtime();
            cpuUsage = -1;
        }

        @Override
        public synchronized void end() {
            started = false;
        }

        @Override
        public synchronized boolean isStarted() {
            return started;
        }

        @Override
        public synchronized void updateConfig(AssistConfig config) {
            this.config = config;
        }

        @Override
        public synchronized void refreshCpuStat() {
            long cpu = Process.getElapsedCpuTime();
            long wall = SystemClock.elapsedRealtime();
            if (lastWallMs >= 0 && wall > lastWallMs) {
                cpuUsage = (double) (cpu - lastCpuMs) / (double) (wall - lastWallMs);
            }
            lastCpuMs = cpu;
            lastWallMs = wall;
        }

        @Override
        public synchronized double getProcCpuUsage() {
            return config != null && config.enableProcessCpuUsageStat ? cpuUsage : -1;
        }

        @Override
        public double getProcCpuSpeed() {
            return -1;
        }

        @Override
        public int isPowerSaveMode() {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return pm == null ? -1 : (pm.isPowerSaveMode() ? 1 : 0);
        }

        @Override
        public int getCurrentThermalStatus() {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm == null || Build.VERSION.SDK_INT < 29) {
                return -1;
            }
            return pm.getCurrentThermalStatus();
        }

        private Intent battery() {
            try {
                return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override
        public int getBatteryLevel() {
            Intent b = battery();
            if (b == null) {
                return -1;
            }
            int level = b.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = b.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
        }

        @Override
        public boolean isCharging() {
            Intent b = battery();
            if (b == null) {
                return false;
            }
            int status = b.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }

        @Override
        public float getBatteryTemperature() {
            Intent b = battery();
            if (b == null) {
                return -1f;
            }
            int t = b.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.MIN_VALUE);
            return t == Integer.MIN_VALUE ? -1f : t / 10f;
        }
    }
}

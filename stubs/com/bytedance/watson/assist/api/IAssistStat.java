package com.bytedance.watson.assist.api;

/**
 * Stand-in for the Watson assist SDK's stat collector: process CPU usage and speed, read between
 * start/refreshCpuStat calls, and device power, thermal and battery state. -1 where unknown.
 */
public interface IAssistStat {
    void start();

    void end();

    boolean isStarted();

    void updateConfig(AssistConfig config);

    void refreshCpuStat();

    double getProcCpuUsage();

    double getProcCpuSpeed();

    int isPowerSaveMode();

    int getCurrentThermalStatus();

    int getBatteryLevel();

    boolean isCharging();

    float getBatteryTemperature();
}

package com.bytedance.watson.assist.api;

/** Stand-in for the Watson assist SDK's stat config: which process CPU stats to collect. */
public class AssistConfig {
    public boolean enableProcessCpuUsageStat;
    public boolean enableProcessCpuSpeedStat;
}

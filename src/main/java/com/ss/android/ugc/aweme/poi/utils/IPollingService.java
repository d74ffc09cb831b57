package com.ss.android.ugc.aweme.poi.utils;

import X.PollingTask;

/** Runs tasks again and again, each at its config's interval, until its id is cancelled. */
public interface IPollingService {
    /** Schedules the task; at once when {@code immediately}, else after its first interval. */
    void addTask(PollingTask task, boolean immediately);

    void cancelTask(String id);
}

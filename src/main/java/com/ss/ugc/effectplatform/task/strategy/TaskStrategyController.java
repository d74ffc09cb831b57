/*
 * Keeps settings for each task type, a concurrency limit and a counter, in one TaskState for each
 * of PRELOAD, DOWNLOAD and IO, all created in the constructor. Callers read and adjust limits and
 * counters by TaskType through the map. The downloadState and ioState fields point at the same
 * objects as their map entries, so a change made through either is seen by both.
 */
package com.ss.ugc.effectplatform.task.strategy;

import shared.TaskState;
import shared.TaskType;

import bytekn.foundation.concurrent.lock.AtomicInt;

import com.bytedance.memoryx.StringBuilderCache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TaskStrategyController {
    public final Map<TaskType, TaskState> statesByType;
    public final TaskState downloadState;
    public final TaskState ioState;
    public float ratio;

    public final int getConcurrency(TaskType taskType) {
        TaskState taskState = (TaskState)statesByType.get(taskType);
        if (taskState != null) {
            return taskState.concurrency;
        } else {
            return 0;
        }
    }

    /**
     * For a type with no state or a null counter, each call returns a new zero counter; it is not
     * stored, so updates to it never reach the map.
     */
    public final AtomicInt getCounter(TaskType taskType) {
        TaskState taskState = (TaskState)statesByType.get(taskType);
        if (taskState != null) {
            AtomicInt counter = taskState.counter;
            if (counter != null) {
                return counter;
            }
        }

        return new AtomicInt(0);
    }

    public final void setConcurrency(TaskType taskType, int concurrency) {
        TaskState taskState;
        // Negative values and types missing from the map are ignored without error.
        if (concurrency >= 0) {
            taskState = (TaskState)statesByType.get(taskType);
            if (taskState != null) {
                taskState.concurrency = concurrency;
            }
        }
    }

    public TaskStrategyController() {
        TaskState preloadState = new TaskState();
        TaskState downloadState = new TaskState();
        this.downloadState = downloadState;
        TaskState ioState = new TaskState();
        this.ioState = ioState;
        this.ratio = 1.0F;
        // LinkedHashMap keeps insertion order, so iteration visits PRELOAD, then DOWNLOAD, then
        // IO.
        statesByType = new LinkedHashMap();
        statesByType.put(TaskType.PRELOAD, preloadState);
        statesByType.put(TaskType.DOWNLOAD, downloadState);
        statesByType.put(TaskType.IO, ioState);
    }

    public static final class TaskStatus {
        public int preload;
        public int download;
        public int io;

        @Override
        public final String toString() {
            StringBuilder stringBuilder = StringBuilderCache.get();
            stringBuilder.append("TaskStatus([preload: ");
            stringBuilder.append(this.preload);
            stringBuilder.append("][download: ");
            stringBuilder.append(this.download);
            stringBuilder.append("][io: ");
            stringBuilder.append(this.io);
            stringBuilder.append("])");

            return StringBuilderCache.release(stringBuilder);
        }
    }
}

package com.ss.android.ugc.nimbleworker;

/**
 * Where a task runs: MAIN and DIRECT on the main thread, the others on background threads
 * (LOCAL_IO one at a time).
 */
public enum ResourceType {
    MAIN,
    DIRECT,
    LOCAL_IO,
    THREAD_NORMAL,
    MIXED
}

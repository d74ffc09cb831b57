package com.ss.android.ugc.aweme.thread;

/** The kinds of pool that {@link ThreadPoolHelper#createExecutor} makes. */
public enum ThreadPoolType {
    /** One thread, tasks in order. */
    SERIAL,
    /** A fixed number of threads ({@code threadCount}). */
    FIXED,
    /** Threads made as needed and kept while busy. */
    CACHED,
    /** A scheduled pool of {@code poolSize} (at least one) threads. */
    SCHEDULED,
    IO,
    BACKGROUND,
    DEFAULT
}

package com.ss.android.ugc.aweme.lego;

/**
 * The startup stage a Lego task asks for. MAIN runs on the main thread and BACKGROUND on a worker
 * thread, both as soon as they are committed; BOOT_FINISH waits for the first screen, IDLE for the
 * main thread's first idle after that, APP_BACKGROUND for the app leaving the foreground. SPARSE
 * runs as soon as it is committed, off the main thread.
 */
public enum WorkType {
    MAIN,
    BACKGROUND,
    SPARSE,
    BOOT_FINISH,
    IDLE,
    APP_BACKGROUND
}

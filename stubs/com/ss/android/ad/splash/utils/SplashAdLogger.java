/*
 * Stand-in for the splash-ad SDK's logger (com.ss.android.ad.splash.utils.SplashAdLogger): one
 * logger per stage of a splash ad (COMMON, SHOW), each writing to the Android log under its name.
 */
package com.ss.android.ad.splash.utils;

import android.util.Log;

public final class SplashAdLogger {
    public static final SplashAdLogger COMMON = new SplashAdLogger("SplashAdCommon");
    public static final SplashAdLogger SHOW = new SplashAdLogger("SplashAdShow");

    private final String name;

    private SplashAdLogger(String name) {
        this.name = name;
    }

    public static void log(SplashAdLogger logger, String tag, String msg) {
        logger.aLogI(tag, msg, 0L);
    }

    /** Logs msg under tag; a non-zero adId is written before it. */
    public void aLogI(String tag, String msg, long adId) {
        Log.i(name, (adId != 0L ? adId + " " : "") + tag + ": " + msg);
    }
}

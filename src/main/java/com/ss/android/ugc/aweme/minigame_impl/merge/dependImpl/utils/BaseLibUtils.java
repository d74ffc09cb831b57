/*
 * Sets up the Npth crash monitor with an app id, the given channel and tags. It then notifies
 * MiniGameMergeLauncherServiceImpl, first of crash monitor init and then of base library init.
 */
package com.ss.android.ugc.aweme.minigame_impl.merge.dependImpl.utils;

import shared.CrashCommonParams;
import shared.NpthConfig;
import shared.NpthInstance;

import android.app.Application;

import com.bytedance.crash.AttachUserData;
import com.bytedance.crash.CrashType;
import com.bytedance.crash.Npth;
import com.ss.android.ugc.aweme.services.MiniGameMergeLauncherServiceImpl;

import java.util.Map;

public final class BaseLibUtils {
    public static void initCrashMonitor(Application application, String str, final Map<String, String> map) {
        CrashCommonParams commonParams = new CrashCommonParams(application);
        NpthInstance npthInstance = Npth.LIZ;
        // NpthConfig is filled in before Npth.LIZLLL runs, all while holding the lock on
        // Npth.class.
        synchronized (Npth.class) {
            NpthConfig.initialized = true;
            NpthConfig.appId = 2033;
            NpthConfig.channel = str;
            Npth.LIZLLL(application, commonParams);
        }
        Npth.addTags(map);
        Npth.addAttachUserData(new AttachUserData() {
            @Override
            public final Map<String, String> getUserData(CrashType crashType) {
                // Returns the same map object on every call, for every crash type.
                return map;
            }
        }, CrashType.ALL);
        MiniGameMergeLauncherServiceImpl.getInstance().onCrashMonitorInit();
        MiniGameMergeLauncherServiceImpl.getInstance().onBaseLibInit();
    }
}

/*
 * Sets up the crash-reporting library for the mini-app base library in two variants, then notifies
 * the launcher service. initCrashMonitor registers a callback, reports a parameter map built from
 * the app context, adds the caller's tags, attaches the same map as user data for every crash type
 * and calls the native signal recovery. initCrashMonitorWithAid instead writes custom static
 * fields on NpthConfig under the Npth class lock before initializing, then adds tags and user data
 * the same way. Both finish by calling onBaseLibInited and then onBaseLibReady.
 */
package com.ss.android.ugc.aweme.miniapp_impl.dependImpl.utils;

import X.NpthCrashCallback;
import X.CrashParamsReporter;
import X.NpthConfig;
import X.NpthInstance;
import X.ViewUtils2;

import android.app.Application;

import com.bytedance.crash.AttachUserData;
import com.bytedance.crash.CrashType;
import com.bytedance.crash.Npth;
import com.bytedance.crash.jni.NativeBridge;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.android.ugc.aweme.services.MiniappLauncherServiceImpl;

import java.util.HashMap;
import java.util.Map;

public final class BaseLibUtils {
    public static void initCrashMonitor(Application application, final Map tags) {
        Npth.LIZJ(application, new NpthCrashCallback(application));
        HashMap<String, Object> mapParams = new HashMap<>();
        ViewUtils2.putValue(mapParams, "aid", 6666);
        ViewUtils2.putValue(mapParams, "version_code", AppContextManager.INSTANCE.getVersionCode());
        ViewUtils2.putValue(mapParams, "update_version_code", AppContextManager.INSTANCE.getUpdateVersionCode());
        ViewUtils2.putValue(mapParams, "channel", AppContextManager.INSTANCE.getChannel());
        CrashParamsReporter.report(mapParams);
        Npth.addTags(tags);
        // The provider hands back the caller's tags map itself rather than a snapshot, so entries
        // changed in that map later are what getUserData returns on later calls.
        Npth.addAttachUserData(new AttachUserData() {
            @Override // com.bytedance.crash.AttachUserData
            public final Map<String, String> getUserData(CrashType crashType) {
                return tags;
            }
        }, CrashType.ALL);
        // Signal recovery runs only in this variant, after tags and user data are registered.
        NativeBridge.doSignalRecover();
        MiniappLauncherServiceImpl.getInstance().onBaseLibInited();
        MiniappLauncherServiceImpl.getInstance().onBaseLibReady();
    }

    public static void initCrashMonitorWithAid(Application application, String str, final Map<String, String> map) {
        NpthCrashCallback crashCallback = new NpthCrashCallback(application);
        NpthInstance npthInstance = Npth.LIZ;
        // Configure and initialize under the Npth class lock
        synchronized (Npth.class) {
            // The three custom fields are written inside the same synchronized block as the init
            // call, so other code that locks Npth.class cannot see them half set.
            NpthConfig.customInit = true;
            NpthConfig.customAid = 2033;
            NpthConfig.customTag = str;
            Npth.LIZLLL(application, crashCallback);
        }
        Npth.addTags(map);
        Npth.addAttachUserData(new AttachUserData() {
            @Override // com.bytedance.crash.AttachUserData
            public final Map<String, String> getUserData(CrashType crashType) {
                return map;
            }
        }, CrashType.ALL);
        // Same notification order as initCrashMonitor: inited first, then ready.
        MiniappLauncherServiceImpl.getInstance().onBaseLibInited();
        MiniappLauncherServiceImpl.getInstance().onBaseLibReady();
    }
}

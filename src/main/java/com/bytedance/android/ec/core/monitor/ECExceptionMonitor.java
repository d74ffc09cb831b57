/*
 * Reports exceptions caught at code points that should not be reached, gated by a business monitor
 * setting. ensureNotReachHere does nothing unless SettingKeys.getBUSINESS_MONITOR_SWITCH() is at
 * least 1. In debug and local-test builds it sends a warning through the local service and then
 * resets that service's debug state. Other builds wrap the tag, message and throwable in an
 * ExceptionReport and upload it on the io scheduler.
 */
package com.bytedance.android.ec.core.monitor;

import shared.BuildEnv;
import shared.ECLocalServiceProvider;
import shared.ErrorReportInfo;
import shared.ExceptionReport;
import shared.ExceptionReportCallable;

import com.bytedance.android.ec.core.opt.ab.SettingKeys;
import com.bytedance.android.ec.local.api.IECLocalService;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.JvmStatic;

public final class ECExceptionMonitor {
    /**
     * Singleton instance; the one method is static, so callers do not need it.
     */
    public static final ECExceptionMonitor INSTANCE = new ECExceptionMonitor();

    @JvmStatic
    public static final void ensureNotReachHere(String str, Throwable th, String str2) {
        CheckNpeV2.throwNpe3(str, th, str2, 0, 0, 0);
        // A switch value of 0 or below drops the report entirely.
        if (SettingKeys.getBUSINESS_MONITOR_SWITCH() >= 1) {
            // Debug and local-test builds report through the local service; other builds upload in the background
            if (BuildEnv.INSTANCE.isDebug() || BuildEnv.INSTANCE.isLocalTest()) {
                IECLocalService service = ECLocalServiceProvider.getService();
                if (service != null) {
                    service.reportErrorMsg("EC_CATCH_EXCEPTION", StringBuilderCache.release(StringBuilderCache.get().append("[电商]catch住错误 ").append(str2).append("，请排查一下问题，若误报或有任何问题可联系相应的电商研发同学")), null, th, ErrorReportInfo.WARING);
                }
                // The service is fetched again and null-checked on its own, so a missing service
                // skips the reset without error.
                IECLocalService service2 = ECLocalServiceProvider.getService();
                if (service2 != null) {
                    service2.resetDebugState();
                }
            } else {
                // The callable runs on an io thread, so the caller returns without waiting for the
                // upload.
                Single.fromCallable(new ExceptionReportCallable<>(new ExceptionReport(str, str2, th))).subscribeOn(Schedulers.io()).subscribe();
            }
        }
    }
}

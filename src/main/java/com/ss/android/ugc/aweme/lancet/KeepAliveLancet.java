/*
 * Chooses the result of a service's onStartCommand. When the compliance service says the caller
 * needs hooking, it forces START_NOT_STICKY, so the system does not recreate the service after
 * killing it. Otherwise it returns the original value unchanged, and it logs which path it took.
 */
package com.ss.android.ugc.aweme.lancet;

import android.app.Service;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.compliance.business.ComplianceBusinessServiceImpl;

public class KeepAliveLancet {

    public static int onStartCommand(int returnvalue, String callerName) {
        if (ComplianceBusinessServiceImpl.getInstance().isNeedHookService(callerName)) {
            ALog.i("KeepAliveLancet", StringBuilderCache.release(StringBuilderCache.get().append(callerName).append("： hook onStartCommand, return START_NOT_STICKY")));
            return Service.START_NOT_STICKY;
        }

        ALog.i("KeepAliveLancet", StringBuilderCache.release(StringBuilderCache.get().append(callerName).append("： didn't hook onStartCommand")));
        return returnvalue;
    }
}

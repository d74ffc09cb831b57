/*
 * Routes base-context attachment and start commands through static helpers so extra calls run
 * around the superclass behavior. Attaching calls StartupBoostHelper.boost() first, then the
 * inherited attach. Each start command is reported to ServiceLifecycleHook, then run by the
 * inherited onStartCommand, and KeepAliveLancet receives that result with the runtime class name
 * and returns the mode actually used.
 */
package com.umeng.message;

import X.StartupBoostHelper;

import android.content.Context;
import android.content.Intent;

import com.bytedance.helios.statichook.lifecycle.ServiceLifecycleHook;
import com.ss.android.ugc.aweme.lancet.KeepAliveLancet;

public class UmengIntentService extends BaseIntentService {

    /**
     * A static helper cannot invoke super on an instance, so this method exposes the inherited
     * attachBaseContext to attachBaseContextHook.
     */
    public void superAttachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    public int superOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public static int onStartCommandHook(UmengIntentService umengIntentService, Intent intent, int flags, int startId) {
        return KeepAliveLancet.onStartCommand(umengIntentService.superOnStartCommand(intent, flags, startId), umengIntentService.getClass().getName());
    }

    public static void attachBaseContextHook(UmengIntentService umengIntentService, Context context) {
        StartupBoostHelper.boost();
        umengIntentService.superAttachBaseContext(context);
    }

    @Override
    public void attachBaseContext(Context context) {
        attachBaseContextHook(this, context);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceLifecycleHook.onStartCommand(this, intent, flags, startId);
        return onStartCommandHook(this, intent, flags, startId);
    }
}

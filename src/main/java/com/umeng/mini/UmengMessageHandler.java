/*
 * Push message service that reads each message intent, parses its JSON "body" extra into a
 * UMessage and forwards any custom payload to the app's PushMessageReceiver along with the
 * adapter's push id. Its onCreate, onDestroy and onStart call the superclass inside try blocks
 * that discard any Throwable. Start commands get the same boost, lifecycle reporting and
 * KeepAliveLancet wrapping as the other services, plus a rule that can force a non-sticky result.
 */
package com.umeng.mini;

import X.LogConfig;
import X.PushContext;
import X.PushControlConfig;
import X.PushMessageReceiver;
import X.ServiceLocator4;
import X.StartupBoostHelper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.helios.statichook.lifecycle.ServiceLifecycleHook;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.lancet.KeepAliveLancet;
import com.um.mini.UmPushAdapter;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class UmengMessageHandler extends UmengMessageService {

    @Override
    public void onCreate() {
        try {
            super.onCreate();
        } catch (Throwable t) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Throwable t) {
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        try {
            super.onStart(intent, startId);
        } catch (Throwable t) {
        }
    }

    public void superAttachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * Returns 2 (Service.START_NOT_STICKY) when the inherited handler throws an Exception, and
     * also when PushControlConfig.needControlFlares() is true; otherwise the superclass result
     * passes through. The control check comes after the inherited call, so the command has already
     * been processed and only the returned mode changes. Example: superclass returns 1
     * (START_STICKY) with control on, so 2 is returned.
     */
    public int superOnStartCommand(Intent intent, int flags, int startId) {
        int run;
        try {
            run = super.onStartCommand(intent, flags, startId);
        } catch (Exception e) {
            return 2;
        }
        if (ServiceLocator4.get(PushControlConfig.class).needControlFlares()) {
            return 2;
        }
        return run;
    }

    public static int onStartCommandHook(UmengMessageHandler umengMessageHandler, Intent intent, int flags, int startId) {
        return KeepAliveLancet.onStartCommand(umengMessageHandler.superOnStartCommand(intent, flags, startId), umengMessageHandler.getClass().getName());
    }

    public static void attachBaseContextHook(UmengMessageHandler umengMessageHandler, Context context) {
        StartupBoostHelper.boost();
        umengMessageHandler.superAttachBaseContext(context);
    }

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            // Any failure while reading or parsing the body, or during dispatch, is swallowed by
            // the catch below and the message is dropped without a trace.
            String body = intent.getStringExtra("body");
            JSONObject bodyJson = new JSONObject(JSONTokenerGetter.get(body));
            UMessage msg = new UMessage(bodyJson);

            // Logging also requires a non-null body, so title and text are printed only for
            // messages that arrived with one.
            if (LogConfig.enabled && body != null) {
                LogConfig.log("UmengPush", StringBuilderCache.release(StringBuilderCache.get().append("message=").append(body)));
                LogConfig.log("UmengPush", StringBuilderCache.release(StringBuilderCache.get().append("custom=").append(msg.custom)));
                LogConfig.log("UmengPush", StringBuilderCache.release(StringBuilderCache.get().append("title=").append(msg.title)));
                LogConfig.log("UmengPush", StringBuilderCache.release(StringBuilderCache.get().append("text=").append(msg.text)));
            }
            // Only messages with a non-empty custom field are dispatched; title- and text-only
            // messages stop here. The dispatcher is cast to PushMessageReceiver, so any other
            // dispatcher type throws ClassCastException, which the catch absorbs.
            if (!TextUtils.isEmpty(msg.custom)) {
                ((PushMessageReceiver) PushContext.getDispatcher()).onMessageReceived(UmPushAdapter.getPushId(), msg.custom, body);
            }
        } catch (Throwable t) {
            // do nothing
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        attachBaseContextHook(this, context);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Lifecycle reporting happens before the wrapped start handling, matching the order used
        // by the other services.
        ServiceLifecycleHook.onStartCommand(this, intent, flags, startId);
        return onStartCommandHook(this, intent, flags, startId);
    }
}

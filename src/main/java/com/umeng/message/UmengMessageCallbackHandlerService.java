/*
 * Receives result intents for push registration and for turning push on or off, and forwards each
 * outcome to the callbacks held by PushAgent. onHandleWork accepts only intents with the
 * "com.umeng.message.action" action and reads an integer "cmd" extra: 1 is a registration result,
 * 2 an enable result, 3 a disable result, and any other value is ignored. A successful
 * registration is finished on TaskExecutor2, where the stored registration id is compared and
 * updated before the callback and the token upload run. The lifecycle overrides boost before
 * attach and wrap start commands with lifecycle reporting and KeepAliveLancet.
 */
package com.umeng.message;

import X.StartupBoostHelper;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.bytedance.helios.statichook.lifecycle.ServiceLifecycleHook;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.lancet.KeepAliveLancet;
import com.umeng.mc.LogSwitch;
import com.umeng.mc.p.JobWorkService;
import com.umeng.message.common.TaskExecutor2;
import com.umeng.message.common.UPLog;
import com.umeng.message.core.UPushSdk;

public class UmengMessageCallbackHandlerService extends JobWorkService {

    @Override
    public void onHandleWork(Intent intent) {
        // PushAgent is looked up from this context, so without it no callback can be reached and
        // the work item is dropped silently.
        final Context context = UPushSdk.getContext();
        if (context == null) return;

        if (intent == null) return;
        String action = intent.getAction();
        if (action == null) return;

        // A missing "cmd" extra yields -1, which the check below rejects along with any other
        // negative value.
        int cmd = intent.getIntExtra("cmd", -1);
        UPLog.i("MsgCb", "action:", action, " cmd:", cmd);
        if (!"com.umeng.message.action".equals(action)) return;
        if (cmd < 0) return;

        if (cmd == 1) {
            //register
            final String regId = intent.getStringExtra("reg_id");
            // An absent "status" extra counts as failure, so the onFailure branch runs with
            // whatever code and msg extras exist, possibly null.
            boolean status = intent.getBooleanExtra("status", false);
            final IUmengRegisterCallback registerCallback
                    = PushAgent.getInstance(context).getRegisterCallback();
            if (status) {
                if (LogSwitch.isEnabled() && regId != null) {
                    // The id is written only when LogSwitch is enabled, Base64-encoded with flags
                    // 0, which is Base64.DEFAULT.
                    UPLog.f("dt:", Base64.encodeToString(regId.getBytes(), 0));
                }
                // The store update, callback and upload run on TaskExecutor2 rather than in
                // onHandleWork; regId and registerCallback are captured as finals before the
                // hand-off.
                TaskExecutor2.execute(new Runnable() {
                    @Override
                    public void run() {
                        MessageStore store = MessageStore.getInstance();
                        // preRegId is read before any update, so the upload below receives the
                        // previous id, not the new one, and may receive null.
                        String preRegId = store.getRegId();
                        try {
                            // The stored id is replaced, and the registered flag cleared, only
                            // when both ids are non-null and differ. Example: stored "a", new "b"
                            // gives registered=false and "b" saved; stored null leaves the store
                            // unchanged here.
                            if (regId != null && preRegId != null) {
                                if (!regId.equals(preRegId)) {
                                    store.setRegistered(false);
                                    store.saveRegId(regId);
                                }
                            }
                        } catch (Exception e) {
                            //do nothing
                        }
                        // onSuccess still runs if the store update threw, since that exception is
                        // swallowed above.
                        if (registerCallback != null) {
                            registerCallback.onSuccess(regId);
                        }
                        PushTokenUploader.getInstance().upload(preRegId);

                    }
                });
            } else {
                String code = intent.getStringExtra("code");
                String msg = intent.getStringExtra("msg");
                if (LogSwitch.isEnabled()) {
                    UPLog.f("register code:", code, " msg:", msg);
                }
                if (registerCallback != null) {
                    registerCallback.onFailure(code, msg);
                }
            }
        } else if (cmd == 2) {
            //enable
            boolean status = intent.getBooleanExtra("status", false);
            // Enable (cmd 2) and disable (cmd 3) report through the same IUmengCallback, so a
            // listener cannot tell from the call alone which request finished.
            IUmengCallback callback = PushAgent.getInstance(context).getCallback();
            UPLog.i("MsgCb", StringBuilderCache.release(StringBuilderCache.get().append("open status:").append(status)));
            if (status) {
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                String code = intent.getStringExtra("code");
                String msg = intent.getStringExtra("msg");
                if (LogSwitch.isEnabled()) {
                    UPLog.f("enable code:", code, " msg:", msg);
                }
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        } else if (cmd == 3) {
            //disable
            boolean status = intent.getBooleanExtra("status", false);
            UPLog.i("MsgCb", StringBuilderCache.release(StringBuilderCache.get().append("close status:").append(status)));
            IUmengCallback callback = PushAgent.getInstance(context).getCallback();
            if (status) {
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                String code = intent.getStringExtra("code");
                String msg = intent.getStringExtra("msg");
                if (LogSwitch.isEnabled()) {
                    UPLog.f("disable code:", code, " msg:", msg);
                }
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        }
    }

    /**
     * Exposes the inherited attachBaseContext so the static attachBaseContextHook can reach it
     * after StartupBoostHelper.boost().
     */
    public void superAttachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    public int superOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The start mode returned to the system is whatever KeepAliveLancet returns when given the
     * inherited result and this service's runtime class name.
     */
    public static int onStartCommandHook(UmengMessageCallbackHandlerService umengMessageCallbackHandlerService,
                                  Intent intent, int flags, int startId) {
        return KeepAliveLancet.onStartCommand(umengMessageCallbackHandlerService.superOnStartCommand(intent, flags, startId),
                umengMessageCallbackHandlerService.getClass().getName());
    }

    public static void attachBaseContextHook(UmengMessageCallbackHandlerService umengMessageCallbackHandlerService, Context context) {
        StartupBoostHelper.boost();
        umengMessageCallbackHandlerService.superAttachBaseContext(context);
    }

    @Override
    public void attachBaseContext(Context context) {
        attachBaseContextHook(this, context);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // ServiceLifecycleHook is told of the command before any start handling runs.
        ServiceLifecycleHook.onStartCommand(this, intent, flags, startId);
        return onStartCommandHook(this, intent, flags, startId);
    }
}

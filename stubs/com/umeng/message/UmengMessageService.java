/*
 * Stand-in for the Umeng push SDK's message service (com.umeng.umsdk:push, not used: the first
 * commit holds five of its classes), the base of the service that PushAgent.setPushIntentServiceClass
 * names: each intent it is started with (a message's JSON under "body") is handed to onMessage on
 * one worker thread, in order, and the service stops once the last start's message is handled.
 * It runs on the push stand-ins' one-worker service (JobWorkService). No Umeng push server is
 * here, so only intents that the app itself sends arrive.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.mc.p.JobWorkService;

public abstract class UmengMessageService extends JobWorkService {
    public abstract void onMessage(Context context, Intent intent);

    @Override
    public void onHandleWork(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }
}

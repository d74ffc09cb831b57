/*
 * Stand-in for the Umeng push SDK's message service (com.umeng.umsdk:push, not used: the first
 * commit holds five of its classes), the base of the service that PushAgent.setPushIntentServiceClass
 * names: each intent it is started with (a message's JSON under "body") is handed to onMessage on
 * one worker thread, in order, and the service stops once the last start's message is handled.
 * No Umeng push server is here, so only intents that the app itself sends arrive.
 */
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class UmengMessageService extends Service {
    private ExecutorService worker;

    public abstract void onMessage(Context context, Intent intent);

    @Override
    public void onCreate() {
        super.onCreate();
        worker = Executors.newSingleThreadExecutor();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        worker.execute(() -> {
            try {
                if (intent != null) {
                    onMessage(this, intent);
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

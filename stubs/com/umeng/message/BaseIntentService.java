package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Umeng push SDK's intent service, the base of the app's push-message service:
 * each intent it is started with is handed to {@link #onMessage} on its worker thread. No Umeng
 * push server is here, so only intents that the app itself sends arrive.
 */
public abstract class BaseIntentService extends IntentService {
    public BaseIntentService() {
        super("UmengIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }

    protected void onMessage(Context context, Intent intent) {
    }
}

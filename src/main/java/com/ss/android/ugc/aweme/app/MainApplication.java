package com.ss.android.ugc.aweme.app;

import android.app.Application;
import android.content.Context;

import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.ttwebview.TTWebViewEventHelper;

/**
 * The program's start. Lego is set up first, before content providers and onCreate commit any
 * task; it then runs each committed startup task at the stage the task asks for. onCreate commits
 * the app's own startup tasks.
 */
public class MainApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Lego.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Lego.transaction()
                .add(new TTWebViewEventHelper.TriggerReportEventTask())
                .commit();
    }
}

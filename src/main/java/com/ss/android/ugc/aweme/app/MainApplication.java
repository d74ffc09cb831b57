package com.ss.android.ugc.aweme.app;

import android.app.Application;

import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.ttwebview.TTWebViewEventHelper;

/**
 * The program's start: it sets up Lego, which then runs each committed startup task at the stage
 * the task asks for, and commits the app's startup tasks.
 */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Lego.init(this);
        Lego.transaction()
                .add(new TTWebViewEventHelper.TriggerReportEventTask())
                .commit();
    }
}

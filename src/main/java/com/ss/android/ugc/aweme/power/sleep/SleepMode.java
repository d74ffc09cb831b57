package com.ss.android.ugc.aweme.power.sleep;

import android.app.Activity;

import java.lang.ref.WeakReference;

import shared.SleepModeApi;

/** The sleep mode: follows the activity on show, held weakly. */
public class SleepMode implements SleepModeApi {
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public void onActivityChanged(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}

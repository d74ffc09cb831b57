/*
 * Tracks how many activities are started, in a static counter, and tells registered
 * BackgroundSwitchCallbacks when the app moves between foreground and background. The first start
 * from a count of zero reports foreground, and the stop that brings the count back to zero reports
 * background. Only the start and stop callbacks do any work.
 */
package com.bytedance.sdk.mobiledata;

import X.ViewUtils2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * Never created in this class; dispatchBackgroundSwitch treats a null list as having no
     * listeners.
     */
    public ArrayList<BackgroundSwitchCallback> callbacks;
    /**
     * Static, so every instance shares one count.
     */
    public static int startedActivityCount = 0;

    public interface BackgroundSwitchCallback {
        void onBackground();

        void onForeground();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // Checked before the increment, so only the first start in a run fires foreground. For
        // example, the count goes from 0 to 1 with one dispatch, and from 1 to 2 with none.
        if (startedActivityCount == 0) {
            dispatchBackgroundSwitch(false);
        }
        startedActivityCount++;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        // Decrementing first means the stop of the last started activity takes the count from 1 to
        // 0 and fires background.
        startedActivityCount--;
        if (startedActivityCount == 0) {
            dispatchBackgroundSwitch(true);
        }
        // A stop without a matching start would take the count to -1. It is reset to 0 with no
        // dispatch, so the next start still reports foreground.
        if (startedActivityCount < 0) {
            startedActivityCount = 0;
        }
    }

    /**
     * isBackground true means background, false means foreground. A null or empty list does nothing, and null
     * entries are skipped.
     */
    public final void dispatchBackgroundSwitch(boolean isBackground) {
        if (this.callbacks != null && this.callbacks.size() > 0) {
            Iterator iterator = ViewUtils2.iterator(this.callbacks);
            while (iterator.hasNext()) {
                BackgroundSwitchCallback backgroundSwitchCallback = (BackgroundSwitchCallback) iterator.next();
                if (backgroundSwitchCallback != null) {
                    if (isBackground) {
                        backgroundSwitchCallback.onBackground();
                    } else {
                        backgroundSwitchCallback.onForeground();
                    }
                }
            }
        }
    }
}

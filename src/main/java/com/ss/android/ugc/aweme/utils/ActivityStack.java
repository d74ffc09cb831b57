/*
 * Tracks activities through the one callback object that init registers. Creation appends and
 * destruction removes, so list order is creation order and the last entry is the newest live
 * activity. Starts and stops move a counter, and its 0→1 and 1→0 edges notify the background
 * listeners.
 */
package com.ss.android.ugc.aweme.utils;

import X.AppBackgroundListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ss.android.ugc.aweme.main.IMainActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's live activities, oldest first, and whether any of them is started. The program's start
 * hands it the Application, whose activity callbacks keep it up to date.
 */
public final class ActivityStack {
    /**
     * Copy-on-write, so readers can iterate or snapshot while the callbacks change it, without
     * ConcurrentModificationException.
     */
    private static final List<Activity> activities = new CopyOnWriteArrayList<>();
    /**
     * Activities started but not yet stopped. A starts (1), B starts (2), A stops (1) stays
     * foreground; B stops (0) fires onAppBackground.
     */
    private static int startedCount;
    private static final List<AppBackgroundListener> backgroundListeners = new CopyOnWriteArrayList<>();

    /**
     * Activities created before this call are never added, since only later callbacks feed the
     * list.
     */
    public static void init(Application application) {
        activities.clear();
        startedCount = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                // Only the step up from zero fires, so moving between two activities (the next
                // starts before the previous stops) never reports foreground again.
                if (startedCount == 1) {
                    for (AppBackgroundListener listener : backgroundListeners) {
                        listener.onAppForeground();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                if (startedCount == 0) {
                    for (AppBackgroundListener listener : backgroundListeners) {
                        listener.onAppBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public static Activity[] getActivityStack() {
        // A point-in-time copy that callers can index while activities come and go.
        return activities.toArray(new Activity[0]);
    }

    public static Activity getTopActivity() {
        Activity[] stack = getActivityStack();
        return stack.length == 0 ? null : stack[stack.length - 1];
    }

    /**
     * The newest activity that is neither finishing nor destroyed.
     */
    public static Activity getValidTopActivity() {
        Activity[] stack = getActivityStack();
        // An empty stack, or one whose activities are all finishing or destroyed, gives null.
        for (int i = stack.length - 1; i >= 0; i--) {
            if (!stack[i].isFinishing() && !stack[i].isDestroyed()) {
                return stack[i];
            }
        }
        return null;
    }

    public static Activity getMainActivity() {
        // With several alive, the oldest IMainActivity wins.
        for (Activity activity : activities) {
            if (activity instanceof IMainActivity) {
                return activity;
            }
        }
        return null;
    }

    /**
     * The activity opened just before the given one, or null.
     */
    public static Activity getPreviousActivity(Activity activity) {
        // An untracked activity (-1) and the oldest one (0) both give null.
        int index = activities.indexOf(activity);
        return index > 0 ? activities.get(index - 1) : null;
    }

    public static boolean isAppBackGround() {
        return startedCount == 0;
    }

    /**
     * Tells the listener each time the app goes to the background (its last started activity
     * stops) and comes back.
     */
    public static void addAppBackGroundListener(AppBackgroundListener listener) {
        // Null and repeats are skipped, so a listener hears each transition once.
        if (listener != null && !backgroundListeners.contains(listener)) {
            backgroundListeners.add(listener);
        }
    }

    public static void removeAppBackGroundListener(AppBackgroundListener listener) {
        backgroundListeners.remove(listener);
    }
}

package com.ss.android.ugc.aweme.local_test;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hooks for the in-house test builds: whether an automated UI run (Oscar) drives the app, which
 * views were clicked, and the ad debug view. The released app is no test build: no run is detected.
 */
public final class LocalTest {
    private static final LocalTest INSTANCE = new LocalTest();
    private final List<String> clicks = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean adDebugViewShown;

    private LocalTest() {
    }

    public static LocalTest get() {
        return INSTANCE;
    }

    /** An automated UI run drives the app: the {@code app.test.oscar} system property is "true". */
    public boolean isOscarRun(Context context) {
        return Boolean.parseBoolean(System.getProperty("app.test.oscar", "false"));
    }

    public void recordClick(View view) {
        if (view != null) {
            clicks.add(view.getClass().getName() + "#" + view.getId());
        }
    }

    public List<String> getClicks() {
        return new ArrayList<>(clicks);
    }

    public void showAdDebugView() {
        adDebugViewShown = true;
    }

    public boolean isAdDebugViewShown() {
        return adDebugViewShown;
    }
}

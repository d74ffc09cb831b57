package app.model;

import android.widget.PopupWindow;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Keeps the pop-up windows that have been shown, while they live, for modal bookkeeping. */
public final class ModalTracker {
    private static final Map<PopupWindow, Boolean> TRACKED = Collections.synchronizedMap(new WeakHashMap<>());

    private ModalTracker() {
    }

    public static void track(PopupWindow window) {
        TRACKED.put(window, Boolean.TRUE);
    }
}

/*
 * Keeps a process-wide soft reference to one MiniGameECAdCallbackWrapper, so the wrapper can be
 * reclaimed under memory pressure.
 */
package com.ss.android.ugc.aweme.minigame_api.merge.utils;

import com.ss.android.ugc.aweme.minigame_api.merge.listener.MiniGameECAdCallbackWrapper;

import java.lang.ref.SoftReference;

public final class ECAdCallbackManager {
    public static final ECAdCallbackManager INSTANCE = new ECAdCallbackManager();

    public static SoftReference<MiniGameECAdCallbackWrapper> callbackRef = null;

    public final void setCallback(MiniGameECAdCallbackWrapper miniGameECAdCallbackWrapper) {
        // Passing null clears the reference, so readers must expect either callbackRef or its
        // referent to be null.
        callbackRef = miniGameECAdCallbackWrapper != null ? new SoftReference<>(miniGameECAdCallbackWrapper) : null;
    }
}

package com.ss.android.ugc.aweme.feed.cache.goldhouse;

/**
 * Where the feed's weak-network cache stands: 0 until told, 2 once the user left the hot feed
 * (SceneGenerator says so when the homepage_hot scene ends).
 */
public final class GWeakNetStatus {
    private static volatile int status;

    private GWeakNetStatus() {
    }

    public static void updateStatus(int newStatus) {
        status = newStatus;
    }

    public static int getStatus() {
        return status;
    }
}

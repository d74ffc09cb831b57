package com.bytedance.pitaya.api.mutilinstance;

/**
 * Stand-in for the Pitaya on-device engine's host-setup watcher. The stand-in engine needs no
 * setup, so the host counts as set up and a new listener is told so at once.
 */
public final class HostSetupWatcher {
    private HostSetupWatcher() {
    }

    public static boolean isHostSetup() {
        return true;
    }

    public static void registerHostSetupListener(HostSetupListener listener) {
        if (listener != null) {
            listener.onHostSetup(true);
        }
    }

    public static void unregisterHostSetupListener(HostSetupListener listener) {
    }
}

package com.bytedance.ttnet;

/**
 * Stand-in for the network stack's init class (TTNet, outside code): no network quality estimate
 * runs here, so the effective connection type is always 0, unknown.
 */
public final class TTNetInit {
    public static final int EFFECTIVE_CONNECTION_TYPE_UNKNOWN = 0;

    private TTNetInit() {
    }

    public static int getEffectiveConnectionType() {
        return EFFECTIVE_CONNECTION_TYPE_UNKNOWN;
    }
}

package com.bytedance.android.livesdkapi.roomplayer;

/**
 * A player client's context as others may read it: the config it was made with.
 */
public class LivePlayerReadOnlyContext {
    private final LivePlayerConfig config;

    public LivePlayerReadOnlyContext(LivePlayerConfig config) {
        this.config = config;
    }

    public final LivePlayerConfig getConfig() {
        return config;
    }
}

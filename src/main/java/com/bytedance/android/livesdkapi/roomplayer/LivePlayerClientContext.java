package com.bytedance.android.livesdkapi.roomplayer;

/**
 * A player client's context: its config and the client itself.
 */
public class LivePlayerClientContext extends LivePlayerReadOnlyContext {
    private final ILivePlayerClient client;

    public LivePlayerClientContext(LivePlayerConfig config, ILivePlayerClient client) {
        super(config);
        this.client = client;
    }

    public final ILivePlayerClient getClient() {
        return client;
    }
}

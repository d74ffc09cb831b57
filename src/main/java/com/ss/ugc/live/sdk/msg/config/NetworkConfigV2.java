package com.ss.ugc.live.sdk.msg.config;

/** A network config that also gives the server-limit backoff cap and the private-protocol WebSocket URL. */
public interface NetworkConfigV2 extends NetworkConfig {

    /** The longest fetch interval that backing off after server limits may reach. */
    long serverLimitMaxFetchIntervalMs();

    String getDefaultWSPrivateProtocolUrl();
}

package com.ss.ugc.live.sdk.msg.config;

import com.ss.ugc.live.sdk.msg.network.IHttpClient;
import com.ss.ugc.live.sdk.msg.network.IMessageDecoder;
import com.ss.ugc.live.sdk.msg.network.WSPayloadCompressStrategy;

import java.util.Map;

/** What the live message providers need from the host to reach the message server. */
public interface NetworkConfig {

    /** The client that posts the providers' requests. */
    IHttpClient getHttpClient();

    /** Turns a response body into the server's message response. */
    IMessageDecoder getMessageDecoder();

    /** Query parameters sent with every request (device, app and room ids). */
    Map<String, String> getNetworkQueryParams();

    /** The message server's base URL; each provider appends its own path. */
    String getBaseUrl();

    /** Whether the messages may come over a WebSocket. */
    default boolean wsEnable() { return false; }

    /** How WebSocket payloads are compressed; null means gzip. */
    default WSPayloadCompressStrategy wsPayloadCompressStrategy() { return null; }

    default boolean supportDirectConnectWS() { return false; }

    default String getDefaultWSUrl() { return null; }

    /** Whether the first fetch (cursor "0") goes to its own "first/" path. */
    default boolean supportFirstPathUnique() { return false; }
}

package com.bytedance.frameworks.baselib.network.http;

/**
 * Stand-in for the network SDK's per-request context: the request's timeouts in milliseconds
 * (0 or less keeps the client's own). The retrofit fork's transport applies them to the call.
 */
public class BaseRequestContext {
    public long timeout_connect;
    public long timeout_read;
    public long timeout_write;
    /** The whole call's time limit. */
    public long protect_timeout;
    public long socket_connect_timeout;
    public long socket_read_timeout;
    public long socket_write_timeout;
}

package com.bytedance.ttnet.http;

import com.bytedance.frameworks.baselib.network.http.BaseRequestContext;

/** Stand-in for the TTNet request context that a call carries as its extra info. */
public class RequestContext extends BaseRequestContext {
}

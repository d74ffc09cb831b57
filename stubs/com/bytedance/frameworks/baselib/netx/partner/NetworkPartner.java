/*
 * Stand-in for the maker's network SDK (netx "partner"): the type of a request handler that the
 * SDK would run on each request and its response. No SDK runs here, so no handler is ever called.
 */
package com.bytedance.frameworks.baselib.netx.partner;

import shared.RequestBuilderWrapper;
import shared.ResponseWrapper;

public final class NetworkPartner {
    private NetworkPartner() {
    }

    /** Sees a request (as its builder) and its response; named by {@link #getName()}. */
    public interface RequestHandler {
        void handle(RequestBuilderWrapper request, ResponseWrapper response);

        String getName();
    }
}

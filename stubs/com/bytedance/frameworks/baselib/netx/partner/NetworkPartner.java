/*
 * Stand-in for the maker's network SDK (netx "partner"): the type of a request handler that the
 * SDK would run on each request and its response. No SDK runs here, so no handler is ever called.
 * Handlers come in two forms in the first commit: one sees the request builder and the response
 * (handle, named by getName), the other the mutable request and the handler chain (handleRequest);
 * a handler implements the form it uses, and the other does nothing.
 */
package com.bytedance.frameworks.baselib.netx.partner;

import com.bytedance.frameworks.baselib.netx.partner.mutable.MutableRequest;

import shared.RequestBuilderWrapper;
import shared.RequestHandlerNames;
import shared.ResponseWrapper;

public final class NetworkPartner {
    private NetworkPartner() {
    }

    /** Sees a request (as its builder) and its response; named by {@link #getName()}. */
    public interface RequestHandler {
        default void handle(RequestBuilderWrapper request, ResponseWrapper response) {
        }

        default String getName() {
            return RequestHandlerNames.nameOf(this);
        }

        /** Sees a request before it is sent, and may change it. */
        default void handleRequest(MutableRequest request, NetworkChain chain) {
        }
    }
}

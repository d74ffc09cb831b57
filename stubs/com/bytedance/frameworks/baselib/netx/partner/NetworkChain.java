/*
 * Stand-in for the maker's network SDK (netx "partner"): the chain of request handlers that a
 * request passes through. No SDK runs here; the type is only handed to handlers.
 */
package com.bytedance.frameworks.baselib.netx.partner;

public interface NetworkChain {
}

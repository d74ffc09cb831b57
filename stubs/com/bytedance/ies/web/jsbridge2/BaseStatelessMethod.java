package com.bytedance.ies.web.jsbridge2;

/**
 * Stand-in for the web JS bridge's stateless method: one call with its params and the page's call
 * context gives the result at once. Callable from private pages unless the method says otherwise.
 */
public abstract class BaseStatelessMethod<P, R> {
    public abstract R invoke(P params, CallContext context) throws Exception;

    public PermissionGroup getPermissionGroup() {
        return PermissionGroup.PRIVATE;
    }
}

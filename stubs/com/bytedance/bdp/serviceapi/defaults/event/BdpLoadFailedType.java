/*
 * Stand-in for the mini-app platform's load-failure kinds (outside code): each kind is a subclass,
 * named by its class's simple name.
 */
package com.bytedance.bdp.serviceapi.defaults.event;

public abstract class BdpLoadFailedType {
    public final String name;

    protected BdpLoadFailedType() {
        this.name = getClass().getSimpleName();
    }
}

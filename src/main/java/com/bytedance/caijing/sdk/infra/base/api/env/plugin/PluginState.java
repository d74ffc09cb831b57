/*
 * Immutable flag telling whether the plugin was already ready before, exposed through a getter.
 */
package com.bytedance.caijing.sdk.infra.base.api.env.plugin;

public final class PluginState {
    public final boolean readyBefore;

    public final boolean isReadyBefore() {
        return readyBefore;
    }

    public PluginState(boolean readyBefore) {
        this.readyBefore = readyBefore;
    }
}

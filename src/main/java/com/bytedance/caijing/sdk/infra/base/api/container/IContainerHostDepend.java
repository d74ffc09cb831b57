package com.bytedance.caijing.sdk.infra.base.api.container;

import X.LivePluginHelper;

/**
 * What the host app gives the payment containers (through CJServiceManager): its live plugin, or
 * null when the host has none.
 */
public interface IContainerHostDepend {
    LivePluginHelper getLivePluginHelper();
}

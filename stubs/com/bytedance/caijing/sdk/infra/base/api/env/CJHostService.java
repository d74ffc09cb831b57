/*
 * Stand-in for the payment SDK's host service interface (outside code, not served by a registry):
 * the host application, the host's environment controller and whether it ships the Lynx suite.
 */
package com.bytedance.caijing.sdk.infra.base.api.env;

import android.app.Application;

public interface CJHostService {
    Application getHostApplication();

    CJEnvController getEnvController();

    /** Whether the host ships the Lynx suite; this host has none. */
    default boolean isSupportLYNXSuite() {
        return false;
    }
}

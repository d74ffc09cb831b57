/*
 * Stand-in for the payment SDK's host service interface (outside code, not served by a registry):
 * the host application and the host's environment controller.
 */
package com.bytedance.caijing.sdk.infra.base.api.env;

import android.app.Application;

public interface CJHostService {
    Application getHostApplication();

    CJEnvController getEnvController();
}

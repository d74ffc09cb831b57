/*
 * Stand-in for the host's side of the payment SDK's host service (outside code, not served by a
 * registry), registered with the payment SDK's service manager (META-INF/services): the app is the
 * host application, one environment controller keeps the listeners the SDK registers, and the host
 * ships no Lynx suite (the interface's answer).
 */
package com.bytedance.caijing.sdk.infra.base.api.env;

import android.app.Application;

import com.bytedance.ies.ugc.appcontext.ApplicationHolder;

public final class CJHostServiceImpl implements CJHostService {
    private final CJEnvController envController = new CJEnvController();

    @Override
    public Application getHostApplication() {
        return ApplicationHolder.getApplication();
    }

    @Override
    public CJEnvController getEnvController() {
        return envController;
    }
}

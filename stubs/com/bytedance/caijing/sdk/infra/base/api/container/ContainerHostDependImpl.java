/*
 * Stand-in for the host's side of the payment containers (outside code, not served by a registry),
 * registered with the payment SDK's service manager (META-INF/services). The host's live plug-in is
 * not here, so its helper says it is neither installed nor loaded and every install, in the
 * background or not, fails through the listener.
 */
package com.bytedance.caijing.sdk.infra.base.api.container;

import X.LivePluginHelper;
import X.LivePluginInstallType;
import X.LivePluginListener;

public final class ContainerHostDependImpl implements IContainerHostDepend {
    @Override
    public LivePluginHelper getLivePluginHelper() {
        return new LivePluginHelper() {
            @Override
            public boolean hasPluginInstalled() {
                return false;
            }

            @Override
            public boolean isPluginLoaded() {
                return false;
            }

            @Override
            public void installPlugin(LivePluginListener listener, LivePluginInstallType type) {
                listener.onInstallResult(false);
            }
        };
    }
}

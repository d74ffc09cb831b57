/*
 * Reports a plugin's installed and loaded state and its version, and adds or removes
 * PluginStateListener callbacks.
 */
package com.bytedance.ott.sourceui.api.common.interfaces;

import X.PluginStateListener;

public interface ICastSourceUIPluginDepend {
    void addPluginListener(PluginStateListener pluginStateListener);

    String getPluginVersion();

    boolean isPluginInstalled();

    boolean isPluginLoaded();

    void removePluginListener(PluginStateListener pluginStateListener);
}

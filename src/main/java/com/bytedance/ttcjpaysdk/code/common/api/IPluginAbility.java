/*
 * Reports an integer status for a plugin identified by its bundle name.
 */
package com.bytedance.ttcjpaysdk.code.common.api;

public interface IPluginAbility extends IHostAbility {
    int getPluginStatus(String pluginBundle);
}

/*
 * Stand-in for the settings SDK's annotation (outside code, not served by a registry): names the
 * server settings key that a config class reads.
 */
package com.bytedance.ies.abmock.settings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SettingsKey {
    String value();
}

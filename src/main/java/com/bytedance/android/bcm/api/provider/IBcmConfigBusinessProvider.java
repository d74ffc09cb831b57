/*
 * Supplies BcmConfig entries keyed by string, plus an enabled switch.
 */
package com.bytedance.android.bcm.api.provider;

import common.BcmConfig;

import java.util.Map;

public interface IBcmConfigBusinessProvider {
    Map<String, BcmConfig> getConfigs();

    boolean isEnabled();
}

package com.bytedance.downgrade.service.category.slides_impl;

import common.PhotosPlayStrategyConfig;

import com.ss.android.ugc.aweme.horizon.playcontrol.IPhotosPlayStrategyProvider;

/**
 * Overrides nothing; constructing it only reads PhotosPlayStrategyConfig.strategy and discards the
 * value.
 */
public final class DefaultSinglePinchPhotosPlayStrategyProvider implements IPhotosPlayStrategyProvider {
    public DefaultSinglePinchPhotosPlayStrategyProvider() {
        // Reading the field makes sure the config class is initialized.
        int strategy = PhotosPlayStrategyConfig.strategy;
    }
}

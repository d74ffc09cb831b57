package com.ss.android.ugc.aweme.familiar.service;

import com.ss.android.ugc.aweme.familiar.api.SocialFamiliarSettingData;

import shared.SettingUpdater;

/** The user's familiar settings: read, changed by an updater, or replaced by new ones. */
public interface ISocialFamiliarSettingsManager {
    SocialFamiliarSettingData get();

    void update(SettingUpdater updater);

    void publish(SocialFamiliarSettingData data);
}

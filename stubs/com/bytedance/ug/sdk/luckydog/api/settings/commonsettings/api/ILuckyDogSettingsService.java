// Stand-in for the growth SDK's (luckydog) settings API (outside code no registry serves): the settings service that
// holds each channel's settings as JSON and refreshes a channel on request.
package com.bytedance.ug.sdk.luckydog.api.settings.commonsettings.api;

import com.bytedance.ug.sdk.luckydog.api.settings.ILuckyDogCommonSettingsService;

public interface ILuckyDogSettingsService extends ILuckyDogCommonSettingsService {
    /** The value at a dotted path ("data.activity.key") of the channel's settings, or null. */
    Object getSettingsByKey(Channel channel, String key);

    /** Asks for the channel's settings to be fetched again if due; scene names who asked. */
    void updateSettingIfNeededFromScene(Channel channel, String scene);
}

// Stand-in for the growth SDK's (luckydog) settings API (outside code no registry serves): the settings channels.
package com.bytedance.ug.sdk.luckydog.api.settings;

public interface ILuckyDogCommonSettingsService {
    /** The settings channels: static (the same for all), dynamic (personal) and poll (refreshed by polling). */
    enum Channel {
        STATIC,
        DYNAMIC,
        POLL
    }
}

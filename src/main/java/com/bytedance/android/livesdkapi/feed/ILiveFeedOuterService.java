package com.bytedance.android.livesdkapi.feed;

import android.content.Context;

import com.bytedance.android.live.base.IService;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The live feed's service for the host: it takes the host's settings and hands out the extra
 * parameters the settings request carries.
 */
public interface ILiveFeedOuterService extends IService {
    void updateSettings(Context context, JsonObject settings);

    Map<String, String> getSettingExtraParams();
}

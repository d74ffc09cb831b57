/*
 * Stand-in for the mini-app platform's settings service interface (bdp appbase): the mini-app
 * settings by name. The BdpManager stand-in answers it with no settings (null).
 */
package com.bytedance.bdp.appbase.settingservice;

import org.json.JSONObject;

public interface IBdpSettingService {
    JSONObject getMiniAppSetting(String name);
}

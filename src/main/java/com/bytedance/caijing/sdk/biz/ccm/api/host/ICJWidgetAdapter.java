/*
 * Host-side operations on a desktop widget: enabling it and checking whether it is installed. It
 * also asks whether a guide may be shown, with the answer sent to a two-argument callback, shows
 * that guide, and registers or clears listeners by string key.
 */
package com.bytedance.caijing.sdk.biz.ccm.api.host;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public interface ICJWidgetAdapter {
    void changeWidgetEnabled(boolean enabled);

    void checkCanShowWidgetGuide(String widgetId, String scene, String source, String extra, Function2<? super Boolean, ? super String, Unit> callback);

    boolean checkWidgetInstalled();

    void clearUGWidgetListener(String key);

    void registerUGWidgetListener(String key, ICJDesktopWidgetListener listener);

    void showWidgetGuide(String widgetId, String scene, String source, String extra, JSONObject params);
}

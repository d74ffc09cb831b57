/*
 * No-op fallback implementation of ILiveFeedOuterService. Every setup, settings and update method
 * has an empty body, the context, locale, fragment and service getters return null, and the two
 * flag queries return false. The one exception is getSettingExtraParams, which returns a fresh
 * empty map, so callers can iterate it or add to it without a null check.
 */
package com.bytedance.android.livesdkapi.feed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.android.live.base.IService;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class LiveFeedOuterServiceDefault implements
    ILiveFeedOuterService {

  @Override
  public final void updateSettings(Context context, JsonObject settings) {

  }

  public final void init() {

  }

  public final void delayInit() {

  }

  public final void feedProtoInit() {
  }

  public final void setAppContext(Context context) {

  }

  /**
   * Returns null even after setAppContext, because setAppContext stores nothing.
   */
  public final Context appContext() {
    return null;
  }

  public final Locale currentLocale() {
    return null;
  }

  public final void putCommonParams(Map<String, String> map) {

  }

  @Override
  public final Map<String, String> getSettingExtraParams() {
    // A new LinkedHashMap on each call, so entries one caller adds do not show up for the next
    // caller.
    return new LinkedHashMap<>();
  }

  /**
   * Both fragment factories return null, so a caller that embeds the result must check for null
   * first.
   */
  public final Fragment createLiveFeedFragment() {
    return null;
  }

  public final Fragment createDrawerFeedFragment() {
    return null;
  }

  public final IService feedUrlService() {
    return null;
  }

  public final boolean hasShowFlowRemindInOneMonth(Context context) {
    return false;
  }

  public final void updateFlowRemind(Context context) {

  }

  public final boolean showRecordPublishChannelDot(Context context) {
    return false;
  }

  public final void updateRecordPublishChannel(Context context) {

  }
}

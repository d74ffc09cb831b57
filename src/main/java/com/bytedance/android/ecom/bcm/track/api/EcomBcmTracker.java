/*
 * Singleton entry point that forwards entrance-info JSON to a track handler. The handler and a
 * config object are each created lazily by their initializer classes.
 */
package com.bytedance.android.ecom.bcm.track.api;

import internal.BcmTrackHandler;
import internal.ConfigInitializer;
import internal.HandlerInitializer;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmStatic;

import org.json.JSONObject;

public final class EcomBcmTracker {
  public static BcmTrackHandler getHandler() {
    return (BcmTrackHandler) handler.getValue();
  }

  @JvmStatic
  public static final void entranceInfoHandle(JSONObject entranceInfo) {
    CheckNpeV2.throwNpe1(entranceInfo, 0);
    // getHandler is static, so calling it through instance is the same as calling getHandler()
    // directly.
    instance.getHandler().handleEntranceInfo(entranceInfo);
  }
  public static final EcomBcmTracker instance = new EcomBcmTracker();
  /**
   * Built only on the first getValue(), which is the first getHandler() call.
   */
  public static final Lazy handler = LazyKt.lazy(new HandlerInitializer());
  public static final Lazy lazyConfig = LazyKt.lazy(new ConfigInitializer());
}

/*
 * Exposes one boolean experiment setting under the key im_audio_kit_rebuild_close_opt, with false
 * as the default group value.
 */
package com.ss.android.ugc.aweme.im.service.experiment;

import generated.EnableValueSupplier;

import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey("im_audio_kit_rebuild_close_opt")
public final class ABAudioKitRebuildCloseSetting {
  
  @Group(isDefault = true, value = "线上")
  public static final boolean defaultValue = false;
  
  public static final ABAudioKitRebuildCloseSetting INSTANCE = new ABAudioKitRebuildCloseSetting();
  
  /**
   * Kotlin Lazy runs EnableValueSupplier on the first getEnable call and returns the cached
   * Boolean afterwards, so this holder does not see later changes.
   */
  public static final Lazy enableValue = LazyKt.lazy((EnableValueSupplier)new EnableValueSupplier());
  
  public final boolean getEnable() { return ((Boolean)enableValue.getValue()).booleanValue(); }
}

/*
 * Defines the setting key "live_tb_arch_opt", passing a new LiveTbArchValue for each of its two
 * value arguments. INSTANCE is a shared instance.
 */
package com.bytedance.android.livesdk.config;

import app.model.LiveTbArchValue;

import com.bytedance.android.live.core.setting.SettingKey;

public final class LiveTbArchOpt extends SettingKey<LiveTbArchValue> {
  public static final LiveTbArchOpt INSTANCE = new LiveTbArchOpt();

  public LiveTbArchOpt() {
    super("live_tb_arch_opt", "toolbar架构优化", new LiveTbArchValue(), new LiveTbArchValue(), true);
  }
}

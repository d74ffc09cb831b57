/*
 * Gson-mapped settings for a mute checker, with a getter for each field. It holds an enable
 * switch, a map from scene names to integers, a blacklist of stack strings and a monitor duration.
 */
package com.bytedance.android.livesdkapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class PlayerAudioAbnormalCheckConfig {

  @SerializedName("enable_abnormal_mute_checker")
  public boolean enableAbnormalMuteChecker = false;
  @SerializedName("mute_check_scenes")
  public Map<String, Integer> muteCheckScenes;
  @SerializedName("mute_stack_blacklist")
  public List<String> muteStackBlacklist;
  /**
   * The constructor sets this to 3. Being final does not stop Gson from overwriting it with a
   * value from the JSON.
   */
  @SerializedName("mute_monitor_duration")
  public final int muteMonitorDuration;

  public PlayerAudioAbnormalCheckConfig() {
    this.muteMonitorDuration = 3;
  }

  public final boolean getEnableAbnormalMuteChecker() {
    return this.enableAbnormalMuteChecker;
  }

  public final Map<String, Integer> getMuteCheckScenes() {
    return this.muteCheckScenes;
  }

  public final int getMuteMonitorDuration() {
    return this.muteMonitorDuration;
  }

  public final List<String> getMuteStackBlackList() {
    return this.muteStackBlacklist;
  }
}

/*
 * Gson-mapped settings for a background check. Each field is bound to a JSON key by
 * @SerializedName and keeps its initializer value when the key is absent, because the implicit
 * no-arg constructor runs first. All values are read through plain getters. By default the checks
 * are off, the interval is 2000, there are three checks, audio muting is on and the scene
 * inner_draw is excluded.
 */
package com.bytedance.android.livesdkapi.model;

import com.google.gson.annotations.SerializedName;

public final class BackGroundCheckConfig {

  @SerializedName("enable_check")
  public boolean enableCheck = false;

  @SerializedName("check_scene")
  public String checkScene = "";

  /**
   * The JSON key here is background_check_interval, not check_interval, so payloads must use the
   * longer name.
   */
  @SerializedName("background_check_interval")
  public long checkInterval = 2000L;

  @SerializedName("enable_second_check")
  public boolean enableSecondCheck = false;

  @SerializedName("enable_second_check_process")
  public boolean enableSecondCheckProcess = false;

  @SerializedName("second_check_interval")
  public long secondCheckInterval = 10;

  @SerializedName("check_times")
  public long checkTimes = 3;

  @SerializedName("not_check_scene")
  public String notCheckScene = "inner_draw";

  @SerializedName("need_mute_audio")
  public boolean needMuteAudio = true;

  @SerializedName("process_scene")
  public String processScene = "";

  /**
   * The special_ fields form a second set of check list, count and mute settings next to
   * checkTimes and needMuteAudio. Their defaults match: 3 and true.
   */
  @SerializedName("special_front_check_list")
  public String specialFrontCheckList = "";

  @SerializedName("special_check_times")
  public long specialCheckTimes = 3;

  @SerializedName("special_need_mute_audio")
  public boolean specialNeedMuteAudio = true;

  /**
   * There is a getter for each of the thirteen fields and no setters. Values change only through
   * deserialization or direct assignment to the public fields.
   */
  public final boolean getEnableCheck() {
    return this.enableCheck;
  }

  public final String getCheckScene() {
    return this.checkScene;
  }

  public final long getCheckInterval() {
    return this.checkInterval;
  }

  public final boolean getEnableSecondCheck() {
    return this.enableSecondCheck;
  }

  public final boolean getEnableSecondCheckProcess() {
    return this.enableSecondCheckProcess;
  }

  public final long getSecondCheckInterval() {
    return this.secondCheckInterval;
  }

  public final long getCheckTimes() {
    return this.checkTimes;
  }

  public final String getNotCheckScene() {
    return this.notCheckScene;
  }

  public final boolean getNeedMuteAudio() {
    return this.needMuteAudio;
  }

  public final String getProcessScene() {
    return this.processScene;
  }

  public final String getSpecialFrontCheckList() {
    return this.specialFrontCheckList;
  }

  public final long getSpecialCheckTimes() {
    return this.specialCheckTimes;
  }

  public final boolean getSpecialNeedMuteAudio() {
    return this.specialNeedMuteAudio;
  }
}

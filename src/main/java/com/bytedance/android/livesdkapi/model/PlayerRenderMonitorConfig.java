/*
 * Gson-mapped settings for render monitoring, plus a check delay. There is a shift check with two
 * thresholds, and a stretch check with its threshold and a mock switch. There is also a
 * screen-jump check with a threshold, a blacklist string and a VS flag. Final fields get their
 * defaults in the constructor and the others from initializers, and values present in the JSON
 * override both.
 */
package com.bytedance.android.livesdkapi.model;

import com.google.gson.annotations.SerializedName;

public final class PlayerRenderMonitorConfig {

  @SerializedName("enable_shift_check")
  public boolean enableShiftCheck = false;
  /**
   * Center-inside mode has its own shift threshold, 0.9 by default, separate from
   * commonShiftThreshold's 0.8.
   */
  @SerializedName("center_inside_shift_threshold")
  public final float centerInsideShiftThreshold;
  @SerializedName("common_shift_threshold")
  public final float commonShiftThreshold;
  /**
   * mockStretch is the only field without a getter.
   */
  @SerializedName("mock_stretch")
  public boolean mockStretch = false;
  @SerializedName("check_delay_time")
  public final int checkDelayTime;
  /**
   * The stretch check is the only check on by default. The shift and screen-jump checks start off.
   */
  @SerializedName("enable_stretch_check")
  public final boolean enableStretchCheck;
  @SerializedName("stretch_threshold")
  public final float stretchThreshold;
  @SerializedName("screen_jump_check_threshold")
  public final int screenJumpThreshold;
  @SerializedName("enable_screen_jump_check")
  public boolean enableScreenJumpCheck = false;
  /**
   * Unlike the other snake_case keys here, this key is camelCase, so the JSON must spell it
   * screenJumpBlackList exactly.
   */
  @SerializedName("screenJumpBlackList")
  public String screenJumpBlackList = "homepage_follow-live_cover";
  @SerializedName("screen_jump_vs")
  public boolean screenJumpVS = false;

  public PlayerRenderMonitorConfig() {
    this.centerInsideShiftThreshold = 0.9f;
    this.commonShiftThreshold = 0.8f;
    this.stretchThreshold = 0.01f;
    this.checkDelayTime = 3;
    this.enableStretchCheck = true;
    this.screenJumpThreshold = 5;
  }

  public final float getCenterInsideShitThreshold() {
    return this.centerInsideShiftThreshold;
  }

  public final float getCommonShiftThreshold() {
    return this.commonShiftThreshold;
  }

  public final int getCheckDelayTime() {
    return this.checkDelayTime;
  }

  public final boolean getEnableStretchCheck() {
    return this.enableStretchCheck;
  }

  public final float getStretchThreshold() {
    return this.stretchThreshold;
  }

  public final int getScreenJumpThreshold() {
    return this.screenJumpThreshold;
  }

  public final boolean getEnableShiftCheck() {
    return this.enableShiftCheck;
  }

  public final boolean getEnableScreenJumpCheck() {
    return this.enableScreenJumpCheck;
  }

  public final String getScreenJumpBlackList() {
    return this.screenJumpBlackList;
  }

  public final boolean getScreenJumpVS() {
    return this.screenJumpVS;
  }
}

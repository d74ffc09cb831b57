/*
 * Immutable Gson-mapped speed adjustment settings: an enable flag, a hurry speed and time, and a
 * slow speed and time. The no-arg and int constructors both end in the full constructor with these
 * defaults: enabled, 1.1 for 7, and 0.9 for 3.
 */
package com.bytedance.android.livesdkapi.model;

import com.google.gson.annotations.SerializedName;

public final class PlayerNetAdapterConfig {
  @SerializedName("enable")
  public final boolean enable;
  @SerializedName("hurry_speed")
  public final float hurrySpeed;
  @SerializedName("hurry_time")
  public final int hurryTime;
  @SerializedName("slow_speed")
  public final float slowSpeed;
  @SerializedName("slow_time")
  public final int slowTime;

  public final boolean getEnable() {
    return this.enable;
  }

  public final float getHurrySpeed() {
    return this.hurrySpeed;
  }

  public final int getHurryTime() {
    return this.hurryTime;
  }

  public final float getSlowSpeed() {
    return this.slowSpeed;
  }

  public final int getSlowTime() {
    return this.slowTime;
  }

  // The argument is ignored; all fields take their default values.
  public PlayerNetAdapterConfig(int flags) {
    this(true, 1.1f, 7, 0.9f, 3);
  }

  /**
   * Speeds are floats and times are ints. The defaults put hurry above 1 and slow below 1, but
   * nothing checks that supplied values follow this.
   */
  public PlayerNetAdapterConfig(boolean enable, float hurrySpeed, int hurryTime, float slowSpeed, int slowTime) {
    this.enable = enable;
    this.hurrySpeed = hurrySpeed;
    this.hurryTime = hurryTime;
    this.slowSpeed = slowSpeed;
    this.slowTime = slowTime;
  }

  /**
   * The no-arg constructor lets Gson build the object with the defaults and then overwrite any
   * fields that are present in the JSON.
   */
  public PlayerNetAdapterConfig() {
    this(0);
  }
}

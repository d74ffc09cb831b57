/*
 * Mutable holder of two Integer switches, enable and enableMute, with getters, setters and a
 * readable toString.
 */
package com.bytedance.android.livesdkapi.model;

public final class AudioFirst {

  /**
   * Both fields start at -1 rather than null, so an unset value reads as -1. A setter can still
   * store null, so callers that unbox must check.
   */
  public Integer enable = -1;

  public Integer enableMute = -1;

  public final Integer getEnable() {
    return this.enable;
  }

  public final void setEnable(Integer num) {
    this.enable = num;
  }

  public final Integer getEnableMute() {
    return this.enableMute;
  }

  public final void setEnableMute(Integer num) {
    this.enableMute = num;
  }

  public final String toString() {
    return "AudioFirst(enable=" + this.enable + ", enableMute=" + this.enableMute + ')';
  }
}

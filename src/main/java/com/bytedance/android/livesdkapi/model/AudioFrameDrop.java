/*
 * Mutable holder of an enable switch and a count, with getters and setters. A fresh instance
 * prints as AudioFrameDrop(enable=-1, count=0).
 */
package com.bytedance.android.livesdkapi.model;

public final class AudioFrameDrop {

  /**
   * These are boxed Integer fields that the setters can set to null, so callers that unbox must
   * check first.
   */
  public Integer enable = -1;

  public Integer count = 0;

  public final Integer getEnable() {
    return this.enable;
  }

  public final void setEnable(Integer num) {
    this.enable = num;
  }

  public final Integer getCount() {
    return this.count;
  }

  public final void setCount(Integer num) {
    this.count = num;
  }

  public final String toString() {
    return "AudioFrameDrop(enable=" + this.enable + ", count=" + this.count + ')';
  }
}

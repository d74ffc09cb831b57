/*
 * Keeps a lazily built Keva store and an immutable downgrade config that Gson can fill from JSON.
 * The store is built on the first getKeva call, not when the class loads. The config's equals,
 * hashCode and toString all read its three fields through toValues, so they always agree on which
 * fields count.
 */
package com.bytedance.ies.ugc.aweme.commercialize.splash.util;

import X.KevaLazyInitializer;

import com.bytedance.keva.Keva;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.io.Serializable;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SplashAdDowngradeController {
  /**
   * Filled by KevaLazyInitializer only on the first getValue, and kotlin's default lazy runs that
   * once even under concurrent calls.
   */
  public static final Lazy kevaLazy;

  static {
    kevaLazy = LazyKt.lazy((KevaLazyInitializer)new KevaLazyInitializer());
  }

  /**
   * The cast holds only as long as KevaLazyInitializer yields a Keva.
   */
  public static Keva getKeva() {
    return (Keva) kevaLazy.getValue();
  }

  /**
   * Gson maps the JSON keys mode, end_time and delay_time onto these final fields.
   */
  public static final class DowngradeConfig implements Serializable {
    @SerializedName("mode")
    public final int mode;
    
    @SerializedName("end_time")
    public final long endTime;
    
    @SerializedName("delay_time")
    public final long delayTime;
    
    public final long getDelayTime() {
      return this.delayTime;
    }
    
    public final long getEndTime() {
      return this.endTime;
    }
    
    public final int getMode() {
      return this.mode;
    }
    
    public DowngradeConfig(int mode, long endTime, long delayTime) {
      this.mode = mode;
      this.endTime = endTime;
      this.delayTime = delayTime;
    }
    
    /**
     * The order mode, endTime, delayTime is the order equals compares, hashCode mixes and toString
     * prints.
     */
    public final Object[] toValues() {
      return new Object[] { Integer.valueOf(this.mode), Long.valueOf(this.endTime), Long.valueOf(this.delayTime) };
    }
    
    @Override
    public final boolean equals(Object other) {
      if (this == other)
        return true; 
      if (!(other instanceof DowngradeConfig))
        return false; 
      return CheckNpe.checkEqual(((DowngradeConfig)other).toValues(), toValues());
    }
    
    @Override
    public final int hashCode() {
      // The array is passed as the varargs array itself, so the hash covers the three boxed
      // fields, and equal configs hash equally.
      return Objects.hash(toValues());
    }
    
    @Override
    public final String toString() {
      return CheckNpe.toStringFormat("SplashAdDowngradeController$DowngradeConfig:%s,%s,%s", toValues());
    }
  }
}

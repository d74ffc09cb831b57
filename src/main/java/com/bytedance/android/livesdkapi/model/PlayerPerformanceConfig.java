/*
 * Gson-mapped performance tracing settings. Cost tracing and SEI cost tracing are both off by
 * default, and the constructor sets the sample value to 5.
 */
package com.bytedance.android.livesdkapi.model;

import com.google.gson.annotations.SerializedName;

public final class PlayerPerformanceConfig {

  @SerializedName("enable_cost_tracer")
  public boolean enableCostTracer = false;
  @SerializedName("sample_value")
  public final int sampleValue;
  /**
   * seiCostTrace has no getter and is read as a public field.
   */
  @SerializedName("sei_cost_trace")
  public boolean seiCostTrace = false;

  public PlayerPerformanceConfig() {
    this.sampleValue = 5;
  }

  public final boolean getEnableCostTracer() {
    return this.enableCostTracer;
  }

  public final int getSampleValue() {
    return this.sampleValue;
  }
}

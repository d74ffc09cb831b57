/*
 * Gson-mapped pair of logging switches, both off by default. Only enableNewLog has a getter, and
 * the other switch is read as a public field.
 */
package com.bytedance.android.livesdkapi.model;

import com.google.gson.annotations.SerializedName;

public final class NewPlayerLogConfig {

  @SerializedName("enable_new_log")
  public boolean enableNewLog = false;
  @SerializedName("enable_write_to_independent_file")
  public boolean enableWriteToIndependentFile = false;

  public final boolean getEnableNewLog() {
    return this.enableNewLog;
  }
}

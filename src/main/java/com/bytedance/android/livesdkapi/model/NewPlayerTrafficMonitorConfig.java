/*
 * Gson-mapped traffic monitor settings with a getter for every field. The five final fields get
 * their defaults in the constructor: old monitor on, check interval 300, alert log on, and alert
 * thresholds 1024 and 2048. The three non-final fields have initializers that default to false.
 */
package com.bytedance.android.livesdkapi.model;

import com.google.gson.annotations.SerializedName;

public final class NewPlayerTrafficMonitorConfig {

  /**
   * Although final, these fields are still filled from JSON, because Gson sets them by reflection
   * after the constructor runs. The constructor values only apply when a key is absent.
   */
  @SerializedName("enable_use_old_monitor")
  public final boolean enableUseOldMonitor;

  @SerializedName("enable_use_new_monitor")
  public boolean enableUseNewMonitor = false;

  @SerializedName("enable_tea_log")
  public boolean enableTeaLog = false;

  @SerializedName("log_check_interval")
  public final long checkInterval;

  @SerializedName("enable_alert_log")
  public final boolean enableAlertLog;

  @SerializedName("client_alert_traffic")
  public final long clientAlertTraffic;

  /**
   * By default the day threshold is twice the client threshold: 2048 against 1024.
   */
  @SerializedName("day_alert_traffic")
  public final long dayAlertTraffic;

  @SerializedName("log_when_mobile_use")
  public boolean logWhenMobileUse = false;

  public NewPlayerTrafficMonitorConfig() {
    this.enableUseOldMonitor = true;
    this.checkInterval = 300L;
    this.enableAlertLog = true;
    this.clientAlertTraffic = 1024L;
    this.dayAlertTraffic = 2048L;
  }

  public final boolean getEnableUseOldMonitor() {
    return this.enableUseOldMonitor;
  }

  public final boolean getEnableUseNewMonitor() {
    return this.enableUseNewMonitor;
  }

  public final boolean getEnableTeaLog() {
    return this.enableTeaLog;
  }

  public final long getCheckInterval() {
    return this.checkInterval;
  }

  public final boolean getEnableAlertLog() {
    return this.enableAlertLog;
  }

  public final long getClientAlertTraffic() {
    return this.clientAlertTraffic;
  }

  public final long getDayAlertTraffic() {
    return this.dayAlertTraffic;
  }

  public final boolean getLogWhenMobileUse() {
    return this.logWhenMobileUse;
  }
}

/*
 * Holds one immutable sticky flag, which the constructor sets and isSticky reads back.
 */
package com.bytedance.dataplatform.config;

public class SettingInternal {
  public final boolean sticky;

  public final boolean isSticky() {
    return sticky;
  }

  public SettingInternal(boolean sticky) {
    this.sticky = sticky;
  }
}

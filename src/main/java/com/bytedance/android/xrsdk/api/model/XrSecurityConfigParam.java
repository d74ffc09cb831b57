/*
 * Value type built from four strings. The no-argument constructor passes null for each of them.
 */
package com.bytedance.android.xrsdk.api.model;

public final class XrSecurityConfigParam {

  public XrSecurityConfigParam() {
    this(null, null, null, null);
  }

  public XrSecurityConfigParam(String title, String titleDisplay, String implScope, String implName) {
  }
}

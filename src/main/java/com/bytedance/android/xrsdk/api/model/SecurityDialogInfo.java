/*
 * Wraps a final list of XrSecurityConfigParam set once at construction. The no-argument
 * constructor passes null throughout, which leaves securityConfigParams null.
 */
package com.bytedance.android.xrsdk.api.model;

import java.util.List;

public final class SecurityDialogInfo {
  public final List<XrSecurityConfigParam> securityConfigParams;

  public SecurityDialogInfo() {
    this(null, null, null, null, null);
  }

  public SecurityDialogInfo(String title, String content, String confirmText, String cancelText,
                            List<XrSecurityConfigParam> securityConfigParams) {
    this.securityConfigParams = securityConfigParams;
  }
}

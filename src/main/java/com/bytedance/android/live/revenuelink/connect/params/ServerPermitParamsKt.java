/*
 * Turns a permit's apply user id into its decimal String, so 12345 becomes "12345", after checking
 * the argument with CheckNpeV2.
 */
package com.bytedance.android.live.revenuelink.connect.params;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ServerPermitParamsKt {
  public static final String applyRevUid(ServerPermitParams serverPermitParams) {
    CheckNpeV2.throwNpe1(serverPermitParams, 0);
    return String.valueOf(serverPermitParams.getApplyUserId());
  }
}

/*
 * Returns a ServerReplyParams' invite user id as a decimal string, e.g. 42 becomes "42", after
 * checking the receiver.
 */
package com.bytedance.android.live.revenuelink.connect.params;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ServerReplyParamsKt {
   public static final String inviteRevUid(ServerReplyParams $this$inviteRevUid) {
      CheckNpeV2.throwNpe1($this$inviteRevUid, 0);
      return String.valueOf($this$inviteRevUid.getInviteUserId());
   }
}

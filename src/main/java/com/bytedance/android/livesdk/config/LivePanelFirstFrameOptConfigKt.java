/*
 * Adds gated reads of the panel sub-switches: each helper returns true only when both total_switch
 * and the named switch are true, and it checks its argument with CheckNpeV2.throwNpe1 first. Under
 * the implementation's fallbacks (total false, sub-switches true) all three return false, and
 * setting only total_switch turns all three on.
 */
package com.bytedance.android.livesdk.config;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LivePanelFirstFrameOptConfigKt {

  public static final boolean getEnableOrderSongPanelOpt(LivePanelFirstFrameOptConfig getEnableOrderSongPanelOpt) {
    CheckNpeV2.throwNpe1(getEnableOrderSongPanelOpt, 0);
    return getEnableOrderSongPanelOpt.getTotalSwitch() && getEnableOrderSongPanelOpt.getEnableOrderSongPanelOpt();
  }

  public static final boolean getEnableLinkedPanelOpt(LivePanelFirstFrameOptConfig getEnableLinkedPanelOpt) {
    CheckNpeV2.throwNpe1(getEnableLinkedPanelOpt, 0);
    return getEnableLinkedPanelOpt.getTotalSwitch() && getEnableLinkedPanelOpt.getEnableLinkedPanelOpt();
  }

  public static final boolean getLinkedPanelMemoryLeakFix(LivePanelFirstFrameOptConfig getLinkedPanelMemoryLeakFix) {
    CheckNpeV2.throwNpe1(getLinkedPanelMemoryLeakFix, 0);
    return getLinkedPanelMemoryLeakFix.getTotalSwitch() && getLinkedPanelMemoryLeakFix.getLinkedPanelMemoryLeakFix();
  }
}

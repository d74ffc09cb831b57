/*
 * Collector that records nothing. Each of the four methods only passes its argument to
 * CheckNpeV2.throwNpe1 and returns, so it can be used wherever an IModulesCollectorService is
 * needed without keeping any data.
 */
package com.bytedance.ies.ugc.aweme.evil.debug.api.default_;

import shared.EventInfo;
import shared.LayoutInfo;
import shared.ModuleInfo;
import shared.TraceInfo;

import com.bytedance.ies.ugc.aweme.evil.debug.api.IModulesCollectorService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/**
 * Holds no state, so a single instance can serve any number of callers.
 */
public final class DefaultModulesCollectorService implements IModulesCollectorService {
  @Override
  public final void collectModule(ModuleInfo moduleInfo) {
    CheckNpeV2.throwNpe1(moduleInfo, 0);
    CheckNpeV2.throwNpe1(moduleInfo, 0);
  }

  @Override
  public final void collectEvent(EventInfo eventInfo) {
    CheckNpeV2.throwNpe1(eventInfo, 0);
    CheckNpeV2.throwNpe1(eventInfo, 0);
  }

  @Override
  public final void collectLayout(LayoutInfo layoutInfo) {
    CheckNpeV2.throwNpe1(layoutInfo, 0);
    CheckNpeV2.throwNpe1(layoutInfo, 0);
  }

  @Override
  public final void collectTrace(TraceInfo traceInfo) {
    CheckNpeV2.throwNpe1(traceInfo, 0);
    CheckNpeV2.throwNpe1(traceInfo, 0);
  }
}

/*
 * Sink for debug information: layout, event, module and trace records each arrive through their
 * own method.
 */
package com.bytedance.ies.ugc.aweme.evil.debug.api;

import shared.EventInfo;
import shared.LayoutInfo;
import shared.ModuleInfo;
import shared.TraceInfo;

public interface IModulesCollectorService {
  void collectLayout(LayoutInfo layoutInfo);

  void collectEvent(EventInfo eventInfo);

  void collectModule(ModuleInfo moduleInfo);

  void collectTrace(TraceInfo traceInfo);
}

/*
 * Callback contract for performance reporting: the start and the end of a PerformanceEvent, plus
 * frame statistics and general performance data.
 */
package com.bytedance.kmp.performance.reporter;

import X.PerformanceEvent;
import X.FrameStatistics;
import X.PerformanceData;

public interface PerformanceReporter {
    void reportFrameStatistics(FrameStatistics statistics);

    void reportData(PerformanceData data);

    void reportEnd(PerformanceEvent event);

    void reportStart(PerformanceEvent event);
}

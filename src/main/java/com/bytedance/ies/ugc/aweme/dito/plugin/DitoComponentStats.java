/*
 * Mutable record for one page component, holding its load stages, error details, identifiers and
 * time on screen. Callers fill it in, and toString prints it. Foreground time is kept as a resume
 * timestamp plus a running total in seconds.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin;

import X.ComponentStats;
import X.StatsState;

import android.os.SystemClock;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.ranges.RangesKt;

public final class DitoComponentStats {
    /**
     * Running total in seconds; only accumulateForegroundDuration adds to it.
     */
    public double foregroundDurationInS;
    public String componentName;
    public ComponentStats customComponentStatics;
    public String customTag;
    public String errorMsg;
    public String errorType;
    /** The component's place in the page (its tag path), set once. */
    public String extraInfo;
    public StatsState firstErrorStage;
    public boolean isViewStub;
    /**
     * SystemClock.uptimeMillis at the last resume, or null while no foreground period is open.
     */
    public Long lastResumeTimestamp;
    public String logId;
    public StatsState longestStage;
    public String subType;
    public String tag;
    public String url;

    public DitoComponentStats() {
        this.longestStage = StatsState.UNKNOWN;
        this.firstErrorStage = StatsState.UNKNOWN;
    }

    /**
     * Adds the time since lastResumeTimestamp and then clears it, so a second call without a new
     * resume adds nothing. Example: resumed at 10000 ms and called at 12500 ms, the total grows by
     * 2.5. uptimeMillis stops during deep sleep, so that time is not counted.
     */
    public final void accumulateForegroundDuration() {
        final Long lastResumeTimestamp = this.lastResumeTimestamp;
        if (lastResumeTimestamp != null) {
            this.foregroundDurationInS += (SystemClock.uptimeMillis() - lastResumeTimestamp) / 1000.0;
            this.lastResumeTimestamp = null;
        }
    }

    /** The component's node tag (kept as its tag). */
    public final String getNodeTag() {
        return this.tag;
    }

    public final void setNodeTag(final String nodeTag) {
        this.tag = nodeTag;
    }

    /** The component leaves the screen: its time in the foreground so far is added up. */
    public final void pause() {
        accumulateForegroundDuration();
    }

    @Override
    public final String toString() {
        // componentName and extraInfo are not included in this text.
        return "DitoComponentStats(longestStage=" + this.longestStage + ", firstErrorStage=" + this.firstErrorStage
                + ", lastResumeTimestamp=" + this.lastResumeTimestamp + ", foregroundDurationInS="
                + this.foregroundDurationInS + ", subType=" + this.subType + ", tag=" + this.tag + ", customTag="
                + this.customTag + ", isViewStub=" + this.isViewStub + ", logId=" + this.logId + ", url=" + this.url
                + ", errorMsg=" + this.errorMsg + ", errorType=" + this.errorType + ", customComponentStatics="
                + this.customComponentStatics + ")";
    }

    /**
     * coerceAtLeast on the enum keeps whichever stage comes later in StatsState declaration order.
     * longestStage therefore only moves forward, and an earlier stage passed afterwards is
     * ignored.
     */
    public final void updateLongestStage(final StatsState statsState) {
        CheckNpeV2.throwNpe1(statsState, 0);
        this.longestStage = RangesKt.coerceAtLeast(this.longestStage, statsState);
    }
}

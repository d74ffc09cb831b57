package com.ss.android.ugc.aweme.feed.monitor;

import X.PreviewSource;

import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.live.monitor.ILivePreviewMonitor;

/** Reports live previews that a feed drops; the code names no event for it, so a drop only leaves a log line. */
public class LivePreviewMonitor implements ILivePreviewMonitor {
    public void reportDrop(PreviewSource source, String reason, Object extra) {
        CrashlyticsWrapper.log(4, "LivePreviewMonitor", "drop " + source + " " + reason);
    }
}

package com.ss.android.ugc.aweme.live.monitor;

/** Watches the live previews that feeds show. */
public interface ILivePreviewMonitor {
}

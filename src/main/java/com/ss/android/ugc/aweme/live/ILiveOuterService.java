package com.ss.android.ugc.aweme.live;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Map;

/** The live-streaming module as the rest of the app reaches it. */
public interface ILiveOuterService {
    /** The live module (its plug-in) is present and may be used. */
    boolean isLiveAvailable();

    /** Opens the live room; false when it can't be opened. */
    boolean enterSimpleLive(Context context, long roomId, String schema, Bundle extras);

    /** A full-screen page asks live previews to stay muted. */
    void setIsOnNeedMuteAudioFullPage(boolean mute);

    boolean isOnNeedMuteAudioFullPage();

    /** A live setting's value, or the default when it is not set. */
    <T> T getLiveSettingValue(String key, T defaultValue);

    /** A new live variety-show bar view, or null without the live module. */
    View getLiveVSBar(Context context);

    /** Fills a live bar with its content and the params of its events. */
    void setLiveBarData(View bar, String content, Map<String, String> eventParams);

    /** Lets go of the data a live bar was filled with. */
    void unbindBarData(View bar);

    /** The live module's report options (the reasons offered when reporting a live), or null without it. */
    java.util.List<String> getLiveReportConfig();

    /** The live tab's skylight (the bar of followed users on live) is on show. */
    boolean isSkylightShowing();

    /** The live plug-in: installed when the live module is available. */
    default LivePluginService getLivePluginService() {
        return this::isLiveAvailable;
    }

    /** The monitor of the live previews that feeds show; none without the live module. */
    default com.ss.android.ugc.aweme.live.monitor.ILivePreviewMonitor getLivePreviewMonitor() {
        return null;
    }

    /** The live plug-in's state. */
    interface LivePluginService {
        boolean hasPluginInstalled();
    }
}

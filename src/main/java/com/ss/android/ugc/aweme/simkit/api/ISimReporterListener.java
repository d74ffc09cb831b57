/*
 * Sets the contract for a sim reporter. The canUse methods gate reporting as a whole and each
 * video-play event group (request, end, failure, quality, buffering). Each on method takes a
 * string, plus a flag or an int for buffering and failure, and returns a map of fields for that
 * playback event.
 */
package com.ss.android.ugc.aweme.simkit.api;

import java.util.HashMap;

public interface ISimReporterListener {
    boolean canUseSimReport();
    boolean canUseSimReportVideoPlayRequest();
    boolean canUseSimReportVideoPlayEnd();
    boolean canUseSimReportVideoPlayFailed();
    boolean canUseSimReportVideoPlayQuality();
    boolean canUseSimReportVideoPlayBuffering();

    HashMap<String, Object> onReportPlayResponse(String str);
    HashMap<String, Object> onReportPlayCompletedFirstTime(String str);
    HashMap<String, Object> onPlaying(String str);
    HashMap<String, Object> onReportPlayStop(String str);
    HashMap<String, Object> onReportVideoBuffering(String str, boolean z);
    HashMap<String, Object> onReportRenderFirstFrame(String str);
    HashMap<String, Object> onReportPlayPause(String str);
    HashMap<String, Object> onReportPreparePlay(String str);
    HashMap<String, Object> onReportPlayFailed(String str, int i);
}

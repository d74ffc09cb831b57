package com.bytedance.timon.douyin;

/**
 * The UI tracker: marks the stretch of code that runs for one UI element (a bridge call, a page's
 * file chooser), so that privacy API calls made meanwhile are put down to it. startTrack returns
 * the tracking id, or null when nothing is tracked.
 */
public interface IUITrackerService {
    String startTrack(String url, String type, String inputType, String name);

    /** Ends the tracking that the last startTrack began. */
    void stopTrack();

    /** Ends the tracking that the last startTrack began (the bridges' name for stopTrack). */
    void endTrack();

    /** Ends the tracking that the last startTrack began (the Kotlin bridges' name for stopTrack). */
    void endTracking();
}

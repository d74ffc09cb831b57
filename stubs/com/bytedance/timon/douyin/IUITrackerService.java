// Stand-in for the Timon privacy SDK's UI tracker (outside code no registry serves): while a page's
// call runs, the calls it makes are put down to that page. startTrack opens such a span and answers
// its id (null when nothing is tracked); stopTrack, endTrack and endTracking close it.
package com.bytedance.timon.douyin;

public interface IUITrackerService {
    String startTrack(String scene, String type, String action, String caller);

    void stopTrack();

    default void endTrack() {
        stopTrack();
    }

    default void endTracking() {
        stopTrack();
    }
}

/*
 * Holds playback settings with defaults of start time -1, speed 1.0 and scale mode "auto"; the map
 * fields stay null until assigned.
 */
package app.model;

import com.zenlafen.react.bridge.ReadableMap;

import java.util.Map;

public final class VideoOptions {

    public float startTime = -1;

    public float speed = 1.0f;
    public String scaleMode = "auto";
    public int scaleType;
    public int maxHeight;
    public Map extras;
    public ReadableMap props;
    public boolean autoPlay, muted;
    public ReadableMap extraProps;

    public VideoOptions() {
        this.scaleType = 2;
        this.maxHeight = 167;
    }
}

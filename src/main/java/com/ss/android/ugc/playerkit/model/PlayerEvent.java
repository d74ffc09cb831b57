package com.ss.android.ugc.playerkit.model;

import java.util.Map;

/**
 * One player event for a video: the video's id, when it happened and the extra info the player
 * attached (null when none).
 */
public class PlayerEvent {
    public String id;
    public long timestamp;
    public Map<String, Object> extraInfo;

    public PlayerEvent(String id, Map<String, Object> extraInfo) {
        this.id = id;
        this.extraInfo = extraInfo;
        this.timestamp = System.currentTimeMillis();
    }

    public String getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}

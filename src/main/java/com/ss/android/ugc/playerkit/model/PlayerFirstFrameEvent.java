package com.ss.android.ugc.playerkit.model;

import java.util.Map;

/**
 * The player rendered the first frame of a video: the {@link PlayerEvent} of that moment, with how
 * long it took from the play call.
 */
public class PlayerFirstFrameEvent extends PlayerEvent {
    public long firstFrameCostMillis;

    public PlayerFirstFrameEvent(String id, long firstFrameCostMillis, Map<String, Object> extraInfo) {
        super(id, extraInfo);
        this.firstFrameCostMillis = firstFrameCostMillis;
    }

    public long getFirstFrameCostMillis() {
        return firstFrameCostMillis;
    }
}

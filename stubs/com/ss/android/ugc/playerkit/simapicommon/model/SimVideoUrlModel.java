/*
 * Stand-in for the player kit's video url model: a play address with the id of the video it plays
 * (its preload and cache key) and its ratio.
 */
package com.ss.android.ugc.playerkit.simapicommon.model;

public class SimVideoUrlModel extends SimUrlModel {
    private String sourceId;
    private String ratio;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}

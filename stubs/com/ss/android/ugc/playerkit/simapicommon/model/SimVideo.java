/*
 * Stand-in for the player kit's video model: what a play request plays (its play address, cover,
 * size and duration in ms).
 */
package com.ss.android.ugc.playerkit.simapicommon.model;

public class SimVideo {
    private SimVideoUrlModel playAddr;
    private SimUrlModel cover;
    private int width;
    private int height;
    private int duration;

    public SimVideoUrlModel getPlayAddr() {
        return playAddr;
    }

    public void setPlayAddr(SimVideoUrlModel playAddr) {
        this.playAddr = playAddr;
    }

    public SimUrlModel getCover() {
        return cover;
    }

    public void setCover(SimUrlModel cover) {
        this.cover = cover;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}

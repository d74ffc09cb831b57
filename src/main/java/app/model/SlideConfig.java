/*
 * Limits for judging a press on a splash ad's slide area as a click: how long a press inside the
 * area may last before it counts (timeLimit, ms; 0 for no timer), and the most the finger may
 * travel, along its path and in a straight line, in dp.
 */
package app.model;

public final class SlideConfig {
    public final long timeLimit;
    public final float maxTrackDistance;
    public final float maxLineDistance;

    public SlideConfig(long timeLimit, float maxTrackDistance, float maxLineDistance) {
        this.timeLimit = timeLimit;
        this.maxTrackDistance = maxTrackDistance;
        this.maxLineDistance = maxLineDistance;
    }
}

/*
 * Holds one fixed enabled flag together with a timestamp and three counters that callers update
 * freely.
 */
package app.model;

public final class FrameFlags {
    public final boolean enabled;
    public long lastTime;
    public int counterA;
    public int counterB;
    public int counterC;

    public FrameFlags(final boolean enabled) {
        this.enabled = enabled;
    }
}

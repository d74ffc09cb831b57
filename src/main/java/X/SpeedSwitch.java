package X;

/** Whether the feed's speed handling is blocked: while it is, no presenter touches the player speed. */
public final class SpeedSwitch {
    public static volatile boolean isSpeedBlocked;

    private SpeedSwitch() {
    }
}

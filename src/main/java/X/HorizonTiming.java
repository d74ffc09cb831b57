package X;

/** The horizon view's animation duration in ms: 0 keeps each config's own. */
public final class HorizonTiming {
    public static long duration = 0L;

    private HorizonTiming() {
    }
}

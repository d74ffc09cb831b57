package X;

/** The main transition's duration (ms) that built configs take; 0 keeps each config's own. */
public final class HorizonTiming {
    public static long duration = 0L;

    private HorizonTiming() {
    }
}

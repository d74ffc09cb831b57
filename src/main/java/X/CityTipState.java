package X;

/** Whether this process has scheduled the nearby city tip. */
public final class CityTipState {
    public static boolean tipReported;

    private CityTipState() {
    }
}

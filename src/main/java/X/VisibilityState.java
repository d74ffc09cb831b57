package X;

/** Whether a nearby dialog is showing; the change-city dialog is not offered while one is. */
public final class VisibilityState {
    public static boolean dialogShowing;

    private VisibilityState() {
    }
}

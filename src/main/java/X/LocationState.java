package X;

/** The nearby feed's location permission state: 0 while the grant is still to be handled, -1 once it was. */
public final class LocationState {
    public static int permissionState;

    private LocationState() {
    }
}

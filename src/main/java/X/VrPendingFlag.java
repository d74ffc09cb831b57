package X;

/** Set while a VR item's task waits for the item's ready event; cleared when it is posted. */
public final class VrPendingFlag {
    public static volatile boolean pending;

    private VrPendingFlag() {
    }
}

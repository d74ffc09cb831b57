package X;

/** Switches the nearby header's banner pages in turn; stop ends the switching (nothing runs here). */
public class NearbyAutoSwitcher {
    public void stop() {
    }
}

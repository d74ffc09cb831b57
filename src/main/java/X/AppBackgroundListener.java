package X;

/**
 * Told when the app goes to the background (no activity started) and comes back. The base does
 * nothing; listeners override what they need.
 */
public class AppBackgroundListener {

    public void onAppBackground() {
    }

    public void onAppForeground() {
    }
}

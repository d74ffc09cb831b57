package X;

import java.util.HashSet;
import java.util.Set;

/**
 * Which nearby feeds (by event label) are on show, for their bubbles. What a show or a hide reports
 * is named in no file, so only the state is kept.
 */
public final class BubbleTracker {
    public static final Set<String> showing = new HashSet<>();

    private BubbleTracker() {
    }

    public static void onShow(String label) {
        showing.add(label);
    }

    public static void onHide(String label) {
        showing.remove(label);
    }

    public static void onDestroy(String label) {
        showing.remove(label);
    }
}

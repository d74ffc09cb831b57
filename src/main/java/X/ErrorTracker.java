package X;

import java.util.HashMap;
import java.util.Map;

/** Counts the load errors of each nearby feed (by event label); where they are reported is in no file. */
public final class ErrorTracker {
    public static final Map<String, Integer> errors = new HashMap<>();

    private ErrorTracker() {
    }

    public static void onError(String label) {
        Integer count = errors.get(label);
        errors.put(label, count == null ? 1 : count + 1);
    }
}

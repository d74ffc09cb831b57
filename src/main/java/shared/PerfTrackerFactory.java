/*
 * Hands out named trackers that gather params and a start time. Each create replaces the one
 * tracker that current returns, so later callers get the newest. stop and mark record nothing.
 */
package shared;

import java.util.LinkedHashMap;
import java.util.Map;

/** Duration trackers of the notice list's inflate and bind stages; they keep their values and report nothing. */
public final class PerfTrackerFactory {
    public static final class Tracker {
        public final String name;
        public final Map<String, Object> params = new LinkedHashMap<>();
        public long startTime;

        Tracker(String name) {
            this.name = name;
        }

        public void put(String key, Object value) {
            params.put(key, value);
        }

        public void start() {
            // Stores wall-clock milliseconds in startTime; nothing here reads it back.
            startTime = System.currentTimeMillis();
        }

        public void stop(boolean first) {
        }

        public void mark(String stage) {
        }
    }

    /**
     * Null until create is first called.
     */
    private static Tracker current;

    private PerfTrackerFactory() {
    }

    public static Tracker create(String name) {
        current = new Tracker(name);
        return current;
    }

    public static Tracker current() {
        return current;
    }
}

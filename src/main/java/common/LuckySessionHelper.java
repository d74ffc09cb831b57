package common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The growth session of this process: an id and the time it began, made on first use, and the
 * page URLs loaded in it (kept in order, the latest 50) while session tracking is on.
 */
public final class LuckySessionHelper {
    private static final int MAX_URLS = 50;
    private static final List<String> PAGE_URLS = new ArrayList<>();
    private static String sessionId;
    private static long sessionIdTime;
    private static volatile boolean sessionTrackEnabled = true;

    private LuckySessionHelper() {
    }

    public static synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
            sessionIdTime = System.currentTimeMillis();
        }
        return sessionId;
    }

    public static synchronized long getSessionIdTime() {
        getSessionId();
        return sessionIdTime;
    }

    public static boolean isSessionTrackEnabled() {
        return sessionTrackEnabled;
    }

    public static void setSessionTrackEnabled(boolean enabled) {
        sessionTrackEnabled = enabled;
    }

    public static synchronized void recordPageUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        PAGE_URLS.add(url);
        if (PAGE_URLS.size() > MAX_URLS) {
            PAGE_URLS.remove(0);
        }
    }

    public static synchronized List<String> getPageUrls() {
        return Collections.unmodifiableList(new ArrayList<>(PAGE_URLS));
    }
}

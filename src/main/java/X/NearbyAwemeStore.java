package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The nearby feed's items by id, one store for the app. */
public final class NearbyAwemeStore {
    private static final NearbyAwemeStore INSTANCE = new NearbyAwemeStore();

    private final Map<String, Aweme> awemes = new ConcurrentHashMap<>();

    private NearbyAwemeStore() {
    }

    public static NearbyAwemeStore instance() {
        return INSTANCE;
    }

    /** The item with this id, or null when the store does not hold it. */
    public Aweme getAweme(String awemeId) {
        return awemeId == null ? null : awemes.get(awemeId);
    }
}

package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.shortvideo.event.PublishStatus;
import com.ss.android.ugc.aweme.utils.NotificationsHelper;

/**
 * Whether a publish gets the push-permission prompt: the prompt shows at most once in seven days.
 */
public final class PushPermissionChecker {
    public static final long INTERVAL_MS = 7L * 24 * 60 * 60 * 1000;

    private PushPermissionChecker() {
    }

    public static boolean shouldShow(PublishStatus status, Aweme aweme) {
        long last = NotificationsHelper.getLastShowTime();
        return last == 0L || System.currentTimeMillis() - last >= INTERVAL_MS;
    }
}

package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * The speed last applied in the feed: the item and page (event type) it was applied on, the speed
 * (1 = normal) and when, in ms since the epoch (0 = never).
 */
public final class SpeedStatus {
    public Aweme aweme;
    public String eventType;
    public float speed = 1f;
    public long updateTime;
}

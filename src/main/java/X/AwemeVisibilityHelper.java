package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** Whether an item's texts show. */
public final class AwemeVisibilityHelper {
    private AwemeVisibilityHelper() {
    }

    /** A deleted item, or one that can't play, hides its texts. */
    public static boolean isHidden(Aweme aweme) {
        return aweme != null && (aweme.isDelete() || !aweme.canPlay);
    }

    /** No item keeps its title once it is deleted or can't play. */
    public static boolean shouldKeepVisible(Aweme aweme) {
        return false;
    }
}

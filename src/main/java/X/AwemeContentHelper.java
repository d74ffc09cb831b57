package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** What an item's desc holds besides its text. */
public final class AwemeContentHelper {
    private AwemeContentHelper() {
    }

    /** A hashtag item (isHashTag 1) has desc content of its own: its challenge turned into a hashtag. */
    public static boolean hasDescContent(Aweme aweme) {
        return aweme != null && aweme.isHashTag == 1;
    }
}

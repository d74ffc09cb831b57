package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** What a feed item view binds: the item. */
public class AwemeBundle {
    private final Aweme aweme;

    public AwemeBundle(Aweme aweme) {
        this.aweme = aweme;
    }

    public Aweme getAweme() {
        return aweme;
    }
}

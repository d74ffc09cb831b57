package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.kiwi.model.QModel;

/** One item of the nearby feed as its card presenters bind it: the aweme in that slot. */
public class FeedItem2 implements QModel {
    public Aweme aweme;

    public FeedItem2() {
    }

    public FeedItem2(Aweme aweme) {
        this.aweme = aweme;
    }
}

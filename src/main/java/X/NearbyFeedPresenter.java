package X;

import shared.FeedFetchPresenter;

/** The presenter of a nearby feed's fetch model, which the nearby feed panel is bound to. */
public class NearbyFeedPresenter extends FeedFetchPresenter {
    public NearbyFeedPresenter(String tag) {
        super(tag);
    }
}

package common;

import com.bytedance.locallife.groupon.bizmodule.feed.NearbyC2FeedVM;

/** The feed a play-strategy component works on: its feed context and its view model (either may be null). */
public class PlayStrategyHost {
    public FeedContext feedContext;
    public NearbyC2FeedVM feedVm;

    public PlayStrategyHost(FeedContext feedContext, NearbyC2FeedVM feedVm) {
        this.feedContext = feedContext;
        this.feedVm = feedVm;
    }
}

package app.model;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.horizon.model.HorizonEnterFrom;

/** A pinch on a feed item: the item under the fingers and the page it was entered from. */
public class PinchEvent {
    public final Aweme aweme;
    public final HorizonEnterFrom enterFrom;

    public PinchEvent(Aweme aweme, HorizonEnterFrom enterFrom) {
        this.aweme = aweme;
        this.enterFrom = enterFrom;
    }
}

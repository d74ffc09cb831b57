package X;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.kiwi.model.QModel;

/**
 * The model that danmaku presenters bind: the item's aweme, the feed item fragment that hosts it
 * and where the item is shown (event type and page type).
 */
public class DanmakuFeedModel implements QModel {
    private Aweme aweme;
    private Fragment fragment;
    private String eventType;
    private int pageType;

    public DanmakuFeedModel(Aweme aweme, Fragment fragment, String eventType, int pageType) {
        this.aweme = aweme;
        this.fragment = fragment;
        this.eventType = eventType;
        this.pageType = pageType;
    }

    public Aweme getAweme() {
        return aweme;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Fragment fragment() {
        return fragment;
    }

    public String getEventType() {
        return eventType;
    }

    public int getPageType() {
        return pageType;
    }

    /** A model is bound only when it carries an item with an id. */
    public boolean isValid() {
        return aweme != null && aweme.getAid() != null;
    }
}

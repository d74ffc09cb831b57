package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** A POI detail widget that shows the content of the feed item on show. */
public interface PoiContentWidget {
    void setupContent(Aweme aweme);
}

package shared;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.Collections;
import java.util.List;

/**
 * Fetches the pages of an item's danmaku list for the page it was opened from. The first commit
 * names no address for the list, so a page is empty (and there is no next cursor).
 */
public class DanmakuListFetcher {
    public final Aweme aweme;
    public final String enterFrom;

    public DanmakuListFetcher(Aweme aweme, String enterFrom) {
        this.aweme = aweme;
        this.enterFrom = enterFrom;
    }

    /** The page after [cursor] (null for the first), at most [count] danmaku. */
    public List<DanmakuItem2> fetch(Long cursor, int count) {
        return Collections.emptyList();
    }
}

package shared;

import android.util.Log;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * Records a danmaku that may be reported as it is shown in a danmaku panel. The first commit does
 * not name the analytics event, so the record goes to the app's log (tag DanmakuReporter).
 */
public final class DanmakuReporter {
    private DanmakuReporter() {
    }

    public static void reportDanmaku(Aweme aweme, long danmakuId, FeedSource source) {
        Log.i("DanmakuReporter", "group_id=" + (aweme == null ? null : aweme.getAid()) + " danmaku_id=" + danmakuId + " from=" + source);
    }
}

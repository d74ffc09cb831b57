package shared;

import android.util.Log;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * Records what was done with a danmaku from a danmaku panel. The first commit does not name the
 * analytics event, so the record goes to the app's log (tag DanmakuSettingReporter), one line:
 * where the panel was entered from, which panel, the item, the danmaku, its text, whether it was
 * selected and its source.
 */
public final class DanmakuSettingReporter {
    private DanmakuSettingReporter() {
    }

    public static void reportDanmakuEvent(String enterFrom, String panel, Aweme aweme, long danmakuId, String content,
                                          boolean selected, int source, String extra1, String extra2, String extra3,
                                          boolean flag) {
        Log.i("DanmakuSettingReporter", panel + " enter_from=" + enterFrom + " group_id=" + (aweme == null ? null : aweme.getAid())
                + " danmaku_id=" + danmakuId + " content=" + content + " selected=" + selected + " source=" + source);
    }

    /** As Kotlin callers call it with defaults: the bits of [defaults] leave extra2 (256), extra3 (512) and flag (1024) at null/false. */
    public static void reportDanmakuEvent(String enterFrom, String panel, Aweme aweme, long danmakuId, String content,
                                          boolean selected, int source, String extra1, String extra2, String extra3,
                                          boolean flag, int defaults) {
        reportDanmakuEvent(enterFrom, panel, aweme, danmakuId, content, selected, source, extra1,
                (defaults & 256) != 0 ? null : extra2, (defaults & 512) != 0 ? null : extra3, (defaults & 1024) == 0 && flag);
    }

    /** The vertical danmaku guide shown: its style, where the item was entered from, the item and its author. */
    public static void reportGuide(int style, String enterFrom, String aid, String authorId) {
        Log.i("DanmakuSettingReporter", "guide style=" + style + " enter_from=" + enterFrom + " group_id=" + aid + " author_id=" + authorId);
    }
}

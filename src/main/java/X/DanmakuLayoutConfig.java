package X;

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig;

/**
 * A danmaku config's layout settings: how many lines show in dual-line mode (and how many more
 * when they overflow), how many in single-line mode, and the spacing between lines in pixels.
 * All are 0 until set.
 */
public class DanmakuLayoutConfig {
    public final DanmakuConfig config;
    public int lineLimit;
    public int lineLimitOverflow;
    public int singleLineLimit;
    public int spacing;

    public DanmakuLayoutConfig(DanmakuConfig config) {
        this.config = config;
    }
}

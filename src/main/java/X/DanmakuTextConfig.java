package X;

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig;

/** A danmaku config's text settings: the text colour (an ARGB int, white unless set). */
public class DanmakuTextConfig {
    public final DanmakuConfig config;
    public int textColor = 0xFFFFFFFF;

    public DanmakuTextConfig(DanmakuConfig config) {
        this.config = config;
    }
}

package X;

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig;

/** A danmaku config's animation settings: the scroll speed and the render mode; 0 until set. */
public class DanmakuAnimConfig {
    public final DanmakuConfig config;
    public float speed;
    public int mode;

    public DanmakuAnimConfig(DanmakuConfig config) {
        this.config = config;
    }
}

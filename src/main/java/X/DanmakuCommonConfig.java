package X;

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig;

/** A danmaku config's common settings: the opacity from 0 to 1 (opaque unless set). */
public class DanmakuCommonConfig {
    public final DanmakuConfig config;
    public float alpha = 1f;

    public DanmakuCommonConfig(DanmakuConfig config) {
        this.config = config;
    }
}

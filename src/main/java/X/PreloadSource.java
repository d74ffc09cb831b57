package X;

import com.zenlafen.tasm.ThreadStrategyForRendering;

/** A Lynx page to preload: its URL and the render thread strategy to load it with. */
public final class PreloadSource {
    public final String url;
    public final ThreadStrategyForRendering strategy;

    public PreloadSource(String url, ThreadStrategyForRendering strategy) {
        this.url = url;
        this.strategy = strategy;
    }
}

package com.bytedance.locallife.poi.experiment;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The POI page's standard embedded-view settings: the engine flush mode (1: flush the engine) and,
 * per preload scene, the embedded views a POI page preloads. None are served, so the mode is 0
 * and no scene has items.
 */
public final class PoiStandardEmbeddedViewConfig {
    public static final Lazy<PoiStandardEmbeddedViewConfig> configLazy = LazyKt.lazy(PoiStandardEmbeddedViewConfig::new);

    public int engineFlushMode;
    public BizCodePreloadConfig bizCodePreloadConfig;

    public int getEngineFlushMode() {
        return engineFlushMode;
    }

    public BizCodePreloadConfig getBizCodePreloadConfig() {
        return bizCodePreloadConfig;
    }

    /** The preload items of each scene. */
    public static final class BizCodePreloadConfig {
        public List<PreloadItem> shelfItems;
        public List<PreloadItem> finishItems;
        public List<PreloadItem> poiDetailItems;
        public List<PreloadItem> videoItems;

        public List<PreloadItem> getShelfItems() {
            return shelfItems;
        }

        public List<PreloadItem> getFinishItems() {
            return finishItems;
        }

        public List<PreloadItem> getPoiDetailItems() {
            return poiDetailItems;
        }

        public List<PreloadItem> getVideoItems() {
            return videoItems;
        }
    }

    /** An embedded view to preload: its url, how many views of it, and its flush thread count. */
    public static final class PreloadItem {
        public String url;
        public int flushCount;
        public int preloadCount;

        public String getUrl() {
            return url;
        }

        public int getFlushCount() {
            return flushCount;
        }

        public int getPreloadCount() {
            return preloadCount;
        }
    }
}

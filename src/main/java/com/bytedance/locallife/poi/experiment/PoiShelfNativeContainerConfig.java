package com.bytedance.locallife.poi.experiment;

/**
 * The POI shelf native container's settings: the first-screen mode (0: no first-screen load ahead)
 * and, per preload scene, which templates a POI page preloads. None are served, so the mode is 0
 * and no scene has a preload config.
 */
public final class PoiShelfNativeContainerConfig {
    private static final PoiShelfNativeContainerConfig CONFIG = new PoiShelfNativeContainerConfig();

    public int firstScreenMode;
    public BizCodePreloadConfig bizCodePreloadConfig;

    public static PoiShelfNativeContainerConfig getConfig() {
        return CONFIG;
    }

    public int getFirstScreenMode() {
        return firstScreenMode;
    }

    public BizCodePreloadConfig getBizCodePreloadConfig() {
        return bizCodePreloadConfig;
    }

    /** The preload config of each scene. */
    public static final class BizCodePreloadConfig {
        public ShelfPreloadConfig shelfConfig;
        public ShelfPreloadConfig finishConfig;
        public ShelfPreloadConfig poiDetailConfig;
        public ShelfPreloadConfig videoConfig;

        public ShelfPreloadConfig getShelfConfig() {
            return shelfConfig;
        }

        public ShelfPreloadConfig getFinishConfig() {
            return finishConfig;
        }

        public ShelfPreloadConfig getPoiDetailConfig() {
            return poiDetailConfig;
        }

        public ShelfPreloadConfig getVideoConfig() {
            return videoConfig;
        }
    }

    /** One scene's preloads: its items, whether they wait for idle, and whether the engine is flushed. */
    public static final class ShelfPreloadConfig {
        public Boolean idlePreload;
        public Boolean engineFlush;
        public PreloadItem poiItem;
        public PreloadItem shelfItem;
        public PreloadItem recommendItem;
        public PreloadItem scheduleItem;

        public Boolean getIdlePreload() {
            return idlePreload;
        }

        public Boolean getEngineFlush() {
            return engineFlush;
        }

        public PreloadItem getPoiItem() {
            return poiItem;
        }

        public PreloadItem getShelfItem() {
            return shelfItem;
        }

        public PreloadItem getRecommendItem() {
            return recommendItem;
        }

        public PreloadItem getScheduleItem() {
            return scheduleItem;
        }
    }

    /** A template to preload: its url, how many views of it, and its flush thread count. */
    public static final class PreloadItem {
        public String url;
        public Integer flushCount;
        public Integer preloadCount;

        public String getUrl() {
            return url;
        }

        public Integer getFlushCount() {
            return flushCount;
        }

        public Integer getPreloadCount() {
            return preloadCount;
        }
    }
}

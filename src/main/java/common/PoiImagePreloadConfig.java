package common;

import com.bytedance.ies.abmock.SettingsManager;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The settings ("poi_image_preload_to_mem") that name, for each Dito page, the images decoded into
 * the memory cache once its data came: the paths of the URLs in the page's data, and whether the
 * work runs on a worker thread. A page with none preloads nothing.
 */
public final class PoiImagePreloadConfig {
    public static final PoiImagePreloadConfig INSTANCE = new PoiImagePreloadConfig();

    /** One page's preload. */
    public static final class Options {
        @SerializedName("enable") boolean enable;
        @SerializedName("urls") List<String> urls;
        @SerializedName("async") boolean async;

        public boolean isEnable() {
            return enable;
        }

        public List<String> getUrls() {
            return urls;
        }

        public boolean isAsync() {
            return async;
        }
    }

    static final class Settings {
        @SerializedName("pages") Map<String, Options> pages;
    }

    private PoiImagePreloadConfig() {
    }

    /** The preload of [page] (its scene's, when the page has none); null when neither has one. */
    public Options getOptions(String page, String scene) {
        Settings settings = SettingsManager.getInstance().getValueSafely("poi_image_preload_to_mem", Settings.class, null);
        if (settings == null || settings.pages == null) {
            return null;
        }
        Options options = page == null ? null : settings.pages.get(page);
        return options != null || scene == null ? options : settings.pages.get(scene);
    }
}

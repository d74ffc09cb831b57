package common;

import com.bytedance.ies.abmock.SettingsManager;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The settings ("poi_image_prefetch_to_disk") that name, for each Dito page, the images fetched
 * into the disk cache once its data came (the paths of their URLs in the page's data). A page with
 * none fetches nothing.
 */
public final class PoiImagePrefetchConfig {
    public static final PoiImagePrefetchConfig INSTANCE = new PoiImagePrefetchConfig();

    /** One page's prefetch. */
    public static final class Options {
        @SerializedName("urls") List<String> urls;

        public List<String> getUrls() {
            return urls;
        }
    }

    static final class Settings {
        @SerializedName("pages") Map<String, Options> pages;
    }

    private PoiImagePrefetchConfig() {
    }

    /** The prefetch of [page] (its scene's, when the page has none); null when neither has one. */
    public Options getOptions(String page, String scene) {
        Settings settings = SettingsManager.getInstance().getValueSafely("poi_image_prefetch_to_disk", Settings.class, null);
        if (settings == null || settings.pages == null) {
            return null;
        }
        Options options = page == null ? null : settings.pages.get(page);
        return options != null || scene == null ? options : settings.pages.get(scene);
    }
}

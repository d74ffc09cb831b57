/*
 * Lazily loads the settings entry keyed poi_smart_album_business_config into a static cache. VALUE
 * is passed to SettingsManager.getValueSafely as the fallback.
 */
package app.model;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

@SettingsKey("poi_smart_album_business_config")
public final class PoiSmartAlbumConfigHolder {
    public static PoiSmartAlbumConfig cachedConfig;

    @Group
    public static PoiSmartAlbumConfig VALUE;
    public static final PoiSmartAlbumConfigHolder INSTANCE = new PoiSmartAlbumConfigHolder();

    public static PoiSmartAlbumConfig getConfig() {
        // The lookup runs only while the cache is null. If it yields null, the field stays null
        // and the next call queries SettingsManager again.
        if (cachedConfig == null) {
            cachedConfig = (PoiSmartAlbumConfig) SettingsManager.getInstance().getValueSafely("poi_smart_album_business_config", PoiSmartAlbumConfig.class, VALUE);
        }
        return cachedConfig;
    }
}
